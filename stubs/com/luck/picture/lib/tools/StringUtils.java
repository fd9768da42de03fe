// Stand-in for PictureSelector 2.x (com.github.LuckSiege:PictureSelector): StringUtils, text helpers.
package com.luck.picture.lib.tools;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

public final class StringUtils {

    /** Puts the drawable beside the text: index 0 left, 1 top, 2 right, 3 bottom. */
    public static void modifyTextViewDrawable(TextView textView, Drawable drawable, int index) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        textView.setCompoundDrawables(index == 0 ? drawable : null, index == 1 ? drawable : null,
                index == 2 ? drawable : null, index == 3 ? drawable : null);
    }
}
