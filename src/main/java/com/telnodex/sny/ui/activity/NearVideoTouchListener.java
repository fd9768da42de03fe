/*
 * Closes NearVideoActivity when a touch is lifted.
 */
package com.telnodex.sny.ui.activity;

import android.view.MotionEvent;
import android.view.View;

class NearVideoTouchListener implements View.OnTouchListener {
    final NearVideoActivity activity;

    NearVideoTouchListener(NearVideoActivity a) {
        activity = a;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.finish();
        }

        // Returning true for every event, ACTION_DOWN included, keeps the gesture coming to this
        // view so the later ACTION_UP arrives.
        return true;
    }
}
