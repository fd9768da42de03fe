package com.telnodex.sny.animation;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

/**
 * Entry animation for YoYo: the view rises from one own height below its place while fading in.
 * Subclasses replace prepare with their own movement.
 */
public class BaseAnimator extends BaseViewAnimator {

    @Override
    public void prepare(View target) {
        float distance = target.getHeight() > 0 ? target.getHeight() : target.getResources().getDisplayMetrics().density * 60;
        getAnimatorAgent().playTogether(
                ObjectAnimator.ofFloat(target, "translationY", distance, 0),
                ObjectAnimator.ofFloat(target, "alpha", 0, 1));
    }
}
