/*
 * Advances a SwitchButton's animateState when an animation finishes, settling the drawn state and
 * notifying listeners where a change completed; start, cancel and repeat events are ignored.
 */
package com.telnodex.sny.widget;

import android.animation.Animator;

class SwitchAnimatorListener implements Animator.AnimatorListener {
    final SwitchButton switchButton;

    SwitchAnimatorListener(SwitchButton switchButton) {
        this.switchButton = switchButton;
    }

    public void onAnimationStart(Animator animation) {
    }

    public void onAnimationEnd(Animator animation) {
        switch (this.switchButton.animateState) {
            // State 1 moves on to 2 and snaps the radius to the full viewRadius with no line
            // colour; an end while already in 2 changes nothing.
            case 1:
                this.switchButton.animateState = 2;
                this.switchButton.viewState.checkedLineColor = 0;
                this.switchButton.viewState.radius = this.switchButton.viewRadius;
                this.switchButton.postInvalidate();
                return;
            case 2:
                return;
            case 3:
                this.switchButton.animateState = 0;
                this.switchButton.postInvalidate();
                return;
            // State 4 returns to idle and broadcasts, while state 3 returns to idle silently.
            case 4:
                this.switchButton.animateState = 0;
                this.switchButton.postInvalidate();
                this.switchButton.broadcastEvent();
                return;
            case 5:
                // isChecked is flipped before broadcastEvent so listeners see the new value.
                this.switchButton.isChecked = !this.switchButton.isChecked;
                this.switchButton.animateState = 0;
                this.switchButton.postInvalidate();
                this.switchButton.broadcastEvent();
                return;
            default:
                return;
        }
    }

    public void onAnimationCancel(Animator animation) {
    }

    public void onAnimationRepeat(Animator animation) {
    }
}
