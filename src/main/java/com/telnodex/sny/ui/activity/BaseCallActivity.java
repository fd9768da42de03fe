/*
 * Base screen for one-to-one calls that reads shared call data and state from the CallManager
 * singleton and lazily creates one Agora RtcEngine. onCreate registers the screen with CallHelper
 * for engine callbacks, and CallEvent posts arrive on the main thread and are routed to hook
 * methods that subclasses can override. Server requests go through ServerApi with callback objects
 * that hold this activity. onCreate needs chat data with a target user id; without it the screen
 * closes and sets noCall so onDestroy skips teardown. endCall leaves the channel, stops the ring,
 * resets the state to IDEL and finishes a second later.
 */
package com.telnodex.sny.ui.activity;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.PowerManager;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.chat.AGEventHandler;
import com.telnodex.sny.chat.CallHelper;
import com.telnodex.sny.chat.CallManager;
import com.telnodex.sny.chat.CallState;
import com.telnodex.sny.chat.CallType;
import com.telnodex.sny.common.DelayRunner;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.dialog.DialogConfirm;
import com.telnodex.sny.dialog.GiftBottomDialog;
import com.telnodex.sny.event.CallEvent;
import com.telnodex.sny.model.ChatData;
import com.telnodex.sny.utils.ToastUtil;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.conversation.ConversationManager;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseCallActivity extends BaseActivity implements AGEventHandler, GiftBottomDialog.DoSendGiftListen {

    String TAG = "BaseCallActivity";

    /**
     * These getters read the CallManager singleton on every call, so all call screens see the same
     * shared values.
     */
    public CallState getCallState() {
        return CallManager.getInstance().getCallState();
    }

    public ChatData getChatData() {
        return CallManager.getInstance().getChatData();
    }

    protected final CallHelper getCallHelper() {
        return CallManager.getInstance().getCallHelper();
    }

    /**
     * This is null until createRtcEngine has run, which onCreate does for a screen that has a
     * call.
     */
    protected RtcEngine getRtcEngine() {
        return rtcEngine;
    }

    public String getTargetUserId() {
        return CallManager.getInstance().getTargetUserId();
    }

    protected void refreshCallView() {

    }

    protected void dismissGiftDialog() {
        if (null != giftDialog) {
            giftDialog.dismiss();
        }
    }

    /**
     * These are plain int states for subclasses, kept apart from the CallState enum that
     * setCallState writes to CallManager.
     */
    protected final int stateIdle = 0;
    protected final int stateCalling = 1;
    protected final int stateConnected = 2;
    protected final int stateRejected = 3;
    protected final int stateBusy = 4;
    protected final int stateEnded = 5;

    /**
     * It is set once in onCreate from isVideoChat(), so a later change in CallManager does not
     * update it.
     */
    protected boolean isVideoCall = false;

    /**
     * Returns CallManager's isCaller() as is. playRing and stopRing take the RtcEngine effect path
     * when it is true and the SoundPool path otherwise.
     */
    public boolean isVideoChat() {

        return CallManager.getInstance().isCaller();

    }

    public boolean isAudioChat() {

        return CallManager.getInstance().isNeedPay();

    }


    /**
     * The engine callbacks below arrive through CallHelper once onCreate registers this screen.
     * Here they only log or do nothing.
     */
    @Override
    public void onConnectionLost() {
        logDebug("onConnectionLost");
    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {
        logDebug("onConnectionStateChanged" + state + "__" + reason);
    }

    @Override
    public void onFirstLocalVideoFrame(int width, int height, int elapsed) {
    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {

    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    @Override
    public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
        logDebug("onLeaveChannel" + stats);
    }


    @Override
    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
        logDebug("onRejoinChannelSuccess" + channel + uid + elapsed);
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        logDebug("onUserJoined" + uid + elapsed);
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        logDebug("onUserOffline" + uid + reason);
    }


    /**
     * For CallEvent type 1 this receives event.uid as the state value.
     */
    public void onRemoteStateChange(int state) {

    }


    protected boolean isMuted = false;
    /** Set when the screen closed in onCreate for want of a call; nothing was set up to tear down. */
    protected boolean noCall = false;
    /**
     * Set by joinChannel.
     */
    protected String channelName = "";
    /**
     * Copied from the chat data in onCreate, while getTargetUserId() reads CallManager instead.
     */
    protected String targetUserId = "";
    private RtcEngine rtcEngine;
    /**
     * playRing passes this to SoundPool, but nothing in this class assigns it.
     */
    protected int soundId;
    /**
     * Holds the id of the ring that stopRing stops; it stays -1 until set.
     */
    protected int streamId = -1;
    private GiftBottomDialog giftDialog;
    TIMConversation conversation;


    protected Ringtone ringtone;
    private PowerManager.WakeLock wakeLock;
    protected AudioManager audioManager;
    protected SoundPool soundPool;

    /**
     * EventBus runs this on the main thread. It maps event.type to a hook: 0 is remote leave, 1
     * remote state change, 2 rejected and 3 remote join. Other types are ignored, and any
     * exception from a hook is swallowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallEvent(CallEvent event) {
        try {
            if (event.type == 0) {

                onRemoteLeave(event.uid);

            } else if (event.type == 2) {

                onCallRejected();

            } else if (event.type == 1) {

                onRemoteStateChange(event.uid);

            } else if (event.type == 3) {

                onRemoteJoin(event.channelId, event.uid);

            }
        } catch (Exception e) {

        }
    }

    //建立远程连接时
    public void onRemoteJoin(String channel, int uid) {
    }

    //通话连接断开时
    public void onRemoteLeave(int uid) {

    }

    public abstract void onCallMessage(String params);

    /**
     * A rejection ends the call with this message, which endCall only logs.
     */
    public void onCallRejected() {

        endCall("对方拒绝来电");

    }


    public void onChatReady() {

    }

    /**
     * Stores the channel name, makes sure the engine exists, then joins with a null token, the
     * optional info "AgoraWithBeauty" and the given uid.
     */
    public final void joinChannel(String channel, int uid) {
        Log.v(TAG, "joinChannel " + channel + " " + uid);

        channelName = channel;
        createRtcEngine();
        rtcEngine.joinChannel(null, channel, "AgoraWithBeauty", uid);
    }

    /**
     * Builds the engine once and returns the same instance on later calls. It throws a
     * RuntimeException if the app id string is empty or creation fails, so a screen without
     * configuration stops at once. Engine events go to CallHelper's engineEventHandler.
     */
    private RtcEngine createRtcEngine() {
        if (rtcEngine == null) {
            String appId = getString(R.string.private_app_id);
            if (TextUtils.isEmpty(appId)) {
                throw new RuntimeException("NEED TO use your App ID, get your own ID at https://dashboard" +
                        ".agora.io/");
            }

            // 初始化 Rtc Engine，并且注册回调
            try {
                rtcEngine = RtcEngine.create(getApplicationContext(), appId, getCallHelper().engineEventHandler);
                rtcEngine.setParameters("{\"rtc.log_filter\":65535}");

                // 默认的视频配置
                rtcEngine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(
                        VideoEncoderConfiguration.VD_640x480,
                        // 帧率
                        VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                        // 码率
                        0,
                        // 竖屏固定方向
                        VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));
            } catch (Exception e) {
                Log.e(TAG, Log.getStackTraceString(e));
                throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log
                        .getStackTraceString(e));
            }
            // The SDK log is written to <external storage>/<package name>/log/agora-rtc.log.
            rtcEngine.setLogFile(Environment.getExternalStorageDirectory()
                    + File.separator + getPackageName() + "/log/agora-rtc.log");

            // enable dual stream mode
            rtcEngine.enableDualStreamMode(true);

        }

        return rtcEngine;
    }


    /**
     * Returns the id from whichever play call runs, or -1 when playing throws, for example while
     * soundPool is still null. stopRing expects that id to be in streamId. On the SoundPool path,
     * loop -1 repeats until stopped, at 0.3 volume on both channels and normal rate.
     */
    protected int playRing() {
        int i = -1;
        try {
            if (isVideoChat()) {
                // Plays effect id 0 from the asset path with loop count 1, pitch 1, pan 0 and gain
                // 100, without publishing it to the remote side.
                i = getRtcEngine().getAudioEffectManager()
                        .playEffect
                                (0,
                                        "/assets/eddie.mp3",
                                        1,
                                        1,
                                        0,
                                        100,
                                        false);
            } else {
                //播放音效指定音调
                i = soundPool.play(soundId, 0.3f, 0.3f, 1, -1, 1.0f);
            }
        } catch (Exception e) {

        }
        return i;
    }

    /**
     * When it runs on handler, it drops the shared call state to IDEL; endCall removes it before
     * ending.
     */
    Runnable timeoutRunnable = () -> {
        Log.e(TAG, "超时关闭");
        setCallState(CallState.IDEL);
    };

    /**
     * Posts an empty message with what 5 to handler on the call thread. onDestroy uses it during
     * teardown.
     */
    void cancelTimeout() {
        handler.sendEmptyMessage(5);
    }

    /**
     * The constructor starts this thread and binds a CallHandler to its looper for each screen
     * instance, so handler is usable before onCreate.
     */
    HandlerThread handlerThread = new HandlerThread("callHandlerThread");
    protected Handler handler;

    public BaseCallActivity() {
        handlerThread.start();
        handler = new CallHandler(this, handlerThread.getLooper());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Without chat data in CallManager there is no call to show, so the screen closes at once.
        // It finishes before super.onCreate, so the base classes skip their set-up.
        if (getChatData() == null) {
            ToastUtil.showToast(getContext(), "通话异常或已结束");
            noCall = true;
            finish();
            super.onCreate(savedInstanceState);
            return;
        }

        // A chat with no target id also closes the screen, but without the toast.
        if (getChatData().getTargetUserId() == null) {
            noCall = true;
            finish();
            super.onCreate(savedInstanceState);
            return;
        }

        //界面锁屏打开
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        super.onCreate(savedInstanceState);
        isVideoCall = isVideoChat();

        targetUserId = getChatData().getTargetUserId();

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Opens the one-to-one IM conversation with the target user.
        conversation = ConversationManager.getInstance().getConversation(TIMConversationType.C2C,
                getTargetUserId());

        // Adds this screen to CallHelper's event handlers. onDestroy removes it, and skips that
        // step for noCall because no handler was added.
        getCallHelper().addEventHandler(this);

        createRtcEngine();

        // Only lights the screen if it is off, and onPause releases the lock.
        acquireWakeLock();

        logDebug("onCreate");

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (noCall) {
            super.onDestroy();
            return;
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // On the video path stopRing needs the engine that onCreate created, which is one reason
        // the noCall case returns above.
        stopRing();
        cancelTimeout();
        getCallHelper().removeEventHandler(this);
        super.onDestroy();
    }

    public void acquireWakeLock() {
        /** 点亮屏幕，获取锁 */
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        /**
         * isscreenOn 判断是否点亮true false    true 亮着  不让其解锁以及从休眠中返回
         * isscreenOn 判断是否点亮true false    false 没亮着    让其解锁以及从休眠中返回
         */
        if (!pm.isInteractive()) {
            //点亮屏幕
            int flags = PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP;
            // The lock is tagged with the class's canonical name and acquired without a timeout,
            // so it stays held until releaseWakeLock.
            wakeLock = pm.newWakeLock(flags, this.getClass().getCanonicalName());
            wakeLock.acquire();//开始点亮
        }
    }

    protected void releaseWakeLock() {
        // wakeLock is only set when acquireWakeLock found the screen off, so it can be null here.
        // The exception that follows is caught and logged, as is any release that fails.
        try {
            /** 释放锁 */
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        releaseWakeLock();
    }


    protected void startCall(Context context, String targetUserId, String uuid, String channelName,
                             String targetAvatar, final CallType type) {
        // type is sent as its ordinal, so the order of CallType constants decides what the server
        // receives. ChargeCheckCallback receives the same arguments.
        ServerApi.checkVideoCallCharging(context, targetUserId,
                uuid, channelName, targetAvatar, type.ordinal(), new ChargeCheckCallback
                        (BaseCallActivity.this, context, targetUserId, uuid, channelName, targetAvatar, type));
    }


    /**
     * The order is: cancel the pending timeout, leave the channel, stop the ring, reset the shared
     * state to IDEL, then finish after 1000 ms.
     */
    public void endCall(String message) {
        handler.removeCallbacks(timeoutRunnable);
        leaveChannel();
        stopRing();
        setCallState(CallState.IDEL);
        new DelayRunner().runDelayed(() -> finish(), 1000);
        Log.e(TAG, "updateCallState: " + message);
    }

    /**
     * Does nothing if the engine was never created.
     */
    public final void leaveChannel() {
        if (rtcEngine != null)
            rtcEngine.leaveChannel();
    }

    protected void showGiftDialog() {
        // The dialog is created once and reused. It opens for the chat's target user, with item 1
        // preselected, the channel name as remark and this screen as send listener.
        if (giftDialog == null) {
            giftDialog = new GiftBottomDialog(BaseCallActivity.this, CallManager.getInstance()
                    .getChatData().getTargetUserId());
            giftDialog.setSelectedIndex(1);
            giftDialog.setRemark(CallManager.getInstance()
                    .getChatData().getChannelName());
            giftDialog.setOnSendListener(BaseCallActivity.this);
        }
        giftDialog.show();
    }

    /**
     * The SoundPool path stops streamId and then releases the pool, after which that pool can no
     * longer play.
     */
    public void stopRing() {
        if (isVideoChat()) {
            getRtcEngine().getAudioEffectManager().stopEffect(streamId);
        } else {

            if (soundPool != null) {
                soundPool.stop(streamId);
                soundPool.release();
            }

        }

        Log.e(TAG, "stopRing: " );
    }


    /**
     * "去约TA" in the no-answer dialog; each screen opens the invite page for its call type.
     */
    protected void openInvite() {
    }

    protected void showNoAnswerDialog() {
        // Each call builds a new dialog, and its confirm goes to a CallConfirmListener that holds
        // this screen.
        DialogConfirm dialogConfirm = new DialogConfirm(BaseCallActivity.this);
        dialogConfirm.setContent("不好意思哦~\n主播暂时离开，来试试主动邀约。")
                .setSubmitText("去约TA");
        dialogConfirm.setOnConfirmListener(new CallConfirmListener(BaseCallActivity.this));
        dialogConfirm.show();
    }


    public void requestCall(Context context, final String targetUserId, final String channelName,
                               final String channelKey, final String targetAvatar, final CallType
                                       type) {

        // DoPrivateChatCallback keeps every argument, including targetAvatar and type, which are
        // not sent in this request.
        ServerApi.openPrivateChat(context, targetUserId,
                channelName, channelKey, new DoPrivateChatCallback
                        (BaseCallActivity.this, context, targetUserId, channelName, channelKey, targetAvatar, type));
    }


    /**
     * Only taskHallId, the target, the price and the type ordinal go to the server. code, message
     * and needPay are handed to CallRequestCallback.
     */
    void sendCallRequest(Context context, String taskHallId, String targetUserId, String
            price, boolean
                                         needPay, String code, String message, final CallType type) {
        // 发起视频通话请求
        ServerApi.getVideoCall(context, taskHallId, targetUserId,
                price, type.ordinal(), new CallRequestCallback(BaseCallActivity.this, code,
                        message, needPay, type));
    }


    /**
     * Writes to the CallManager singleton, so the state is shared with every screen that reads it.
     */
    public void setCallState(CallState state) {

        CallManager.getInstance().setCallState(state);
    }
}
