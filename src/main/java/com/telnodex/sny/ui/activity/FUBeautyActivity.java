/*
 * Shows a live camera preview with face beauty effects and lets the user adjust and save those
 * settings. initView connects a GLSurfaceView to a CameraRenderer, which calls back into this
 * activity for surface and frame events. Each camera frame is then passed to the FURenderer built
 * in createRenderer. The accelerometer tells FURenderer which way the device is held, so face
 * tracking follows rotation. Stored settings are fetched from the server in initData and posted
 * back as JSON from the top bar's save button. The back key and the back arrow both raise the save
 * prompt.
 */
package com.telnodex.sny.ui.activity;

import android.content.Context;
import android.graphics.PixelFormat;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewStub;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.dialog.DialogConfirm;
import com.telnodex.sny.base.GsonUtil;
import com.faceunity.FURenderer;
import com.faceunity.renderer.CameraRenderer;
import com.faceunity.ui.control.BeautyControlView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class FUBeautyActivity extends BaseActivity implements CameraRenderer.OnRendererStatusListener, SensorEventListener, FURenderer.OnFUDebugListener, FURenderer.OnTrackingStatusChangedListener {

    private GLSurfaceView glSurfaceView;
    private ViewStub bottomViewStub;
    private QMUITopBarLayout topBar;
    private CameraRenderer cameraRenderer;

    /**
     * Does the beauty processing. It is built in initView and also set as the control panel's
     * listener, so panel changes go straight to it.
     */
    FURenderer furenderer;
    BeautyControlView beautyControlView;

    // asks whether to save the beauty settings
    private DialogConfirm exitDialog;


    private SensorManager sensorManager;
    private Sensor accelerometer;
    /**
     * Copy of the latest camera frame handed to furenderer. It is reused across frames and
     * reallocated only when the frame size changes.
     */
    private byte[] frameBuffer;

    private void initSaveDialog() {
        exitDialog = new DialogConfirm(this);
        exitDialog.setContent("是否保存美颜设置");
        exitDialog.setOnConfirmListener(new FuBeautyConfirmListener(this));
    }

    @Override
    public void initSet() {

    }

    /**
     * maxFaces(4) caps how many faces are tracked at once. This activity registers itself as the
     * tracking-status listener.
     */
    private FURenderer createRenderer() {
        return new FURenderer.Builder(this)
                .maxFaces(4)
                .inputTextureType(1)
                .createEGLContext(false)
                .needReadBackImage(false)
                .defaultEffect(null)
                .setOnFUDebugListener(this)
                .setOnTrackingStatusChangedListener(this)
                .build();
    }

    public void notifyActivityDestroyed() {
        // Fetches the stored beauty settings for the current user, and FuBeautySettingsCallback
        // handles the reply. It is called from initData.
        ServerApi.getBeautySet(this, userId, userToken, new FuBeautySettingsCallback(this));
    }

    public void saveBeauty(String params) {
        // Posts the JSON that initEvents builds from the control panel's current parameters, and
        // FuBeautySaveCallback handles the result.
        ServerApi.setBeautySet(this, userId, userToken, params, new FuBeautySaveCallback(this));

    }

    @Override
    public void initData() {
        super.initData();
        notifyActivityDestroyed();
    }

    @Override
    public void initView() {
        // The bottom stub is inflated with layout_fu_beauty. setInflatedId gives the inflated view
        // the same id the stub had.
        bottomViewStub = (ViewStub) findViewById(R.id.fu_base_bottom);
        bottomViewStub.setInflatedId(R.id.fu_base_bottom);
        bottomViewStub.setLayoutResource(R.layout.layout_fu_beauty);
        bottomViewStub.inflate();

        glSurfaceView = (GLSurfaceView) findViewById(R.id.fu_base_gl_surface);
        topBar = (QMUITopBarLayout) findViewById(R.id.tb_layout);


        // A translucent pixel format gives the surface an alpha channel.
        glSurfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);

        // Requests an OpenGL ES 2 context. GLSurfaceView requires this to be set before
        // setRenderer.
        glSurfaceView.setEGLContextClientVersion(2);
        cameraRenderer = new CameraRenderer(this, glSurfaceView, this);
        glSurfaceView.setRenderer(cameraRenderer);
        // Frames are drawn only when a render is requested, not continuously.
        glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);


        beautyControlView = (BeautyControlView) findViewById(R.id.fu_beauty_control);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        furenderer = createRenderer();
        beautyControlView.setOnFUControlListener(furenderer);
        beautyControlView.check();

        // The dialog is built here because onKeyDown and the back arrow in initEvents both show
        // it.
        initSaveDialog();

    }


    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        furenderer.onSurfaceCreated();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {

    }

    @Override
    public void onSurfaceDestroy() {
        furenderer.onSurfaceDestroyed();
    }

    @Override
    public void onCameraChange(int currentCameraType, int cameraOrientation) {

    }

    @Override
    public void onFpsChange(double fps, double renderTime) {

    }


    @Override
    public int onDrawFrame(byte[] cameraNv21Byte, int cameraTexture, int cameraWidth, int cameraHeight, float[] mtx, long timeStamp) {
        // Returns 0 when the camera gave no byte frame, and otherwise returns what furenderer
        // produces from a copy of the frame. An NV21 frame is width*height*3/2 bytes, so a
        // 1280x720 preview needs a 1,382,400-byte buffer, allocated once and reused until the size
        // changes.
        int fuTex = 0;

        if (cameraNv21Byte != null) {
            if (frameBuffer == null || frameBuffer.length != cameraNv21Byte.length) {
                frameBuffer = new byte[cameraNv21Byte.length];
            }
            // The camera bytes are copied first, so furenderer works on a buffer this activity
            // owns rather than on the caller's array.
            System.arraycopy(cameraNv21Byte, 0, frameBuffer, 0, cameraNv21Byte.length);

            fuTex = furenderer.onDrawFrame(frameBuffer, cameraWidth, cameraHeight);
        }
        return fuTex;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch hides the open control panel, and the event still goes on to the default
        // handling.
        if (beautyControlView.isShown()) {
            beautyControlView.hideBottomLayoutAnimator();
        }

        return super.onTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key only shows the save prompt. super is skipped, so the default back handling
        // does not close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitDialog.show();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pausing stops sensor updates and fully tears down the camera renderer. onResume rebuilds
        // it with onCreate before onResume, so each pause and resume pair up.
        sensorManager.unregisterListener(this);
        cameraRenderer.onPause();
        cameraRenderer.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        cameraRenderer.onCreate();
        cameraRenderer.onResume();
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        // Guarded against null because beautyControlView is assigned only in initView.
        if (beautyControlView != null) {
            beautyControlView.onResume();
        }

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // When both |x| and |y| are at most 3, as with a phone lying flat, the last orientation is
        // kept. Otherwise the larger of |x| and |y| picks the axis and its sign picks the angle:
        // x=9.8, y=0.5 gives 0; x=-9.8 gives 180; y=9.8 gives 90; y=-9.8 gives 270.
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            // follow device orientation for face tracking
            if (Math.abs(x) > 3 || Math.abs(y) > 3) {
                if (Math.abs(x) > Math.abs(y)) {
                    if (x > 0) {
                        furenderer.setTrackOrientation(0);
                    } else {
                        furenderer.setTrackOrientation(180);
                    }
                } else {
                    if (y > 0) {
                        furenderer.setTrackOrientation(90);
                    } else {
                        furenderer.setTrackOrientation(270);
                    }
                }
            }
        }

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_fu_beauty;
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // The back arrow shows the same save prompt as the back key. The save button serializes
        // the panel's current parameters with Gson and posts them through saveBeauty.
        topBar.setTitle("美颜设置");
        topBar.addLeftBackImageButton().setOnClickListener((view) -> {
            exitDialog.show();
        });
        topBar.addRightTextButton("保存", R.id.right_btn)
                .setOnClickListener(view -> {
                    String params = GsonUtil.toJson(beautyControlView.getBeautyParams());
                    saveBeauty(params);
                });

    }

    @Override
    public void onTrackingStatusChanged(int status) {

    }
}
