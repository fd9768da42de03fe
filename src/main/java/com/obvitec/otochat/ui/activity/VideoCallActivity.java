/*
 * Runs a one-to-one video call screen. Before the call is answered it shows a CallView with an
 * outgoing tone or a ringtone; once either side accepts, it switches to live video with a menu,
 * gift animations, follow, assistant and report actions. CameraRenderer draws local camera frames
 * into a GLSurfaceView, with FURenderer controlled by the beauty panel. A CameraTextureSource is
 * handed to the Agora engine on every resume, and the remote renderer borrows its EGL context.
 * Engine callbacks post their view changes with runOnUiThread, while two single-thread schedulers
 * run control auto-hiding and per-minute fee deduction. Every ending path calls finish, and
 * onDestroy then sets the call state to IDEL.
 */
package com.obvitec.otochat.ui.activity;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.media.SoundPool;
import android.net.Uri;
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
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ba;
import com.blankj.utilcode.util.z;
import com.obvitec.otochat.App;
import com.obvitec.otochat.base.manager.AppUserManager;
import com.obvitec.otochat.chat.CallState;
import com.obvitec.otochat.chat.CallType;
import com.obvitec.otochat.chat.ChatManager;
import com.obvitec.otochat.chat.view.CallView;
import com.obvitec.otochat.common.ActivityRouter;
import com.obvitec.otochat.common.api.ApiRequests;
import com.obvitec.otochat.dialog.AssistantDialog;
import com.obvitec.otochat.dialog.UserInfoDialog;
import com.obvitec.otochat.event.ActivityOpenEvent;
import com.obvitec.otochat.event.EventBusHelper;
import com.obvitec.otochat.event.PrivateGiftEvent;
import com.obvitec.otochat.event.PrivateGiftSentEvent;
import com.obvitec.otochat.json.JsonRequestDoPrivateSendGif;
import com.obvitec.otochat.model.ChatMenu;
import com.obvitec.otochat.model.GifModel;
import com.obvitec.otochat.model.GiftAnimationBean;
import com.obvitec.otochat.model.GiftResult;
import com.obvitec.otochat.msg.custom.GiftMessage;
import com.obvitec.otochat.widget.ChatEndView;
import com.obvitec.otochat.widget.ChatMenuView;
import com.obvitec.otochat.widget.GiftAnimationContentView;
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity is its own listener for accelerometer events, CallView accept/reject actions and
 * ChatMenuView clicks, and it also handles clicks from the views bound in initView.
 */
public class VideoCallActivity extends BaseCallActivity implements SensorEventListener, CallView.OnCallActionListener, ChatMenuView.OnMenuClickListener {
    public static final String TAG = "VideoCallActivity";
    private ImageView switchCameraView;
    private TextView priceView;
    private ImageView smallVideoView;
    TextView loveView;
    private TextView assistantTextView;
    private ImageView assistantIconView;
    private ChatEndView endCallView;
    private QMUIFloatLayout menuLayout;
    private View userInfoView;
    private FrameLayout callViewContainer;
    private ConstraintLayout optsMenuLayout;
    CallView callView;
    private NotificationManager notificationManager;
    QMUIRadiusImageView headImage;
    TextView targetNameView;
    /**
     * Height and width of the small floating video window, a third of the screen in each
     * dimension. initVideoViews sets them, and the swap and resize methods reuse them.
     */
    private int smallVideoHeight;
    private int smallVideoWidth;
    private float marginLeft;
    private float marginTop;
    private FrameLayout localVideoContainer;
    private GiftAnimationContentView giftContentView;
    /**
     * Replaced with a new CameraTextureSource on every onResume. setupRemoteRenderer reads its EGL
     * context, so it must exist before the first remote frame is decoded.
     */
    private IVideoSource videoSource;

    private SensorManager sensorManager;
    private Sensor accelerometer;
    protected FURenderer faRenderer;

    /**
     * The consumer that the engine hands over when it opens the texture source. The capturer
     * callbacks in CameraTextureSource also set capturing on start and clear it on stop or close.
     */
    IVideoFrameConsumer frameConsumer;
    boolean capturing;
    int frameTextureId;

    private GLSurfaceView localSurfaceView;
    private CameraRenderer cameraRenderer;

    BeautyControlView beautyControlView;
    protected ViewStub beautyStub;

    /**
     * Chronometer text captured when the call ends. It stays "0" until endCallRequest or
     * finishCallRecord reads the timer.
     */
    private String durationText = "0";

    //定时器移除 操作栏
    private ScheduledExecutorService scheduler;
    /**
     * Milliseconds the callee rings, 18 seconds, before timeoutTask runs.
     */
    final int ringTimeoutMs = 18000;
    /**
     * Time of the last tap that showed the controls. It is volatile because the hide-controls task
     * reads it on the scheduler's own thread, while taps write it on the UI thread.
     */
    private volatile long lastTouchTime = 0;

    /**
     * The remote peer's video, drawn by the engine through setRemoteVideoRenderer. It starts as
     * the small window because swapped starts true.
     */
    private AgoraTextureView remoteVideoView;
    /**
     * Engine uid of the peer, -1 until someone joins. onUserJoined sets it, the first decoded
     * remote frame sets it again, and showFloatWindow uses it.
     */
    private int remoteUid = -1;
    /**
     * Only toggleRemoteVisibility flips this, and it is only passed on as the enlarge flag to the
     * size updaters. The speakerphone is switched by menu 2 in onMenuClick.
     */
    private boolean smallWindowShown = true;
    /**
     * Mirrors whether optsMenuLayout is showing. A tap on the full-screen view toggles the small
     * window only while this is true, so the first tap after auto-hide only brings the controls
     * back.
     */
    private boolean controlsVisible = true;
    /**
     * Cleared and rebuilt by initMenus each time the in-call view is shown, so menus never pile
     * up.
     */
    private List<ChatMenu> menuList = new ArrayList<>();
    /**
     * Runs priceTask once a minute for a chargeable outgoing call after the peer accepts;
     * onDestroy shuts it down.
     */
    private ScheduledExecutorService priceScheduler = Executors.newSingleThreadScheduledExecutor();
    /**
     * Set by the first finishCallRecord call, so the end screen opens only once even when hangUp
     * and onUserOffline both run.
     */
    private boolean timeSaved=false;
    //true: 本地画面全屏，远端画面为小窗 默认
    private boolean swapped=true;

