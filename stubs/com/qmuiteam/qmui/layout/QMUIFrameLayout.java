// Stand-in for QMUI Android 1.x (com.qmuiteam:qmui): QMUIFrameLayout. Its extras (radius, shadow,
// borders) come only from custom XML attributes, which the stand-in does not read, so it is a
// plain FrameLayout.
package com.qmuiteam.qmui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class QMUIFrameLayout extends FrameLayout {

    public QMUIFrameLayout(Context context) {
        super(context);
    }

    public QMUIFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
