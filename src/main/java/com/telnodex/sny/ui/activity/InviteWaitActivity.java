/*
 * Runs the waiting screen after an invite is sent. initView reads the invite and WebSocket
 * parameters from the intent and picks the quick-chat or regular look by invite type. It starts a
 * countdown from wait_time and sends the parameters as JSON over the WebSocket. WebSocket text
 * events arrive through EventBus on the main thread. They raise the invite count, show users who
 * accepted, or, for message types 5 and 6 with inner type 4, hand a ChatData to CallManager and
 * open a voice or video call before finishing. Cancelling from the view or the back key sends
 * cancelTaskHall at most once.
 */
package com.telnodex.sny.ui.activity;

import android.app.Service;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.chat.CallManager;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.common.ChatBusiness;
import com.telnodex.sny.common.DelayRunner;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.event.TextEvent;
import com.telnodex.sny.model.BaseWsResult;
import com.telnodex.sny.model.ChatData;
import com.telnodex.sny.model.SendInviteBean;
import com.telnodex.sny.model.UserBean;
import com.telnodex.sny.model.WsInviteBean;
import com.telnodex.sny.model.WsInviteParamsBean;
import com.telnodex.sny.utils.CountDownTimer2;
import com.telnodex.sny.utils.StringUtils;
import com.telnodex.sny.widget.InviteChooseListView;
import com.telnodex.sny.widget.InviteWaitView;
import com.telnodex.sny.ws.WsManager;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发送邀请后的等待界面
 */
public class InviteWaitActivity extends BaseActivity {

    @Bind(R.id.qmui_root)
    QMUIWindowInsetLayout qmui_root;
    @Bind(R.id.iwv_wait)
    InviteWaitView iwv_wait;
    @Bind(R.id.ivlv_users)
    InviteChooseListView ivlv_users;
    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;

    /**
     * Read from the intent in initView; its type, id, icon, wait_time and choice_time drive the
     * rest of the screen.
     */
    SendInviteBean sendInviteBean;
    WsInviteParamsBean wsParams;

    CountDownTimer2 countDownHelper;

    /**
     * 是否有人接受邀请
     */
    boolean hasInvited = false;

    private Vibrator vibrator;

    boolean isInviting = false;
    /**
     * Total wait in seconds parsed from wait_time; formatWaitTime reads it.
     */
    long waitSeconds = 0;

    /**
     * Whole minutes as text; for example, choice_time "90" becomes "1" by integer division, and it
     * stays "0" when choice_time is empty.
     */
    String choiceTime = "0";

    /**
     * Scratch values written by formatWaitTime on every call.
     */
    int waitMinutes = 0;
    int waitSecondsPart = 0;

    /**
     * Static entry point that lets other classes in this package call sendChatInvite.
     */
    static void access$3300(InviteWaitActivity activity, String task_hall_id, String userId, ChatBusiness.ChatMode mode) {
        activity.sendChatInvite(task_hall_id, userId, mode);
    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_invite_wait;
    }

    @Override
    public void initSet() {

    }

    @Override
    public void initData() {
        // 显示当前用户头像
        iwv_wait.setAvatar(currentUser.getAvatar());
    }

