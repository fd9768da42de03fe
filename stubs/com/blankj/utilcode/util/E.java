// Stand-in for blankj utilcode (com.blankj:utilcode) util.E: a SharedPreferences wrapper bound to a Context.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * E.a(ctx) opens the app's default preferences. b(key, value) queues a write, b() applies the
 * queued writes; d(key) and a(key, def) read strings, b(key) and a(key, def) read booleans.
 */
public final class E {
    private final SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    private E(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static E a(Context context) {
        AppHolder.remember(context);
        return new E(PreferenceManager.getDefaultSharedPreferences(context));
    }

    private SharedPreferences.Editor edit() {
        if (editor == null) {
            editor = prefs.edit();
        }
        return editor;
    }

    public E b(String key, String value) {
        edit().putString(key, value);
        return this;
    }

    public E b(String key, boolean value) {
        edit().putBoolean(key, value);
        return this;
    }

    /** Applies the writes queued by b(key, value). */
    public void b() {
        if (editor != null) {
            editor.apply();
            editor = null;
        }
    }

    /** The stored string, or "" when the key is absent. */
    public String d(String key) {
        return prefs.getString(key, "");
    }

    public String a(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public boolean a(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    /** The stored boolean, or false when the key is absent. */
    public boolean b(String key) {
        return prefs.getBoolean(key, false);
    }
}
