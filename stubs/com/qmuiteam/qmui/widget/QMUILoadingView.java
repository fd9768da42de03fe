// Stand-in for QMUI Android 1.x (com.qmuiteam:qmui): QMUILoadingView, a spinning twelve-spoke
// loading indicator drawn in code; it turns while it is attached and visible.
package com.qmuiteam.qmui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class QMUILoadingView extends View {

    private static final int SPOKES = 12;
    private static final int DEFAULT_SIZE_DP = 32;
    private static final int DEFAULT_COLOR = 0xFF999999;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private int step;
    private ValueAnimator animator;

    public QMUILoadingView(Context context) {
        this(context, null);
    }

    public QMUILoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        size = (int) (getResources().getDisplayMetrics().density * DEFAULT_SIZE_DP + 0.5f);
        paint.setColor(DEFAULT_COLOR);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** A spinner of the given size in pixels and colour. */
    public QMUILoadingView(Context context, int size, int color) {
        super(context);
        this.size = size;
        paint.setColor(color);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int side = Math.min(getWidth(), getHeight());
        if (side <= 0) return;
        float stroke = side / 12f;
        paint.setStrokeWidth(stroke);
        int baseAlpha = paint.getAlpha();
        int save = canvas.save();
        canvas.translate(getWidth() / 2f, getHeight() / 2f);
        canvas.rotate(step * 360f / SPOKES);
        for (int i = 0; i < SPOKES; i++) {
            // The leading spoke is opaque and the ones behind it fade out.
            paint.setAlpha(baseAlpha * (i + 1) / SPOKES);
            canvas.drawLine(0, -side / 2f + stroke, 0, -side / 4f, paint);
            canvas.rotate(360f / SPOKES);
        }
        paint.setAlpha(baseAlpha);
        canvas.restoreToCount(save);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }

    private void updateAnimation() {
        if (isAttachedToWindow() && isShown()) start();
        else stop();
    }

    private void start() {
        if (animator != null) return;
        animator = ValueAnimator.ofInt(0, SPOKES - 1);
        animator.setDuration(600);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            step = (int) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private void stop() {
        if (animator == null) return;
        animator.cancel();
        animator = null;
    }
}
