/*
 * Closes the personal info screen once the animation it is attached to ends, so finish runs only
 * after that animation has completed.
 */
package com.telnodex.sny.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class FinishOnAnimationEndListener extends AnimatorListenerAdapter {
    final PersonalInfoActivity activity;

    FinishOnAnimationEndListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.finish();
    }
}
