/*
 * Previews a recorded clip and, on commit, publishes it and registers it with the server. The
 * video and cover paths come from the launching Intent. Commit shows a loading indicator and
 * requests an upload signature, and uploadVideo publishes the clip with a signature.
 * onPublishComplete then passes the returned video URL, the local cover path and the stored
 * location to addShortVideo. Cancel just closes the screen.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import com.telnodex.sny.App;
import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.video.videoupload.TXUGCPublishTypeDef;
import com.telnodex.video.videoupload.VideoPublisher;
import com.blankj.utilcode.util.E;
import com.ksyun.media.player.KSYTextureView;

import java.io.IOException;

/**
 * Plays the clip just recorded on loop; commit uploads it and adds it as a short video.
 */
public class PushShortVideoActivity extends BaseActivity implements TXUGCPublishTypeDef.ITXVideoPublishListener {

    KSYTextureView videoView;

    private String videoPath;
    private String coverPath;

    @Override
    public int getContextViewId() {
        return R.layout.activity_push_short_video;
    }

    @Override
    public void initView() {
        videoView = findViewById(R.id.video_view);
        findViewById(R.id.iv_commit).setOnClickListener(this);
        findViewById(R.id.iv_cancle).setOnClickListener(this);
    }

    @Override
    public void initSet() {
        videoPath = getIntent().getStringExtra("VIDEO_PATH");
        coverPath = getIntent().getStringExtra("VIDEO_COVER_PATH");
        // Set before the source is loaded, so the preview repeats once it is prepared.
        videoView.setLooping(true);
        videoView.setOnPreparedListener(new PushVideoPreparedListener(this));
        try {
            // An IOException here is only logged, which leaves the view unprepared and the screen
            // open.
            videoView.setDataSource(videoPath);
            videoView.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_commit:
                showLoading("正在上传");
                ServerApi.getUploadSign(this, userId, userToken, new PushVideoSignCallback(this));
                break;
            case R.id.iv_cancle:
                finish();
                break;
        }
    }

    void uploadVideo(String signature) {
        VideoPublisher publisher = new VideoPublisher(getContext());
        TXUGCPublishTypeDef.TXPublishParam params = new TXUGCPublishTypeDef.TXPublishParam();
        params.signature = signature;
        params.videoPath = videoPath;
        publisher.publishVideo(params);
        publisher.setListener(this);
    }

    @Override
    public void onPublishProgress(long uploadBytes, long totalBytes) {
    }

    @Override
    public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
        // A failed publish ends the flow here: loading is hidden and the service message is shown.
        // On success, loading stays up while the video is being registered.
        if (result.errorCode != 0) {
            hideLoading();
            showToast(result.message);
            return;
        }
        // The strings stored under key_latitude and key_longitude are sent with the video exactly
        // as read.
        String lat = E.a(App.getInstance()).d("key_latitude");
        String lng = E.a(App.getInstance()).d("key_longitude");
        ServerApi.addShortVideo(this, userId, userToken, 0, "0", "", "", result.videoUrl, coverPath, lat, lng, new PushVideoCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player after the base teardown, so it does not outlive the screen.
        videoView.release();
    }
}
