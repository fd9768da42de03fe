// Stand-in for vivo push (vivo push SDK), its PushClient: a device stand-in. Turning push on
// registers this install, answers state 0 and from then on gives a registration id; no push
// arrives.
package com.vivo.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class PushClient {
    private static final String PREFS = "vivo_push_client";
    private static final String KEY_REG_ID = "reg_id";
    private final SharedPreferences prefs;

    private PushClient(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The client of this app. */
    public static PushClient getInstance(Context context) {
        return new PushClient(context);
    }

    /** Turns push on: the install gets a registration id once, kept across starts. */
    public void turnOnPush(IPushActionListener listener) {
        if (prefs.getString(KEY_REG_ID, null) == null) {
            prefs.edit().putString(KEY_REG_ID, UUID.randomUUID().toString().replace("-", "")).apply();
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onStateChanged(0));
    }

    /** The registration id, or null before push was turned on. */
    public String getRegId() {
        return prefs.getString(KEY_REG_ID, null);
    }
}
