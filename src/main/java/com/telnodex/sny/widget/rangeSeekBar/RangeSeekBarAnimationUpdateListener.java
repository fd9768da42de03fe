/*
 * Copies each frame's animated float into the host's animationValue and invalidates the attached
 * seek bar, skipping the redraw when none is set.
 */
package com.telnodex.sny.widget.rangeSeekBar;

import android.animation.ValueAnimator;

class RangeSeekBarAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final AnimatedRangeHost host;

    RangeSeekBarAnimationUpdateListener(AnimatedRangeHost host) {
        this.host = host;
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        this.host.animationValue = ((Float) animation.getAnimatedValue()).floatValue();
        if (this.host.seekBar != null) {
            this.host.seekBar.invalidate();
        }
    }
}
