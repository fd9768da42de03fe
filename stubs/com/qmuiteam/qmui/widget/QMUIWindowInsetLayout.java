// Stand-in for QMUI Android 1.x (com.qmuiteam:qmui): QMUIWindowInsetLayout, a FrameLayout that does
// not pad itself for the window insets (status and navigation bars) but leaves them to each child
// that sets android:fitsSystemWindows.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.FrameLayout;

public class QMUIWindowInsetLayout extends FrameLayout {

    public QMUIWindowInsetLayout(Context context) {
        super(context);
    }

    public QMUIWindowInsetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // Not consumed here, so the ViewGroup dispatch hands them on to the children.
        return insets;
    }
}
