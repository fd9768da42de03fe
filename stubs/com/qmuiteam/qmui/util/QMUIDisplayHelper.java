// Stand-in for QMUI Android 1.x (com.qmuiteam:qmui): QMUIDisplayHelper, dp to pixel conversion.
package com.qmuiteam.qmui.util;

import android.content.Context;

public class QMUIDisplayHelper {

    /** Converts dp to whole pixels with the context's screen density, rounding to the nearest. */
    public static int dp2px(Context context, int dp) {
        return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }
}
