/*
 * Video view that fills all the space its parent offers instead of keeping the video's aspect
 * ratio.
 */
package com.telnodex.sny.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 通过改变WIdth和Height来使其变为全屏效果
 */

public class FullScreenVideoView extends VideoView {
    public FullScreenVideoView(Context context) {
        super(context);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * getDefaultSize with a default of 0 returns the spec size for EXACTLY and AT_MOST and 0 for
     * UNSPECIFIED, so under match_parent the view takes the full parent size; the superclass
     * measurement is skipped entirely.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //设置为全屏
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);

        setMeasuredDimension(width, height);
    }
}
