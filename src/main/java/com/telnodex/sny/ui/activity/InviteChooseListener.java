/*
 * Routes the choices made in the invite user list to InviteWaitActivity: an offline choice sends
 * invites to all chosen users, while voice and video start a call with the first chosen user under
 * the current invite id.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.common.ChatBusiness;
import com.telnodex.sny.model.UserBean;
import com.telnodex.sny.widget.InviteChooseListView;

import java.util.List;

class InviteChooseListener implements InviteChooseListView.OnInviteChooseListener {
  final InviteWaitActivity activity;

  InviteChooseListener(InviteWaitActivity paramInviteWaitActivity) {
    this.activity = paramInviteWaitActivity;
  }

  @Override
  public void onCancelTask() {
    // Cancelling sends the one-time cancel of the invite.
    this.activity.cancelInvite();
  }

  @Override
  public void onInviteChoosed(InviteChooseListView.ChooseType paramChooseType, List<UserBean> paramList) {
    // Any choice type other than the three handled cases is ignored.
    switch (paramChooseType) {
      default:
        return;
      case OFFLINE:
        this.activity.sendInviteToUsers(paramList);
        return;
      case VOICE:
        // Voice and video read only element 0, so the list must hold at least one user.
        this.activity.requestChat(paramList.get(0).getUser_id(), this.activity.sendInviteBean.id, ChatBusiness.ChatMode.CALL_VOICE);
        return;
      case VIDEO:
        break;
    }
    // Video goes through sendChatInvite, while voice goes through requestChat.
    this.activity.sendChatInvite(paramList.get(0).getUser_id(), this.activity.sendInviteBean.id, ChatBusiness.ChatMode.CALL_VIDEO);
  }
}
