/*
 * Runs the voice-call screen for both sides of a call. In onCreate the caller starts the call and
 * plays an outgoing tone, while the callee plays the ringtone with a timeout. Acceptance arrives
 * through onInviteAcceptedByPeer for the caller, or onCallAccept followed by onJoinChannelSuccess
 * for the callee. Either route swaps the CallView for the in-call layout, starts the timer and
 * builds the menu; a billing caller also gets a 60-second server task. Ending through hangUp or
 * onUserOffline reports to the server, leaves the channel, saves the record once and finishes.
 * Gifts arrive through EventBus subscribers and the send-success callback, and all are animated in
 * giftContainer.
 */
package com.obvitec.otochat.ui.activity;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ba;
import com.blankj.utilcode.util.z;
import com.obvitec.otochat.App;
import com.obvitec.otochat.chat.CallState;
import com.obvitec.otochat.chat.CallType;
import com.obvitec.otochat.chat.ChatManager;
import com.obvitec.otochat.chat.view.CallView;
import com.obvitec.otochat.common.api.ApiUtils;
import com.obvitec.otochat.common.api.ApiRequests;
import com.obvitec.otochat.common.ActivityRouter;
import com.obvitec.otochat.dialog.GiftBottomDialog;
import com.obvitec.otochat.dialog.AssistantDialog;
import com.obvitec.otochat.dialog.UserInfoDialog;
import com.obvitec.otochat.event.PrivateGiftEvent;
import com.obvitec.otochat.event.EventBusHelper;
import com.obvitec.otochat.event.ActivityOpenEvent;
import com.obvitec.otochat.event.PrivateGiftSentEvent;
import com.obvitec.otochat.json.JsonRequestDoPrivateSendGif;
import com.obvitec.otochat.model.ChatMenu;
import com.obvitec.otochat.model.GifModel;
import com.obvitec.otochat.model.GiftAnimationBean;
import com.obvitec.otochat.model.GiftResult;
import com.obvitec.otochat.msg.custom.GiftMessage;
import com.obvitec.otochat.utils.ImageLoader;
import com.obvitec.otochat.widget.ChatEndView;
import com.obvitec.otochat.widget.ChatMenuView;
import com.obvitec.otochat.widget.GiftAnimationContentView;
import com.permission.FloatWindow;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VoiceCallActivity extends BaseCallActivity implements CallView.OnCallActionListener, ChatMenuView.OnMenuClickListener, GiftBottomDialog.DoSendGiftListen {
    public static final String TAG = "VoiceCallActivity";
    /**
     * How long the callee's ring lasts before timeoutTask runs: 18000 ms is 18 seconds. Only the
     * non-caller branch of onCreate uses it.
     */
    final int ringTimeoutMs = 18000;
    /**
     * One background thread that runs priceTask while a billed call is up. Because it is a
     * separate thread, requestTaskHall runs off the UI thread. shutdownNow in onDestroy stops
     * further runs.
     */
    private ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    /**
     * Scheduled by onInviteAcceptedByPeer at a fixed 60-second rate with no initial delay. A
     * 5-minute call therefore posts the task-hall event at 0, 60, 120, 180 and 240 seconds.
     */
    Runnable priceTask = () -> requestTaskHall();
    CallView callView;
    TextView nickNameText;
    QMUIRadiusImageView headImage;
    QMUIFloatLayout menuLayout;
    GiftAnimationContentView giftContainer;
    ChatEndView endCallView;
    TextView loveText;
    TextView targetNameText;
    QMUIRadiusImageView smallHeadImage;
    ImageView smallVideoIcon;
    private FrameLayout callViewContainer;
    private View userInfoView;
    private NotificationManager notificationManager;
    private TextView assistantText;
    private ImageView assistantIcon;
    private AssistantDialog assistantDialog;
    /*通话时长*/
    private String callDuration = "0";
    /**
     * Guards saveCallRecord so the call-detail screen opens only once. Both hangUp and
     * onUserOffline can reach saveCallRecord for the same call.
     */
    private boolean recordSaved = false;
    private List<ChatMenu> menus = new ArrayList<>();
    /*用于监听点击Home键的广播接收者*/
    private BroadcastReceiver homeKeyReceiver = new BroadcastReceiver() {
        private static final String REASON_EXTRA = "reason";
        private static final String HOME_KEY_VALUE = "homekey";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.i(TAG, "onReceive: ");

            // Only ACTION_CLOSE_SYSTEM_DIALOGS is registered for, and only its "homekey" reason is
            // logged. Nothing else in the call reacts to the Home key.
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(REASON_EXTRA);
                Log.i(TAG, "onReceive, reason: " + reason);
                if (HOME_KEY_VALUE.equals(reason)) {
                    z.d(TAG, "Home key clicked.");
                }
            }
        }
    };

    /**
     * Sends a status code for this channel and target. Within this class, 1 is sent on accept and
     * 2 when the callee rejects.
     */
    private void reportCallStatus(int code) {
        ApiRequests.postCallEvent(this, userId, token, getCallInfo().getTargetUserId(), getCallInfo().getChannelName(), code, new CallStatusCallback(this));
    }

    /**
     * Clears both the model list and the child views first, so repeated calls do not stack
     * duplicate buttons. A caller gets four entries with ids 0, 1, 2 and 4. A callee gets three
     * entries, 0, 2 and 4, because the gift entry is caller-only. onMenuClick dispatches on these
     * ids.
     */
    private void rebuildMenus() {
        menus.clear();
        menuLayout.removeAllViews();
        ChatMenu muteAudioMenu = new ChatMenu(R.drawable.ic_mkf_n, R.drawable.ic_mkf_h, 0, false);
        menus.add(muteAudioMenu);
        if (isCaller()) {
            ChatMenu giftMenu = new ChatMenu(R.drawable.ic_gift_n, R.drawable.ic_gift_n, 1, false);
            menus.add(giftMenu);
        }
        // The speaker entry is the only one built with true as its last argument. Its checked
        // state is what onMenuClick passes to setEnableSpeakerphone.
        ChatMenu muteSpeakMenu = new ChatMenu(R.drawable.ic_mian_ti_n, R.drawable.ic_mian_ti_h, 2, true);
        menus.add(muteSpeakMenu);
        ChatMenu reportMenu = new ChatMenu(R.drawable.ic_ju_bao_n, R.drawable.ic_ju_bao_n, 4, false);
        menus.add(reportMenu);

        for (ChatMenu menu : menus) {
            ChatMenuView menuView = new ChatMenuView(getContext());
            menuView.setMenuData(menu);
            menuView.setMenuClickListener(this);
            menuLayout.addView(menuView);
        }
    }

    /**
     * Posts a high-priority notification titled "示例语音" with the text "voice call in progress, tap
     * to continue". Tapping it relaunches this activity with NEW_TASK and REORDER_TO_FRONT, so an
     * existing instance is brought forward and receives onNewIntent. The notification manager is
     * only stored here, so onNewIntent can cancel id 10000 only after this has run.
     */
    final void showCallNotification() {
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(App.getInstance());
        Intent intent = new Intent(App.getInstance(), VoiceCallActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
        builder.setContentTitle("示例语音")
                .setContentText("语音通话中，轻击以继续")
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .setDefaults(64)
                .setAutoCancel(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        Notification notification = builder.build();
        // FLAG_NO_CLEAR is set on the built Notification, so a clear-all from the shade leaves it
        // in place while the call runs.
        notification.flags |= Notification.FLAG_NO_CLEAR;
        notificationManager.notify(10000, notification);
    }

    /**
     * Reports the hang-up to the server before showing "余额不足,请先充值!", which means the balance is
     * insufficient and the user should recharge first.
     */
    final void showInsufficientBalance() {
        notifyHangUp();
        ba.c("余额不足,请先充值!");
    }

    private void followTarget() {
        ApiRequests.followUser(this, getCallInfo().getTargetUserId(), userId, token, new FollowCallback(this));
    }

    private void registerHomeKeyReceiver() {
        registerReceiver(homeKeyReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    private void loadTargetUserInfo() {
        ApiRequests.getUserInfo(this, getCallInfo().getTargetUserId(), userId, token, new UserInfoCallback(this));
    }

    /**
     * Stops the timer and copies the chronometer's displayed text into callDuration on every call.
     * The synchronized test-and-set lets only the first caller store the time and open the detail
     * screen. Later calls from another end path see recordSaved already true and do nothing more.
     */
    private void saveCallRecord() {
        endCallView.stopTimer();
        callDuration = endCallView.getChronometer().getText().toString();
        boolean first;
        synchronized (this) {
            first = !recordSaved;
            recordSaved = true;
        }
        if (first) {
            getCallInfo().setVideoTime(callDuration);
            ActivityRouter.openCallDetail(this, callSource, callInfo, callFrom);
        }
    }

    /**
     * Sends the task to the back and builds a small floating view from view_voice_small_float. The
     * lambda handed to the builder posts an ActivityOpenEvent naming this class. The horizontal
     * offset is the screen width minus 75 dp; on a 1080 px screen at 3x density that is 1080 - 225
     * = 855 px.
     */
    private void showFloatWindow() {
        moveTaskToBack(false);
        View v = View.inflate(this, R.layout.view_voice_small_float, null);
        FloatWindow
                .b()
                .a(v)
                .a(() -> {
                    ActivityOpenEvent mActivityOpenEvent = new ActivityOpenEvent();
                    mActivityOpenEvent.targetClass = VoiceCallActivity.class;
                    EventBusHelper.post(mActivityOpenEvent);
                })
                .c(QMUIDisplayHelper.getScreenWidth(this) - QMUIDisplayHelper.dpToPx(75))
                .b(QMUIDisplayHelper.dpToPx(60))
                .a(QMUIDisplayHelper.dpToPx(60))
                .a(new FloatWindowCallback(this))
                .a(getContext());
    }

    /**
     * Runs on the scheduler thread through priceTask. It sends type "2" with the call's task-hall
     * id.
     */
    private void requestTaskHall() {
        ApiRequests.postTaskHallEvent(this, userId, token, "2", getCallInfo().getTask_hall_id(), new TaskHallCallback(this));
    }

    /**
     * Paired with registerHomeKeyReceiver in onResume. The receiver is registered only while the
     * activity is resumed, so each unregister matches an earlier register.
     */
    private void unregisterHomeKeyReceiver() {
        unregisterReceiver(homeKeyReceiver);
    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_base_voice;
    }

    @Override
    public void initSet() {

    }

    @Override
    public void hangUpByLocal() {
        // Reports the local hang-up and finishes immediately, without waiting for the server
        // response.
        ApiRequests.hangUpCall(this, userId, token, new HangUpCallback(this));
        finish();
    }

    public void notifyHangUp() {
        ApiRequests.reportHangUp(this, userId, token, getCallInfo().getTargetUserId(), new EndCallCallback(this, this));
    }

    /**
     * Caller-side acceptance. It cancels the ring timeout, unmutes audio in both directions, and
     * starts billing only for a caller on a billed call. The view swap is posted to the UI thread
     * because the callback may arrive on another thread.
     */
    @Override
    public void onInviteAcceptedByPeer(int rtnMessageId) {
        super.onInviteAcceptedByPeer(rtnMessageId);
        Log.e(TAG, "onInviteAcceptedByPeer: ");
        stopRinging();
        handler.removeCallbacks(timeoutTask);
        setCallState(CallState.ACCEPTED);
        muteAudio(false);
        if (isCaller() && isBilling()) {
            scheduler.scheduleAtFixedRate(priceTask, 0, 60, TimeUnit.SECONDS);
        }
        runOnUiThread(() -> switchCallView(false));
    }

    @Override
    public void onInviteEndByPeer(int rtnMessageId) {
        // Mutes local and remote audio before finishing, so nothing is heard while the activity
        // tears down.
        super.onInviteEndByPeer(rtnMessageId);
        Log.e(TAG, "onInviteEndByPeer: ");
        stopRinging();
        muteAudio(true);
        setCallState(CallState.IDEL);
        finish();
    }

    /**
     * The order is report, leave channel, save record, then finish. The record is saved while the
     * chronometer view still exists, so its text can be read before the activity goes away.
     */
    public void hangUp() {
        Log.e(TAG, "onCallHangUp:");
        notifyHangUp();
        leaveChannel();
        saveCallRecord();
        finish();
    }

    @Override
    public void onPriceUpdated(String remainMinutes) {
        if (this.callView != null) {
            this.callView.updatePrice(remainMinutes);
        }
    }

    @Override
    public void onPeerOffline(String message) {
        // The tip is updated and handlePeerOffline runs before the base class handles the event.
        callView.updateCallStateTip("offLine", message);
        handlePeerOffline(message);
        super.onPeerOffline(message);
    }

    @Override
    public void initData() {
        // The request result is handled by UserInfoCallback. The avatar is loaded only when
        // non-empty, but the nickname is set either way.
        loadTargetUserInfo();
        if (ApiUtils.isNotEmpty(peerUser.getAvatar())) {
            ImageLoader.display(ImageLoader.buildUrl(peerUser.getAvatar()), headImage);
        }
        nickNameText.setText(peerUser.getUser_nickname());
    }

    @Override
    public void initView() {
        nickNameText = (TextView) findViewById(R.id.tv_nick_name);
        headImage = (QMUIRadiusImageView) findViewById(R.id.qmui_head);
        menuLayout = (QMUIFloatLayout) findViewById(R.id.qmui_float_menus);
        giftContainer = (GiftAnimationContentView) findViewById(R.id.gacv_gift_content);
        endCallView = (ChatEndView) findViewById(R.id.cev_end_call);
        loveText = (TextView) findViewById(R.id.tv_love);
        callViewContainer = (FrameLayout) findViewById(R.id.fl_call_view);
        userInfoView = findViewById(R.id.v_user_info);
        targetNameText = (TextView) findViewById(R.id.tv_target);
        smallHeadImage = (QMUIRadiusImageView) findViewById(R.id.qmui_iv_head);
        smallVideoIcon = (ImageView) findViewById(R.id.iv_small_video);
        assistantText = (TextView) findViewById(R.id.tv_assistant);
        assistantIcon = (ImageView) findViewById(R.id.iv_assistant);

        // headImage, the large avatar, has no case in onClick, so its click reaches only
        // super.onClick. The small avatar, qmui_iv_head, is the one that opens the user dialog.
        headImage.setOnClickListener(this);
        endCallView.setOnClickListener(this);
        loveText.setOnClickListener(this);
        smallVideoIcon.setOnClickListener(this);
        smallHeadImage.setOnClickListener(this);
        assistantText.setOnClickListener(this);
        assistantIcon.setOnClickListener(this);

        assistantDialog = new AssistantDialog(this);
        assistantDialog.setCanceledOnTouchOutside(true);

        // 20 dp row spacing and 50 dp column spacing for the buttons that rebuildMenus adds.
        menuLayout.setChildVerticalSpacing(QMUIDisplayHelper.dpToPx(getContext(), 20));
        menuLayout.setChildHorizontalSpacing(QMUIDisplayHelper.dpToPx(getContext(), 50));
    }

    @Override
    public void onCallAccept() {
        Log.e(TAG, "onCallAccept: ");
        handler.removeCallbacks(timeoutTask);
        stopRinging();
        joinChannel(getCallInfo().getChannelName(), 0);
        handler.sendEmptyMessage(2);
        reportCallStatus(1);
        setCallState(CallState.ACCEPTED);
    }

    @Override
    public void onCallReject() {
        Log.e(TAG, "onCallReject: ");
        handler.removeCallbacks(timeoutTask);
        stopRinging();
        if (isCaller()) {
            handler.sendEmptyMessage(4);
            hangUpByLocal();
        } else {
            handler.sendEmptyMessage(3);
            reportCallStatus(2);
        }
        setCallState(CallState.IDEL);
        finish();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.qmui_iv_head:
                UserInfoDialog dialog = new UserInfoDialog(this);
                dialog.setUser(getCallInfo().getTargetUser());
                dialog.show();
                break;
            case R.id.cev_end_call:
                hangUp();
                break;
            case R.id.tv_love:
                followTarget();
                break;
            case R.id.iv_small_video:
                // Passing true moves the whole task to the back, not just this activity.
                moveTaskToBack(true);
                break;
            case R.id.tv_assistant:
                assistantDialog.show();
                break;
            case R.id.iv_assistant:
                assistantDialog.show();
                break;
        }
    }

    @Override
    public void onConnectionLost() {
        super.onConnectionLost();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Caller and callee both start on the CallView. For the caller, the outgoing sound is
        // loaded into a single-stream SoundPool and played 800 ms after startCall, giving the load
        // time to finish.
        super.onCreate(savedInstanceState);
        switchCallView(true);
        if (isCaller()) {
            setCallState(CallState.CALLING);
            soundPool = new SoundPool(1, AudioManager.STREAM_RING, 0);
            outgoingSoundId = soundPool.load(this, R.raw.outgoing, 1);
            startCall(this, userId, token, getRtcUid(), getCallInfo().getTask_hall_id(), CallType.VOICE);
            handler.postDelayed(() -> outgoingStreamId = playOutgoingSound(), 800);
        } else {
            setCallState(CallState.RING);
            // The callee switches audio to ringtone mode with the speaker on, then replaces any
            // pending timeout with a fresh one of ringTimeoutMs.
            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
            audioManager.setMode(AudioManager.MODE_RINGTONE);
            audioManager.setSpeakerphoneOn(true);
            ringtone = RingtoneManager.getRingtone(this, uri);
            ringtone.play();
            handler.removeCallbacks(timeoutTask);
            handler.postDelayed(timeoutTask, ringTimeoutMs);
        }
        Log.e(TAG, "onCreate: ");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdownNow cancels the fixed-rate billing task, so requestTaskHall stops after the
        // activity is gone.
        FloatWindow.b().a();
        scheduler.shutdownNow();
        setCallState(CallState.IDEL);
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        runOnUiThread(() -> {
            logMessage("onJoinChannelSuccess->channel:" + channel + "uid:" + uid);
            if (!isCaller()) {
                setCallState(CallState.ACCEPTED);
                switchCallView(false);
                endCallView.startTimer();
            }
        });
    }

    @Override
    public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
        super.onLeaveChannel(stats);
        Log.e(TAG, "onLeaveChannel: ");
        setCallState(CallState.IDEL);
    }

    @Override
    public void onMenuClick(ChatMenu menu) {
        switch (menu.getmMenuId()) {
            case 0:
                getRtcEngine().muteLocalAudioStream(menu.ismChecked());
                break;
            case 1:
                showGiftDialog();
                break;
            case 2:
                getRtcEngine().setEnableSpeakerphone(menu.ismChecked());
                break;
            case 3:
                break;
            case 4:
                ActivityRouter.openUserProfile(this, getCallInfo().getTargetUserId());
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // notificationManager is non-null only if showCallNotification ran. In that case, coming
        // back here removes the ongoing notification posted with the same id, 10000.
        if (null != notificationManager) {
            notificationManager.cancel(10000);
        }
        FloatWindow.b().a();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "onPause: ");
        unregisterHomeKeyReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Gift animations are started on resume and stopped on stop. The null check covers the
        // gift container not being set yet.
        if (giftContainer != null)
            giftContainer.startHandel();
        registerHomeKeyReceiver();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (giftContainer != null)
            giftContainer.stopHandel();
    }

    @Override
    public void onSuccess(JsonRequestDoPrivateSendGif response) {
        GiftMessage mGiftMessage = new GiftMessage();
        mGiftMessage.setSend(response.getSend());
        mGiftMessage.setAvatar(peerUser.getAvatar());
        mGiftMessage.setUserId(userId);
        mGiftMessage.setNickname(peerUser.getUser_nickname());
        addGiftFromMessage(mGiftMessage);
        GiftResult<GifModel> giftResult = new GiftResult<>();
        giftResult.type = "2";
        GifModel gifModel = new GifModel();
        gifModel.setAvatar(peerUser.getAvatar());
        gifModel.setProp_icon(response.getSend().getProp_icon());
        gifModel.setNickname(peerUser.getUser_nickname());
        gifModel.setDeviceType("Android");
        gifModel.setTo_ticket(response.getSend().getTo_ticket());
        gifModel.setTo_user_id(response.getSend().getTo_user_id());
        gifModel.setUser_id(userId);
        gifModel.setFrom_msg(response.getSend().getFrom_msg());
        gifModel.setGiftType(response.getSend().getStatus());
        gifModel.setProp_id(response.getSend().getProp_id());

        giftResult.setGifModel(gifModel);
        ChatManager.getInstance().sendCustomMessage(response.getSend().getTo_user_id(), 0, JSON.toJSONString(giftResult), "");
        refreshGiftInfo();
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        super.onUserOffline(uid, reason);
        notifyHangUp();
        leaveChannel();
        setCallState(CallState.IDEL);
        saveCallRecord();
        finish();
    }

    private void setFollowState(boolean isFollowed) {
        if (isFollowed) {
            loveText.setText("已关注");
            loveText.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_r30_d8d8d8));
        } else {
            loveText.setText("关注");
            loveText.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_r30_fe772d));
        }
    }

    /**
     * true adds a new CallView and hides the user info. false removes the CallView, shows user
     * info and the end-call bar, starts the timer and rebuilds the menu buttons for the current
     * role.
     */
    private void switchCallView(boolean isCallView) {
        if (isCallView) {
            callView = new CallView(this);
            callView.updateViewState(CallType.VOICE);
            callView.setOnCallActionListener(this);
            callViewContainer.addView(callView);
            userInfoView.setVisibility(View.GONE);
        } else {
            endCallView.startTimer();
            callViewContainer.removeAllViews();
            userInfoView.setVisibility(View.VISIBLE);
            endCallView.setVisibility(View.VISIBLE);
            rebuildMenus();
        }
    }

    /**
     * Muting silences both directions and also turns off the default speaker route. Unmuting does
     * not change the route back.
     */
    private void muteAudio(boolean muted) {
        getRtcEngine().muteLocalAudioStream(muted);
        getRtcEngine().muteAllRemoteAudioStreams(muted);
        if (muted) {
            getRtcEngine().setDefaultAudioRoutetoSpeakerphone(false);
        }
    }

    /**
     * Copies the sender fields and gift icon into an animation bean. Calls before giftContainer is
     * bound are dropped.
     */
    private void addGiftFromMessage(GiftMessage giftMessage) {
        GiftAnimationBean mGiftAnimationBean = new GiftAnimationBean();
        mGiftAnimationBean.setUserAvatar(giftMessage.getAvatar());
        mGiftAnimationBean.setUserNickname(giftMessage.getNickname());
        mGiftAnimationBean.setMsg(giftMessage.getMsg());
        mGiftAnimationBean.setGiftIcon(giftMessage.getGiftIcon());
        if (giftContainer != null)
            giftContainer.addGift(mGiftAnimationBean);
    }

    @Override
    public void onInviteEndByMyself(String channelName, int rtnMessageId) {
        super.onInviteEndByMyself(channelName, rtnMessageId);
        Log.e(TAG, "onInviteEndByMyself: ");
        stopRinging();
        leaveChannel();
        setCallState(CallState.IDEL);
    }

    /**
     * Same mapping as addGiftFromMessage, except the message comes from getFrom_msg and the icon
     * from getProp_icon.
     */
    private void addGiftFromModel(GifModel gifModel) {
        GiftAnimationBean mGiftAnimationBean = new GiftAnimationBean();
        mGiftAnimationBean.setUserAvatar(gifModel.getAvatar());
        mGiftAnimationBean.setUserNickname(gifModel.getNickname());
        mGiftAnimationBean.setMsg(gifModel.getFrom_msg());
        mGiftAnimationBean.setGiftIcon(gifModel.getProp_icon());
        if (giftContainer != null)
            giftContainer.addGift(mGiftAnimationBean);
    }

    /**
     * Delivered on the main thread, so addGiftFromMessage can touch the gift view directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftMessageEvent(PrivateGiftEvent event) {
        logMessage("EImOnPrivateMessage" + JSON.toJSONString(event));
        addGiftFromMessage(event.giftMessage);
        logMessage("收到消息发送礼物消息:" + event.giftMessage.getMsg());
    }

    /**
     * Also delivered on the main thread. The GifModel payload goes through addGiftFromModel
     * instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftSentEvent(PrivateGiftSentEvent event) {
        logMessage("EImOnPrivateMessage" + JSON.toJSONString(event));
        addGiftFromModel(event.gifModel);
        logMessage("收到消息发送礼物消息:" + event.gifModel.getFrom_msg());
    }

    @Override
    protected boolean handleKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
