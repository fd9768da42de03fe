// Stand-in for QMUI Android 1.x (com.qmuiteam:qmui): QMUITopBarLayout, a frame holding one
// QMUITopBar (centred title, left/right buttons) and passing the bar calls on to it.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class QMUITopBarLayout extends FrameLayout {

    private final QMUITopBar topBar;

    public QMUITopBarLayout(Context context) {
        this(context, null);
    }

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        topBar = new QMUITopBar(context);
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TextView setTitle(String title) {
        return topBar.setTitle(title);
    }

    public QMUIAlphaImageButton addLeftBackImageButton() {
        return topBar.addLeftBackImageButton();
    }

    public QMUIAlphaImageButton addLeftImageButton(int drawableResId, int viewId) {
        return topBar.addLeftImageButton(drawableResId, viewId);
    }

    public QMUIAlphaImageButton addRightImageButton(int drawableResId, int viewId) {
        return topBar.addRightImageButton(drawableResId, viewId);
    }

    public Button addRightTextButton(String text, int viewId) {
        return topBar.addRightTextButton(text, viewId);
    }

    public void addRightView(View view, int viewId, RelativeLayout.LayoutParams layoutParams) {
        topBar.addRightView(view, viewId, layoutParams);
    }

    public void removeAllRightViews() {
        topBar.removeAllRightViews();
    }
}
