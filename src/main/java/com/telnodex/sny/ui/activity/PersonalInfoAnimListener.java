/*
 * When the attached animation ends, starts the bottom menu's own animation, so the two run one
 * after the other.
 */
package com.telnodex.sny.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class PersonalInfoAnimListener extends AnimatorListenerAdapter {

    final PersonalInfoActivity activity;

    PersonalInfoAnimListener(final PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.bottomMenuView.playAnimitor();
    }
}
