package com.telnodex.sny.widget.rangeSeekBar;

import android.animation.ValueAnimator;

/**
 * One thumb of a RangeSeekBar: where it stands on the bar (0 to 1) and how far it is blown up by
 * a press (animationValue, 1 while pressed, easing back to 0 after).
 */
class AnimatedRangeHost {
    final RangeSeekBar seekBar;
    float position;
    float animationValue;
    private ValueAnimator animator;

    AnimatedRangeHost(RangeSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    void press() {
        if (animator != null) {
            animator.cancel();
        }
        animationValue = 1f;
        seekBar.invalidate();
    }

    void release() {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(animationValue, 0f);
        animator.setDuration(200);
        animator.addUpdateListener(new RangeSeekBarAnimationUpdateListener(this));
        animator.addListener(new RangeSeekBarAnimationEndListener(this));
        animator.start();
    }
}
