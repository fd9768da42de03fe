package com.telnodex.sny.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.telnodex.sny.base.session.ActivityStack;
import com.telnodex.sny.base.session.UserManager;
import com.telnodex.sny.event.EventBusUtil;
import com.telnodex.sny.event.LogoutEvent;
import com.telnodex.sny.model.UserBean;
import com.telnodex.sny.ui.activity.LoginActivity;
import com.telnodex.sny.ws.WsManager;

/**
 * Login and logout bookkeeping shared by the login screens, the settings screen and the server's
 * "logged out" answer (code 10001).
 */
public class LogoutHelper {

    /**
     * Keeps the user that a login answered with; HomeTabActivity then reads the session.
     */
    public static void saveUserAndNotify(UserBean user) {
        UserManager.getInstance().setUser(user);
    }

    /**
     * Clears the session, closes every screen and opens the login screen.
     */
    public static void logoutToLogin(Context context) {
        WsManager.getInstance().disconnect();
        UserManager.getInstance().logout();
        EventBusUtil.post(new LogoutEvent());
        finishAllActivities();
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void showLogoutDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("确定退出登录吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> logoutToLogin(activity))
                .show();
    }

    public static void showExitAppDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("是否退出应用？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> finishAllActivities())
                .show();
    }

    public static void finishAllActivities() {
        ActivityStack.getInstance().finishAllActivity();
    }
}
