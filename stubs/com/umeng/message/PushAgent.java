// Stand-in for Umeng push (umeng-push): a device stand-in for the push switch. enable and disable store the state in
// the app's preferences and answer onSuccess; register gives this install a device token, kept in the same
// preferences; no push message arrives.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class PushAgent {
    private static final String PREFS = "umeng_push_agent";
    private static final String KEY_ENABLED = "enabled";
    private static final String KEY_TOKEN = "device_token";
    private final SharedPreferences prefs;

    private PushAgent(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The state lives in the preferences, so every agent of one app sees the same switch. */
    public static PushAgent getInstance(Context context) {
        return new PushAgent(context);
    }

    public void enable(IUmengCallback callback) {
        setEnabled(true, callback);
    }

    public void disable(IUmengCallback callback) {
        setEnabled(false, callback);
    }

    /** Registers this install for push and hands its device token to the callback. */
    public void register(IUmengRegisterCallback callback) {
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            token = java.util.UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_TOKEN, token).apply();
        }
        final String deviceToken = token;
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(deviceToken));
    }

    private void setEnabled(boolean enabled, IUmengCallback callback) {
        prefs.edit().putBoolean(KEY_ENABLED, enabled).apply();
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onSuccess);
        }
    }
}