    @Override
    public int getContextViewId() {
        return R.layout.activity_base_video;
    }

    @Override
    public void initSet() {

    }

    @Override
    public void initData() {
        // Both requests run asynchronously. Their results come back through CallStateCallback and
        // OrderInfoCallback, not through return values.
        loadTargetInfo();
        loadCallInfo();
    }

    @Override
    public void initView() {
        // The activity is the click listener for each view bound here, and onClick dispatches on
        // the view id.
        switchCameraView = findViewById(R.id.iv_switch_camera);
        priceView = findViewById(R.id.tv_price);
        headImage = findViewById(R.id.qmui_iv_head);
        targetNameView = findViewById(R.id.tv_target);
        loveView = findViewById(R.id.tv_love);
        assistantTextView = findViewById(R.id.tv_assistant);
        assistantIconView = findViewById(R.id.iv_assistant);
        giftContentView = findViewById(R.id.gacv_gift_content);
        callViewContainer = findViewById(R.id.fl_call_view);
        userInfoView = findViewById(R.id.v_user_info);
        optsMenuLayout = findViewById(R.id.cl_opts_menu_view);
        smallVideoView = findViewById(R.id.iv_small_video);
        menuLayout = findViewById(R.id.qmui_float_menus);
        endCallView = findViewById(R.id.cev_end_call);


        // Spacing between menu items in the floating menu grid: 20dp vertically and 50dp
        // horizontally.
        menuLayout.setChildVerticalSpacing(QMUIDisplayHelper.dpToPx(getContext(), 20));
        menuLayout.setChildHorizontalSpacing(QMUIDisplayHelper.dpToPx(getContext(), 50));
        endCallView.setOnClickListener(this);

        smallVideoView.setOnClickListener(this);
        switchCameraView.setOnClickListener(this);
        loveView.setOnClickListener(this);
        headImage.setOnClickListener(this);
        assistantIconView.setOnClickListener(this);
        assistantTextView.setOnClickListener(this);

        // Created once here and shown again each time either assistant view is tapped.
        assistantDialog = new AssistantDialog(this);
        assistantDialog.setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_switch_camera:
                // Removing any pending switch before posting means rapid taps leave at most one
                // camera switch queued on the view.
                v.removeCallbacks(switchCameraTask);
                v.post(switchCameraTask);
                break;
            case R.id.iv_small_video:
                // Moves the whole task to the background; the activity and the call keep running.
                moveTaskToBack(true);
                break;
            case R.id.cev_end_call:
                hangUp();
                break;
            case R.id.tv_love: {
                followTarget();
                break;
            }
            // There is no break here, so the icon and the text both show the same assistant
            // dialog.
            case R.id.iv_assistant:
                //助理
            case R.id.tv_assistant: {
                assistantDialog.show();
                break;
            }
            case R.id.qmui_iv_head: {
                UserInfoDialog userInfoDialog = new UserInfoDialog(VideoCallActivity.this);
                // The dialog is filled with the target user from the current call info.
                userInfoDialog.setUser(getCallInfo().getTargetUser());
                userInfoDialog.show();
                break;
            }
        }
    }

    @Override
    protected boolean onKeyEvent(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the caller/callee branch because both sides need video enabled in the engine
        // and the CallView shown while waiting.
        showCallView();
        if (isCaller()) {
            setCallState(CallState.CALLING);
            // A single-stream SoundPool on the ring channel, loaded with the outgoing tone.
            soundPool = new SoundPool(1, AudioManager.STREAM_RING, 0);
            outgoingSoundId = soundPool.load(this, R.raw.outgoing, 1);
            // Asks the server to place a video call to the callee for this task hall id; the base
            // class handles the outcome.
            startCall(this, userId, token, getCalleeId(), getCallInfo().getTask_hall_id(), CallType.VIDEO);
            // SoundPool.load returns before the sample is decoded, so playback waits 800 ms; the
            // stream id is kept for stopping the tone later.
            handler.postDelayed(() -> outgoingStreamId = playOutgoingSound(), 800);
        } else {
            //被叫
            setCallState(CallState.RING);
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
            // Ringtone mode and the speakerphone are set before playing, so the default ringtone
            // sounds through the speaker.
            audioManager.setMode(AudioManager.MODE_RINGTONE);
            audioManager.setSpeakerphoneOn(true);
            ringtone = RingtoneManager.getRingtone(this, notification);
            ringtone.play();
            //超时未接听
            handler.removeCallbacks(timeoutTask);
            handler.postDelayed(timeoutTask, ringTimeoutMs);
        }
        // Only the sensor lookup happens here; the listener is registered in onResume and removed
        // in onPause and onStop.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Created per activity, used by startHideControlsTimer and shut down in onDestroy.
        scheduler = Executors.newSingleThreadScheduledExecutor();
        // Must run in onCreate because onResume, which always follows, calls methods on the
        // cameraRenderer created here.
        initVideoViews();
        Log.e(TAG, "onCreate: ");
    }


    private byte[] frameBuffer;

    private void initVideoViews() {
        int height = QMUIDisplayHelper.getScreenHeight(this);
        int width = QMUIDisplayHelper.getScreenWidth(this);
        Log.d(TAG, "width: " + width + ", height: " + height);

        // Example: on a 1080x1920 screen the small window is 360 wide and 640 high.
        smallVideoHeight = height / 3;
        smallVideoWidth = width / 3;

        marginLeft = QMUIDisplayHelper.dpToPx(16);
        marginTop = QMUIDisplayHelper.dpToPx(80);

        /*
         * Create a FURenderer object
         * */
        faRenderer = new FURenderer.Builder(this)
                .maxFaces(4)
                .createEGLContext(false)
                .needReadBackImage(false)
                .setOnFUDebugListener((v1, v2) -> {

                })
                .setOnTrackingStatusChangedListener(v -> runOnUiThread(() -> {

                }))
                .inputTextureType(1)
                .build();
        localSurfaceView = new GLSurfaceView(this);
        // Requests an OpenGL ES 2.0 context for the camera surface.
        localSurfaceView.setEGLContextClientVersion(2);
        // The renderer receives the surface view and a CameraFrameListener bound to this activity.
        cameraRenderer = new CameraRenderer(this, localSurfaceView, new CameraFrameListener(this));
        localSurfaceView.setRenderer(cameraRenderer);
        // With RENDERMODE_WHEN_DIRTY the surface draws only when requestRender is called, not in a
        // continuous loop.
        localSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        localVideoContainer = findViewById(R.id.local_video_view_container);
        //清除FrameLayout中所有View
        if (localVideoContainer.getChildCount() > 0) {
            localVideoContainer.removeAllViews();
        }
        // -1 for width and height is MATCH_PARENT, so the local camera fills its container.
        localVideoContainer.addView(localSurfaceView, -1, -1);

        // Both video views share viewClickListener, which tells them apart by identity and by
        // swapped.
        localSurfaceView.setOnClickListener(viewClickListener);
        remoteVideoView = findViewById(R.id.remote_video_view);
        // The remote view starts as the small window in the top-right corner with 16dp and 80dp
        // margins, while the local surface fills the screen.
        RelativeLayout.LayoutParams remoteVideoParams = (RelativeLayout.LayoutParams) remoteVideoView.getLayoutParams();
        remoteVideoParams.height = smallVideoHeight;
        remoteVideoParams.width = smallVideoWidth;
        remoteVideoParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        remoteVideoParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        remoteVideoParams.leftMargin = QMUIDisplayHelper.dpToPx(16);
        remoteVideoParams.topMargin = QMUIDisplayHelper.dpToPx(80);
        remoteVideoView.setLayoutParams(remoteVideoParams);
        remoteVideoView.setOnClickListener(viewClickListener);

        //美颜view
        beautyStub = findViewById(R.id.fu_base_bottom);
        // A ViewStub can be inflated only once, which is why this runs in onCreate and not on each
        // resume.
        beautyStub.setLayoutResource(R.layout.layout_fu_beauty);
        View beauty_box = beautyStub.inflate();
        beautyControlView = beauty_box.findViewById(R.id.fu_beauty_control);
        // Hidden until menu 3 is checked in onMenuClick.
        beautyControlView.setVisibility(View.GONE);
        beautyControlView.setOnFUControlListener(faRenderer);
        beautyControlView.onResume();
    }

    /**
     * A tap on the small window swaps the two views. A tap on the full-screen view toggles the
     * small window only if the controls are already visible, then shows the controls. Example:
     * with swapped true and controls hidden, a tap on localSurfaceView only shows the controls; a
     * second tap hides the remote window.
     */
    View.OnClickListener viewClickListener = (view) -> {
        if (view == localSurfaceView) {
            if (swapped) {
                if (controlsVisible) {
                    toggleRemoteVisibility();
                }
                showControls();
            } else {
                swapVideoViews();
            }
        } else if (view == remoteVideoView) {
            if (swapped) {
                swapVideoViews();
            } else {
                if (controlsVisible) {
                    toggleRemoteVisibility();
                }
                showControls();
            }
        }
    };

    private void showControls() {
        // Resets the idle clock, so the hide timer waits another five seconds from this tap.
        lastTouchTime = System.currentTimeMillis();
        if (optsMenuLayout.getVisibility() == View.GONE) {
            optsMenuLayout.setVisibility(View.VISIBLE);
        }
        controlsVisible = true;
    }

    /**
     * The small window is the remote view when swapped is true, and the local container otherwise.
     * A false flag shrinks it to 1x1 pixel; a true flag restores a third of the screen.
     */
    private void toggleRemoteVisibility() {
        smallWindowShown = !smallWindowShown;
        if (swapped) {
            updateRemoteSize(smallWindowShown);
        } else {
            updateLocalSize(smallWindowShown);
        }
    }


    /**
     * Switches from the waiting UI to the in-call UI: it starts the call timer, removes the
     * CallView, shows the in-call controls and rebuilds the menus. onCallAccept calls it on the UI
     * thread, and onInviteAcceptedByPeer posts it there.
     */
    private void showVideoView() {
        endCallView.startTimer();
        callViewContainer.removeAllViews();
        switchCameraView.setVisibility(View.VISIBLE);
        smallVideoView.setVisibility(View.VISIBLE);
        userInfoView.setVisibility(View.VISIBLE);
        endCallView.setVisibility(View.VISIBLE);
        assistantIconView.setVisibility(View.VISIBLE);
        assistantTextView.setVisibility(View.VISIBLE);
        initMenus();
        Log.e(TAG, "showVideoView: ");
    }

    private void startHideControlsTimer() {
        lastTouchTime = System.currentTimeMillis();
        // Checks once a second after a one-second delay, and hides the menu only when more than
        // 5000 ms have passed since lastTouchTime. A tap at time 0 is hidden by the first check
        // past five seconds, 5 to 6 seconds later. The view change is posted to the UI thread.
        scheduler.scheduleAtFixedRate(() -> {
            if ((System.currentTimeMillis() - lastTouchTime) > 5000) {
                runOnUiThread(() -> {
                    if (optsMenuLayout.getVisibility() == View.VISIBLE) {
                        optsMenuLayout.setVisibility(View.GONE);
                        controlsVisible = false;
                    }
                });
            }
        }, 1, 1, TimeUnit.SECONDS);
    }

    private void resetRemoteUid() {
        remoteUid = -1;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e(TAG, "onNewIntent");
        // notificationManager is set only by showCallNotification. This cancels notification
        // 10000, the id that method posts, before the call resumes.
        if (notificationManager != null) {
            notificationManager.cancel(10000);
        }
        ChatManager.getInstance().resumeCall();
        CallState state = CallState.ACCEPTED;
        FloatWindow.b().a();
    }

    @Override
    protected void onResume() {
        super.onResume();
        z.d(TAG, "onResume: ");
        // A new source is installed before the camera renderer starts, so the engine always gets
        // frames through the current CameraTextureSource.
        setupVideoSource();
        // Each resume calls both onCreate and onResume on the renderer, while onPause calls only
        // its onPause and onDestroy only its onDestroy.
        cameraRenderer.onCreate();
        cameraRenderer.onResume();
        if (sensorManager != null) {
            // SENSOR_DELAY_NORMAL is enough here, because the readings only choose among four
            // face-tracking orientations.
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        }
        if(giftContentView!=null){
            // Gift animation handling runs from onResume to onStop.
            giftContentView.startHandel();
        }
        Log.e(TAG, "onResume: ");
        // Registered on every resume and unregistered on every pause. Keeping them paired matters
        // because unregisterReceiver throws for a receiver that is not registered.
        registerHomeReceiver();
    }

    private void setupVideoSource() {
        videoSource = new CameraTextureSource(null, 640, 480);
        ((CameraTextureSource) videoSource).setPixelFormat(MediaIO.PixelFormat.NV21);
        getRtcEngine().setVideoSource(videoSource);
    }

    @Override
    protected void onPause() {
        super.onPause();
        cameraRenderer.onPause();
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        Log.e(TAG, "onPause: ");
        // Mirrors the registerHomeReceiver call in onResume.
        unregisterHomeReceiver();
    }


    @Override
    protected void onStop() {
        super.onStop();
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        if(giftContentView!=null){
            giftContentView.stopHandel();
        }
        Log.e(TAG, "onStop: ");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cameraRenderer.onDestroy();
        // shutdownNow cancels the hide-controls task; the next line does the same for the
        // per-minute fee deduction.
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
        priceScheduler.shutdownNow();
        FloatWindow.b().a();
        // Every path that finishes the activity ends here, so the call state is always left at
        // IDEL.
        setCallState(CallState.IDEL);
        Log.e(TAG, "onDestroy: ");
    }


    @Override
    public void onSensorChanged(SensorEvent event) {
        // Picks the face-tracking rotation from the axis carrying most gravity. Example: ax=5,
        // ay=-2 gives |ax|>|ay| with ax positive, so 0. ax=1, ay=-8 gives the y branch with ay
        // negative, so 270.
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float[] value = event.values;
            float ax = value[0];
            float ay = value[1];
            float az = value[2];
            // If both x and y stay within ±3, with gravity mostly along z, the last orientation is
            // kept.
            if (Math.abs(ax) > 3 || Math.abs(ay) > 3) {
                if (Math.abs(ax) > Math.abs(ay)) {
                    if (faRenderer != null) {
                        faRenderer.setTrackOrientation(ax > 0 ? 0 : 180);
                    }
                } else {
                    if (faRenderer != null) {
                        faRenderer.setTrackOrientation(ay > 0 ? 90 : 270);
                    }
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }


    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        super.onJoinChannelSuccess(channel, uid, elapsed);
        // Engine callbacks arrive off the UI thread, so the price label is updated through
        // runOnUiThread.
        runOnUiThread(() -> {
            if (isCaller() && isChargeable()) {
                // The label is the per-minute deduction followed by the coin name and a per-minute
                // suffix, e.g. 10 with coin name C gives "10C/分钟".
                String price = getCallInfo().getVideoDeduction() + AppUserManager.getInstance().getCoinName() + "/分钟";
                priceView.setText(price);
            }
        });
        Log.e(TAG, "onJoinChannelSuccess: ");
    }

    @Override
    public void onFirstLocalVideoFrame(int width, int height, int elapsed) {
        super.onFirstLocalVideoFrame(width, height, elapsed);
        Log.e(TAG, "onFirstLocalVideoFrame: ");
    }

    private void followTarget() {
        // Sends a follow request for the call's target; TargetInfoCallback handles the reply.
        ApiRequests.followUser(this, getCallInfo().getTargetUserId(), userId, token, new TargetInfoCallback(this));
    }

    @Override
    public void onFirstRemoteVideoDecoded(final int uid, int width, int height, int elapsed) {
        super.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
        Log.e(TAG, "onFirstRemoteVideoDecoded: ");
        // The remote renderer is set up only after the first remote frame is decoded, and the
        // setup runs on the UI thread.
        runOnUiThread(
                () -> {
                    setupRemoteRenderer(uid);
                });
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        super.onUserJoined(uid, elapsed);
        Log.e(TAG, "onUserJoined: " + uid);
        // Stores the peer uid and starts the controls auto-hide timer on the UI thread.
        runOnUiThread(() -> {
            remoteUid = uid;
            startHideControlsTimer();
        });
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        super.onUserOffline(uid, reason);
        Log.e(TAG, "onUserOffline: ");
        // The peer leaving ends the call locally: the same steps as hangUp, plus an explicit IDEL
        // state before finishing.
        endCallRequest();
        leaveChannel();
        setCallState(CallState.IDEL);
        finishCallRecord();
        finish();
    }

    @Override
    public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
        super.onLeaveChannel(stats);
        Log.e(TAG, "onLeaveChannel: ");
        // Sets IDEL as soon as the engine reports leaving, before onDestroy sets it again.
        setCallState(CallState.IDEL);
    }

    /**
     * enlarge true restores the third-of-screen size. False sets 1x1 pixel, so the view stays in
     * the layout but shows almost nothing.
     */
    private void updateRemoteSize(boolean enlarge) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) remoteVideoView.getLayoutParams();
        if (enlarge) {
            params.height = smallVideoHeight;
            params.width = smallVideoWidth;
            remoteVideoView.setLayoutParams(params);
        } else {
            params.height = 1;
            params.width = 1;
            remoteVideoView.setLayoutParams(params);
        }
    }

    /**
     * Same resizing as updateRemoteSize, applied to the local video container when it is the small
     * window.
     */
    private void updateLocalSize(boolean enlarge) {
        RelativeLayout.LayoutParams localParams = (RelativeLayout.LayoutParams) localVideoContainer.getLayoutParams();
        if (enlarge) {
            localParams.height = smallVideoHeight;
            localParams.width = smallVideoWidth;
            localVideoContainer.setLayoutParams(localParams);
        } else {
            localParams.height = 1;
            localParams.width = 1;
            localVideoContainer.setLayoutParams(localParams);
        }
    }

    private void initMenus() {
        // Both the list and the layout are cleared first, so repeated calls from showVideoView do
        // not duplicate menus.
        menuList.clear();
        menuLayout.removeAllViews();
        // The third argument is the id that onMenuClick switches on. The fourth is true only for
        // the speaker menu, id 2, which matches setSpeakerphoneOn(true) in the callee path.
        ChatMenu menuMKF = new ChatMenu(R.drawable.ic_mkf_n, R.drawable.ic_mkf_h, 0, false);
        menuList.add(menuMKF);
        // The gift menu, id 1, is added only on the caller side.
        if (isCaller()) {
            ChatMenu menuGift = new ChatMenu(R.drawable.ic_gift_n, R.drawable.ic_gift_n, 1, false);
            menuList.add(menuGift);
        }
        ChatMenu menuMianTi = new ChatMenu(R.drawable.ic_mian_ti_n, R.drawable.ic_mian_ti_h, 2, true);
        menuList.add(menuMianTi);
        ChatMenu menuBeauty = new ChatMenu(R.drawable.ic_beauty_n, R.drawable.ic_beauty_h, 3, false);
        menuList.add(menuBeauty);
        ChatMenu menuJuBao = new ChatMenu(R.drawable.ic_ju_bao_n, R.drawable.ic_ju_bao_n, 4, false);
        menuList.add(menuJuBao);
        ChatMenu menuEye = new ChatMenu(R.drawable.ic_eye_n, R.drawable.ic_eye_h, 5, false);
        menuList.add(menuEye);
        // One ChatMenuView per entry, each reporting clicks back to onMenuClick.
        for (ChatMenu menu : menuList) {
            ChatMenuView menuView = new ChatMenuView(getContext());
            menuView.setMenuData(menu);
            menuView.setMenuClickListener(this);
            menuLayout.addView(menuView);
        }
    }

    @Override
    public void onCallAccept() {
        Log.e(TAG, "onCallAccept: ");
        // The ring timeout is cancelled first so it cannot fire once the callee has answered.
        handler.removeCallbacks(timeoutTask);
        stopRinging();
        handler.sendEmptyMessage(2);
        // Joins the channel from the call info, then reports state 1 to the server before
        // switching to the in-call UI.
        joinChannel(getCallInfo().getChannelName(), 0);
        requestCallState(1);
        setCallState(CallState.ACCEPTED);
        showVideoView();
    }

    @Override
    public void onCallReject() {
        Log.e(TAG, "onCallReject: ");
        handler.removeCallbacks(timeoutTask);
        stopRinging();
        // The caller sends message 4, leaves the channel and asks the server to cancel. The callee
        // sends message 3 and reports state 2. Both then set IDEL and finish.
        if (isCaller()) {
            handler.sendEmptyMessage(4);
            leaveChannel();
            onCallEnded();
        } else {
            handler.sendEmptyMessage(3);
            requestCallState(2);
        }
        setCallState(CallState.IDEL);
        finish();
    }

    @Override
    public void onCallEnded() {
        // Finishes without waiting for CancelCallback, so the reply arrives after the screen is
        // gone.
        ApiRequests.cancelCall(this, userId, token, new CancelCallback(this));
        finish();
    }

    public void loadCallInfo() {
        ApiRequests.getOrderInfo(this, userId, token, new OrderInfoCallback(this));
    }

    public void hangUp() {
        Log.e(TAG, "onCallHangUp:");
        // endCallRequest reads the chronometer before the channel is left, and finishCallRecord
        // then opens the end screen at most once.
        endCallRequest();
        leaveChannel();
        finishCallRecord();
        finish();
    }


    public void endCallRequest() {
        // The timer stops before its text is read, so durationText holds the final duration.
        // showLowBalance calls this too.
        endCallView.stopTimer();
        durationText = endCallView.getChronometer().getText().toString();
        ApiRequests.hangUpCall(this, userId, token, getCallInfo().getTargetUserId(), new HangUpCallback2(this));
    }


    @Override
    public void onMenuClick(ChatMenu menu) {
        // The menu's checked flag is passed straight through: id 0 checked mutes the microphone,
        // id 2 checked enables the speakerphone, and id 3 checked shows the beauty panel. Id 4
        // opens the report screen for the target.
        switch (menu.getmMenuId()) {
            case 0: {
                getRtcEngine().muteLocalAudioStream(menu.ismChecked());
                break;
            }
            case 1: {
                showGiftDialog();
                break;
            }
            case 2: {
                getRtcEngine().setEnableSpeakerphone(menu.ismChecked());
                break;
            }

            case 4: {
                ActivityRouter.startReport(this, getCallInfo().getTargetUserId());
                break;
            }
            case 3: {
                beautyControlView.setVisibility(menu.ismChecked() ? View.VISIBLE : View.GONE);
                break;
            }
        }
    }

    @Override
    public void onSuccess(JsonRequestDoPrivateSendGif gif) {
        GiftMessage giftMessage = new GiftMessage();
        giftMessage.setGift(gif.getSend());
        giftMessage.setAvatar(currentUser.getAvatar());
        giftMessage.setUserId(userId);
        giftMessage.setNickname(currentUser.getUser_nickname());
        addGiftAnimation(giftMessage);
        GiftResult result = new GiftResult<>();
        result.type = "2";
        GifModel gifModel = new GifModel();
        gifModel.setAvatar(currentUser.getAvatar());
        gifModel.setProp_icon(gif.getSend().getProp_icon());
        gifModel.setNickname(currentUser.getUser_nickname());
        gifModel.setDeviceType("Android");
        gifModel.setTo_ticket(gif.getSend().getTo_ticket());
        gifModel.setTo_user_id(gif.getSend().getTo_user_id());
        gifModel.setUser_id(userId);
        gifModel.setFrom_msg(gif.getSend().getFrom_msg());
        gifModel.setGiftType(gif.getSend().getStatus());
        gifModel.setProp_id(gif.getSend().getProp_id());
        result.setGifModel(gifModel);
        // The JSON goes to the gift's to_user_id, so the receiver sees the same prop, message and
        // sender fields.
        ChatManager.getInstance().sendCustomMessage(gif.getSend().getTo_user_id(), 0, JSON.toJSONString(result), "");
        onGiftSent();
    }

    private void setupRemoteRenderer(int uid) {
        // Shares the EGL context of the current videoSource and takes I420 byte-array frames, so
        // setupVideoSource must have run before this.
        remoteUid = uid;
        remoteVideoView.init(((TextureSource) videoSource).getEglContext());
        remoteVideoView.setBufferType(MediaIO.BufferType.BYTE_ARRAY);
        remoteVideoView.setPixelFormat(MediaIO.PixelFormat.I420);
        getRtcEngine().setRemoteVideoRenderer(uid, remoteVideoView);
        Log.e(TAG, "setupRemoteVideo: ");
    }

    @Override
    public void onInviteEndByPeer(int uid) {
        super.onInviteEndByPeer(uid);
        Log.e(TAG, "onInviteEndByPeer: ");
        // Stops ringing and mutes both directions for the peer's uid before finishing.
        stopRinging();
        muteLocalStreams(true);
        muteRemoteStreams(uid, true);
        setCallState(CallState.IDEL);
        finish();
    }

    @Override
    public void onInviteEndByMyself(String channelName, int uid) {
        super.onInviteEndByMyself(channelName, uid);
        Log.e(TAG, "onInviteEndByMyself");
        // Leaves the channel and sets IDEL before muting streams and finishing.
        leaveChannel();
        setCallState(CallState.IDEL);
        muteLocalStreams(true);
        muteRemoteStreams(uid, true);
        finish();
    }

    @Override
    public void updatePrice(String price) {
        // The price goes to the pre-answer CallView when one exists.
        if (callView != null) {
            callView.updatePrice(price);
        }
    }

    @Override
    public void showOffline(String msg) {
        // Shows the message on the CallView's state tip and as a tip before the base handling.
        callView.updateCallStateTip("offLine", msg);
        showTip(msg);
        super.showOffline(msg);
    }

    private void muteLocalStreams(boolean mute) {
        // Mutes or unmutes both local video and audio sending together.
        getRtcEngine().muteLocalVideoStream(mute);
        getRtcEngine().muteLocalAudioStream(mute);
    }

    @Override
    public void onInviteAcceptedByPeer(int uid) {
        super.onInviteAcceptedByPeer(uid);
        Log.e(TAG, "onInviteAcceptedByPeer: ");
        // The caller's peer accepted: the timeout and outgoing tone stop, and the peer's streams
        // are unmuted.
        handler.removeCallbacks(timeoutTask);
        stopRinging();
        muteRemoteStreams(uid, false);
        //闪视频 开始计费
        if (isCaller() && isChargeable()) {
            // Charging starts at once, then repeats every 60 seconds. A 2.5-minute call triggers
            // deductions at 0, 60 and 120 seconds, three in all.
            priceScheduler.scheduleAtFixedRate(priceTask, 0, 60, TimeUnit.SECONDS);
        }
        runOnUiThread(this::showVideoView);
        setCallState(CallState.ACCEPTED);
    }

    /**
     * Method reference so priceScheduler can run deductPrice on its own thread.
     */
    Runnable priceTask = this::deductPrice;

    private void deductPrice() {
        ApiRequests.deductCallFee(this, userId, token, "1", getCallInfo().getTask_hall_id(), new DeductionCallback(VideoCallActivity.this));
    }

    private void muteRemoteStreams(int uid, boolean mute) {
        // Mutes or unmutes both the peer's video and audio together.
        getRtcEngine().muteRemoteVideoStream(uid, mute);
        getRtcEngine().muteRemoteAudioStream(uid, mute);
    }


    private void showCallView() {
        // Pre-answer state: video is enabled, the CallView fills its container, and the in-call
        // widgets are hidden until showVideoView brings them back.
        getRtcEngine().enableVideo();
        callView = new CallView(this);
        callView.updateViewState(CallType.VIDEO);
        callView.setOnCallActionListener(this);
        callViewContainer.addView(callView);
        userInfoView.setVisibility(View.GONE);
        switchCameraView.setVisibility(View.GONE);
        smallVideoView.setVisibility(View.GONE);
        assistantIconView.setVisibility(View.GONE);
        assistantTextView.setVisibility(View.GONE);
    }

    private void showFloatWindow() {
        // Moves the task back and renders the peer into a new translucent SurfaceView with
        // RENDER_MODE_HIDDEN, which fills the view and crops the overflow.
        moveTaskToBack(true);
        SurfaceView floatVideoView = RtcEngine.CreateRendererView(this);
        floatVideoView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        getRtcEngine().setupRemoteVideo(new VideoCanvas(floatVideoView, VideoCanvas.RENDER_MODE_HIDDEN, remoteUid));
        // The sizes passed are 30% of screen width and height, e.g. 324 by 576 on 1080x1920. The
        // click callback posts an ActivityOpenEvent naming this activity.
        FloatWindow.b().a(floatVideoView).b((int) (QMUIDisplayHelper.getScreenWidth(this) * 0.3)).a((int) (QMUIDisplayHelper.getScreenHeight(this) * 0.3)).a(() -> {
            ActivityOpenEvent openEvent = new ActivityOpenEvent();
            openEvent.activityClass = VideoCallActivity.class;
            EventBusHelper.post(openEvent);
        }).a(new FloatViewListener(this)).a(getContext());
    }

    private void loadTargetInfo() {
        // CallStateCallback handles the target user's profile reply.
        ApiRequests.getTargetUserInfo(this, getCallInfo().getTargetUserId(), userId, token, new CallStateCallback(VideoCallActivity.this));
    }

    private void updateFollowState(boolean follow) {
        //更新follow状态
        if (follow) {
            loveView.setText("已关注");
            loveView.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_r30_d8d8d8));
        } else {
            loveView.setText("关注");
            loveView.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_r30_fe772d));
        }
    }

    private void finishCallRecord() {
        // Each call stops the timer and rereads its text. Only the first call stores the video
        // time and opens the end screen with callMode, callInfo and callRecord.
        endCallView.stopTimer();
        durationText = endCallView.getChronometer().getText().toString();
        if(!timeSaved) {
            timeSaved = true;
            getCallInfo().setVideoTime(durationText);
            ActivityRouter.startCallEnd(this, callMode, callInfo, callRecord);
        }
    }

    private void requestCallState(int callState) {
        // Reports a numeric state for this target and channel: 1 after the callee accepts, 2 after
        // the callee rejects.
        ApiRequests.reportCallState(this, userId, token, getCallInfo().getTargetUserId(), getCallInfo().getChannelName(), callState, new CallStateReportCallback(this));
    }


    /**
     * TextureSource subclass giving the engine byte-array buffers with a settable size and pixel
     * format. Its capturer callbacks write the activity's frameConsumer and capturing fields.
     */
    private class CameraTextureSource extends TextureSource {

        /**
         * Construct a TextureSource with given width和height
         *
         * @param context  Context of egl, ie. EGL10.eglGetCurrentContext()
         */
        public CameraTextureSource(EglBase.Context context, int width, int height) {
            super(context, width, height);
        }

        /**
         * setHeight and setWidth write the inherited size fields directly, with no checks.
         */
        public void setHeight(int height) {
            this.mHeight = height;
        }

        public void setWidth(int width) {
            this.mWidth = width;
        }


        @Override
        public int getBufferType() {
            // Tells the engine that frames arrive as byte arrays, matching the NV21 format set in
            // setupVideoSource.
            return MediaIO.BufferType.BYTE_ARRAY.intValue();
        }

        @Override
        protected void onCapturerClosed() {
            capturing = false;
        }

        @Override
        protected boolean onCapturerOpened() {
            // Keeps the consumer when the capturer opens; returning true reports the open as
            // successful.
            frameConsumer = mConsumer.get();
            return true;
        }

        @Override
        protected boolean onCapturerStarted() {
            // Returning true accepts the start, and capturing stays true until a stop or close.
            capturing = true;
            return true;
        }

        @Override
        protected void onCapturerStopped() {
            capturing = false;
        }

        public void setPixelFormat(MediaIO.PixelFormat pixelFormat) {
            // Stores the int form of the format; setupVideoSource passes NV21.
            this.mPixelFormat = pixelFormat.intValue();
        }
    }

    /**
     * Runs on the UI thread through the view's post in onClick.
     */
    private Runnable switchCameraTask = () -> cameraRenderer.changeCamera();


    private void swapVideoViews(){

        // With swapped true, the local container becomes the small window top-left and the remote
        // view fills the screen. Otherwise the local view fills the screen and the remote becomes
        // the small window top-right. swapped flips at the end, so the next call goes the other
        // way.
        if (swapped) {
            RelativeLayout.LayoutParams localParams = (RelativeLayout.LayoutParams) localVideoContainer.getLayoutParams();
            localParams.height = smallVideoHeight;
            localParams.width = smallVideoWidth;
            localParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            localParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            localParams.leftMargin = QMUIDisplayHelper.dpToPx(16);
            localParams.topMargin = QMUIDisplayHelper.dpToPx(80);
            localVideoContainer.setLayoutParams(localParams);
            // bringToFront is needed because a RelativeLayout draws later children on top; without
            // it, the small view could sit behind the full-screen one.
            localVideoContainer.bringToFront();

            RelativeLayout.LayoutParams remoteParams = (RelativeLayout.LayoutParams) remoteVideoView.getLayoutParams();
            remoteParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            remoteParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
            remoteParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            remoteParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            remoteParams.leftMargin = 0;
            remoteParams.topMargin = 0;
            remoteVideoView.setLayoutParams(remoteParams);
            // Asks the parent to lay out again so the new sizes take effect together.
            remoteVideoView.getParent().requestLayout();
        } else {
            RelativeLayout.LayoutParams localParams = (RelativeLayout.LayoutParams) localVideoContainer.getLayoutParams();
            localParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            localParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
            localParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            localParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            localParams.leftMargin = 0;
            localParams.topMargin = 0;
            localVideoContainer.setLayoutParams(localParams);
            localVideoContainer.getParent().requestLayout();

            RelativeLayout.LayoutParams remoteParams = (RelativeLayout.LayoutParams) remoteVideoView.getLayoutParams();
            remoteParams.height = smallVideoHeight;
            remoteParams.width = smallVideoWidth;
            remoteParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            remoteParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            remoteParams.leftMargin = QMUIDisplayHelper.dpToPx(16);
            remoteParams.topMargin = QMUIDisplayHelper.dpToPx(80);
            remoteVideoView.setLayoutParams(remoteParams);
            // Puts the remote window above the now full-screen local container.
            remoteVideoView.bringToFront();
        }
        swapped=!swapped;
    }

    private AssistantDialog assistantDialog;

    /**
     * Listens for ACTION_CLOSE_SYSTEM_DIALOGS and only logs. A reason extra of "homekey" gets one
     * more log line, and no call state changes.
     */
    private BroadcastReceiver homeKeyReceiver = new BroadcastReceiver() {
        final String reasonKey = "reason";
        final String homeKeyValue = "homekey";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.i(TAG, "onReceive: ");
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(reasonKey);
                Log.i(TAG, "onReceive, reason: " + reason);
                if (homeKeyValue.equals(reason)) {
                    z.d(TAG, "Home key clicked.");
                }
            }
        }
    };

    private void registerHomeReceiver() {
        // Called from onResume, so the receiver is active only while the activity is in the
        // foreground.
        registerReceiver(homeKeyReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    private void unregisterHomeReceiver() {
        unregisterReceiver(homeKeyReceiver);
    }

    private void addGiftAnimation(GiftMessage giftMessage) {

        GiftAnimationBean giftAnimationBean = new GiftAnimationBean();
        // Maps the sender's own GiftMessage to an animation bean. Nothing is queued if the content
        // view is missing.
        giftAnimationBean.setUserAvatar(giftMessage.getAvatar());
        giftAnimationBean.setUserNickname(giftMessage.getNickname());
        giftAnimationBean.setMsg(giftMessage.getMsg());
        giftAnimationBean.setGiftIcon(giftMessage.getGiftIcon());
        if (giftContentView != null) {
            giftContentView.addGift(giftAnimationBean);
        }
    }

    private void addGiftAnimation(GifModel giftMessage) {

        GiftAnimationBean giftAnimationBean = new GiftAnimationBean();
        // GifModel variant used for PrivateGiftSentEvent; it takes the text from from_msg and the
        // icon from prop_icon.
        giftAnimationBean.setUserAvatar(giftMessage.getAvatar());
        giftAnimationBean.setUserNickname(giftMessage.getNickname());
        giftAnimationBean.setMsg(giftMessage.getFrom_msg());
        giftAnimationBean.setGiftIcon(giftMessage.getProp_icon());

        if (giftContentView != null) {
            giftContentView.addGift(giftAnimationBean);
        }
    }


    /**
     * EventBus delivers on the main thread, so the animation is added directly. The overload is
     * chosen by the event type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPrivateMessage(PrivateGiftEvent event) {
        printLog("EImOnPrivateMessage" + JSON.toJSONString(event));
        addGiftAnimation(event.giftMessage);
        printLog("收到消息发送礼物消息:" + event.giftMessage.getMsg());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPrivateMessage(PrivateGiftSentEvent event) {
        printLog("EImOnPrivateMessage" + JSON.toJSONString(event));
        addGiftAnimation(event.gifModel);
        printLog("收到消息发送礼物消息:" + event.gifModel.getFrom_msg());
    }

    final void showLowBalance() {
        // Passes the message to ba.c, then runs endCallRequest, which stops the timer and sends
        // the hang-up request.
        ba.c("余额不足,请先充值!");
        endCallRequest();
    }

    final void showCallNotification() {
        // Builds the ongoing-call notification. Its id 10000 matches the cancel in onNewIntent.
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder nb = new NotificationCompat.Builder(App.getInstance());
        Intent resultIntent = new Intent(App.getInstance(), VideoCallActivity.class);
        // Tapping relaunches this activity with NEW_TASK and CLEAR_TASK.
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Request code 0 and flags 0, so each call reuses a single PendingIntent slot for this
        // intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, resultIntent, 0);
        nb.setContentTitle("闪你约")
                .setContentText("视频通话中，轻击以继续")
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .setDefaults(64)
                .setAutoCancel(true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        Notification n = nb.build();
        // FLAG_NO_CLEAR is added after building, so clearing all notifications does not remove it;
        // setAutoCancel still removes it when tapped.
        n.flags |= Notification.FLAG_NO_CLEAR;
        notificationManager.notify(10000, n);
    }
}
