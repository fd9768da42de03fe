/*
 * A ViewFlipper that cycles through a supplied list of views every 2000 ms with marquee in and out
 * animations, and reports a tap on any item, with its index, to an optional listener.
 */
package com.telnodex.sny.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.telnodex.sny.R;

import java.util.List;

public class UPMarqueeView extends ViewFlipper {

    private Context mContext;
    private boolean isSetAnimDuration = false;
    private int interval = 2000;
    private int animDuration = 500;
    private OnItemClickListener onItemClickListener;

    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    /**
     * isSetAnimDuration is false here and nothing in the class sets it, so the animations keep the
     * durations from their resource files.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        this.mContext = context;
        setFlipInterval(interval);
        Animation animIn = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_in);
        if (isSetAnimDuration) animIn.setDuration(animDuration);
        setInAnimation(animIn);

        Animation animOut = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_out);
        if (isSetAnimDuration) animOut.setDuration(animDuration);
        setOutAnimation(animOut);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setViews(final List<View> views) {
        // A null or empty list returns early, leaving the current children and flipping unchanged.
        if (views == null || views.size() == 0) return;
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            // Each click handler captures its own index and reads the listener field at tap time,
            // so a listener set after setViews still receives taps.
            final int position = i;
            views.get(i).setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, views.get(position));
                }
            });
            addView(views.get(i));
        }
        startFlipping();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
