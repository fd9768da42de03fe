/*
 * Keeps the logged-in user as one JSON string in private preferences and derives login state, id,
 * token and nickname from it on every call. The gesture lock settings sit in the same file under
 * their own keys. Nothing is cached in memory, so a setUser from any screen is seen by the next
 * read.
 */
package com.telnodex.sny.base.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.telnodex.sny.App;
import com.telnodex.sny.base.GsonUtil;
import com.telnodex.sny.model.UserBean;

/**
 * The logged-in user, kept in the "user" preferences so that a restart stays logged in. The
 * gesture lock password is kept beside it.
 */
public class UserManager {
    private static final String PREFS = "user";
    private static final String KEY_USER = "user_json";
    private static final String KEY_LOCK_PASSWORD = "lock_password";
    private static final String KEY_LOCK_ENABLED = "lock_enabled";

    private static UserManager instance;

    public static UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    /**
     * Reaches the preferences through App.getInstance(), so it works only after App.onCreate has
     * set that instance.
     */
    private SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Read from the preferences each time, so every part of the app sees the latest save.
     */
    public UserBean getUserBean() {
        String json = prefs().getString(KEY_USER, null);
        return json == null ? null : GsonUtil.fromJson(json, UserBean.class);
    }

    public void setUser(UserBean userBean) {
        // In SharedPreferences, putting a null string removes the key, so setUser(null) reads back
        // as no user. apply writes to disk in the background.
        prefs().edit().putString(KEY_USER, userBean == null ? null : GsonUtil.toJson(userBean)).apply();
    }

    public boolean isLogin() {
        UserBean bean = getUserBean();
        // Logged in means a saved user with a non-empty token; a user saved without a token counts
        // as logged out.
        return bean != null && bean.getToken() != null && !bean.getToken().isEmpty();
    }

    public String getUserId() {
        UserBean bean = getUserBean();
        return bean == null ? null : bean.getId();
    }

    public String getToken() {
        UserBean bean = getUserBean();
        return bean == null ? null : bean.getToken();
    }

    public String getUserName() {
        UserBean bean = getUserBean();
        return bean == null ? null : bean.getUser_nickname();
    }

    /**
     * The server's lock flag for this user.
     */
    public void setLock(String lock) {
        // Reads, changes and writes back the whole user; with no saved user, nothing is stored.
        UserBean bean = getUserBean();
        if (bean != null) {
            bean.setLock(lock);
            setUser(bean);
        }
    }

    public String getLockPassword() {
        return prefs().getString(KEY_LOCK_PASSWORD, "");
    }

    public void setLockPassword(String password) {
        prefs().edit().putString(KEY_LOCK_PASSWORD, password).apply();
    }

    public void setLockEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_LOCK_ENABLED, enabled).apply();
    }

    public void logout() {
        // Only the user entry is removed, so the lock password and lock flag survive a logout.
        prefs().edit().remove(KEY_USER).apply();
    }
}
