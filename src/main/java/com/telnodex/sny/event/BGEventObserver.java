/*
 * Declares a single callback that receives an EventMessage; implementers decide its handling.
 */
package com.telnodex.sny.event;

public interface BGEventObserver {
    void onEventMainThread(EventMessage eventMessage);
}
