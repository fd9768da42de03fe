/*
 * Records a short video while the record button is held, over a camera preview, and hands the
 * finished file to PushShortVideoActivity. initSet gets a TXUGCRecord, registers this activity as
 * its listener and starts the preview with a 5 to 15 second limit. A touch down clears earlier
 * parts and starts recording, and a touch up stops it. The recorder then calls back with progress
 * for the bar, camera or microphone errors, and a completion result that opens the publish screen
 * and closes this one.
 */
package com.telnodex.sny.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.blankj.utilcode.util.LogUtils;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXRecordCommon;
import com.tencent.ugc.TXUGCRecord;

/**
 * 视频录制
 */
public class VideoRecordActivity extends BaseActivity implements TXRecordCommon.ITXVideoRecordListener, View.OnTouchListener {

    private Button recordButton;

    private QMUIProgressBar progressBar;

    private ImageView backIcon;

    private ImageView switchCameraIcon;

    private TXUGCRecord recorder;

    /**
     * Tracks the lens in use; it starts true to match config.isFront in initSet, and each tap on
     * the switch icon flips it before calling switchCamera.
     */
    private boolean frontCamera = true;

    //记录开始时间
    private long pressStartTime;

    //最小时长
    private int minDuration = 5000;

    @Override
    public int getContextViewId() {
        return R.layout.activity_video_record;

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void initSet() {

        recorder = TXUGCRecord.getInstance(getApplicationContext());
        recorder.setVideoRecordListener(this);

        TXCloudVideoView cloudVideo = findViewById(R.id.video_view);
        cloudVideo.enableHardwareDecode(true); //使用硬件加速渲染视频视图

        TXRecordCommon.TXUGCSimpleConfig config = new TXRecordCommon.TXUGCSimpleConfig();
        config.videoQuality = 1; //视频质量
        config.isFront = true; //前置摄像头
        config.minDuration = minDuration;  //最小录制时长
        // Must stay equal to the 15000 ms divisor in onRecordProgress, or the bar will not reach
        // 100 exactly at the limit.
        config.maxDuration = 15 * 1000;  //15秒
        recorder.startCameraSimplePreview(config, cloudVideo);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        recordButton = findViewById(R.id.btn_record);
        progressBar = findViewById(R.id.pg_bar);
        backIcon = findViewById(R.id.iv_back);
        switchCameraIcon = findViewById(R.id.iv_right);

        recordButton.setOnTouchListener(this);

        //返回
        backIcon.setOnClickListener(v -> finish());

        //切换摄像头
        switchCameraIcon.setOnClickListener(v -> {
            frontCamera = !frontCamera;
            recorder.switchCamera(frontCamera);//切换摄像头
        });

        //进度条
        progressBar.setMaxValue(100);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Parts are deleted and the preview stopped before release, the last call made on the
        // recorder.
        recorder.getPartsManager().deleteAllParts(); //删除片段
        recorder.stopCameraPreview(); //停止预览
        recorder.release(); //释放资源
    }

    @Override
    public void onRecordComplete(TXRecordCommon.TXRecordResult result) {
        LogUtils.e((Object) ("视频录制Complete:retCode" + result.retCode + "- msg:" + result.descMsg + "视频路径:" + result.videoPath + " 视频预览图片:" + result.coverPath));
        // Both code 0 and code 2 open the publish screen with the result; any other code is only
        // logged and the user stays here.
        switch (result.retCode) {
            case 0: {//录制成功
                goToPushActivity(result);
                break;
            }
            case 2: {
                goToPushActivity(result);
                break;
            }
        }
    }

    @Override
    public void onRecordEvent(int i, Bundle bundle) { //录制事件

        LogUtils.v("onRecordEvent event id = " + i);
        switch (i) {
            case 3: { //打开摄像头失败，请检查权限

                Toast.makeText(this, "摄像头打开失败，请检查权限", Toast.LENGTH_SHORT).show();
                break;
            }
            case 4: { //麦克风打开失败，请检查权限

                Toast.makeText(this, "麦克风打开失败，请检查权限", Toast.LENGTH_SHORT).show();
                break;
            }
        }

    }

    @Override
    public void onRecordProgress(long l) {
        //进度条
        float maxDuration = 15 * 1000;
        // Converts elapsed milliseconds to a percent of the 15 s limit, e.g. 7500 ms gives 50; the
        // int cast then truncates, so 7499 ms gives 49.
        float rate = (l / maxDuration) * 100;
        LogUtils.e((Object) ("进度:" + l + "---" + rate));
        progressBar.setProgress((int) rate, false);
    }

    private void goToPushActivity(TXRecordCommon.TXRecordResult result) {

        Intent intent = new Intent(this, PushShortVideoActivity.class);
        intent.putExtra("VIDEO_PATH", result.videoPath);
        intent.putExtra("VIDEO_COVER_PATH", result.coverPath);
        startActivity(intent);
        // Finishing leads to onDestroy, which deletes the parts and releases the recorder.
        finish();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //按下
            recordButton.setText("");
            recordButton.setBackgroundResource(R.drawable.bg_video_record_btn_up);
            // Earlier parts are cleared before each new press, so every hold starts a fresh
            // recording with the bar at 0.
            resetRecording();
            startRecordSession();
            pressStartTime = System.currentTimeMillis();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            //抬起
            recorder.stopRecord();
            long pressEndTime = System.currentTimeMillis();

            //按下时长小于5秒
            if (pressEndTime - pressStartTime < minDuration) {
                showToast("最少5秒钟");
            }

            //重置
            pressStartTime = 0;
            recordButton.setText("按住拍");
            recordButton.setBackgroundResource(R.drawable.bg_video_record_btn);
        }

        // Returning false leaves the event unconsumed, so the button's own touch handling still
        // runs.
        return false;
    }

    /***
     * 重置录制
     */
    private void resetRecording() {
        //重置
        progressBar.setProgress(0, false);

        //删除所有片段
        recorder.getPartsManager().deleteAllParts();

    }

    private void startRecordSession() {
        //开启录制
        int result = recorder.startRecord();
        if (result != 0) {
            showToast("录制失败，错误码：" + result);
            // The listener is detached around this stopRecord, so any callback fired during the
            // stop, such as onRecordComplete, does not reach this activity.
            recorder.setVideoRecordListener(null);
            recorder.stopRecord();
            recorder.setVideoRecordListener(this);
        }
    }
}
