/*
 * Shows a failed video verification with its recorded video and lets the user start verification
 * again. initData asks the server for the status through a callback that is given this activity.
 * The play button feeds videoPath to the KSY texture view; once the player is prepared it starts,
 * and the cover, play button and failure views are hidden. Lifecycle methods pause the player on
 * pause, reset it and show the cover again on resume, and stop and release it on destroy.
 */
package com.telnodex.sny.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.blankj.utilcode.util.LogUtils;
import com.ksyun.media.player.IMediaPlayer;
import com.ksyun.media.player.KSYTextureView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;

/**
 * 视频未通过-审核失败
 */

public class VideoCheckFailActivity extends BaseActivity {
    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;
    @Bind(R.id.ksytv_play_video)
    KSYTextureView ksytv_play_video;
    @Bind(R.id.iv_video_img)
    ImageView iv_video_img;
    @Bind(R.id.iv_video_play)
    ImageView iv_video_play;
    @Bind(R.id.tv_fail_reason)
    TextView tv_fail_reason;
    @Bind(R.id.tv_fail)
    TextView tv_fail;
    @Bind(R.id.iv_fail)
    ImageView iv_fail;

    /**
     * Nothing in this class assigns this field; playVideo passes it to the player unchanged.
     */
    String videoPath;

    @Override
    public int getContextViewId() {
        return R.layout.activity_video_check_fail;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        //验证认证状态
        requestVerifyStatus();

    }

    @Override
    public void initSet() {
        //播放视频
        iv_video_play.setOnClickListener(view -> playVideo());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (ksytv_play_video != null) {
            ksytv_play_video.stop();
            ksytv_play_video.release();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (ksytv_play_video != null) {
            ksytv_play_video.pause();
            ksytv_play_video.runInBackground(false);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ksytv_play_video != null) {
            // Reset returns the player to idle, so after resuming, playback starts over only
            // through the play button, which is shown again along with the cover.
            ksytv_play_video.reset();
            iv_video_play.setVisibility(View.VISIBLE);
            iv_video_img.setVisibility(View.VISIBLE);
            ksytv_play_video.runInForeground();
        }

    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.setTitle("视频认证");
        tb_layout.addLeftBackImageButton().setOnClickListener(view -> finish());
        Button button = tb_layout.addRightTextButton("重新认证", R.id.right_btn);
        button.setTextSize(14);
        button.setTextColor(getResources().getColor(R.color.color_grey_666666));
        // Re-verification opens VideoAuthActivity without closing this screen.
        button.setOnClickListener(view -> startActivity(new Intent(this,VideoAuthActivity.class)));
    }

    /**
     * 播放视频
     */
    private void playVideo() {

        //播放开始
        if (ksytv_play_video != null) {
            try {
                ksytv_play_video.setDataSource(videoPath);
                ksytv_play_video.setLooping(false);
                // Preparation runs asynchronously; playback starts in the prepared listener below,
                // not here.
                ksytv_play_video.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "视频播放失败", Toast.LENGTH_SHORT).show();
            }
        }
        ksytv_play_video.setOnPreparedListener(iMediaPlayer -> {
            LogUtils.e("准备就绪开始播放");
            if (ksytv_play_video != null) {
                ksytv_play_video.setVideoScalingMode(2);
                ksytv_play_video.start();
                iv_video_play.setVisibility(View.GONE);
                iv_video_img.setVisibility(View.GONE);
                // The failure icon, text and reason are hidden together, so only the playing video
                // stays visible among these views.
                iv_fail.setVisibility(View.GONE);
                tv_fail.setVisibility(View.GONE);
                tv_fail_reason.setVisibility(View.GONE);
                ksytv_play_video.setVisibility(View.VISIBLE);
            }
        });

        ksytv_play_video.setOnCompletionListener(completionListener);
    }


    /**
     * A single completion listener, created with the activity, is reused for every playback.
     */
    private IMediaPlayer.OnCompletionListener completionListener = new VideoCheckFailCompletionListener(this);

    /**
     * 获取验证状态的接口
     */
    private void requestVerifyStatus() {
        // userId and userToken come from BaseActivity; the callback receives this activity so it
        // can apply the result.
        ServerApi.getVideoCheckFail(this, userId, userToken, new VideoCheckFailCallback(this));
    }
}
