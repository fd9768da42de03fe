/*
 * Fills InviteFriendActivity from a successful response: the QR image is loaded from the returned
 * URL, the invite code is shown as text, and a label joins a fixed prefix with the activity's
 * userId.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.InviteCodeBean;
import com.telnodex.sny.utils.AppUtil;

class InviteCodeCallback extends BaseResultCallback<BaseResult<InviteCodeBean>> {
    final InviteFriendActivity activity;

    InviteCodeCallback(InviteFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult<InviteCodeBean> body) {
        // Stored on the activity first because the following lines read it back through that
        // field.
        activity.inviteCode = body.getData();
        AppUtil.loadImage(activity.inviteCode.img_url, activity.qmui_iv_qr);
        activity.tv_invite_code.setText(activity.inviteCode.invitecode);
        activity.tv_new_person.setText("新人" + activity.userId);
    }

}
