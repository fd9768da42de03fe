/*
 * Applies each animation frame to a SwitchButton by writing interpolated values into its viewState
 * and then posting a redraw. The switch's animateState picks the mode: states 1, 3 and 4 blend
 * between the beforeState and afterState snapshots, while state 5 moves the knob and derives
 * colours and radius from where the knob sits. All shared state is read and written directly on
 * the switch's fields.
 */
package com.telnodex.sny.widget;

import android.animation.ValueAnimator;

class SwitchAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SwitchButton switchButton;

    SwitchAnimationUpdateListener(SwitchButton switchButton) {
        this.switchButton = switchButton;
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        float value = ((Float) animation.getAnimatedValue()).floatValue();
        // States 1, 3 and 4 blend line colour, radius and state colour by the animator fraction;
        // state 1 skips buttonX, so the knob stays where it was.
        if (this.switchButton.animateState == 1 || this.switchButton.animateState == 3 || this.switchButton.animateState == 4) {
            this.switchButton.viewState.checkedLineColor = ((Integer) this.switchButton.argbEvaluator.evaluate(value, Integer.valueOf(this.switchButton.beforeState.checkedLineColor), Integer.valueOf(this.switchButton.afterState.checkedLineColor))).intValue();
            this.switchButton.viewState.radius = this.switchButton.beforeState.radius + ((this.switchButton.afterState.radius - this.switchButton.beforeState.radius) * value);
            if (this.switchButton.animateState != 1) {
                this.switchButton.viewState.buttonX = this.switchButton.beforeState.buttonX + ((this.switchButton.afterState.buttonX - this.switchButton.beforeState.buttonX) * value);
            }
            this.switchButton.viewState.checkStateColor = ((Integer) this.switchButton.argbEvaluator.evaluate(value, Integer.valueOf(this.switchButton.beforeState.checkStateColor), Integer.valueOf(this.switchButton.afterState.checkStateColor))).intValue();
        } else if (this.switchButton.animateState == 5) {
            this.switchButton.viewState.buttonX = this.switchButton.beforeState.buttonX + ((this.switchButton.afterState.buttonX - this.switchButton.beforeState.buttonX) * value);
            // Value is recomputed from the knob position, not the animator fraction: with
            // buttonMinX 10, buttonMaxX 50 and buttonX 30 it becomes 0.5, giving half of
            // viewRadius and colours halfway between their ends.
            value = (this.switchButton.viewState.buttonX - this.switchButton.buttonMinX) / (this.switchButton.buttonMaxX - this.switchButton.buttonMinX);
            this.switchButton.viewState.checkStateColor = ((Integer) this.switchButton.argbEvaluator.evaluate(value, Integer.valueOf(this.switchButton.uncheckColor), Integer.valueOf(this.switchButton.checkedColor))).intValue();
            this.switchButton.viewState.radius = value * this.switchButton.viewRadius;
            // The line colour fades in from 0, which ArgbEvaluator treats as fully transparent
            // black.
            this.switchButton.viewState.checkedLineColor = ((Integer) this.switchButton.argbEvaluator.evaluate(value, Integer.valueOf(0), Integer.valueOf(this.switchButton.checkLineColor))).intValue();
        }
        this.switchButton.postInvalidate();
    }
}
