/*
 * Runs a listener once after a delay of 500 ms by default, or a given time.
 */
package com.telnodex.sny.common;

import android.os.Handler;

public class DelayRunner {
    public interface IDelayRunListener {
        void onDelayRun();
    }

    public void runDelayed(final IDelayRunListener listener, long delayMilliseconds) {
        // new Handler() binds to the calling thread's Looper, so callers need one. A null listener
        // makes this do nothing.
        new Handler().postDelayed(() -> {
            if (listener != null) {
                listener.onDelayRun();
            }
        }, delayMilliseconds);
    }

    public void runDelayed(IDelayRunListener listener) {
        runDelayed(listener, DELAY_MILLISECONDS);
    }

    private static final long DELAY_MILLISECONDS = 500;
}
