// Stand-in for blankj utilcode (com.blankj:utilcode) LogUtils: writes its arguments to logcat.
package com.blankj.utilcode.util;

import android.util.Log;

/**
 * One argument is logged under the default tag; with more, the first is the tag and the rest the
 * message.
 */
public final class LogUtils {
    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void v(Object... contents) {
        log(Log.VERBOSE, contents);
    }

    public static void d(Object... contents) {
        log(Log.DEBUG, contents);
    }

    public static void i(Object... contents) {
        log(Log.INFO, contents);
    }

    public static void e(Object... contents) {
        log(Log.ERROR, contents);
    }

    private static void log(int priority, Object... contents) {
        String tag = TAG;
        StringBuilder msg = new StringBuilder();
        if (contents == null) {
            msg.append("null");
        } else if (contents.length == 1) {
            msg.append(contents[0]);
        } else {
            tag = String.valueOf(contents[0]);
            for (int i = 1; i < contents.length; i++) {
                if (i > 1) msg.append(' ');
                msg.append(contents[i]);
            }
        }
        Log.println(priority, tag, msg.toString());
    }
}
