/*
 * Turns RangeSeekBar's horizontal logic vertical by rotating the canvas a quarter turn, swapping
 * width and height on size changes and remapping touch coordinates to match. With orientation -1,
 * the default, the track starts at the bottom; otherwise it starts at the top.
 */
package com.telnodex.sny.widget.rangeSeekBar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.telnodex.sny.R;

/**
 * VerticalRangeSeekBar supports:
 * 垂直进度选择器 支持如下
 * 1. -90° (上到下)  or  +90° (下到上)
 */

public class VerticalRangeSeekBar extends RangeSeekBar {

    public static final int DICTION_RIGHT = 1;
    public static final int DICTION_LEFT = -1;

    private int orientation;

    public VerticalRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar);
        orientation = typedArray.getInt(17, DICTION_LEFT);
        typedArray.recycle();
    }

    @Override
    protected float getEventX(MotionEvent event) {
        if (orientation == -1) {
            // With height 600, a touch at y 450 maps to 150 along the track.
            return getHeight() - event.getY();
        } else {
            return event.getY();
        }
    }

    @Override
    protected float getEventY(MotionEvent event) {
        if (orientation == DICTION_LEFT) {
            return event.getX();
        } else {
            // Mirroring x against the width matches the +90 degree rotation applied in onDraw.
            return -event.getX() + getWidth();
        }
    }

    /**
     * 垂直区域的绘制
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (orientation == -1) {
            canvas.rotate(-90);
            canvas.translate(-getHeight(), 0);
        } else {
            canvas.rotate(90);
            canvas.translate(0, -getWidth());
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Swapped sizes make the superclass treat the view's height as the track length.
        super.onSizeChanged(h, w, oldh, oldw);
    }
}
