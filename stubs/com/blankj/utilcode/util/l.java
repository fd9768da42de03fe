// Stand-in for blankj utilcode (com.blankj:utilcode) util.l: dp to pixels.
package com.blankj.utilcode.util;

import android.content.res.Resources;

public final class l {
    private l() {
    }

    public static int a(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
