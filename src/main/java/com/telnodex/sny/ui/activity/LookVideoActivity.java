/*
 * Plays one of the user's videos in a KSYTextureView and lets the user set or remove its hidden
 * flag on the server. initData reads the MyVideoBean from the intent and shows its cover image.
 * Tapping the play icon sets the source and prepares the player asynchronously. Playback starts
 * only when the player reports it is prepared; at that point the cover fades out and the play icon
 * is hidden. The player follows the activity lifecycle: it goes to the background on pause, the
 * foreground on resume, and is stopped and released on destroy.
 */
package com.telnodex.sny.ui.activity;

import android.animation.Animator;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.model.MyVideoBean;
import com.telnodex.sny.utils.AppUtil;
import com.blankj.utilcode.util.LogUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.ksyun.media.player.IMediaPlayer;
import com.ksyun.media.player.KSYTextureView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class LookVideoActivity extends BaseActivity {
    @Bind(R.id.iv_video_heart)
    ImageView iv_video_heart;
    @Bind(R.id.iv_video_img)
    ImageView iv_video_img;
    @Bind(R.id.iv_video_play)
    ImageView iv_video_play;
    @Bind(R.id.tv_video_num)
    TextView tv_num;
    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;
    @Bind(R.id.video_Look_video)
    KSYTextureView mVideoPlay;
    private String videoUrl;
    private String imgUrl;
    private MyVideoBean videoBean;
    //隐藏类型0：显示 1：隐藏
    private int type;
    private Button rightButton;
    private int code;
    /**
     * Only logs, so after playback ends the cover and the play icon stay hidden.
     */
    private IMediaPlayer.OnCompletionListener completionListener = new IMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(IMediaPlayer iMediaPlayer) {
            LogUtils.e("播放完成了");
        }
    };

    @Override
    public int getContextViewId() {
        return R.layout.activity_look_video;
    }

    @Override
    public void initView() {


    }

    @Override
    public void initData() {
        videoBean = (MyVideoBean) getIntent().getSerializableExtra("videoBean");
        videoUrl = videoBean.getVideo();
        imgUrl = videoBean.getImg();
        AppUtil.loadImage(imgUrl, iv_video_img);

        // Needs rightButton, which initEvents creates. 0 hides it, 1 shows it, and other values
        // leave it visible.
        code = getIntent().getIntExtra("code", -1);
        if (code == 0) {
            rightButton.setVisibility(View.GONE);
        } else if (code == 1) {
            rightButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initSet() {
        iv_video_play.setOnClickListener(view -> playVideo());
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
        // Paired with runInForeground in onResume, so the player follows the activity's
        // visibility.
        if (mVideoPlay != null)
            mVideoPlay.runInBackground(false);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mVideoPlay != null)
            mVideoPlay.runInForeground();
    }

    private void playVideo() {
        try {
            if (mVideoPlay != null) {
                // Any exception from setting the source or preparing is caught and shown as a
                // play-failed toast, and the listeners below are set either way.
                mVideoPlay.setDataSource(videoUrl);
                mVideoPlay.setLooping(false);
                mVideoPlay.prepareAsync();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "视频播放失败", Toast.LENGTH_SHORT).show();
        }

        // The listeners are set after prepareAsync. Starting playback, fading the cover and hiding
        // the play icon all wait for this callback.
        mVideoPlay.setOnPreparedListener(iMediaPlayer -> {
            LogUtils.e("准备就绪开始播放");
            if (mVideoPlay != null) {
                mVideoPlay.setVideoScalingMode(2);
                mVideoPlay.start();
                fadeOutView(iv_video_img);
                iv_video_play.setVisibility(View.GONE);
            }
        });
        mVideoPlay.setOnCompletionListener(completionListener);
    }


    private void fadeOutView(final View vw) {
        // The view fades over 660 ms and is set GONE only when the animation ends, so it stays
        // laid out until then.
        YoYo.with(Techniques.FadeOut)
                .duration(660)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        vw.setVisibility(View.GONE);
                    }
                }).playOn(vw);
    }


    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.setTitle("视频详情");
        tb_layout.addLeftBackImageButton().setOnClickListener(view -> {
            finish();
        });
        rightButton = tb_layout.addRightTextButton("设为隐藏", R.id.right_btn);
        rightButton.setTextColor(getResources().getColor(R.color.colorTextG3));
        rightButton.setTextSize(14);
        //先刷新界面
        type = ((MyVideoBean) getIntent().getSerializableExtra("videoBean")).getType();
        // Leaves type as the value the next click will send. For example, a visible video of type
        // 0 becomes 1 and the button reads set hidden.
        toggleHidden();
        rightButton.setOnClickListener(view -> {
            updateHideState();

        });
    }


    /**
     * 切换按钮的点击状态
     */

    final void toggleHidden() {
        // Swaps 0 and 1 and relabels the button. Other values change nothing.
        switch (type) {
            case 0:
                type = 1;
                break;
            case 1:
                type = 0;
                break;
            default:
                break;
        }
        switch (type) {
            case 1:
                rightButton.setText("设为隐藏");
                break;
            case 0:
                rightButton.setText("移除隐藏");
                break;
            default:
                break;
        }

    }

    /**
     * 更新视频的类型
     */
    private void updateHideState() {
        // Uses videoBean, so initData must have filled it before the first click.
        ServerApi.setVideoType(this, userId, userToken, videoBean.getId(), type, new LookVideoResultCallback(this));
    }

}
