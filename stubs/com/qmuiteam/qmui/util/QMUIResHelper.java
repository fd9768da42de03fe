// Stand-in for QMUI Android 1.x (com.qmuiteam:qmui): QMUIResHelper, the resource helper; resolves
// theme attributes of the given context.
package com.qmuiteam.qmui.util;

import android.content.Context;
import android.util.TypedValue;

public class QMUIResHelper {

    /** Colour that the theme attribute points at; 0 when the theme does not set it. */
    public static int getAttrColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) return 0;
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        if (value.resourceId != 0) return context.getResources().getColor(value.resourceId);
        return value.data;
    }

    /** Dimension in pixels that the theme attribute points at; 0 when the theme does not set it. */
    public static int getAttrDimen(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)
                || value.type != TypedValue.TYPE_DIMENSION) return 0;
        return (int) TypedValue.complexToDimension(value.data, context.getResources().getDisplayMetrics());
    }
}
