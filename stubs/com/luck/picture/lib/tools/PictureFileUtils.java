// Stand-in for PictureSelector 2.x (com.github.LuckSiege:PictureSelector): PictureFileUtils, file
// helpers.
package com.luck.picture.lib.tools;

import android.content.Context;

public final class PictureFileUtils {

    /** Clears the picker's cache of cropped and compressed copies; the stand-in picker makes none. */
    public static void deleteCacheDirFile(Context context) {
    }
}
