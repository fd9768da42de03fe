// Stand-in for TUIKit 4.x (com.tencent.qcloud.uikit): toast helper on the context given to TUIKit.init.
package com.tencent.qcloud.uikit.common.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.tencent.imsdk.manager.BaseManager;
import com.tencent.qcloud.uikit.TUIKit;

public class UIUtils {
    public static void toastLongMessage(final String message) {
        final Context context = TUIKit.getAppContext();
        if (context == null) {
            Log.w("TUIKit", "toast before TUIKit.init: " + message);
            return;
        }
        BaseManager.getInstance().post(() -> Toast.makeText(context, message, Toast.LENGTH_LONG).show());
    }
}
