// Stand-in for blankj utilcode (com.blankj:utilcode): keeps the application context for the helpers that take none.
package com.blankj.utilcode.util;

import android.annotation.SuppressLint;
import android.content.Context;

final class AppHolder {
    @SuppressLint("StaticFieldLeak")
    private static Context app;

    private AppHolder() {
    }

    /** Remembers the application context of the first caller that hands one in. */
    static void remember(Context context) {
        if (app == null && context != null) {
            Context appContext = context.getApplicationContext();
            app = appContext != null ? appContext : context;
        }
    }

    /** The remembered context, else the process's current application. */
    static Context get() {
        if (app == null) {
            try {
                Object current = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                remember((Context) current);
            } catch (Exception e) {
                throw new IllegalStateException("no application context yet", e);
            }
            if (app == null) {
                throw new IllegalStateException("no application context yet");
            }
        }
        return app;
    }
}
