// Stand-in for QMUI Android 1.x (com.qmuiteam:qmui): QMUILinearLayout. Its extras (radius, shadow,
// borders) come only from custom XML attributes, which the stand-in does not read, so it is a
// plain LinearLayout.
package com.qmuiteam.qmui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class QMUILinearLayout extends LinearLayout {

    public QMUILinearLayout(Context context) {
        super(context);
    }

    public QMUILinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
