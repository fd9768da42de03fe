// Stand-in for QMUI Android 1.x (com.qmuiteam:qmui): QMUIRadiusImageView, an ImageView whose image
// is clipped to rounded corners. The radius comes from custom XML attributes in the library; the
// stand-in reads none and uses a fixed 6dp radius.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class QMUIRadiusImageView extends ImageView {

    private static final int CORNER_RADIUS_DP = 6;

    private final Path clipPath = new Path();
    private final RectF clipRect = new RectF();

    public QMUIRadiusImageView(Context context) {
        this(context, null);
    }

    public QMUIRadiusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QMUIRadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float radius = getResources().getDisplayMetrics().density * CORNER_RADIUS_DP;
        clipRect.set(0, 0, w, h);
        clipPath.reset();
        clipPath.addRoundRect(clipRect, radius, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.translate(getScrollX(), getScrollY());
        canvas.clipPath(clipPath);
        canvas.translate(-getScrollX(), -getScrollY());
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
