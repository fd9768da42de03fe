package com.telnodex.sny.anim;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

/**
 * A floating skill button flying in to its place from the direction at angle degrees (0 is from
 * the right, 90 from below), growing and fading in on the way.
 */
abstract class FabInAnimator extends BaseViewAnimator {
    private final double angle;

    FabInAnimator(int angle) {
        this.angle = Math.toRadians(angle);
    }

    @Override
    protected void prepare(View target) {
        float distance = Math.max(target.getWidth(), target.getHeight());
        if (distance == 0) {
            distance = target.getResources().getDisplayMetrics().density * 60;
        }
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "translationX", (float) (Math.cos(angle) * distance), 0),
                ObjectAnimator.ofFloat(target, "translationY", (float) (Math.sin(angle) * distance), 0),
                ObjectAnimator.ofFloat(target, "scaleX", 0.3f, 1),
                ObjectAnimator.ofFloat(target, "scaleY", 0.3f, 1),
                ObjectAnimator.ofFloat(target, "alpha", 0, 1));
    }
}
