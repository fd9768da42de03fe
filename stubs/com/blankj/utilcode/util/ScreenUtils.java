// Stand-in for blankj utilcode (com.blankj:utilcode) ScreenUtils: screen widths in pixels.
package com.blankj.utilcode.util;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** Width of the whole screen, system bars included. */
    public static int getScreenWidth() {
        Point size = new Point();
        display().getRealSize(size);
        return size.x;
    }

    /** Width of the area the app may draw in. */
    public static int getAppScreenWidth() {
        Point size = new Point();
        display().getSize(size);
        return size.x;
    }

    private static android.view.Display display() {
        WindowManager wm = (WindowManager) AppHolder.get().getSystemService(Context.WINDOW_SERVICE);
        return wm.getDefaultDisplay();
    }
}
