/*
 * Runs one video call screen, from ringing or dialing through the connected call to teardown.
 * onCreate shows the CallView overlay and then either sends an outgoing call request or loads the
 * incoming ringtone with an 18-second timeout. Accepting the call, or the RTC callbacks that
 * report the peer, switch the screen to the live video layout and start the call timer. Local
 * camera frames are drawn through a GLSurfaceView with a FaceUnity beauty renderer. Remote frames
 * go to an AgoraTextureView that shares the local video source's EGL context. The sensor, renderer
 * and broadcast receiver are registered in onResume and released in onPause, and the teardown
 * paths set the call state to IDEL before finishing.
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
import android.graphics.PixelFormat;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnodex.sny.App;
import com.telnodex.sny.R;
import com.telnodex.sny.base.session.RequestConfig;
import com.telnodex.sny.chat.CallManager;
import com.telnodex.sny.chat.CallState;
import com.telnodex.sny.chat.CallType;
import com.telnodex.sny.chat.view.CallView;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.dialog.NavigationDialog;
import com.telnodex.sny.dialog.UserInfoDialog;
import com.telnodex.sny.event.ClassEvent;
import com.telnodex.sny.event.CustomDataEvent;
import com.telnodex.sny.event.EventBusUtil;
import com.telnodex.sny.event.ExtraEvent;
import com.telnodex.sny.event.GifEvent;
import com.telnodex.sny.json.JsonRequestDoPrivateSendGif;
import com.telnodex.sny.model.ChatMenu;
import com.telnodex.sny.model.GifModel;
import com.telnodex.sny.model.GiftAnimationBean;
import com.telnodex.sny.model.GiftResult;
import com.telnodex.sny.msg.custom.GiftMessage;
import com.telnodex.sny.widget.ChatEndView;
import com.telnodex.sny.widget.ChatMenuView;
import com.telnodex.sny.widget.GiftAnimationContentView;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.faceunity.FURenderer;
import com.faceunity.renderer.CameraRenderer;
import com.faceunity.ui.control.BeautyControlView;
import com.permission.FloatWindow;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.gl.EglBase;
import io.agora.rtc.mediaio.AgoraTextureView;
import io.agora.rtc.mediaio.IVideoFrameConsumer;
import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.mediaio.MediaIO;
import io.agora.rtc.mediaio.TextureSource;
import io.agora.rtc.video.VideoCanvas;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


/**
 * Implements the sensor listener to steer face tracking, the CallView listener for accept and
 * reject on the ringing overlay, and the menu listener for the in-call buttons that buildMenus
 * creates.
 */
