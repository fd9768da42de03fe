/*
 * Previews a short video from a local path given in the launching intent, looping it in a texture
 * view beneath commit and cancel buttons. initSet reads the video and cover path extras and then
 * prepares the player, and ShortVideoPreparedListener gets control once the player is ready.
 * Cancel finishes the activity, and onDestroy stops and releases the player before the superclass
 * runs its own teardown.
 */
package com.telnodex.sny.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.blankj.utilcode.util.LogUtils;
import com.ksyun.media.player.KSYTextureView;

import java.io.IOException;

public class NewPushShortVideoActivity extends BaseActivity {

    /**
     * Intent extra keys callers use to pass the video file path and its cover image path.
     */
    public static final String EXTRA_VIDEO_PATH = "VIDEO_PATH";
    public static final String EXTRA_VIDEO_COVER_PATH = "VIDEO_COVER_PATH";

    private String coverPath;
    private String videoPath;

    @Bind(R.id.video_view)
    KSYTextureView mVideoView;
    @Bind(R.id.iv_commit)
    ImageView iv_commit;
    @Bind(R.id.iv_cancle)
    ImageView iv_cancle;

    private void preparePlayer() {
        // Looping is set before the source, so the preview restarts whenever it reaches the end.
        mVideoView.setLooping(true);
        mVideoView.setOnPreparedListener(new ShortVideoPreparedListener(this));
        try {
            // Without a path extra nothing is prepared and the player stays idle.
            if (videoPath != null) {
                mVideoView.setDataSource(videoPath);
                mVideoView.prepareAsync();
                LogUtils.e("Init 视频播放地址" + videoPath);
            }
        } catch (IOException e) {
            // Only IOException is caught here, so other failures from setDataSource or
            // prepareAsync propagate.
            e.printStackTrace();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        mVideoView.stop();
        mVideoView.release();
        super.onDestroy();
    }

    @Override
    @OnClick({R.id.iv_commit, R.id.iv_cancle})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_commit:
                break;
            case R.id.iv_cancle:
                finish();
            default:
                break;
        }

    }


    @Override
    public void initData() {

    }

    @Override
    public void initSet() {
        videoPath = getIntent().getStringExtra(EXTRA_VIDEO_PATH);
        coverPath = getIntent().getStringExtra(EXTRA_VIDEO_COVER_PATH);
        preparePlayer();
    }

    @Override
    public void initView() {

    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_new_pushshortvideo;
    }
}
