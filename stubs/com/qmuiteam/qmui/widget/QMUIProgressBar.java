// Stand-in for QMUI Android 1.x (com.qmuiteam:qmui): QMUIProgressBar in its rectangle form, a track
// filled from the left in proportion to progress / max value; it shows each progress at once,
// without animating.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class QMUIProgressBar extends View {

    private static final int TRACK_COLOR = 0xFFDDDDDD;
    private static final int PROGRESS_COLOR = 0xFF3D8BF2;
    private static final int DEFAULT_HEIGHT_DP = 4;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int maxValue = 100;
    private int progress;

    public QMUIProgressBar(Context context) {
        this(context, null);
    }

    public QMUIProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(TRACK_COLOR);
        progressPaint.setColor(PROGRESS_COLOR);
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setProgress(int progress) {
        setProgress(progress, true);
    }

    /**
     * The animated flag is ignored here, so the bar always jumps straight to the new value; the
     * library's QMUIProgressBar animates the change when the flag is true.
     */
    public void setProgress(int progress, boolean animated) {
        this.progress = Math.max(0, Math.min(progress, maxValue));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (getResources().getDisplayMetrics().density * DEFAULT_HEIGHT_DP + 0.5f);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int left = getPaddingLeft(), top = getPaddingTop();
        int right = getWidth() - getPaddingRight(), bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(left, top, right, bottom, trackPaint);
        if (maxValue > 0 && progress > 0) {
            canvas.drawRect(left, top, left + (right - left) * (float) progress / maxValue, bottom, progressPaint);
        }
    }
}