    @Override
    public void initView() {
        // finish() only schedules closing, so the rest of initView still runs after it and needs
        // sendInviteBean to be non-null.
        tb_layout.setTitle("正在发送邀请");

        wsParams = (WsInviteParamsBean) getIntent().getSerializableExtra("wsParams");
        sendInviteBean = (SendInviteBean) getIntent().getSerializableExtra("sendInviteBean");

        if (wsParams == null) {
            finish();
        }

        // Types 5 and 6 get the quick-chat background and tip; every other type shows the regular
        // tip.
        if (sendInviteBean.type == 5 || sendInviteBean.type == 6) {
            qmui_root.setBackgroundResource(R.drawable.bg_quick_chat_wait);
            iwv_wait.setQucikChatTipVisible(true);
            iwv_wait.setTipVisible(false);
        } else {
            iwv_wait.setTipVisible(true);
            iwv_wait.setQucikChatTipVisible(false);
        }

        iwv_wait.setCancelTaskListener(() -> cancelInvite());

        vibrator = (Vibrator) getApplication().getSystemService(Service.VIBRATOR_SERVICE);

        addListeners();

        // Long.parseLong throws when wait_time is null or not a number.
        startCountDown(sendInviteBean.wait_time);

        if (StringUtils.isNotEmpty(sendInviteBean.choice_time)) {
            choiceTime = String.valueOf(Long.parseLong(sendInviteBean.choice_time) / 60);
        }

        // 通过WebSocket发送邀请参数
        WsManager.getInstance().send(JSON.toJSONString(wsParams));
        LogUtils.i("WebSocketManager" + JSON.toJSONString(wsParams));
    }

    private void addListeners() {
        ivlv_users.setOnInviteChooseListener(new InviteChooseListener(this));
    }

    /**
     * The timer counts down from waitSeconds * 1000 ms in 1000 ms ticks; "60" gives 60000 ms, or
     * 60 ticks.
     */
    public void startCountDown(String waitTime) {
        waitSeconds = Long.parseLong(waitTime);
        countDownHelper = new InviteCountdownTimer2(this, waitSeconds * 1000, 1000);
        countDownHelper.start();
    }

    /**
     * Pads each part to two digits: 125 seconds gives "02:05" and 600 gives "10:00". Minutes above
     * 99 are not cut, so 6000 seconds gives "100:00".
     */
    public String formatWaitTime() {
        waitMinutes = (int) (waitSeconds / 60);
        waitSecondsPart = (int) (waitSeconds % 60);
        return (waitMinutes > 9 ? waitMinutes + "" : "0" + waitMinutes) + ":" + (waitSecondsPart > 9 ? waitSecondsPart + "" : "0" + waitSecondsPart);
    }

    /**
     * The null check covers finish() running before startCountDown has created the timer.
     */
    public void stopCountDown() {
        if (countDownHelper != null) {
            countDownHelper.cancel();
        }
    }

    /**
     * 发送一对一邀请
     */
    final void requestChat(String task_hall_id, String userId, ChatBusiness.ChatMode mode) {
        // InviteChooseListener passes the chosen invitee first and the hall id second, so
        // task_hall_id holds the invitee and userId the hall; this.userId is the logged-in user.
        ServerApi.choseVoiceTrystUser(this, this.userId, userToken, task_hall_id, userId, new InviteSendCallback4(this, task_hall_id, userId));
    }

    /**
     * Reached through access$3300; InviteSendCallback3 receives the same two ids.
     */
    void sendChatInvite(String task_hall_id, String userId, ChatBusiness.ChatMode mode) {
        // Same argument order as requestChat, but this sends the request through
        // choseVideoTrystUser.
        ServerApi.choseVideoTrystUser(this, this.userId, userToken, task_hall_id, userId, new InviteSendCallback3(this, task_hall_id, userId));
    }

