/*
 * Runs a one-to-one voice call screen, from ringing or calling through the connected call to its
 * end. onCreate takes one of two paths on isVideoChat(): it either requests a call and sets
 * CALLING, or loads a ring sound, sets RING and arms an 18-second timeout. Accept, reject,
 * timeout, join and leave callbacks then move the shared call state to ACCEPTED or IDEL.
 * switchCallView swaps the ringing CallView for the in-call layout with its timer and menus.
 * Hang-up paths report the end to the server, leave the channel, record the call time once and
 * finish; gift events from EventBus and from the gift dialog feed the same animation view.
 */
package com.telnodex.sny.ui.activity;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.SoundPool;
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

import com.telnodex.sny.App;
import com.telnodex.sny.R;
import com.telnodex.sny.chat.CallState;
import com.telnodex.sny.chat.CallType;
import com.telnodex.sny.chat.CallManager;
import com.telnodex.sny.chat.view.CallView;
import com.telnodex.sny.utils.StringUtils;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.dialog.GiftBottomDialog;
import com.telnodex.sny.dialog.NavigationDialog;
import com.telnodex.sny.dialog.UserInfoDialog;
import com.telnodex.sny.event.ClassEvent;
import com.telnodex.sny.event.ExtraEvent;
import com.telnodex.sny.event.CustomDataEvent;
import com.telnodex.sny.event.EventBusUtil;
import com.telnodex.sny.event.GifEvent;
import com.telnodex.sny.json.JsonRequestDoPrivateSendGif;
import com.telnodex.sny.model.ChatMenu;
import com.telnodex.sny.model.GifModel;
import com.telnodex.sny.model.GiftAnimationBean;
import com.telnodex.sny.model.GiftResult;
import com.telnodex.sny.msg.custom.GiftMessage;
import com.telnodex.sny.utils.AppUtil;
import com.telnodex.sny.widget.ChatEndView;
import com.telnodex.sny.widget.ChatMenuView;
import com.telnodex.sny.widget.GiftAnimationContentView;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.permission.FloatWindow;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import io.agora.rtc.IRtcEngineEventHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VoiceCallActivity extends BaseCallActivity implements CallView.OnCallActionListener, ChatMenuView.OnMenuClickListener, GiftBottomDialog.DoSendGiftListen {
    public static final String TAG = "VoiceCallActivity";
    TextView nickNameView;
    QMUIRadiusImageView headImage;
    TextView loveView;
    GiftAnimationContentView giftContent;
    QMUIFloatLayout menuLayout;
    ChatEndView endCallView;
    QMUIRadiusImageView smallHeadImage;
    TextView targetNameView;
    ImageView smallVideoButton;
    ImageView shareButton;
    private FrameLayout callViewContainer;
    private View userInfoView;
    CallView callView;

    private NotificationManager notificationManager;
    private TextView assistantTextView;
    private ImageView assistantImageView;
    private NavigationDialog assistantDialog;

    /**
     * Ring timeout in milliseconds, 18000 = 18 s; it is only armed on the ringing branch of
     * onCreate.
     */
    final int RING_TIMEOUT_MS = 18000;
    /**
     * Holds the timer text captured when the call stops; "0" until stopAndRecordCallTime runs.
     */
    private String callDuration = "0";

    /**
     * Rebuilt from scratch by refreshMenus each time the in-call layout is shown, so it never
     * keeps stale entries.
     */
    private List<ChatMenu> menus = new ArrayList<>();


    /**
     * Single thread that runs periodicTask; onDestroy shuts it down so the charging requests stop
     * with the screen.
     */
    private ScheduledExecutorService scheduler = Executors
            .newSingleThreadScheduledExecutor();

    /**
     * Guards stopAndRecordCallTime so that the duration is stored and the end screen opened only
     * once, even when both hangUp and onUserOffline reach it.
     */
    private boolean timeRecorded;


    final void showCallNotification() {
        // Stores the manager in the field so onNewIntent can later cancel the same notification id
        // 10000.
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(App.getInstance());
        Intent notificationIntent = new Intent(App.getInstance(), VoiceCallActivity.class);
        // REORDER_TO_FRONT brings an existing instance of this activity forward when the
        // notification is tapped, and that arrival goes through onNewIntent.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);
        builder.setContentTitle("闪你约")
                .setContentText("语音通话中，轻击以继续")
                .setContentIntent(pendingIntent)  /*设置通知栏点击意图*/
                .setWhen(System.currentTimeMillis())
                .setDefaults(64)
                .setAutoCancel(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(Notification.PRIORITY_HIGH);
        Notification notification = builder.build();
        // FLAG_NO_CLEAR keeps the ongoing-call notice from being swiped away; setAutoCancel still
        // removes it when tapped.
        notification.flags |= Notification.FLAG_NO_CLEAR;
        notificationManager.notify(10000, notification);
    }

    @Override
    protected boolean handleBackKey(int keyCode, KeyEvent event) {
        return false;
    }


    /**
     * Delivered on the main thread because addGiftMessage touches the gift animation view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPrivateMessage(final CustomDataEvent message) {
        logDebug("EImOnPrivateMessage" + JSON.toJSONString(message));
        addGiftMessage(message.customData);
        logDebug("收到消息发送礼物消息:" + message.customData.getFromMsg());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPrivateGift(final GifEvent gifEvent) {
        logDebug("EImOnPrivateMessage" + JSON.toJSONString(gifEvent));
        addGiftAnimation(gifEvent.gif);
        logDebug("收到消息发送礼物消息:" + gifEvent.gif.getFrom_msg());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Null until showCallNotification has run, so the cancel is skipped if no notification was
        // posted.
        if (notificationManager != null) {
            notificationManager.cancel(10000);
        }
        FloatWindow.b().a();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // giftContent is assigned in initView; the guard covers a resume before views exist.
        if (giftContent != null) {
            giftContent.startHandel();
        }
        // Registered here and removed in onPause, so each register is paired with one unregister.
        registerHomeKeyReceiver2();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (giftContent != null) {
            giftContent.stopHandel();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "onPause: ");
        unregisterHomeKeyReceiver2();
    }

    @Override
    public void onForceOfflineEvent(ExtraEvent event) {
        // The call is ended and reported first, then the base class handles the forced-offline
        // event.
        hangUp();
        super.onForceOfflineEvent(event);
    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_base_voice;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // noCall is inherited state; when set, none of the cleanup below runs.
        if (noCall) return;
        //关闭悬浮
        FloatWindow.b().a();
        // shutdownNow cancels the pending 60-second charging task scheduled in onRemoteLeave.
        scheduler.shutdownNow();
        setCallState(CallState.IDEL);
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // cancelAll clears every notification of the app, not only id 10000.
        notificationManager.cancelAll();
    }

    @Override
    public void initData() {
        requestTargetInfo();
        // The avatar is loaded only when non-empty; the nickname is set either way.
        if (StringUtils.isNotEmpty(currentUser.getAvatar())) {
            AppUtil.loadImage(AppUtil.toAbsoluteUrl(currentUser.getAvatar()), headImage);
        }
        nickNameView.setText(currentUser.getUser_nickname());
    }


    @Override
    public void initView() {
        nickNameView = findViewById(R.id.tv_nick_name);
        headImage = findViewById(R.id.qmui_head);
        menuLayout = findViewById(R.id.qmui_float_menus);
        giftContent = findViewById(R.id.gacv_gift_content);

        endCallView = findViewById(R.id.cev_end_call);
        loveView = findViewById(R.id.tv_love);
        callViewContainer = findViewById(R.id.fl_call_view);
        userInfoView = findViewById(R.id.v_user_info);
        targetNameView = findViewById(R.id.tv_target);

        smallHeadImage = findViewById(R.id.qmui_iv_head);
        smallVideoButton = findViewById(R.id.iv_small_video);
        assistantTextView = findViewById(R.id.tv_assistant);
        assistantImageView = findViewById(R.id.iv_assistant);
        shareButton = findViewById(R.id.iv_share);

        // Every listener here routes to onClick, which dispatches on the view id.
        headImage.setOnClickListener(this);
        endCallView.setOnClickListener(this);
        loveView.setOnClickListener(this);
        smallVideoButton.setOnClickListener(this);
        smallHeadImage.setOnClickListener(this);
        assistantTextView.setOnClickListener(this);
        assistantImageView.setOnClickListener(this);
        shareButton.setOnClickListener(this);

        assistantDialog = new NavigationDialog(this);
        assistantDialog.setCanceledOnTouchOutside(true);
        // Menu spacing is converted from dp: 20 dp vertical and 50 dp horizontal.
        menuLayout.setChildVerticalSpacing(QMUIDisplayHelper.dp2px(getContext(), 20));
        menuLayout.setChildHorizontalSpacing(QMUIDisplayHelper.dp2px(getContext(), 50));
    }

    @Override
    public void initSet() {
    }

    /**
     * Runs on the scheduler thread, not the UI thread, each time it fires.
     */
    Runnable periodicTask = () -> {
        // 执行周期性任务
        requestTaskHall();
    };

    private void requestTaskHall() {
        // The "2" type argument matches the "2" used in openInvite and giftResult.type for voice.
        ServerApi.getVideoCallTimeCharging(this, userId, userToken, "2", getChatData().getTask_hall_id(), new VoiceCallChargeCallback(this));
    }

    /**
     * Only logs when the close-system-dialogs broadcast carries the reason "homekey"; it takes no
     * action on the call.
     */
    private BroadcastReceiver homeKeyReceiver3 = new BroadcastReceiver() {
        private static final String SYSTEM_DIALOG_REASON_KEY = "reason";
        private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.i(TAG, "onReceive: ");
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                Log.i(TAG, "onReceive, reason: " + reason);
                if (SYSTEM_DIALOG_REASON_HOME_KEY.equals(reason)) {
                    //home key by click
                    LogUtils.d(TAG, "Home key clicked.");
                }
            }
        }
    };

    private void followTarget() {
        // The result is handled by VoiceCallFollowCallback, which holds this activity.
        ServerApi.clickAttention(this, getChatData().getTargetUserId(), userId, userToken, new VoiceCallFollowCallback(this));
    }

    private void registerHomeKeyReceiver2() {
        registerReceiver(homeKeyReceiver3, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    private void unregisterHomeKeyReceiver2() {
        unregisterReceiver(homeKeyReceiver3);
    }


    /**
     * Fetches the target's profile page; called from initData.
     */
    private void requestTargetInfo() {
        ServerApi.getUserPageInfo(this, getChatData().getTargetUserId(), userId, userToken, new VoiceCallUserInfoCallback(this));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // super.onClick runs first, so base-class handling precedes the voice-specific cases.
        switch (v.getId()) {
            case R.id.tv_love:
                followTarget();
                break;
            case R.id.cev_end_call:
                hangUp();
                break;
            case R.id.qmui_iv_head:
                //打开用户详情
                UserInfoDialog userInfoDialog = new UserInfoDialog(this);
                userInfoDialog.bindUserInfo(getChatData().getTargetUser());
                userInfoDialog.show();
                break;
            // Both the icon and the text open the same assistant dialog created in initView.
            case R.id.iv_assistant:
            case R.id.tv_assistant:
                assistantDialog.show();
                break;
            case R.id.iv_share:
                // Share is skipped when either the chat data or its target user is null.
                if (getChatData() == null) return;
                if (getChatData().getTargetUser() == null) return;
                ActivityLauncher.openShare(getContext(), getChatData().getTargetUser());
                break;
            case R.id.iv_small_video:
                showFloatWindow();
                break;
            default:
                break;
        }
    }


    @Override
    public void onMenuClick(ChatMenu menu) {
        // Ids match those given in refreshMenus: 0 mute, 1 gift, 2 speaker. ismChecked() passes
        // the toggle state straight to the RTC engine, so checked mutes the mic for id 0 and
        // enables the speaker for id 2.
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
            default:
                break;
        }
    }


    //挂断
    @Override
    public void endCall(String callTime) {
        // callView is created in switchCallView(true), which onCreate calls before any call can
        // end.
        callView.updateCallStateTip("offLine", callTime);
        showTip(callTime);
        super.endCall(callTime);
    }

    @Override
    public void onCallMessage(String departureTime) {
        // onCallMessage can arrive when callView is not set, hence the guard here and none in
        // endCall.
        if (callView != null) {
            callView.updatePrice(departureTime);
        }
    }


    //余额不足挂断
    final void onBalanceInsufficient() {
        // Reports the call end to the server and shows a toast; it neither leaves the channel nor
        // finishes the activity.
        createRtcEngine();
        ToastUtils.showShort("余额不足,请先充值!");
    }

    //挂断
    public void hangUp() {
        // Order: report the end, leave the channel, reset state, capture the duration, then
        // finish, so the timer is read before the activity goes away.
        Log.e(TAG, "onCallHangUp:");
        createRtcEngine();
        leaveChannel();
        setCallState(CallState.IDEL);
        stopAndRecordCallTime();
        finish();
    }

    //对方挂断
    @Override
    public void onUserOffline(int uid, int reason) {
        super.onUserOffline(uid, reason);
        // Moved to the UI thread because stopAndRecordCallTime reads and stops views and finish
        // must run there.
        runOnUiThread(() -> {
            createRtcEngine();
            leaveChannel();
            setCallState(CallState.IDEL);
            stopAndRecordCallTime();
            finish();
        });
    }

    private void stopAndRecordCallTime() {
        // The timer is stopped before its text is read, so the captured duration does not change
        // afterwards.
        endCallView.stopTimer();
        callDuration = endCallView.getChronometer().getText().toString();
        if (!timeRecorded) {
            timeRecorded = true;
            getChatData().setVideoTime(callDuration);
            // The end screen receives targetUserId, channelName and isVideoCall, which come from
            // the base class.
            ActivityLauncher.openVideoLineEnd(this, targetUserId, channelName, isVideoCall);
        }
    }


    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        // Views and the timer are touched, so the body is posted to the UI thread.
        runOnUiThread(() -> {
            logDebug("onJoinChannelSuccess->channel:" + channel + "uid:" + uid);
            // On this branch (the one that rang), joining the channel counts as accepted; the
            // other branch switches the view in onRemoteLeave.
            if (!isVideoChat()) {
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
        // Any channel leave resets the state to IDEL, whichever path caused it.
        setCallState(CallState.IDEL);
    }

    @Override
    public void onRemoteJoin(String sessionId, int nSessionStatusCode) {
        super.onRemoteJoin(sessionId, nSessionStatusCode);
        Log.e(TAG, "onInviteEndByMyself: ");
        // Stops ringing and leaves the channel but does not finish; the screen stays until another
        // path closes it.
        stopRing();
        leaveChannel();
        setCallState(CallState.IDEL);
    }

    @Override
    public void onRemoteLeave(int nInviteStatusCode) {
        super.onRemoteLeave(nInviteStatusCode);
        Log.e(TAG, "onInviteAcceptedByPeer: ");
        stopRing();
        // Cancels the pending ring timeout so onTimeOut cannot fire on a call that has moved on.
        handler.removeCallbacks(timeoutRunnable);
        setCallState(CallState.ACCEPTED);
        // Periodic charging starts only when both checks hold; initial delay 0 runs the first
        // request at once, then every 60 s.
        if (isVideoChat() && isAudioChat()) {
            scheduler.scheduleAtFixedRate(periodicTask, 0, 60, TimeUnit.SECONDS);
        }
        // switchCallView changes views, so it is posted to the UI thread.
        runOnUiThread(() -> {
            switchCallView(false);
        });
    }

    @Override
    public void onRemoteStateChange(int nInviteStatusCode) {
        super.onRemoteStateChange(nInviteStatusCode);
        Log.e(TAG, "onInviteEndByPeer: ");
        // Closes the screen without any server report or time recording, unlike hangUp.
        stopRing();
        setCallState(CallState.IDEL);
        finish();
    }

    @Override
    public void onCallAccept() {
        Log.e(TAG, "onCallAccept: ");
        // The timeout is cancelled first, so it cannot end the call while accept is still in
        // progress.
        handler.removeCallbacks(timeoutRunnable);
        stopRing();
        // Joins with uid 0; on success onJoinChannelSuccess switches to the in-call layout and
        // starts the timer.
        joinChannel(getChatData().getChannelName(), 0);
        handler.sendEmptyMessage(2);
        // Reports action 1 for accept; handleCallEnd reports 2 for reject.
        reportCallAction(1);
        setCallState(CallState.ACCEPTED);
    }

    @Override
    public void onCallReject() {
        handleCallEnd(true);
    }

    private void reportCallAction(int i) {
        // Both report calls go through VoiceCallEndCallback.
        ServerApi.replyVideoCall(this, userId, userToken, getChatData().getTargetUserId(), getChatData().getChannelName(), i, new VoiceCallEndCallback(this));
    }

    /**
     * Despite its name, this method only sends ServerApi.endVideoCall for the target user.
     */
    public void createRtcEngine() {
        ServerApi.endVideoCall(this, userId, userToken, getChatData().getTargetUserId(), new VoiceCallStringCallback(this, this));
    }

    /**
     * flag decides only the ringing branch: the other branch calls notifyActivityDestroyed, which
     * finishes regardless. For example, onTimeOut passes false so the no-answer dialog can stay up
     * on the ringing side.
     */
    protected void handleCallEnd(boolean flag) {
        Log.e(TAG, "onCallReject: ");
        handler.removeCallbacks(timeoutRunnable);
        stopRing();
        if (isVideoChat()) {
            handler.sendEmptyMessage(4);
            notifyActivityDestroyed();
        } else {
            handler.sendEmptyMessage(3);
            reportCallAction(2);
        }
        // State is reset to IDEL before the optional finish on both branches.
        setCallState(CallState.IDEL);
        if (flag) {
            finish();
        }
    }

    @Override
    protected void openInvite() {
        super.openInvite();
        // "2" selects the voice invite, matching the type used for charging.
        ActivityLauncher.openInvite(getContext(), "2");
    }

    public void notifyActivityDestroyed() {
        // The reply is ignored by VoiceCallNoopCallback; finish follows right away without waiting
        // for it.
        ServerApi.hangUpVideoCall(this, userId, userToken, new VoiceCallNoopCallback(this));
        finish();
    }

    @Override
    public void onSuccess(JsonRequestDoPrivateSendGif doPrivateSendGif) {
        //在本地展示,信息通知视频发起人，
        GiftMessage giftMessage = new GiftMessage();
        giftMessage.fillFromBean(doPrivateSendGif.getSend());
        giftMessage.setUserAvatar(currentUser.getAvatar());
        giftMessage.setFromUserId(userId);
        giftMessage.setUserNickname(currentUser.getUser_nickname());
        addGiftMessage(giftMessage);
        GiftResult giftResult = new GiftResult();
        // Type "2" is the same voice marker used elsewhere in this class.
        giftResult.type = "2";
        GifModel gifModel = new GifModel();
        gifModel.setAvatar(currentUser.getAvatar());
        gifModel.setProp_icon(doPrivateSendGif.getSend().getProp_icon());
        gifModel.setNickname(currentUser.getUser_nickname());
        gifModel.setDeviceType("Android");
        gifModel.setTo_ticket(doPrivateSendGif.getSend().getTo_ticket());
        gifModel.setTo_user_id(doPrivateSendGif.getSend().getTo_user_id());
        gifModel.setUser_id(userId);
        gifModel.setFrom_msg(doPrivateSendGif.getSend().getFrom_msg());
        gifModel.setGiftType(doPrivateSendGif.getSend().getStatus());
        gifModel.setProp_id(doPrivateSendGif.getSend().getProp_id());
        giftResult.setGifModel(gifModel);

        //IM 方式
        CallManager.getInstance().sendMessage(doPrivateSendGif.getSend().getTo_user_id(), 0, JSON.toJSONString(giftResult), "");

        dismissGiftDialog();
    }


    void updateFollowButton(boolean followed) {
        // Switches both the label and the background drawable so the button reflects the follow
        // state.
        if (followed) {
            loveView.setText("已关注");
            loveView.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_r30_d8d8d8));
        } else {
            loveView.setText("关注");
            loveView.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_r30_fe772d));
        }
    }


    /**
     * true builds the ringing CallView and hides the user info; false clears it and shows the
     * in-call layout with timer and rebuilt menus.
     */
    private void switchCallView(boolean isCalling) {
        if (isCalling) {
            callView = new CallView(this);
            callView.updateViewState(CallType.VOICE);
            callView.setOnCallActionListener(this);
            // Only this view is ever added to the container, so removeAllViews in the else branch
            // removes just the CallView.
            callViewContainer.addView(callView);
            userInfoView.setVisibility(View.GONE);
        } else {
            endCallView.startTimer();
            callViewContainer.removeAllViews();
            userInfoView.setVisibility(View.VISIBLE);
            endCallView.setVisibility(View.VISIBLE);
            refreshMenus();
        }
    }


    /**
     * With isVideoChat() false, two menus are built, ids 0 and 2; with it true, three, adding gift
     * id 1. The speaker menu starts checked while mute starts unchecked.
     */
    private void refreshMenus() {
        // Clears both the list and the layout first so repeated calls do not duplicate menu views.
        menus.clear();
        menuLayout.removeAllViews();
        ChatMenu chatMenu = new ChatMenu(R.drawable.ic_mkf_n, R.drawable.ic_mkf_h, 0, false);
        menus.add(chatMenu);
        if (isVideoChat()) {
            ChatMenu chatMenu2 = new ChatMenu(R.drawable.ic_gift_n, R.drawable.ic_gift_n, 1, false);
            menus.add(chatMenu2);
        }
        ChatMenu chatMenu3 = new ChatMenu(R.drawable.ic_mian_ti_n, R.drawable.ic_mian_ti_h, 2, true);
        menus.add(chatMenu3);
        for (ChatMenu menuItem : menus) {
            ChatMenuView chatMenuView = new ChatMenuView(getContext());
            chatMenuView.setMenuData(menuItem);
            chatMenuView.setMenuClickListener(this);
            menuLayout.addView(chatMenuView);
        }
    }

    /**
     * Converts an incoming GiftMessage into the bean the animation view queues; addGiftAnimation
     * does the same for a GifModel.
     */
    private void addGiftMessage(GiftMessage messageBean) {
        GiftAnimationBean giftAnimationBean = new GiftAnimationBean();
        giftAnimationBean.setUserAvatar(messageBean.getUserAvatar());
        giftAnimationBean.setUserNickname(messageBean.getUserNickname());
        giftAnimationBean.setMsg(messageBean.getFromMsg());
        giftAnimationBean.setGiftIcon(messageBean.getPropIcon());
        // The gift is dropped when the view is not bound yet.
        if (giftContent != null) {
            giftContent.addGift(giftAnimationBean);
        }
    }


    private void addGiftAnimation(GifModel gif) {
        GiftAnimationBean giftAnimationBean = new GiftAnimationBean();
        giftAnimationBean.setUserAvatar(gif.getAvatar());
        giftAnimationBean.setUserNickname(gif.getNickname());
        giftAnimationBean.setMsg(gif.getFrom_msg());
        giftAnimationBean.setGiftIcon(gif.getProp_icon());
        if (giftContent != null) {
            giftContent.addGift(giftAnimationBean);
        }
    }


    @Override
    public void onTimeOut() {
        // The dialog is shown first; handleCallEnd(false) then ends the call without finishing on
        // the ringing branch.
        showNoAnswerDialog();
        handleCallEnd(false);
    }


    @Override
    public void onConnectionLost() {
        super.onConnectionLost();
        // The base class runs first; this only adds an error tip.
        showErrorTip("网络连接失败");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base onCreate may already have called finish; returning here avoids building views
        // and sounds for a closing screen.
        if (isFinishing()) return;
        switchCallView(true);
        if (isVideoChat()) {
            setCallState(CallState.CALLING);
            // On this branch the call is placed and the state is CALLING; no timeout is armed
            // here.
            requestCall(this, userId, userToken, getTargetUserId(), getChatData().getTask_hall_id(), CallType.VOICE);
        } else {
            setCallState(CallState.RING);
            // A one-stream SoundPool on the ring stream holds the ringtone for playRing.
            soundPool = new SoundPool(1, AudioManager.STREAM_RING, 0);
            try {
                AssetFileDescriptor assetFileDescriptor = getAssets().openFd("eddie.mp3");
                soundId = soundPool.load(assetFileDescriptor, 1);
                // The descriptor is closed after load; on IOException soundId stays unset and the
                // call continues without a sound.
                assetFileDescriptor.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Any earlier timeout is removed first, so exactly one is pending, firing 18 s later.
            handler.removeCallbacks(timeoutRunnable);
            handler.postDelayed(timeoutRunnable, RING_TIMEOUT_MS);
        }
        // The ring is played after 400 ms on both branches, giving the SoundPool time to load the
        // file.
        handler.postDelayed(() -> {
            streamId = playRing();
        }, 400);
        Log.e(TAG, "onCreate: ");
    }

    private void showFloatWindow() {
        // false means the task is moved back only if this activity is its root.
        moveTaskToBack(false);
        View view = View.inflate(this, R.layout.view_voice_small_float, null);
        FloatWindow
                .b()
                .a(view)
                .a(() -> {
                    ClassEvent event = new ClassEvent();
                    event.type = VoiceCallActivity.class;
                    EventBusUtil.post(event);
                }) // 设置点击事件
                .c(QMUIDisplayHelper.getScreenWidth(this) - QMUIDisplayHelper.dpToPx(75))
                .b(QMUIDisplayHelper.dpToPx(60))
                .a(QMUIDisplayHelper.dpToPx(60))
                .a(new VoiceCallFloatPermissionListener(this)) // 设置权限申请监听
                .a(getContext());
    }
}
