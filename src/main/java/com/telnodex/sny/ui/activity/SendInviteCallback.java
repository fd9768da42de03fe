/*
 * Handles the reply to an invite sent from InviteActivity. A parse error shows the server's
 * message. A success builds invite parameters from the returned id and the activity's state, then
 * opens the waiting screen.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.App;
import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.model.SendInviteBean;
import com.telnodex.sny.model.WsInviteParamsBean;
import com.telnodex.sny.utils.ToastUtil;
import com.alibaba.fastjson.JSON;

class SendInviteCallback extends BaseResultCallback<BaseResult<SendInviteBean>> {
    final InviteActivity activity;

    SendInviteCallback(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseError(BaseResult<SendInviteBean> result) {
        ToastUtil.showToast(App.getInstance(), result.getMsg(), 17);
    }

    @Override
    public void onParseSuccess(BaseResult<SendInviteBean> result) {
        this.activity.logDebug(JSON.toJSONString(result));
        SendInviteBean bean = result.getData();
        // Type 3 is set on both the bean and inviteParam, so the waiting screen receives matching
        // values.
        bean.type = 3;
        WsInviteParamsBean inviteParam = new WsInviteParamsBean();
        inviteParam.setId(bean.id);
        inviteParam.setCoin(this.activity.inviteParams.getOff_line_coin());
        // The sex sent is the opposite of the activity's: 1 maps to "2", and any other value maps
        // to "1".
        inviteParam.setSex(this.activity.sex == 1 ? String.valueOf(2) : String.valueOf(1));
        inviteParam.setType("3");
        inviteParam.setUser_id(this.activity.userId);
        ActivityLauncher.openInviteWait(this.activity.getContext(), bean, inviteParam);
    }
}
