/*
 * When sending an invite succeeds, it replaces CallManager's ChatData with a fresh one built from
 * chatId with the flag true and tagged with the task hall id. It then launches the video call
 * screen in the background and closes the choose-user activity one second later. A failed invite
 * changes neither the shared ChatData nor the activity here.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.chat.CallManager;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.common.DelayRunner;
import com.telnodex.sny.model.ChatData;
import com.telnodex.sny.model.SendInviteBean;

class InviteSentCallback extends BaseResultCallback<BaseResult<SendInviteBean>> {
    final InviteChooseUserActivity activity;
    final String chatId;
    final String taskHallId;

    InviteSentCallback(InviteChooseUserActivity activity, String chatId, String taskHallId) {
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
        ActivityLauncher.launchVideoCallInBackground(activity.getContext());
        // DelayRunner finishes the activity 1000 ms after the launch call.
        new DelayRunner().runDelayed(() -> {
            activity.finish();
        }, 1000);
    }
}
