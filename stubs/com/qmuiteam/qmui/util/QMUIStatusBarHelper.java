// Stand-in for QMUI Android 1.x (com.qmuiteam:qmui): QMUIStatusBarHelper, the status bar helper;
// switches the status bar icons between dark (light mode) and light (dark mode).
package com.qmuiteam.qmui.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public class QMUIStatusBarHelper {

    /** Dark mode: light status bar icons, for dark bars. */
    public static boolean setStatusBarDarkMode(Activity activity) {
        return setLightFlag(activity, false);
    }

    /** Light mode: dark status bar icons, for light bars (API 23+). */
    public static boolean setStatusBarLightMode(Activity activity) {
        return setLightFlag(activity, true);
    }

    private static boolean setLightFlag(Activity activity, boolean light) {
        if (Build.VERSION.SDK_INT < 23 || activity == null || activity.getWindow() == null) return false;
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
        return true;
    }
}
