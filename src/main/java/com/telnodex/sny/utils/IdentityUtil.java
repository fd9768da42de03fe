/*
 * Runs the callback only when the is_identity check returns true; otherwise it opens the remind
 * screen through ActivityLauncher with 1, stats and title, and the callback is not called.
 */
package com.telnodex.sny.utils;

import com.telnodex.sny.App;
import com.telnodex.sny.common.ActivityLauncher;
import com.blankj.utilcode.util.E;

public class IdentityUtil {
    public static void checkIdentity(IisDentity callback, String stats, String title) {
        boolean isIdentity = E.a(App.getInstance()).b("is_identity");
        if (isIdentity) {
            callback.isDentity();
        } else {
            ActivityLauncher.openRemind(App.getInstance(), 1, stats, title);
        }

    }

    public interface IisDentity {
        void isDentity();
    }
}
