/*
 * Handles chat actions on another user: a bottom menu to blacklist or report, opening a private
 * chat after the server approves it, and ending a video call. Each request goes through ServerApi
 * with the current user's id and token. A callback class handles each reply: BlacklistCallback
 * updates the target's flag, PrivateChatCallback forwards the response to openPrivateChat's
 * lambda, and VideoEndCallback closes the call screen.
 */
package com.telnodex.sny.common;

import android.app.Activity;
import android.content.Context;

import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.dialog.QMUIBottomListMenu;
import com.telnodex.sny.json.JsonRequestDoPrivateChat;
import com.telnodex.sny.model.TargetUserBean;
import com.telnodex.sny.model.UserBean;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.qcloud.uipojo.chat.ChatActivity;

public class ChatBusiness {
    protected interface OnDoPrivateChat {
        void onResponse(JsonRequestDoPrivateChat response);
    }

    public enum ChatMode {
        CALL_VIDEO, CALL_VOICE
    }

    public void showUserMenu(Activity activity, UserBean userBean, TargetUserBean bean) {
        final QMUIBottomListMenu qmuiBottomListMenu = new QMUIBottomListMenu(activity);
        if (bean.getIs_black() == 1) {
            qmuiBottomListMenu.addItem("解除拉黑");
        } else {
            qmuiBottomListMenu.addItem("拉黑");
        }

        qmuiBottomListMenu.addItem("举报").addItem("取消");
        // position follows insertion order. 0 is the blacklist item, whose label depends on
        // is_black; 1 reports; and 2 only dismisses.
        qmuiBottomListMenu.setOnItemClickListener((dialog, itemView, position, tag) -> {
            if (position == 0) {
                toggleBlacklist(activity, userBean, bean);
            } else if (position == 1) {
                ActivityLauncher.openReport(activity, bean.getId());
            }
            dialog.dismiss();
        }).build().show();
    }

    public void toggleBlacklist(Activity activity, UserBean userBean, TargetUserBean bean) {
        // The bean is passed to the callback so its flag can be flipped on success.
        ServerApi.blackUser(activity, userBean.getId(), userBean.getToken(), bean.getId(), new BlacklistCallback(this, bean));
    }

    public static void openPrivateChat(final Context context, UserBean userBean, final String targetId) {
        // Code 1 with user info opens a C2C chat with the returned avatar and nickname. Code 1
        // without user info, or any other code, only shows a toast.
        requestPrivateChat(context, userBean.getId(), userBean.getToken(), targetId, jsonRequestDoPrivateChat -> {
            if (jsonRequestDoPrivateChat.getCode() == 1) {
                if (jsonRequestDoPrivateChat.getUser_info() == null) {
                    ToastUtils.showShort("用户信息获取异常，无法私聊");
                    return;
                }

                ChatActivity.startC2CChat(context, targetId,
                        jsonRequestDoPrivateChat.getUser_info().getAvatar(),
                        jsonRequestDoPrivateChat.getUser_info().getUser_nickname());
            } else {
                ToastUtils.showShort(jsonRequestDoPrivateChat.getMsg());
            }
        });
    }

    public static void requestPrivateChat(Context context, String userId, String token, String targetId, final OnDoPrivateChat callback) {
        ServerApi.openPrivateChat(context, userId, token, targetId, new PrivateChatCallback(callback));
    }

    public static void endVideoCall(Context context, UserBean userBean, String targetId) {
        ServerApi.endVideoCall(context, userBean.getId(), userBean.getToken(), targetId, new VideoEndCallback());
    }
}
