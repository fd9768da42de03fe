/*
 * Gives static access to a main-thread Handler and one lazily started background HandlerThread,
 * with helpers to post, delay and cancel Runnables on either. A null runnable is ignored by every
 * helper. Starting and stopping take the class lock. Stopping quits the background looper, and the
 * next background access starts a new thread and handler.
 */
package com.telnodex.sny.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class ThreadUtils {

    private static Handler backgroundHandler;

    /**
     * Starts the background thread if needed, so a handler is returned even after
     * stopBackgroundThread.
     */
    public static final Handler getBackgroundHandler() {
        startBackgroundThread();
        return backgroundHandler;
    }


    /**
     * Bound to the main looper, so it posts to the main thread whichever thread loads this class.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * A new HandlerThread instance is created on each start, since Thread.start may be called
     * only once per thread.
     */
    private static HandlerThread backgroundThread;
    private static boolean threadStarted = false;

    public static final void startBackgroundThread() {
        synchronized (ThreadUtils.class) {
            if (!threadStarted) {
                backgroundThread = new HandlerThread("handlehread");
                backgroundThread.start();
                backgroundHandler = new Handler(backgroundThread.getLooper());
                // The flag is set only after the handler exists, and only while holding the lock.
                threadStarted = true;
            }
        }
    }

    public static final void stopBackgroundThread() {
        synchronized (ThreadUtils.class) {
            if (threadStarted) {
                // quit drops messages not yet delivered, delayed ones included. backgroundHandler
                // keeps pointing at the old looper until the next start replaces it.
                backgroundThread.quit();
                threadStarted = false;
            }
        }
    }

    public static final void postToBackground(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        getBackgroundHandler().post(runnable);
    }

    public static final void runOnMainThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        // On the main thread the runnable runs right away; from any other thread it is queued and
        // runs later.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            getMainHandler().post(runnable);
        }
    }

    public static final void postToBackgroundDelayed(Runnable runnable, long time) {
        if (runnable == null) {
            return;
        }
        getBackgroundHandler().postDelayed(runnable, time);
    }


    public static final void postToMainDelayed(Runnable runnable, long time) {
        if (runnable == null) {
            return;
        }
        getMainHandler().postDelayed(runnable, time);
    }

    public static final void removeCallbacks(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        // Cancels pending posts on both handlers. The getBackgroundHandler call starts the
        // background thread again if it had been stopped.
        getMainHandler().removeCallbacks(runnable);
        getBackgroundHandler().removeCallbacks(runnable);
    }


}
