package com.telnodex.sny.base.callback;

import android.app.Activity;
import android.view.MotionEvent;

/**
 * Receives the activity's touch events; returning true ends their dispatch at this listener.
 */
public interface ActivityDispatchTouchEventCallback {
    /**
     * dispatch touch event.
     *
     * @param activity activity.
     * @param event    event.
     * @return return true means that the events do not need to be distributed and will be intercepted.
     */
    boolean dispatchTouchEvent(Activity activity, MotionEvent event);
}
