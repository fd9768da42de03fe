package com.telnodex.sny.anim;

import android.animation.ObjectAnimator;
import android.view.View;

import com.daimajia.androidanimations.library.BaseViewAnimator;

/**
 * The refresh icon turns the second half of a clockwise turn, after RefreshInAnimator.
 */
public class RefreshOutAnimator extends BaseViewAnimator {
    @Override
    protected void prepare(View target) {
        getAnimatorAgent().playTogether(ObjectAnimator.ofFloat(target, "rotation", 180, 360));
    }
}
