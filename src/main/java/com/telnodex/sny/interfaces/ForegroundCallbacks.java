/*
 * Tracks whether the application has a resumed activity through activity lifecycle callbacks and
 * tells listeners when it enters the foreground or background. A resume reports foreground at once
 * if the state was background; a pause schedules a background check DELAY_MILLIS later, which the
 * next resume or pause cancels. One shared instance is created and registered by init, and the
 * getInstance overloads either create it or require it to exist already.
 */
package com.telnodex.sny.interfaces;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ForegroundCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * When the next activity resumes within 500 ms of a pause, as in a switch between screens, no
     * background report is made.
     */
    public static final long DELAY_MILLIS = 500;
    public static final String TAG = "com.telnodex.sny.interfaces.ForegroundCallbacks";

    private static ForegroundCallbacks instance;

    private boolean isForeground = false;
    private boolean isPaused = true;
    /**
     * The no-argument Handler binds to the Looper of the thread running init, so init must run on
     * a thread that has one, and the delayed check runs there.
     */
    private Handler handler = new Handler();
    /**
     * Copy-on-write storage lets listeners be added or removed while a notification loop is
     * iterating.
     */
    private List<Listener> listeners = new CopyOnWriteArrayList<>();
    private Runnable pendingRunnable;

    public static ForegroundCallbacks getInstance(Application application) {
        if (instance == null) {
            init(application);
        }
        return instance;
    }

    public static ForegroundCallbacks init(Application application) {
        if (instance == null) {
            instance = new ForegroundCallbacks();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public static ForegroundCallbacks getInstance(Context context) {
        if (instance == null) {
            Context appContext = context.getApplicationContext();
            if (appContext instanceof Application) {
                init((Application) appContext);
            } else {
                throw new IllegalStateException(
                        "Foreground is not initialised and " + "cannot obtain the Application object");
            }
        }
        return instance;
    }

    public static ForegroundCallbacks getInstance() {
        if (instance == null) {
            throw new IllegalStateException(
                    "Foreground is not initialised - invoke " + "at least once with parameterised init/get");
        }
        return instance;
    }

    public boolean isForeground() {
        return isForeground;
    }

    public boolean isBackground() {
        return !isForeground;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        isPaused = false;
        // Captured before isForeground is set, so listeners hear of foreground only on a change
        // from background, not on every resume.
        boolean wasBackground = !isForeground;
        isForeground = true;

        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }

        if (wasBackground) {
            for (Listener l: listeners) {
                // Catching per listener keeps one failing listener from stopping the rest.
                try {
                    l.onBecameForeground(activity);
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        isPaused = true;

        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }

        // Report background only if no activity resumed within the delay
        handler.postDelayed(pendingRunnable = () -> {
            // Example: activity A pauses at 0 ms; if B resumes at 100 ms the runnable is removed,
            // otherwise at 500 ms both flags hold, isForeground turns false and listeners receive
            // A.
            if (isForeground && isPaused) {
                isForeground = false;
                for (Listener l: listeners) {
                    try {
                        l.onBecameBackground(activity);
                    } catch (Exception e) {
                    }
                }
            }
        }, DELAY_MILLIS);
    }

    public interface Listener {

        void onBecameForeground(Activity activity);

        void onBecameBackground(Activity activity);

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
