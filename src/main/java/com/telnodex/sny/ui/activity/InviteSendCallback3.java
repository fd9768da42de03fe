/*
 * Once a sent invite is accepted, prepares and opens a video call with the chosen user. It records
 * the caller flag, user id and task hall id on the shared CallManager, starts the call screen, and
 * closes InviteWaitActivity.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.chat.CallManager;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.common.DelayRunner;
import com.telnodex.sny.model.ChatData;
import com.telnodex.sny.model.SendInviteBean;

class InviteSendCallback3 extends BaseResultCallback<BaseResult<SendInviteBean>> {
  final InviteWaitActivity activity;

  final String taskHallId;

  final String userId;

  InviteSendCallback3(InviteWaitActivity paramInviteWaitActivity, String paramString1, String paramString2) {
    this.activity = paramInviteWaitActivity;
    this.userId = paramString1;
    this.taskHallId = paramString2;
  }

  @Override
  public void onParseSuccess(BaseResult<SendInviteBean> paramBaseResult) {
    // The ChatData is built from the ids given to the constructor, not from the server result.
    ChatData chatData = new ChatData(true, this.userId);
    chatData.setTask_hall_id(this.taskHallId);
    CallManager.getInstance().setChatData(chatData);
    // The chat data is stored before the call screen is launched.
    ActivityLauncher.launchVideoCallInBackground(this.activity.getContext());
    (new DelayRunner()).runDelayed(() -> this.activity.finish(), 1000L);
  }
}
