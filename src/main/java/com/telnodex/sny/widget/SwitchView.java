/*
 * A tap reaches performClick, which flips open and starts a short ValueAnimator. The animator
 * moves thumbPosition between 0 (left half) and 1 (right half). performClick also reports the new
 * choice at once. onDraw reads thumbPosition for the thumb and open for the text colours, so the
 * texts swap colour at the tap while the thumb is still sliding.
 */
package com.telnodex.sny.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A two-way switch showing both choices as text in a pill, the chosen one on a sliding thumb. The
 * left choice is android:textOff (closed, the start), the right one android:textOn (open). Each
 * tap moves to the other choice and tells the listener which text is now chosen.
 */
public class SwitchView extends View {
    /**
     * obtainStyledAttributes returns the values by position in this array: index 0 is textOn and
     * index 1 is textOff.
     */
    private static final int[] ATTRS = {android.R.attr.textOn, android.R.attr.textOff};

    private String textOn = "";
    private String textOff = "";
    private boolean open;
    private float thumbPosition;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private OnSwitchListener onSwitchListener;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, ATTRS);
        if (array.getText(0) != null) {
            textOn = array.getText(0).toString();
        }
        if (array.getText(1) != null) {
            textOff = array.getText(1).toString();
        }
        array.recycle();
        paint.setTextSize(13 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        setClickable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        float textWidth = Math.max(paint.measureText(textOn), paint.measureText(textOff));
        // Each half fits the wider text plus 12 dp on each side. At density 2 with a 60 px text,
        // the width is 2 * (60 + 48) = 216 px.
        int width = (int) (2 * (textWidth + 24 * density));
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        float half = getWidth() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(Color.parseColor("#F2F2F2"));
        canvas.drawRoundRect(rect, radius, radius, paint);
        float inset = Math.max(1, getResources().getDisplayMetrics().density * 2);
        // The thumb covers one half, inset on every side. At width 216 with thumbPosition 0.5, it
        // starts at 54 px, midway between the halves.
        float left = thumbPosition * half;
        rect.set(left + inset, inset, left + half - inset, getHeight() - inset);
        paint.setColor(Color.parseColor("#FE772D"));
        canvas.drawRoundRect(rect, radius, radius, paint);
        // Centres the text vertically: with ascent -30, descent 8 and height 60, the baseline is
        // 30 + 11 = 41.
        float baseline = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2;
        paint.setColor(open ? Color.parseColor("#666666") : Color.WHITE);
        canvas.drawText(textOff, half / 2, baseline, paint);
        paint.setColor(open ? Color.WHITE : Color.parseColor("#666666"));
        canvas.drawText(textOn, half + half / 2, baseline, paint);
    }

    @Override
    public boolean performClick() {
        open = !open;
        // Each animator starts from the thumb's current position, so a tap during a slide turns
        // the thumb back from where it is.
        ValueAnimator animator = ValueAnimator.ofFloat(thumbPosition, open ? 1f : 0f);
        animator.setDuration(200);
        animator.addUpdateListener(animation -> {
            thumbPosition = (Float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
        invalidate();
        // Any OnClickListener runs before onSwitch, and the value returned is the superclass's.
        boolean handled = super.performClick();
        if (onSwitchListener != null) {
            onSwitchListener.onSwitch(open, open ? textOn : textOff);
        }
        return handled;
    }

    public void setOnSwitchListener(OnSwitchListener listener) {
        this.onSwitchListener = listener;
    }

    public interface OnSwitchListener {
        /**
         * @param isOpen whether the right choice is now chosen
         * @param text   the chosen choice's text
         */
        void onSwitch(boolean isOpen, String text);
    }
}
