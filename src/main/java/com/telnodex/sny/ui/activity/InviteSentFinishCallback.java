/*
 * When sending an invite succeeds, it stores a new ChatData for chatId (flag true, tagged with the
 * task hall id) in CallManager and closes the choose-user activity one second later. Unlike
 * InviteSentCallback, it opens no call screen, so the stored ChatData waits for a later consumer.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.chat.CallManager;
import com.telnodex.sny.common.DelayRunner;
import com.telnodex.sny.model.ChatData;
import com.telnodex.sny.model.SendInviteBean;

class InviteSentFinishCallback extends BaseResultCallback<BaseResult<SendInviteBean>> {
    final InviteChooseUserActivity activity;
    final String chatId;
    final String taskHallId;

    InviteSentFinishCallback(InviteChooseUserActivity activity, String chatId, String taskHallId) {
        this.activity = activity;
        this.chatId = chatId;
        this.taskHallId = taskHallId;
    }

    @Override
    public void onParseSuccess(BaseResult<SendInviteBean> result) {
        // 发送邀请成功
        ChatData data = new ChatData(true, chatId);
        data.setTask_hall_id(taskHallId);
        CallManager.getInstance().setChatData(data);
        new DelayRunner().runDelayed(() -> {
            activity.finish();
        }, 1000);
    }
}
