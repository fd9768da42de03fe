/*
 * Handles the reply to a quick-chat invite in QuickChatActivity. On success it tags the returned
 * invite with the selected chat type, builds WsInviteParamsBean from the invite id, that type and
 * the user id, and opens the invite-wait screen. onAfter re-enables the quick-chat button.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.model.SendInviteBean;
import com.telnodex.sny.model.WsInviteParamsBean;

class QuickChatInviteCallback extends BaseResultCallback<BaseResult<SendInviteBean>> {
    final QuickChatActivity activity;

    QuickChatInviteCallback(QuickChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfter(BaseResult<SendInviteBean> response, Exception e) {
        super.onAfter(response, e);
        activity.iv_quick_chat.setEnabled(true);
    }

    @Override
    public void onParseSuccess(BaseResult<SendInviteBean> response) {
        SendInviteBean bean = response.getData();
        bean.type = activity.selectedType;
        WsInviteParamsBean params = new WsInviteParamsBean();
        params.setId(bean.id);
        // The type becomes a string by appending an empty string, so type 2 is sent as "2".
        params.setType(activity.selectedType + "");
        params.setUser_id(activity.userId);

        ActivityLauncher.openInviteWait(activity.getContext(), bean, params);
    }
}
