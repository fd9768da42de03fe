package com.telnodex.sny.anim;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

/**
 * The refresh icon turns the first half of a clockwise turn; RefreshOutAnimator completes it.
 */
public class RefreshInAnimator extends BaseViewAnimator {
    @Override
    protected void prepare(View target) {
        getAnimatorAgent().playTogether(ObjectAnimator.ofFloat(target, "rotation", 0, 180));
    }
}
