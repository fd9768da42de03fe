// Stand-in for QMUI Android 1.x (com.qmuiteam:qmui): QMUIAlphaImageButton, a flat image button that
// turns half transparent while pressed or disabled.
package com.qmuiteam.qmui.alpha;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class QMUIAlphaImageButton extends ImageButton {

    private static final float DIMMED_ALPHA = 0.5f;

    public QMUIAlphaImageButton(Context context) {
        this(context, null);
    }

    public QMUIAlphaImageButton(Context context, AttributeSet attrs) {
        // No default button style: the button is its icon, on the background the layout gives it.
        super(context, attrs, 0);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        updateAlpha();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        updateAlpha();
    }

    private void updateAlpha() {
        setAlpha(isEnabled() && !isPressed() ? 1f : DIMMED_ALPHA);
    }
}
