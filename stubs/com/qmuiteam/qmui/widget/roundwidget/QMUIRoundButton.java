// Stand-in for QMUI Android 1.x (com.qmuiteam:qmui): QMUIRoundButton, a button on a fully rounded
// (pill) background. The fill is the colour that the layout's android:background gives, or a blue
// when it gives none; pressed and disabled states dim the button.
package com.qmuiteam.qmui.widget.roundwidget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;

public class QMUIRoundButton extends Button {

    private static final int DEFAULT_FILL = 0xFF3D8BF2;
    private static final float DIMMED_ALPHA = 0.5f;
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final GradientDrawable roundBackground = new GradientDrawable();

    public QMUIRoundButton(Context context) {
        this(context, null);
    }

    public QMUIRoundButton(Context context, AttributeSet attrs) {
        // No default button style, so no platform button frame is drawn around the pill.
        super(context, attrs, 0);
        Drawable given = getBackground();
        roundBackground.setColor(given instanceof ColorDrawable ? ((ColorDrawable) given).getColor() : DEFAULT_FILL);
        int left = getPaddingLeft(), top = getPaddingTop(), right = getPaddingRight(), bottom = getPaddingBottom();
        setBackground(roundBackground);
        setPadding(left, top, right, bottom);
        setGravity(Gravity.CENTER);
        setAllCaps(false);
        setClickable(true);
        setFocusable(true);
        // White text on the pill unless the layout sets android:textColor.
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "textColor") == null) setTextColor(0xFFFFFFFF);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        roundBackground.setCornerRadius(Math.min(w, h) / 2f);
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
