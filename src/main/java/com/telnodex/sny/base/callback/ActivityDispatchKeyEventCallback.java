package com.telnodex.sny.base.callback;

import android.app.Activity;
import android.view.KeyEvent;

/**
 * Receives the activity's key events; returning true ends their dispatch at this listener.
 */
public interface ActivityDispatchKeyEventCallback {
    /**
     * dispatch key event.
     *
     * @param activity activity.
     * @param event    event.
     * @return return true means that the events do not need to be distributed and will be intercepted.
     */
    boolean dispatchKeyEvent(Activity activity, KeyEvent event);
}
