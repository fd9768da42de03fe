// Stand-in for QMUI Android 1.x (com.qmuiteam:qmui): QMUIAppBarLayout, the design library's
// AppBarLayout (scroll and collapse behaviour, offset listeners) under QMUI's name.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.util.AttributeSet;

public class QMUIAppBarLayout extends AppBarLayout {

    public QMUIAppBarLayout(Context context) {
        super(context);
    }

    public QMUIAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
