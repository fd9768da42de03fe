// Stand-in for QMUI Android 1.x (com.qmuiteam:qmui): the display helper under the short name the
// callers use (dp and sp to pixels with the system density, screen size).
package com.qmuiteam.qmui.util;

import android.content.Context;
import android.content.res.Resources;

public class e {

    /** dp to pixels with the system density, rounded to the nearest pixel. */
    public static int a(int dp) {
        return (int) (Resources.getSystem().getDisplayMetrics().density * dp + 0.5f);
    }

    /** sp to pixels with the context's scaled (font) density. */
    public static int d(Context context, int sp) {
        return (int) (context.getResources().getDisplayMetrics().scaledDensity * sp + 0.5f);
    }

    /** Screen height in pixels. */
    public static int h(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Screen width in pixels. */
    public static int i(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
