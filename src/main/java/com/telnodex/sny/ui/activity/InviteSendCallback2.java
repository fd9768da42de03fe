/*
 * Handles the server reply to sending an invite. A failed parse shows the server message centered
 * on screen. A successful parse builds invite parameters from the returned invite and the
 * activity's state, then opens the invite waiting screen with both.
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

class InviteSendCallback2 extends BaseResultCallback<BaseResult<SendInviteBean>> {
    final InviteActivity activity;

    InviteSendCallback2(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseError(BaseResult<SendInviteBean> sendInviteBeanBaseResult) {
        ToastUtil.showToast(App.getInstance(), sendInviteBeanBaseResult.getMsg(), Gravity.CENTER);
    }

    @Override
    public void onParseSuccess(BaseResult<SendInviteBean> sendInviteBeanBaseResult) {
        activity.logDebug(JSON.toJSONString(sendInviteBeanBaseResult));
        SendInviteBean sendInviteBean = sendInviteBeanBaseResult.getData();
        // The returned invite is marked as type 2, matching the type string "2" put into the
        // parameters below.
        sendInviteBean.type = 2;
        //构造参数bean
        WsInviteParamsBean paramsBean = new WsInviteParamsBean();
        paramsBean.setId(sendInviteBean.id);
        // The coin value comes from the activity's invite parameters, not from the response.
        paramsBean.setCoin(activity.inviteParams.getOn_line_coin());
        // The sex sent is the opposite of the activity's own: sex 1 gives "2", and any other
        // value, such as 2 or 0, gives "1".
        paramsBean.setSex(activity.sex == 1 ? String.valueOf(2) : String.valueOf(1));
        paramsBean.setType("2");
        paramsBean.setUser_id(activity.userId);
        ActivityLauncher.openInviteWait(activity.getContext(), sendInviteBean, paramsBean);
    }
}
