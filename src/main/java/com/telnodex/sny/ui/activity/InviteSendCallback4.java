/*
 * After an invite is sent, stores chat data for the chosen user and task hall in CallManager,
 * opens the voice call screen, and finishes InviteWaitActivity one second later.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.chat.CallManager;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.common.DelayRunner;
import com.telnodex.sny.model.ChatData;
import com.telnodex.sny.model.SendInviteBean;

class InviteSendCallback4 extends BaseResultCallback<BaseResult<SendInviteBean>> {
    final InviteWaitActivity activity;
    final String chatUserId;
    final String taskHallId;

    InviteSendCallback4(InviteWaitActivity inviteWaitActivity, String str, String str2) {
        this.activity = inviteWaitActivity;
        this.chatUserId = str;
        this.taskHallId = str2;
    }

    @Override
    public void onParseSuccess(BaseResult<SendInviteBean> baseResult) {
        // The ChatData is built from the constructor's user id and the flag true. The response
        // body itself is never read.
        ChatData chatData = new ChatData(true, this.chatUserId);
        chatData.setTask_hall_id(this.taskHallId);
        CallManager.getInstance().setChatData(chatData);
        ActivityLauncher.openVoiceCall(this.activity.getContext());
        // The wait screen stays for 1000 ms after the call screen is launched, then finishes.
        new DelayRunner().runDelayed(() -> this.activity.finish(), 1000L);
    }
}
