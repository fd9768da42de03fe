/*
 * Extends the platform's activity lifecycle callbacks with two more events for implementers:
 * restoring an activity's instance state and receiving an activity result.
 */
package com.telnodex.sny.base.callback;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

/**
 * Application Activity生命周期监听器。
 *
 */
public interface ActivityLifecycleCallback extends Application.ActivityLifecycleCallbacks {

    void onActivityRestoreInstanceState(Activity activity, Bundle bundle);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
}