    /**
     * 选择邀请对象
     */
    protected void sendInviteToUsers(List<UserBean> users) {
        // 拼接用户ID
        StringBuilder builder = new StringBuilder();
        // Joins the ids with commas and then drops the trailing one: users 12 and 34 give "12,34,"
        // and then "12,34". An empty list sends nothing and shows a tip.
        for (UserBean user : users) {
            builder.append(user.getUser_id()).append(",");
        }
        if (builder.length() > 0) {
            String uids = builder.substring(0, builder.length() - 1);
            ServerApi.choseRealityTrystUser(this, this.userId, userToken, uids, sendInviteBean.id, new InviteWaitCallback(this));
        } else {
            showErrorTip("请选择邀约对象");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWsEvent(TextEvent textEvent) {
        logDebug(JSON.toJSONString(textEvent));
        BaseWsResult wsResult = JSON.parseObject(textEvent.text, BaseWsResult.class);
        // Vibrates 30 ms for every event, including error replies and message types the switch
        // ignores.
        vibrator.vibrate(30);
        if (wsResult.getCode() == 0) {
            switch (wsResult.msg_type) {
                //邀请人数
                case 1:
                // Types 1, 2, 3 and 7 all carry a count in num, which is added to the waiting
                // view; an empty num is skipped.
                case 2:
                case 3:
                case 7:
                    WsInviteBean inviteBean = JSON.parseObject(wsResult.getData().toString(), WsInviteBean.class);
                    if (StringUtils.isNotEmpty(inviteBean.num)) {
                        iwv_wait.addInviteNum(Integer.valueOf(inviteBean.num));
                    }
                    break;
                // showUserList runs before the user is added, so the list is visible and typed
                // before the first entry arrives.
                case 4:
                    // 有用户接受邀请
                    showUserList();
                    UserBean user = JSON.parseObject(wsResult.getData().toString(), UserBean.class);

                    ivlv_users.setType(sendInviteBean.type);
                    ivlv_users.setIcon(sendInviteBean.icon);
                    ivlv_users.addNewInviteUser(user);
                    break;
                // This branch opens the voice call first and then sets the chat data; case 6 sets
                // the data before launching the video call.
                case 5:
                    WsInviteBean inviteBean1 = JSON.parseObject(wsResult.getData().toString(), WsInviteBean.class);
                    if (inviteBean1.type == 4) {
                        hasInvited = true;
                        ChatData chatData = new ChatData(true, inviteBean1.user_id);
                        chatData.setTask_hall_id(sendInviteBean.id);
                        ActivityLauncher.openVoiceCall(getContext());
                        CallManager.getInstance().setChatData(chatData);
                        // finish is deferred through DelayRunner, not called right after launching
                        // the call screen.
                        new DelayRunner()
                                .runDelayed(() -> finish());
                    }
                    break;
                case 6:
                    WsInviteBean inviteBean2 = JSON.parseObject(wsResult.getData().toString(), WsInviteBean.class);
                    if (inviteBean2.type == 4) {
                        hasInvited = true;
                        ChatData chatData = new ChatData(true, inviteBean2.user_id);
                        chatData.setTask_hall_id(sendInviteBean.id);
                        CallManager.getInstance().setChatData(chatData);
                        ActivityLauncher.launchVideoCallInBackground(getContext());
                        new DelayRunner()
                                .runDelayed(() -> finish());
                    }
                    break;
            }
        } else {
            // Any non-zero code skips the switch; the message is shown only when it is non-empty.
            if (StringUtils.isNotEmpty(wsResult.getMsg())) {
                showToast(wsResult.getMsg());
            }
        }
    }

    /**
     * Only the first call swaps the waiting view for the user list. A call-start event in case 5
     * or 6 also sets hasInvited, after which this skips the swap.
     */
    private void showUserList() {
        if (!hasInvited) {
            iwv_wait.setVisibility(View.GONE);
            ivlv_users.setVisibility(View.VISIBLE);
            ivlv_users.setType(sendInviteBean.type);
        }
        hasInvited = true;
    }

    boolean hasCancelled = false;

    /**
     * hasCancelled is set even when no request is sent, so cancelTaskHall goes out at most once
     * per screen.
     */
    protected void cancelInvite() {
        if (!hasCancelled) {
            ServerApi.cancelTaskHall(this, userId, userToken, sendInviteBean.id, new InviteWaitResultCallback(this));
        }
        hasCancelled = true;
    }

    /**
     * The countdown is cancelled on every exit path that goes through finish, including the
     * delayed finish after a call starts.
     */
    @Override
    public void finish() {
        super.finish();
        stopCountDown();
    }

    @Override
    protected boolean handleBackKey(int keyCode, KeyEvent event) {
        // Pressing back sends the cancel request first and then defers to the base class for the
        // key's normal handling.
        if (!hasCancelled) {
            cancelInvite();
        }
        return super.handleBackKey(keyCode, event);
    }
}
