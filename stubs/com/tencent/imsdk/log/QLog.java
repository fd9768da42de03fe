// Stand-in for Tencent IM SDK 4.x (imsdk): the SDK's logger, written to logcat.
package com.tencent.imsdk.log;

import android.util.Log;

public class QLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
