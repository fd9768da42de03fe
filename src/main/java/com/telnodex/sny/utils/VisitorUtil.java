/*
 * Runs an action only for a logged-in user; anyone else gets a toast and the login screen, and the
 * action is dropped rather than deferred.
 */
package com.telnodex.sny.utils;

import android.content.Intent;

import com.telnodex.sny.App;
import com.telnodex.sny.base.session.UserManager;
import com.telnodex.sny.ui.activity.LoginActivity;

/**
 * 工具类：游客拦截。A guest (browsing without an account) is sent to the login screen instead.
 */
public class VisitorUtil {

    public static void checkVisitor(Runnable action) {
        if (UserManager.getInstance().isLogin()) {
            action.run();
        } else {
            AppUtil.showToast(App.getInstance(), "请先登录");
            Intent intent = new Intent(App.getInstance(), LoginActivity.class);
            // The intent is started from the application context, not an activity, so it needs
            // NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.getInstance().startActivity(intent);
        }
    }
}
