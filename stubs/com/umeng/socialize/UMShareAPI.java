// Stand-in for Umeng share (umeng-share-core): a sign-in service stand-in. No platform app is here, so every sign-in
// answers onCancel, unless a test's own call to setTestIdentity has signed a platform in; then it answers onComplete
// with that profile. Sharing goes through the same identities (see ShareAction).
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_PROFILE = 2;
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static final Map<SHARE_MEDIA, Map<String, String>> IDENTITIES = new EnumMap<>(SHARE_MEDIA.class);

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** Test hook: the profile (e.g. "uid", "name") that signing in to platform gives; null signs it out. */
    public static void setTestIdentity(SHARE_MEDIA platform, Map<String, String> profile) {
        synchronized (IDENTITIES) {
            if (profile == null) {
                IDENTITIES.remove(platform);
            } else {
                IDENTITIES.put(platform, new HashMap<>(profile));
            }
        }
    }

    static boolean isSignedIn(SHARE_MEDIA platform) {
        synchronized (IDENTITIES) {
            return IDENTITIES.containsKey(platform);
        }
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Map<String, String> profile;
        synchronized (IDENTITIES) {
            profile = IDENTITIES.get(platform);
        }
        answer(listener, platform, ACTION_GET_PROFILE, profile == null ? null : new HashMap<>(profile));
    }

    /** Signs the platform out; there is nothing to revoke when it was not signed in, so that answers onCancel. */
    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Map<String, String> removed;
        synchronized (IDENTITIES) {
            removed = IDENTITIES.remove(platform);
        }
        answer(listener, platform, ACTION_DELETE, removed == null ? null : new HashMap<>());
    }

    public void setShareConfig(UMShareConfig config) {
    }

    /** No platform screen is ever opened, so no result is waited for. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void release() {
    }

    /** Answers later on the main thread: onStart, then onComplete with data, or onCancel without. */
    private static void answer(UMAuthListener listener, SHARE_MEDIA platform, int action, Map<String, String> data) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            if (data != null) {
                listener.onComplete(platform, action, data);
            } else {
                listener.onCancel(platform, action);
            }
        });
    }
}