public class VideoCallActivity extends BaseCallActivity implements SensorEventListener,
        CallView.OnCallActionListener, ChatMenuView.OnMenuClickListener {
    public static final String TAG = "VideoCallActivity";
    int peerUid;
    private ImageView switchCameraView, smallVideoView;
    QMUIRadiusImageView headImage;
    TextView targetNameView, loveButton;
    private TextView priceView;
    private ImageView beautyView;
    private ImageView shareView;
    private ImageView assistantImageView;
    private GiftAnimationContentView giftContentView;

    //接通界面
    private ConstraintLayout optionsMenuView;

    private QMUIFloatLayout menuLayout;

    private FrameLayout localVideoContainer;
    private AgoraTextureView remoteVideoView;
    private String callDuration = "0";

    private ChatEndView endCallView;
    private NavigationDialog assistantDialog;
    private TextView assistantTextView;
    private View userInfoView;
    private FrameLayout callViewContainer;
    /*
       呼叫界面相关
       以及浮窗控制
    */
    CallView callView;
    private NotificationManager notificationManager;

    /*
     * 传感器
     * 人脸检测
     * */
    private SensorManager sensorManager;
    private Sensor sensor;
    protected FURenderer furenderer;
    private byte[] frameBuffer;
    private CameraRenderer cameraRenderer;
    private GLSurfaceView glSurfaceView;
    BeautyControlView beautyControlView;

    /**
     * Ring timeout for incoming calls, in milliseconds: 18 * 1000 = 18000. onCreate posts
     * timeoutRunnable with this delay.
     */
    final int recordCallEnd = 18 * 1000;
    protected ViewStub beautyViewStub;
    /**
     * -1 means no remote user is known yet. onUserJoined and setupRemoteVideo2 store the peer uid,
     * and enterFloatWindow binds the floating view to whatever value is current.
     */
    private int remoteUid = -1;
    /**
     * Created in onCreate and shut down in onDestroy. startHideTimer adds its repeating idle check
     * to this executor.
     */
    private ScheduledExecutorService hideControlsScheduler;

    /**
     * Wall-clock time of the last tap that showed the controls. showControls and startHideTimer
     * reset it, and the hide task measures idle time against it.
     */
    private long lastTouchTime = 0;

    /**
     * Each dimension is one third of the screen, set in initVideoViews. For example, a 1080x1920
     * screen gives a 360x640 small view.
     */
    private int smallHeight;
    private int smallWidth;
    /**
     * True when the small view is shown at its normal small size, false when it is collapsed to
     * 1x1 px. toggleVideoSize flips it and applies it to whichever view is currently the small
     * one.
     */
    private boolean remotePreviewShown = true;
    private boolean controlsVisible = true;
    private List<ChatMenu> chatMenus = new ArrayList<>();
    private float marginLeft;
    private float marginTop;
    private boolean beautyShown;
    IVideoSource videoSource;
    /**
     * Set by onFirstRemoteVideoDecoded. swapVideoViews returns early until this is true, so the
     * layouts cannot swap before a remote frame exists.
     */
    private boolean remoteVideoDecoded;
    /**
     * True while the local camera view fills the screen and the remote view is the small one.
     * swapVideoViews inverts it after moving both views.
     */
    private boolean localFullscreen = true;


    /**
     * Only logs: it reacts to ACTION_CLOSE_SYSTEM_DIALOGS and checks whether the "reason" extra
     * equals "homekey". Other reasons are ignored.
     */
    private BroadcastReceiver homeKeyReceiver2 = new BroadcastReceiver() {
        //home key
        private static final String REASON_KEY = "reason";
        private static final String HOME_KEY_VALUE = "homekey";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.i(TAG, "onReceive: ");
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(REASON_KEY);
                Log.i(TAG, "onReceive, reason: " + reason);
                if (HOME_KEY_VALUE.equals(reason)) {
                    LogUtils.d(TAG, "Home key clicked.");
                }
            }
        }
    };

    /**
     * Registered in onResume and unregistered in onPause. The two calls must stay paired, because
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered.
     */
    private void registerHomeReceiver() {
        registerReceiver(homeKeyReceiver2, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    private void unregisterHomeReceiver() {
        unregisterReceiver(homeKeyReceiver2);
    }

    /**
     * 5秒无操作后隐藏操作菜单
     */
    private void startHideTimer() {
        // The check runs every second after a one-second delay. Once more than 5000 ms pass
        // without showControls refreshing lastTouchTime, the menu is hidden. For example, a tap at
        // t=0 is still within the limit at the 5 s tick (exactly 5000 ms) and is hidden at the
        // next tick, about t=6 s.
        lastTouchTime = System.currentTimeMillis();
        // Each call schedules another repeating task on the same executor, and all of them run
        // until onDestroy shuts the executor down.
        hideControlsScheduler.scheduleAtFixedRate(() -> {
            long currentTime = System.currentTimeMillis();
            if ((currentTime - lastTouchTime) > 5 * 1000) {
                // The scheduler thread must not touch views, so the visibility change is posted to
                // the UI thread. controlsVisible is cleared only if the menu was actually visible.
                VideoCallActivity.this.runOnUiThread(() -> {
                    if (optionsMenuView.getVisibility() == View.VISIBLE) {
                        optionsMenuView.setVisibility(View.GONE);
                        controlsVisible = false;
                    }
                });
            }
        }, 1, 1, TimeUnit.SECONDS);
    }

    /**
     * Clears both the model list and the layout first. Calling it again from showVideoView, which
     * is reached from both onCallAccept and onRemoteLeave, therefore rebuilds the buttons instead
     * of duplicating them.
     */
    private void buildMenus() {
        chatMenus.clear();
        menuLayout.removeAllViews();
        // The third ChatMenu argument is the id that onMenuClick switches on: 0 for the
        // microphone, 1 for the gift dialog, 2 for the speakerphone. The gift entry is added only
        // when isVideoChat() is true.
        ChatMenu micMenu = new ChatMenu(R.drawable.ic_mkf_n, R.drawable.ic_mkf_h, 0, false);
        chatMenus.add(micMenu);
        if (isVideoChat()) {
            ChatMenu giftMenu = new ChatMenu(R.drawable.ic_gift_n, R.drawable.ic_gift_n, 1, false);
            chatMenus.add(giftMenu);
        }
        ChatMenu mianTiMenu = new ChatMenu(R.drawable.ic_mian_ti_n, R.drawable.ic_mian_ti_h, 2, true);
        ChatMenu eyeMenu = new ChatMenu(R.drawable.ic_eye_n, R.drawable.ic_eye_h, 5, false);
        chatMenus.add(mianTiMenu);
        chatMenus.add(eyeMenu);
        for (ChatMenu menu : chatMenus) {
            ChatMenuView menuView = new ChatMenuView(getContext());
            menuView.setMenuData(menu);
            menuView.setMenuClickListener(VideoCallActivity.this);
            menuLayout.addView(menuView);
        }
    }

    /**
     * Posts a high-priority notification whose tap relaunches this activity with NEW_TASK |
     * REORDER_TO_FRONT. This brings an existing instance forward, and its onNewIntent cancels the
     * notification.
     */
    final void showCallNotification() {
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(App.getInstance());
        Intent intent = new Intent(App.getInstance(), VideoCallActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
        builder.setContentTitle("闪你约")
                .setContentText("视频通话中，轻击以继续")
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .setDefaults(64)
                .setAutoCancel(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        Notification notification = builder.build();
        // FLAG_NO_CLEAR is added to the built Notification so it cannot be swiped away. Id 10000
        // is the one onNewIntent cancels, and onDestroy cancels all of them.
        notification.flags |= Notification.FLAG_NO_CLEAR;
        notificationManager.notify(10000, notification);
    }

    /**
     * Sends the hang-up request to the server. It is called on the ringing-timeout path of
     * onTimeOut and on the isVideoChat() branch of rejectCall.
     */
    public void notifyActivityDestroyed() {
        ServerApi.hangUpVideoCall(this, userId, userToken, new VideoCallNoopCallback(this));
    }

    @Override
    protected void openInvite() {
        super.openInvite();
        ActivityLauncher.openInvite(getContext(), "1");

    }

    /**
     * Shows a short toast, then runs hangUpCall, which stops the timer and sends the end-call
     * request. It does not finish the activity itself.
     */
    final void onBalanceInsufficient() {
        ToastUtils.showShort("余额不足,请先充值!");
        hangUpCall();
    }

    /**
     * Only requests the beauty settings from the server; BeautySettingsCallback receives the
     * result.
     */
    public void createRtcEngine() {
        ServerApi.getBeautySet(this, userId, userToken, new BeautySettingsCallback(this));
    }

    /**
     * Requests the time-charging endpoint for the current task hall. refreshBalanceTask calls it
     * every 60 s once onRemoteLeave starts billing.
     */
    private void requestTaskHall() {
        ServerApi.getVideoCallTimeCharging(this, userId, userToken, "1", getChatData().getTask_hall_id(), new VideoCallChargingCallback(this));
    }

    /**
     * Sends a follow request for the target user and hands the response to
     * VideoCallFollowCallback.
     */
    private void followTarget() {
        /*
         * 关注
         * */
        ServerApi.clickAttention(this, getChatData().getTargetUserId(), userId, userToken, new VideoCallFollowCallback(this));
    }

    /**
     * Must run only once per activity. The ViewStub below can be inflated only once, and this
     * method also creates the cameraRenderer that onResume, onPause and onDestroy use.
     */
    private void initVideoViews() {
        int screenHeight = QMUIDisplayHelper.getScreenHeight(this);
        int screenWidth = QMUIDisplayHelper.getScreenWidth(this);
        Log.d(TAG, "width: " + screenWidth + ", height: " + screenHeight);
        smallHeight = screenHeight / 3;
        smallWidth = screenWidth / 3;
        marginLeft = QMUIDisplayHelper.dpToPx(16);
        marginTop = QMUIDisplayHelper.dpToPx(80);

        // The FaceUnity renderer tracks up to four faces and creates no EGL context of its own, so
        // it works inside the GLSurfaceView's context. Its debug and tracking-status callbacks are
        // empty.
        furenderer = new FURenderer.Builder(this)
                .maxFaces(4)
                .createEGLContext(false)
                .needReadBackImage(false)
                .setOnFUDebugListener((v, s) ->

                {
                })
                .setOnTrackingStatusChangedListener(i -> VideoCallActivity.this.runOnUiThread(() -> {
                }))
                .inputTextureType(1)
                .build();

        // An OpenGL ES 2.0 surface in RENDERMODE_WHEN_DIRTY draws a frame only when requestRender
        // is called or the surface is created, not continuously.
        glSurfaceView = new GLSurfaceView(this);
        glSurfaceView.setEGLContextClientVersion(2);
        cameraRenderer = new CameraRenderer(this, glSurfaceView, new VideoCallRendererListener(this));
        glSurfaceView.setRenderer(cameraRenderer);
        glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);


        localVideoContainer = (FrameLayout) findViewById(R.id.local_video_view_container);

        // Removes any earlier child so the container holds a single surface. The -1 sizes passed
        // to addView equal MATCH_PARENT.
        if (localVideoContainer.getChildCount() > 0) {
            localVideoContainer.removeAllViews();
        }

        VideoCallActivity.this.localVideoContainer.addView(glSurfaceView, -1, -1);
        glSurfaceView.setOnClickListener(viewClickListener);

        // The remote view starts as the small overlay at the top right, one third of the screen in
        // each dimension, while the local surface fills its container.
        remoteVideoView = (AgoraTextureView) findViewById(R.id.remote_video_view);
        RelativeLayout.LayoutParams remoteParams = (RelativeLayout.LayoutParams) remoteVideoView.getLayoutParams();
        remoteParams.height = smallHeight;
        remoteParams.width = smallWidth;
        remoteParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        remoteParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        remoteParams.leftMargin = QMUIDisplayHelper.dpToPx(16);
        remoteParams.topMargin = QMUIDisplayHelper.dpToPx(80);
        remoteVideoView.setLayoutParams(remoteParams);
        remoteVideoView.setOnClickListener(viewClickListener);


        beautyViewStub = (ViewStub) findViewById(R.id.fu_base_bottom);
        beautyViewStub.setLayoutResource(R.layout.layout_fu_beauty);
        // inflate() replaces the stub in the view hierarchy, so a second call would throw. The
        // beauty panel starts hidden and sends its control changes to furenderer.
        View beautyView = beautyViewStub.inflate();

        beautyControlView = (BeautyControlView) beautyView.findViewById(R.id.fu_beauty_control);
        beautyControlView.setVisibility(View.GONE);
        beautyControlView.setOnFUControlListener(furenderer);
        beautyControlView.onResume();

    }

    /**
     * Tapping the full-screen view shows the controls and, if they were already visible, also
     * collapses or restores the small view. Tapping the small view swaps the two. For example,
     * with local full screen and controls visible, tapping local sets remotePreviewShown to false
     * and shrinks the remote view to 1x1.
     */
    View.OnClickListener viewClickListener = view -> {
        if (view == glSurfaceView) {
            if (localFullscreen) {
                if (controlsVisible) {
                    toggleVideoSize();
                }
                showControls();
            } else {
                swapVideoViews();
            }
        } else if (view == remoteVideoView) {
            if (localFullscreen) {
                swapVideoViews();
            } else {
                if (controlsVisible) {
                    toggleVideoSize();
                }
                showControls();
            }
        }
    };

    /**
     * remotePreviewShown is shared by both layouts. When local is full screen it resizes the
     * remote view, otherwise it resizes the local container, because that is the one shown small.
     */
    private void toggleVideoSize() {
        remotePreviewShown = !remotePreviewShown;
        if (localFullscreen) {
            resizeRemoteView(remotePreviewShown);
        } else {
            setLocalSize(remotePreviewShown);
        }
    }

    private void resetRemoteUid() {
        remoteUid = -1;
    }

    /**
     * Collapsing sets a 1x1 px size instead of GONE, so the view stays attached at one pixel.
     * Restoring uses the small size computed in initVideoViews.
     */
    private void setLocalSize(boolean isSmall) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) localVideoContainer.getLayoutParams();
        if (isSmall) {
            params.height = smallHeight;
            params.width = smallWidth;
            localVideoContainer.setLayoutParams(params);
        } else {
            params.height = 1;
            params.width = 1;
            localVideoContainer.setLayoutParams(params);
        }
    }

    /**
     * Same sizing rule as setLocalSize, applied to the remote texture view.
     */
    private void resizeRemoteView(boolean isSmall) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) remoteVideoView.getLayoutParams();
        if (isSmall) {
            params.height = smallHeight;
            params.width = smallWidth;
            remoteVideoView.setLayoutParams(params);
        } else {
            params.height = 1;
            params.width = 1;
            remoteVideoView.setLayoutParams(params);
        }
    }

    /**
     * Requests the target user's page info; VideoCallUserCallback handles the response.
     */
    private void loadTargetUser() {
        ServerApi.getUserPageInfo(this, getChatData().getTargetUserId(), userId, userToken, new VideoCallUserCallback(this));
    }

    /**
     * true shows the followed label with the bg_r30_d8d8d8 background, and false shows the follow
     * label with bg_r30_fe772d.
     */
    void updateFollowButton(boolean check) {

        if (check) {
            loveButton.setText("已关注");
            loveButton.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_r30_d8d8d8));
        } else {
            loveButton.setText("关注");
            loveButton.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_r30_fe772d));
        }
    }

    /**
     * Runs on every onResume, so each resume gives the engine a new 640x480 NV21 byte-array source
     * built with a null shared EGL context. setupRemoteVideo2 later casts this source and reads
     * its EGL context.
     */
    private void setupVideoSource() {
        videoSource = new CameraTextureSource(null, 640, 480);
        ((CameraTextureSource) videoSource).setPixelFormat(MediaIO.PixelFormat.NV21);
        getRtcEngine().setVideoSource(videoSource);

    }

    /**
     * Set from the CameraTextureSource callbacks: the consumer when the capturer opens, and
     * capturing while capture is started.
     */
    IVideoFrameConsumer videoFrameConsumer;
    boolean capturing;

    /**
     * Extends the engine's TextureSource. It reports byte-array buffers and writes frame size and
     * pixel format into the base fields mWidth, mHeight and mPixelFormat.
     */
    private class CameraTextureSource extends TextureSource {

        public CameraTextureSource(EglBase.Context context, int width, int height) {
            super(context, width, height);
        }

        @Override
        protected boolean onCapturerOpened() {
            // Keeps the consumer held by the base class in the activity field so frames can be
            // pushed to it from outside this class. Returning true reports that opening succeeded.
            videoFrameConsumer = mConsumer.get();
            return true;
        }

        @Override
        protected boolean onCapturerStarted() {
            capturing = true;
            return true;
        }

        @Override
        protected void onCapturerStopped() {
            capturing = false;
        }

        @Override
        protected void onCapturerClosed() {
            capturing = false;
        }

        public void setFrameWidth(int mWidth) {
            this.mWidth = mWidth;
        }

        public void setFrameHeight(int mHeight) {
            this.mHeight = mHeight;
        }

        public void setPixelFormat(MediaIO.PixelFormat format) {
            mPixelFormat = format.intValue();
        }

        /**
         * Declares byte-array buffers, which matches the NV21 pixel format set in
         * setupVideoSource.
         */
        @Override
        public int getBufferType() {
            return MediaIO.BufferType.BYTE_ARRAY.intValue();
        }
    }

    /**
     * Stops the chronometer and keeps its displayed text as the duration. The callEnded guard
     * makes the duration store and the end screen happen at most once, although both endCallByUser
     * and onUserOffline call this.
     */
    private void saveCallDuration() {
        endCallView.stopTimer();
        callDuration = endCallView.getChronometer().getText().toString();

        if (!callEnded) {
            callEnded = true;
            getChatData().setVideoTime(callDuration);
            ActivityLauncher.openVideoLineEnd(VideoCallActivity.this, targetUserId, channelName, VideoCallActivity.this.isVideoCall);
        }
    }

    /*
     * 显示呼叫界面
     * 隐藏通话中的控件
     * */
    private void showCallView() {
        // Adds a new CallView for the ringing or dialing stage and hides the in-call controls;
        // showVideoView reverses both. It needs the views that initView assigns, such as
        // callViewContainer, to be set already.
        this.callView = new CallView(this);
        this.callView.updateViewState(CallType.VIDEO);
        this.callView.setOnCallActionListener(this);
        callViewContainer.addView(callView);

        userInfoView.setVisibility(View.GONE);
        switchCameraView.setVisibility(View.GONE);
        smallVideoView.setVisibility(View.GONE);
        assistantImageView.setVisibility(View.GONE);
        assistantTextView.setVisibility(View.GONE);
        beautyView.setVisibility(View.GONE);
    }

    /**
     * The item's checked state drives the engine directly: a checked microphone item mutes the
     * local audio stream, and a checked speaker item turns on the speakerphone. Ids without a case
     * do nothing here.
     */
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
            default:
                break;
        }
    }

    /*
     * 浮窗相关
     * */
    private void enterFloatWindow() {
        // Sends the task to the background and renders the remote stream into a new translucent
        // SurfaceView bound to remoteUid. The window is sized to 30% of the screen in each
        // dimension, for example 324x576 on a 1080x1920 screen.
        moveTaskToBack(true);
        SurfaceView surfaceView = RtcEngine.CreateRendererView(this);
        surfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        getRtcEngine().setupRemoteVideo(new VideoCanvas(surfaceView, 1, remoteUid));
        FloatWindow.b()
                .a(surfaceView)
                .b((int) (QMUIDisplayHelper.getScreenWidth(this) * 0.3))
                .a((int) (QMUIDisplayHelper.getScreenHeight(this) * 0.3))
                .a(() -> {
                    // This callback posts a ClassEvent naming this activity class on the event
                    // bus.
                    ClassEvent classEvent = new ClassEvent();
                    classEvent.type = VideoCallActivity.class;
                    EventBusUtil.post(classEvent);
                })
                .a(new VideoCallPermissionListener(this))
                .a(this.getContext());
    }

    /**
     * Refreshing lastTouchTime restarts the five-second idle window that the startHideTimer task
     * checks.
     */
    private void showControls() {
        lastTouchTime = System.currentTimeMillis();
        if (optionsMenuView.getVisibility() == View.GONE) {
            optionsMenuView.setVisibility(View.VISIBLE);
        }
        controlsVisible = true;
    }

    /**
     * 显示视频聊天界面
     */
    private void showVideoView() {
        // Starts the call timer, removes the CallView overlay, shows the in-call controls and
        // rebuilds the menu buttons.
        endCallView.startTimer();
        this.callViewContainer.removeAllViews();
        switchCameraView.setVisibility(View.VISIBLE);
        smallVideoView.setVisibility(View.VISIBLE);
        userInfoView.setVisibility(View.VISIBLE);
        endCallView.setVisibility(View.VISIBLE);
        assistantImageView.setVisibility(View.VISIBLE);
        assistantTextView.setVisibility(View.VISIBLE);
        beautyView.setVisibility(View.VISIBLE);

        buildMenus();
        Log.e(TAG, "showVideoView: ");
    }

    /**
     * The early return leaves both layouts unchanged until the remote video has decoded its first
     * frame.
     */
    private void swapVideoViews() {
        if (!remoteVideoDecoded) {
            return;
        }
        if (localFullscreen) {
            // Local becomes small at the top left with 16 dp and 80 dp margins and is brought to
            // the front, because later children of a RelativeLayout draw on top. The remote view
            // loses its alignment rules and fills the parent.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) localVideoContainer.getLayoutParams();
            params.height = smallHeight;
            params.width = smallWidth;
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            params.leftMargin = QMUIDisplayHelper.dpToPx(16);
            params.topMargin = QMUIDisplayHelper.dpToPx(80);
            localVideoContainer.setLayoutParams(params);
            localVideoContainer.bringToFront();

            RelativeLayout.LayoutParams remoteParams = (RelativeLayout.LayoutParams) remoteVideoView.getLayoutParams();
            remoteParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            remoteParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            remoteParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
            remoteParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            remoteParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            remoteParams.leftMargin = 0;
            remoteParams.topMargin = 0;
            remoteVideoView.setLayoutParams(remoteParams);
            remoteVideoView.getParent().requestLayout();
        } else {
            // Reverse swap: local fills the parent again, and the remote view becomes a small
            // top-left overlay, not the top-right spot that initVideoViews first gave it.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) localVideoContainer.getLayoutParams();
            params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            params.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
            params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            params.leftMargin = 0;
            params.topMargin = 0;
            localVideoContainer.setLayoutParams(params);
            localVideoContainer.getParent().requestLayout();

            RelativeLayout.LayoutParams remoteParams = (RelativeLayout.LayoutParams) remoteVideoView.getLayoutParams();
            remoteParams.height = smallHeight;
            remoteParams.width = smallWidth;
            remoteParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            remoteParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            remoteParams.leftMargin = QMUIDisplayHelper.dpToPx(16);
            remoteParams.topMargin = QMUIDisplayHelper.dpToPx(80);
            remoteVideoView.setLayoutParams(remoteParams);
            remoteVideoView.bringToFront();
        }
        // Flipped only after both layouts are applied, so viewClickListener and toggleVideoSize
        // see the new arrangement on the next tap.
        localFullscreen = !localFullscreen;
    }

    /**
     * Teardown order: the server is told the call ended, the RTC channel is left and the state set
     * to IDEL. Then the duration is saved and the end screen opened before finishing.
     */
    public void endCallByUser() {
        Log.e(TAG, "onCallHangUp:");
        hangUpCall();
        leaveChannel();
        setCallState(CallState.IDEL);
        saveCallDuration();
        finish();
    }

    /**
     * Cancels the ring timeout before anything else so it cannot fire after the call is answered,
     * then stops the ring and switches to the video layout.
     */
    @Override
    public void onCallAccept() {
        Log.e(TAG, "onCallAccept: ");
        //停止铃声
        handler.removeCallbacks(timeoutRunnable);
        stopRing();
        handler.sendEmptyMessage(2);
        // Joins the call's channel with uid 0 and reports state 1 to the server; rejectCall
        // reports 2 through the same request.
        joinChannel(getChatData().getChannelName(), 0);
        reportCallState(1);
        setCallState(CallState.ACCEPTED);
        showVideoView();
    }

    /**
     * Single-thread scheduler for the billing requests. It is shut down in onDestroy and cannot be
     * restarted after that.
     */
    private ScheduledExecutorService timerExecutor = Executors.newSingleThreadScheduledExecutor();
    Runnable refreshBalanceTask = new Runnable() {
        @Override
        public void run() {
            VideoCallActivity.this.requestTaskHall();
        }
    };

    /**
     * Initializes the remote texture view with the local source's EGL context so both share it,
     * then has the engine deliver this uid's frames to the view as I420 byte arrays.
     * setupVideoSource must have run first, because videoSource is cast here.
     */
    private void setupRemoteVideo2(int uid) {
        this.remoteUid = uid;
        remoteVideoView.init(((TextureSource) videoSource).getEglContext());
        remoteVideoView.setBufferType(MediaIO.BufferType.BYTE_ARRAY);
        remoteVideoView.setPixelFormat(MediaIO.PixelFormat.I420);
        getRtcEngine().setRemoteVideoRenderer(uid, remoteVideoView);
        Log.e(TAG, "setupRemoteVideo: ");
    }

    /**
     * Rejecting from the ringing overlay passes true, so the activity finishes.
     */
    @Override
    public void onCallReject() {
        rejectCall(true);
    }


    /**
     * 通话结束
     */
    @Override
    public void endCall(String name) {
        // Updates the overlay tip to the offline state before the base class ends the call.
        // callView is created by showCallView in onCreate.
        this.callView.updateCallStateTip("offLine", name);
        showTip(name);
        super.endCall(name);
    }

    /**
     * Price text is forwarded only while a CallView exists.
     */
    @Override
    public void onCallMessage(String msg) {

        if (this.callView != null) {
            this.callView.updatePrice(msg);
        }
    }

    /**
     * Runs after a gift is sent. The gift is first shown locally through the same animation path
     * used for received gifts. Then a GiftResult of type "2" is serialized with fastjson and sent
     * to the recipient through CallManager. The GifModel fields set here include the ones
     * addGiftFromModel reads.
     */
    @Override
    public void onSuccess(JsonRequestDoPrivateSendGif response) {
        //本地消息列表显示
        GiftMessage giftMessage = new GiftMessage();
        giftMessage.fillFromBean(response.getSend());
        giftMessage.setUserAvatar(currentUser.getAvatar());
        giftMessage.setFromUserId(userId);
        giftMessage.setUserNickname(currentUser.getUser_nickname());
        addGiftMessage(giftMessage);

        GiftResult<GifModel> giftBaseResult = new GiftResult<>();
        giftBaseResult.type = "2";
        GifModel gifModel = new GifModel();
        gifModel.setAvatar(currentUser.getAvatar());
        gifModel.setProp_icon(response.getSend().getProp_icon());
        gifModel.setNickname(currentUser.getUser_nickname());
        gifModel.setDeviceType("Android");
        gifModel.setTo_ticket(response.getSend().getTo_ticket());
        gifModel.setTo_user_id(response.getSend().getTo_user_id());
        gifModel.setUser_id(userId);
        gifModel.setFrom_msg(response.getSend().getFrom_msg());
        gifModel.setGiftType(response.getSend().getStatus());
        gifModel.setProp_id(response.getSend().getProp_id());
        giftBaseResult.setGifModel(gifModel);

        String contentMessage = JSON.toJSONString(giftBaseResult);
        CallManager.getInstance().sendMessage(response.getSend().getTo_user_id(), 0, contentMessage, "");
        dismissGiftDialog();
    }

    /**
     * When isVideoCall is true, shows the no-answer dialog and rejects without finishing.
     * Otherwise an unanswered incoming call cancels its timer, notifies the server, goes IDEL and
     * finishes.
     */
    @Override
    public void onTimeOut() {
        if (isVideoCall) {
            showNoAnswerDialog();
            rejectCall(false);
        } else {
            handler.removeCallbacks(timeoutRunnable);
            notifyActivityDestroyed();
            setCallState(CallState.IDEL);
            finish();
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base class may already have finished the activity, in which case all setup below is
        // skipped.
        if (isFinishing()) return;
        showCallView();
        // isVideoChat() selects the side that sends requestCall and sets CALLING. The other side
        // loads the ringtone asset into a one-stream SoundPool, sets RING and arms the 18-second
        // timeout after removing any earlier one.
        if (isVideoChat()) {
            setCallState(CallState.CALLING);
            requestCall(this, userId, userToken, getTargetUserId(), getChatData().getTask_hall_id(), CallType.VIDEO);
        } else {
            soundPool = new SoundPool(1, AudioManager.STREAM_RING, 0);
            try {
                AssetFileDescriptor afd = getAssets().openFd("eddie.mp3");
                this.soundId = soundPool.load(afd, 1);
                afd.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            setCallState(CallState.RING);
            handler.removeCallbacks(timeoutRunnable);
            handler.postDelayed(timeoutRunnable, recordCallEnd);
        }
        // On both paths the ring starts 400 ms later, and its stream id is stored in streamId.
        handler.postDelayed(() -> {
            streamId = VideoCallActivity.this.playRing();
        }, 400);
        // Only the accelerometer is fetched here; the listener is registered in onResume.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        hideControlsScheduler = Executors.newSingleThreadScheduledExecutor();
        initVideoViews();
        Log.e(TAG, "onCreate: ");
    }

    /**
     * noCall returns before any cleanup. Otherwise the renderer and both schedulers are released
     * and the state is set to IDEL. cancelAll then removes every notification this app posted, not
     * only id 10000.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (noCall) return;
        cameraRenderer.onDestroy();
        if (hideControlsScheduler != null) {
            hideControlsScheduler.shutdownNow();
        }
        timerExecutor.shutdownNow();
        FloatWindow.b().a();
        setCallState(CallState.IDEL);
        Log.e(TAG, "onDestroy: ");
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    @Override
    public void onFirstLocalVideoFrame(int width, int height, int elapsed) {
        super.onFirstLocalVideoFrame(width, height, elapsed);
        Log.e(TAG, "onFirstLocalVideoFrame: ");
    }

    /**
     * Marks that remote frames exist, which enables swapVideoViews.
     */
    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        super.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
        this.remoteVideoDecoded = true;
    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_base_video;
    }

    /**
     * Starts two server requests: the target's profile and the beauty settings.
     */
    @Override
    public void initData() {
        loadTargetUser();
        createRtcEngine();
    }

    /**
     * Only looks up views and sends their clicks to onClick; the video views are built separately
     * in initVideoViews from onCreate.
     */
    @Override
    public void initView() {
        switchCameraView = (ImageView) findViewById(R.id.iv_switch_camera);
        priceView = (TextView) findViewById(R.id.tv_price);
        headImage = (QMUIRadiusImageView) findViewById(R.id.qmui_iv_head);
        targetNameView = (TextView) findViewById(R.id.tv_target);
        loveButton = (TextView) findViewById(R.id.tv_love);
        assistantTextView = (TextView) findViewById(R.id.tv_assistant);
        assistantImageView = (ImageView) findViewById(R.id.iv_assistant);
        beautyView = (ImageView) findViewById(R.id.iv_beauty);
        giftContentView = (GiftAnimationContentView) findViewById(R.id.gacv_gift_content);
        callViewContainer = (FrameLayout) findViewById(R.id.fl_call_view);
        userInfoView = findViewById(R.id.v_user_info);
        optionsMenuView = (ConstraintLayout) findViewById(R.id.cl_opts_menu_view);
        smallVideoView = (ImageView) findViewById(R.id.iv_small_video);
        menuLayout = (QMUIFloatLayout) findViewById(R.id.qmui_float_menus);
        endCallView = (ChatEndView) findViewById(R.id.cev_end_call);
        shareView = (ImageView) findViewById(R.id.iv_share);
        menuLayout.setChildVerticalSpacing(QMUIDisplayHelper.dp2px(getContext(), 20));
        menuLayout.setChildHorizontalSpacing(QMUIDisplayHelper.dp2px(getContext(), 50));

        endCallView.setOnClickListener(this);
        smallVideoView.setOnClickListener(this);
        switchCameraView.setOnClickListener(this);
        loveButton.setOnClickListener(this);
        headImage.setOnClickListener(this);
        assistantImageView.setOnClickListener(this);
        assistantTextView.setOnClickListener(this);
        beautyView.setOnClickListener(this);
        shareView.setOnClickListener(this);
        // The assistant dialog is created once and shown again by both assistant views.
        assistantDialog = new NavigationDialog(this);
        assistantDialog.setCanceledOnTouchOutside(true);

    }

    @Override
    public void initSet() {

    }

    @Override
    protected boolean handleBackKey(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * 点击事件处理
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // super.onClick runs first for every view, then the ids below act on the call.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_love:
                followTarget();
                break;
            case R.id.iv_assistant:
            case R.id.tv_assistant:
                assistantDialog.show();
                break;
            case R.id.iv_beauty:
                // The beauty panel's visibility and the button icon follow beautyShown, and
                // check() runs each time the panel opens.
                beautyShown = !beautyShown;
                beautyControlView.setVisibility(beautyShown ? View.VISIBLE : View.GONE);
                if (beautyShown) {
                    beautyControlView.check();
                    beautyView.setImageResource(R.drawable.ic_beauty_h);
                } else {
                    beautyView.setImageResource(R.drawable.ic_beauty_n);
                }
                break;
            case R.id.iv_switch_camera:
                // Removing before posting keeps at most one pending switch queued on this view, so
                // rapid taps before it runs switch the camera once.
                view.removeCallbacks(switchCameraTask);
                view.post(switchCameraTask);
                break;
            case R.id.iv_small_video:
                enterFloatWindow();
                break;
            case R.id.cev_end_call:
                endCallByUser();
                break;
            case R.id.qmui_iv_head:
                UserInfoDialog infoDialog = new UserInfoDialog(this);
                infoDialog.bindUserInfo(getChatData().getTargetUser());
                infoDialog.show();
                break;
            case R.id.iv_share:
                // Sharing needs both the chat data and its target user, and returns without action
                // if either is null.
                if (getChatData() == null) {
                    return;
                }
                if (getChatData().getTargetUser() == null) {
                    return;
                }
                ActivityLauncher.openShare(this.getContext(), getChatData().getTargetUser());
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the UI thread through view.post and asks the camera renderer to change camera.
     */
    private Runnable switchCameraTask = () -> cameraRenderer.changeCamera();

    /*
     *
     * 收到消息
     * 显示礼物UI
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPrivateMessageEvent(CustomDataEvent customDataEvent) {
        // EventBus delivers both gift events on the main thread, so the animation is queued
        // directly without runOnUiThread.
        logDebug("EImOnPrivateMessage" + JSON.toJSONString(customDataEvent));
        VideoCallActivity.this.addGiftMessage(customDataEvent.customData);
        logDebug("收到消息发送礼物消息:" + customDataEvent.customData.getFromMsg());
    }

    /*
     *
     * 收到消息
     * 显示礼物UI
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPrivateGiftEvent(GifEvent gifEvent) {
        logDebug("EImOnPrivateMessage" + JSON.toJSONString(gifEvent));
        VideoCallActivity.this.addGiftFromModel(gifEvent.gif);
        logDebug("收到消息发送礼物消息:" + gifEvent.gif.getFrom_msg());
    }

    /**
     * Ends the call and finishes first, then lets the base class handle the forced-offline event.
     */
    @Override
    public void onForceOfflineEvent(ExtraEvent extraEvent) {
        endCallByUser();
        super.onForceOfflineEvent(extraEvent);
    }

    @Override
    public void onConnectionLost() {
        super.onConnectionLost();
        showErrorTip("网络连接失败");
    }

    /**
     * 根据重力方向调整人脸检测方向
     */
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // When x and y are both at most 3, as when the phone lies nearly flat, the orientation is
        // left unchanged; otherwise the stronger axis decides. For example, x=5, y=1 gives 0;
        // x=-6, y=2 gives 180; x=1, y=-8 gives 270.
        if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float currentX = sensorEvent.values[0];
            float currentY = sensorEvent.values[1];
            float currentZ = sensorEvent.values[2];
            if (Math.abs(currentX) > 3 || Math.abs(currentY) > 3) {
                if (Math.abs(currentX) > Math.abs(currentY)) {
                    if (furenderer != null) {
                        furenderer.setTrackOrientation(currentX > 0 ? 0 : 180);
                    }
                } else {
                    if (furenderer != null) {
                        furenderer.setTrackOrientation(currentY > 0 ? 90 : 270);
                    }
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    /**
     * Reached when the notification relaunches the existing instance. Notification 10000 is
     * cancelled only if notificationManager has already been assigned.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e(TAG, "onNewIntent");
        if (notificationManager != null) {
            notificationManager.cancel(10000);
        }
        CallManager.getInstance().getCallState();
    }


    /**
     * Any remote state change stops the ring, sets IDEL and closes the screen.
     */
    @Override
    public void onRemoteStateChange(int state) {
        super.onRemoteStateChange(state);
        Log.e(TAG, "onInviteEndByPeer: ");
        stopRing();
        setCallState(CallState.IDEL);
        finish();
    }

    /**
     * Unregisters the sensor again and stops the gift animation queue; onResume starts the queue
     * again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        if (this.giftContentView != null) {
            this.giftContentView.stopHandel();
        }
        Log.e(TAG, "onStop: ");
    }

    /**
     * Each resume installs a new video source and restarts the camera renderer, which
     * initVideoViews created in onCreate. The sensor, gift queue and home receiver are set up
     * again here to match onPause and onStop.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.d(TAG, "onResume: ");
        setupVideoSource();
        cameraRenderer.onCreate();
        cameraRenderer.onResume();
        if (sensorManager != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
        if (this.giftContentView != null) {
            this.giftContentView.startHandel();
        }
        Log.e(TAG, "onResume: ");
        registerHomeReceiver();
    }

    /**
     * Pauses the renderer and drops the sensor and home-receiver registrations made in onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        cameraRenderer.onPause();
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        Log.e(TAG, "onPause: ");
        unregisterHomeReceiver();
    }

    /**
     * Replies to the call with a state code: onCallAccept sends 1 and rejectCall sends 2.
     */
    private void reportCallState(int state) {
        ServerApi.replyVideoCall(VideoCallActivity.this, userId, userToken, getChatData().getTargetUserId(), getChatData().getChannelName(),
                state,
                new VideoCallEndCallback(VideoCallActivity.this));
    }

    /**
     * Engine callbacks can arrive off the main thread. The uid is therefore stored and the view
     * work done inside runOnUiThread, and the menu idle timer starts here.
     */
    @Override
    public void onUserJoined(int uid, int elapsed) {
        super.onUserJoined(uid, elapsed);
        Log.e(TAG, "onUserJoined: " + uid);
        VideoCallActivity.this.runOnUiThread(() -> {
            remoteUid = uid;
            startHideTimer();
            setupRemoteVideo2(uid);
        });


    }

    /**
     * The peer going offline runs the same teardown as endCallByUser, on the UI thread.
     */
    @Override
    public void onUserOffline(int uid, int reason) {
        super.onUserOffline(uid, reason);
        Log.e(TAG, "onUserOffline: ");
        VideoCallActivity.this.runOnUiThread(() -> {
            hangUpCall();
            leaveChannel();
            setCallState(CallState.IDEL);
            saveCallDuration();
            finish();
        });
    }

    /**
     * Cancels the ring timeout and ring and enables video. Billing starts only when both
     * isVideoChat() and isAudioChat() are true, at once and then every 60 s, for example at 0, 60
     * and 120 s in a two-minute call. The video layout and remote renderer are then set up for
     * uid.
     */
    @Override
    public void onRemoteLeave(int uid) {
        super.onRemoteLeave(uid);
        Log.e(TAG, "onInviteAcceptedByPeer: ");
        //断开铃声
        handler.removeCallbacks(timeoutRunnable);
        stopRing();
        getRtcEngine().enableVideo();
        //开始计费
        if (VideoCallActivity.this.isVideoChat() && VideoCallActivity.this.isAudioChat()) {
            timerExecutor.scheduleAtFixedRate(refreshBalanceTask, 0, 60, TimeUnit.SECONDS);
        }
        VideoCallActivity.this.runOnUiThread(() -> {
            showVideoView();
            setupRemoteVideo2(uid);
        });

        Log.e(TAG, "onFirstRemoteVideoDecoded: ");
        // Set on the callback thread, while the UI work above may still be queued for the main
        // thread.
        setCallState(CallState.ACCEPTED);
    }

    /**
     * Leaves the channel and sets IDEL, but does not finish the activity.
     */
    @Override
    public void onRemoteJoin(String channelName, int uid) {
        super.onRemoteJoin(channelName, uid);
        Log.e(TAG, "onInviteEndByMyself");
        leaveChannel();
        setCallState(CallState.IDEL);
    }

    /**
     * Shows the price under the same two-flag condition as billing. For example, a deduction of 10
     * displays as 10, then the configured currency, then the per-minute suffix.
     */
    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        super.onJoinChannelSuccess(channel, uid, elapsed);
        VideoCallActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (VideoCallActivity.this.isVideoChat() && VideoCallActivity.this.isAudioChat()) {
                    priceView.setText(getChatData().getVideoDeduction() + RequestConfig.getInstance().getCurrency() + "/分钟");
                }
            }
        });

        Log.e(TAG, "onJoinChannelSuccess: ");
    }

    /**
     * Every channel exit ends in IDEL, even when a teardown path has already set it.
     */
    @Override
    public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
        super.onLeaveChannel(stats);
        Log.e(TAG, "onLeaveChannel: ");
        setCallState(CallState.IDEL);
    }

    /**
     * 主动呼叫挂断
     */
    public void hangUpCall() {
        // Stops the timer and records its text before sending the end-call request to
        // VideoCallHangupCallback.
        endCallView.stopTimer();
        callDuration = endCallView.getChronometer().getText().toString();
        ServerApi.endVideoCall(this, userId, userToken, getChatData().getTargetUserId(), new VideoCallHangupCallback(VideoCallActivity.this));
    }

    /**
     * 拒绝接听
     */
    protected void rejectCall(boolean needFinish) {
        // The isVideoChat() side leaves the channel and sends the hang-up request, while the other
        // side reports state 2 instead. Both sides cancel the timeout and ring and go IDEL.
        // needFinish is false when called from onTimeOut, which shows the no-answer dialog first.
        Log.e(TAG, "onCallReject: ");
        handler.removeCallbacks(timeoutRunnable);
        stopRing();
        if (isVideoChat()) {
            handler.sendEmptyMessage(4);
            leaveChannel();
            notifyActivityDestroyed();
        } else {
            handler.sendEmptyMessage(3);
            reportCallState(2);
        }
        setCallState(CallState.IDEL);
        if (needFinish) {
            finish();
        }
    }

    /**
     * Guards saveCallDuration so the duration is stored and the end screen opened at most once.
     */
    private boolean callEnded;

    /*
     *   礼物相关
     * */
    private void addGiftMessage(GiftMessage giftMessage) {
        // Both gift helpers copy avatar, nickname, message and icon into a GiftAnimationBean.
        // Nothing is queued if the animation view was not found.
        GiftAnimationBean animationBean = new GiftAnimationBean();
        animationBean.setUserAvatar(giftMessage.getUserAvatar());
        animationBean.setUserNickname(giftMessage.getUserNickname());
        animationBean.setMsg(giftMessage.getFromMsg());
        animationBean.setGiftIcon(giftMessage.getPropIcon());
        if (this.giftContentView != null) {
            this.giftContentView.addGift(animationBean);
        }
    }

    private void addGiftFromModel(GifModel gifModel) {
        GiftAnimationBean animationBean = new GiftAnimationBean();
        animationBean.setUserAvatar(gifModel.getAvatar());
        animationBean.setUserNickname(gifModel.getNickname());
        animationBean.setMsg(gifModel.getFrom_msg());
        animationBean.setGiftIcon(gifModel.getProp_icon());
        if (this.giftContentView != null) {
            this.giftContentView.addGift(animationBean);
        }
    }

}
