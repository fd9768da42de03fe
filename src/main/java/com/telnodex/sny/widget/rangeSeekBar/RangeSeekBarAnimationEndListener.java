/*
 * Once the host's animation ends, resets its animationValue to zero and, when a seek bar is
 * attached, invalidates it so the next draw uses that value.
 */
package com.telnodex.sny.widget.rangeSeekBar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class RangeSeekBarAnimationEndListener extends AnimatorListenerAdapter {
    final AnimatedRangeHost host;

    RangeSeekBarAnimationEndListener(AnimatedRangeHost host) {
        this.host = host;
    }

    public void onAnimationEnd(Animator animator) {
        this.host.animationValue = 0.0f;
        if (this.host.seekBar != null) {
            this.host.seekBar.invalidate();
        }
    }
}
