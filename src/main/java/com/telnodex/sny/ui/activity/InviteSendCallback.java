/*
 * Handles the server reply to sending an invite. On error it shows the server's message as a
 * centred toast. On success it logs the reply, marks the returned invite as type 1, and builds
 * WebSocket invite parameters from the reply and from InviteActivity's coin, sex and user id. It
 * then opens the waiting screen with both objects.
 */
package com.telnodex.sny.ui.activity;

import android.view.Gravity;

import com.telnodex.sny.App;
import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.model.SendInviteBean;
import com.telnodex.sny.model.WsInviteParamsBean;
import com.telnodex.sny.utils.ToastUtil;
import com.alibaba.fastjson.JSON;

class InviteSendCallback extends BaseResultCallback<BaseResult<SendInviteBean>> {

    final InviteActivity activity;

    InviteSendCallback(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseError(BaseResult<SendInviteBean> m) {
        ToastUtil.showToast(App.getInstance(), m.getMsg(), Gravity.CENTER);
    }

    @Override
    public void onParseSuccess(BaseResult<SendInviteBean> m) {
        activity.logDebug(JSON.toJSONString(m));
        SendInviteBean inviteBean = m.getData();
        // InviteWaitActivity checks for types 5 and 6 to show the quick-chat layout, so type 1
        // selects the regular tip there.
        inviteBean.type = 1;
        WsInviteParamsBean wsInviteParams = new WsInviteParamsBean();
        wsInviteParams.setId(inviteBean.id);
        wsInviteParams.setCoin(activity.inviteParams.getOn_line_coin());
        // The sex is flipped: activity.sex 1 gives "2", and any other value, such as 2 or 0, gives
        // "1".
        wsInviteParams.setSex(String.valueOf(activity.sex == 1 ? 2 : 1));
        wsInviteParams.setType("1");
        wsInviteParams.setUser_id(activity.userId);
        // 开始发送邀约
        ActivityLauncher.openInviteWait(activity.getContext(), inviteBean, wsInviteParams);
    }
}
