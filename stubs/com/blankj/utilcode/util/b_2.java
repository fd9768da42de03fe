// Stand-in for blankj utilcode (com.blankj:utilcode) util.b_2: the app's manifest meta-data and version.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class b_2 {
    private b_2() {
    }

    /** The manifest's application meta-data value under key, or null. */
    public static Object a(Context context, String key) {
        AppHolder.remember(context);
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.get(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The app's versionCode, or -1 when it can't be read. */
    public static int i() {
        PackageInfo info = packageInfo();
        return info == null ? -1 : info.versionCode;
    }

    /** The app's versionName, or "" when it can't be read. */
    public static String j() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo() {
        Context app = AppHolder.get();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
