/*
 * Camera recording screen that previews from a recorder SDK instance, records one clip and hands
 * the resulting video and cover paths to a publishing screen. initSet gets the recorder and starts
 * the preview, onClick moves the screen between an idle state and a recording state, and the SDK
 * listener callbacks update the progress bar and react to completion or device errors. recorder
 * and recordStartTime are shared by the click branches, where recordStartTime == 0 stands for "not
 * recording". onDestroy deletes the recorded parts and releases the recorder.
 */
package com.telnodex.sny.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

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
public class NewVideoRecordActivity extends BaseActivity implements TXRecordCommon.ITXVideoRecordListener {

    /**
     * Set in initSet. Every click branch, callback helper and onDestroy dereferences it, so they
     * assume initSet has already run.
     */
    private TXUGCRecord recorder;
    /**
     * Starts true to match simpleConfig.isFront in initSet, so the first rr_right tap switches to
     * the back camera.
     */
    private boolean isFrontCamera = true;
    @Bind(R.id.iv_meiyan)
    ImageView iv_meiyan;
    @Bind(R.id.iv_cancle)
    ImageView iv_cancle;
    @Bind(R.id.iv_record_start)
    ImageView iv_record_start;
    @Bind(R.id.iv_recording)
    ImageView iv_recording;
    @Bind(R.id.iv_lvjing)
    ImageView iv_lvjing;
    @Bind(R.id.iv_commit)
    ImageView iv_commit;
    @Bind(R.id.tv_left)
    TextView tv_left;
    @Bind(R.id.tv_mid)
    TextView tv_mid;
    @Bind(R.id.tv_right)
    TextView tv_right;
    @Bind(R.id.pg_bar)
    QMUIProgressBar pg_bar;
    @Bind(R.id.video_view)
    TXCloudVideoView video_view;
    @Bind(R.id.rr_left)
    RelativeLayout rr_left;
    @Bind(R.id.iv_left_img)
    ImageView iv_left_img;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.rr_right)
    RelativeLayout rr_right;
    @Bind(R.id.iv_right_img)
    ImageView iv_right_img;
    /**
     * Milliseconds. Passed to the SDK config and also compared in onClick against elapsed
     * wall-clock time for the "at least 6 seconds" toast.
     */
    private int minDuration = 6000;

    /**
     * Zeroes the bar and deletes every recorded part, so a new recording never continues from
     * earlier parts.
     */
    private void resetRecord() {
        pg_bar.setProgress(0);
        recorder.getPartsManager().deleteAllParts();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tv_title.setVisibility(View.GONE);
        iv_left_img.setImageResource(R.drawable.back_white);
        iv_right_img.setImageResource(R.drawable.exchange_camera_icon);
        // 100 because onRecordProgress converts elapsed time into a percentage.
        pg_bar.setMaxValue(100);
    }

    /**
     * startRecord returns 0 on success. On any other code the listener is detached, recording is
     * stopped and recordStartTime is reset to 0, which is how the iv_record_start branch learns
     * that the start failed.
     */
    private void startRecording() {
        recorder.setVideoRecordListener(this);
        int result = recorder.startRecord();
        if (result != 0) {
            showToast("录制失败，错误码：" + result);
            recorder.setVideoRecordListener(null);
            recorder.stopRecord();
            recordStartTime = 0;
        }
    }

    @Override
    public void initSet() {
        // The application context is used for the recorder, while the preview surface is this
        // activity's video_view.
        recorder = TXUGCRecord.getInstance(getApplicationContext());
        recorder.setVideoRecordListener(this);
        TXCloudVideoView videoView = (TXCloudVideoView) findViewById(R.id.video_view);
        videoView.enableHardwareDecode(true);
        TXRecordCommon.TXUGCSimpleConfig simpleConfig = new TXRecordCommon.TXUGCSimpleConfig();
        simpleConfig.videoQuality = 1;//视频质量
        simpleConfig.isFront = true;//是否前置摄像头-----是
        simpleConfig.minDuration = minDuration;//视频最小时长 6s
        // 60 * 1000 = 60000 ms, the same divisor onRecordProgress uses, so a full-length clip
        // fills the bar to 100.
        simpleConfig.maxDuration = 60 * 1000;//视频最大时长60s
        recorder.startCameraSimplePreview(simpleConfig, videoView);
    }

    @OnClick({R.id.iv_meiyan, R.id.iv_cancle, R.id.iv_record_start, R.id.iv_recording, R.id.iv_lvjing, R.id.iv_commit, R.id.rr_left, R.id.rr_right})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cancle://取消：停止录制
                // Detaching the listener before stopRecord means that callbacks, including
                // onRecordComplete which would open the publish screen, no longer reach this
                // activity for the cancelled take.
                recorder.setVideoRecordListener(null);
                recorder.stopRecord();
                resetRecord();
                recordStartTime = 0;
                tv_mid.setText("开始录制");
                pg_bar.setVisibility(View.GONE);
                iv_record_start.setVisibility(View.VISIBLE);
                iv_recording.setVisibility(View.GONE);
                iv_cancle.setVisibility(View.GONE);
                iv_meiyan.setVisibility(View.VISIBLE);
                iv_commit.setVisibility(View.GONE);
                iv_lvjing.setVisibility(View.VISIBLE);
                tv_left.setText("美颜");
                tv_right.setText("滤镜");
                break;
            case R.id.iv_recording://点击暂停  隐藏暂停显示录制
                // Unlike cancel, the listener stays registered here, so a completion reported by
                // the recorder still reaches onRecordComplete.
                recorder.stopRecord();
                long time = System.currentTimeMillis() - recordStartTime;//录制时长
                recordStartTime = 0;
                // The toast is only a warning: for example, 4000 ms elapsed is less than 6000, so
                // it shows, but the UI still resets to idle below.
                if (time < minDuration) {
                    showToast("最少6秒钟");
                }
                tv_mid.setText("开始录制");
                pg_bar.setVisibility(View.GONE);
                iv_record_start.setVisibility(View.VISIBLE);
                iv_recording.setVisibility(View.GONE);
                iv_cancle.setVisibility(View.GONE);
                iv_meiyan.setVisibility(View.VISIBLE);
                iv_commit.setVisibility(View.GONE);
                iv_lvjing.setVisibility(View.VISIBLE);
                tv_left.setText("美颜");
                tv_right.setText("滤镜");
                break;
            case R.id.iv_record_start://点击开始录制 显示暂停隐藏开始
                // Parts from a previous take are deleted first. recordStartTime is set before
                // startRecording because startRecording zeroes it on failure.
                resetRecord();
                recordStartTime = System.currentTimeMillis();//记录开始时间
                startRecording();
                // Zero here means startRecording failed, so the screen stays in its idle state.
                if (recordStartTime == 0) {
                    break;
                }
                tv_mid.setText("暂停");
                iv_record_start.setVisibility(View.GONE);
                iv_recording.setVisibility(View.VISIBLE);
                iv_cancle.setVisibility(View.VISIBLE);
                iv_meiyan.setVisibility(View.GONE);
                iv_commit.setVisibility(View.VISIBLE);
                iv_lvjing.setVisibility(View.GONE);
                pg_bar.setVisibility(View.VISIBLE);
                tv_left.setText("取消");
                tv_right.setText("提交");
                break;
            case R.id.iv_commit:
                // Same steps as the pause branch: the recording stops with the listener still
                // attached, and a short take only triggers the toast.
                recorder.stopRecord();
                long time2 = System.currentTimeMillis() - recordStartTime;//录制时长
                recordStartTime = 0;
                if (time2 < minDuration) {
                    showToast("最少6秒钟");
                }
                tv_mid.setText("开始录制");
                pg_bar.setVisibility(View.GONE);
                iv_record_start.setVisibility(View.VISIBLE);
                iv_recording.setVisibility(View.GONE);
                iv_cancle.setVisibility(View.GONE);
                iv_meiyan.setVisibility(View.VISIBLE);
                iv_commit.setVisibility(View.GONE);
                iv_lvjing.setVisibility(View.VISIBLE);
                tv_left.setText("美颜");
                tv_right.setText("滤镜");
                break;
            case R.id.rr_left://返回
                finish();
                break;
            case R.id.rr_right://转换摄像头
                // The flag is flipped before the call, so switchCamera receives the camera to
                // switch to, not the current one.
                isFrontCamera = !isFrontCamera;
                recorder.switchCamera(isFrontCamera);
                break;
        }
    }

    /**
     * Wall-clock start time in milliseconds, or 0 when no recording is running.
     */
    private long recordStartTime;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Parts are deleted and the preview stopped before release, because the recorder is not
        // used after release.
        recorder.getPartsManager().deleteAllParts();
        recorder.stopCameraPreview();// 停止预览
        recorder.release();
    }

    /**
     * Finishing after startActivity takes the recording screen off the back stack, so going back
     * from the publish screen does not return here.
     */
    private void openPushActivity(TXRecordCommon.TXRecordResult result) {
        Intent intent = new Intent(this, NewPushShortVideoActivity.class);
        intent.putExtra("VIDEO_PATH", result.videoPath);
        intent.putExtra("VIDEO_COVER_PATH", result.coverPath);
        startActivity(intent);
        finish();
    }

    @Override
    public void onRecordComplete(TXRecordCommon.TXRecordResult result) {
        LogUtils.e("视频录制Complete:retCode" + result.retCode + "- msg:" + result.descMsg + "视频路径:" + result.videoPath + " 视频预览图片:" + result.coverPath);
        // Codes 0 and 2 both open the publish screen; any other code is only logged.
        switch (result.retCode) {
            case 0:
                openPushActivity(result);
                break;
            case 2:
                openPushActivity(result);
                break;
        }
    }

    @Override
    public void onRecordEvent(int event, Bundle bundle) {
        LogUtils.v("onRecordEvent event id = " + event);
        // Events 3 and 4 show the camera and microphone permission toasts; every other event is
        // only logged.
        if (event == 3) {
            Toast.makeText(this, "摄像头打开失败，请检查权限", Toast.LENGTH_SHORT).show();
            return;
        } else if (event == 4) {
            Toast.makeText(this, "麦克风打开失败，请检查权限", Toast.LENGTH_SHORT).show();
            return;
        }
    }

    @Override
    public void onRecordProgress(long milliSecond) {
        // Elapsed time as a share of 60000 ms: 15000 ms gives 0.25 * 100 = 25. The int cast
        // truncates, so 15999 ms gives 26.665, shown as 26.
        float p = (milliSecond / 60000f) * 100;
        LogUtils.e("进度:" + p);
        pg_bar.setProgress((int) p);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_new_video_record;
    }
}
