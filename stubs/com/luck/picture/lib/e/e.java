// Stand-in for PictureSelector 2.x (com.github.LuckSiege:PictureSelector), under the names its callers use: file helpers.
package com.luck.picture.lib.e;

import android.content.Context;

public final class e {

    /** Clears the picker's cache of cropped and compressed copies; the stand-in picker makes none. */
    public static void a(Context context) {
    }
}
