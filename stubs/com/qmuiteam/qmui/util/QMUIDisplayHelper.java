// Stand-in for QMUI Android 1.x (com.qmuiteam:qmui): QMUIDisplayHelper, dp and sp to pixels and the
// screen size.
package com.qmuiteam.qmui.util;

import android.content.Context;
import android.content.res.Resources;

public class QMUIDisplayHelper {

    /** Converts dp to whole pixels with the context's screen density, rounding to the nearest. */
    public static int dp2px(Context context, int dp) {
        return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    /** dp to pixels with the system density, rounded to the nearest pixel. */
    public static int dpToPx(int dp) {
        return (int) (Resources.getSystem().getDisplayMetrics().density * dp + 0.5f);
    }

    /** sp to pixels with the context's scaled (font) density. */
    public static int sp2px(Context context, int sp) {
        return (int) (context.getResources().getDisplayMetrics().scaledDensity * sp + 0.5f);
    }

    /** Screen height in pixels. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
