/*
 * Plays, once and without looping, the video whose URL comes from a VideoBean in the launching
 * intent. initData reads the bean and calls preparePlayer, which sets the source, starts
 * asynchronous preparation and registers listeners. When preparation finishes, the prepared
 * listener sets the scaling mode and starts playback, and completion goes to a separate listener
 * object. Pause and resume move the player to the background and foreground, and destroy stops and
 * releases it.
 */
package com.telnodex.sny.ui.activity;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.model.VideoBean;
import com.blankj.utilcode.util.LogUtils;
import com.ksyun.media.player.IMediaPlayer;
import com.ksyun.media.player.KSYTextureView;

public class NearVideoActivity extends BaseActivity {
    @Bind(R.id.video_Look_video)
    KSYTextureView mVideoPlay;
    private String videoUrl;
    private VideoBean videoBean;


    /**
     * Created once per activity with a reference to it, and attached to the player in
     * preparePlayer.
     */
    private IMediaPlayer.OnCompletionListener completionListener = new NearVideoCompletionListener(this);
    private void preparePlayer() {
        try {
            if (mVideoPlay != null) {
                mVideoPlay.setDataSource(videoUrl);

                mVideoPlay.setLooping(false);
                mVideoPlay.prepareAsync();
            }
        } catch (Exception e) {
            // A failed setDataSource is only printed, so the activity stays open with nothing
            // playing.
            e.printStackTrace();
        }

        // This and the completion listener sit outside the try block, so they are registered even
        // when setting the source throws.
        mVideoPlay.setOnPreparedListener((player) -> {
            LogUtils.e("准备就绪开始播放");
            if (null != mVideoPlay) {
                mVideoPlay.setVideoScalingMode(2);
                mVideoPlay.start();
            }
        });
        mVideoPlay.setOnCompletionListener(completionListener);
    }

    @Override
    public void initData() {
        // Expects a VideoBean under the key "videoBean"; without that extra videoBean is null and
        // the next line throws.
        videoBean = (VideoBean) getIntent().getSerializableExtra("videoBean");
        videoUrl = videoBean.getVideo_url();
        preparePlayer();
    }

    @Override
    public void initSet() {

        mVideoPlay.setOnClickListener(this);

    }

    @Override
    public void initView() {
        mVideoPlay.setOnTouchListener(new NearVideoTouchListener(this));
    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_near_video;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoPlay != null) {
            mVideoPlay.stop();
            mVideoPlay.release();

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoPlay != null) {
            mVideoPlay.runInBackground(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoPlay != null) {
            mVideoPlay.runInForeground();
        }
    }

}
