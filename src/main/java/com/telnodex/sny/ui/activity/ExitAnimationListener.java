/*
 * Closes the given PersonalInfoActivity when an animation ends, so the screen finishes only after
 * its exit animation has played out.
 */
package com.telnodex.sny.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ExitAnimationListener extends AnimatorListenerAdapter {
    final com.telnodex.sny.ui.activity.PersonalInfoActivity activity;

    ExitAnimationListener(com.telnodex.sny.ui.activity.PersonalInfoActivity activity_) {
        super();
        activity = activity_;
    }

    public void onAnimationEnd(Animator animation) {
        this.activity.finish();
    }
}
