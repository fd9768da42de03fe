/*
 * Shows one skill's details and can play its video. initView sets up a three-column image grid and
 * reads the name and skill_id extras. initData requests the skill details with that id, handled by
 * ServiceInfoDetailCallback. initSet wires the play icon to playVideo and the button to the invite
 * screen. When the player reports it is prepared, playback starts, the play icon is hidden and the
 * cover fades out; completion goes to ServiceInfoCompletionListener.
 */
package com.telnodex.sny.ui.activity;

import android.animation.Animator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.decoration.GridSpacingDecoration;
import com.telnodex.sny.model.SkillDetailsBean;
import com.telnodex.sny.model.SkillPhotoBean;
import com.telnodex.sny.ui.adapter.ServiceDetailsAdapter;
import com.blankj.utilcode.util.LogUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.ksyun.media.player.IMediaPlayer;
import com.ksyun.media.player.KSYTextureView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.ArrayList;
import java.util.List;

public class ServiceInfoActivity extends BaseActivity {

    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;
    @Bind(R.id.ktv_look_video)
    KSYTextureView mVideoPlay;
    @Bind(R.id.iv_play)
    ImageView iv_play;
    @Bind(R.id.rv_list)
    RecyclerView rv_list;
    @Bind(R.id.tv_skill_info_name)
    TextView tv_skill_info_name;
    @Bind(R.id.tv_skill_info_price)
    TextView tv_skill_info_price;
    @Bind(R.id.tv_skill_info_sp)
    TextView tv_skill_info_sp;
    @Bind(R.id.iv_video_bg)
    ImageView iv_video_bg;
    @Bind(R.id.tv_skill_descride)
    TextView tv_skill_descride;
    @Bind(R.id.qmui_btn_withdraw)
    QMUIRoundButton qmui_btn_withdraw;

    /**
     * 适配器
     */
    ServiceDetailsAdapter detailsAdapter;
    SkillDetailsBean skillDetails;

    /**
     * Empty until initView copies the skill_id extra; the request in loadSkillInfo and the invite
     * button both read it at call time, not when they are set up.
     */
    private String skillId = "";

    List<SkillPhotoBean> photos = new ArrayList<>();
    /**
     * Source handed to the player by playVideo; it holds whatever value it has when the play icon
     * is tapped.
     */
    String videoUrl;
    /**
     * 技能名字
     */
    private String skillName;


    /**
     * 获取技能详情
     */
    private void loadSkillInfo() {
        ServerApi.getUserSkillDetails(this, userId, userToken, skillId, new ServiceInfoDetailCallback(this));
    }

    /**
     * 视频播放
     */
    private IMediaPlayer.OnCompletionListener completionListener = new ServiceInfoCompletionListener(this);

    /**
     * 播放视频
     */
    private void playVideo() {
        // An exception while setting the source or preparing is printed and a short message is
        // shown. Playback then never starts, and the play icon and cover stay in place.
        try {
            if (mVideoPlay != null) {
                mVideoPlay.setDataSource(videoUrl);
                mVideoPlay.setLooping(false);
                mVideoPlay.prepareAsync();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "视频播放失败", Toast.LENGTH_SHORT).show();
        }
        // The listeners are attached after prepareAsync, and again on every tap of the play icon;
        // the prepared callback checks mVideoPlay for null because it can arrive after the call
        // has returned.
        mVideoPlay.setOnPreparedListener(iMediaPlayer -> {
            LogUtils.e("准备就绪开始播放");
            if (mVideoPlay != null) {
                //设置画面缩放模式
                mVideoPlay.setVideoScalingMode(2);
                //开始播放
                mVideoPlay.start();
                // Once playback starts, the play icon goes away and the cover fades over 660 ms
                // before it is set to GONE.
                iv_play.setVisibility(View.GONE);
                fadeOutView(iv_video_bg);
            }
        });
        mVideoPlay.setOnCompletionListener(completionListener);
    }

    /**
     * 技能的图片，淡出隐藏
     */
    private void fadeOutView(View view) {
        // The fade only animates alpha; the onEnd callback then sets GONE so the view stops taking
        // space and touches.
        YoYo.with(Techniques.FadeOut)
                .duration(660)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        view.setVisibility(View.GONE);
                    }
                })
                .playOn(view);
    }


    @Override
    public void initData() {
        loadSkillInfo();
    }

    @Override
    public void initSet() {
        iv_play.setOnClickListener(v -> playVideo());
        // skillId is read when the button is clicked, so the button uses the value that initView
        // copied from the intent.
        qmui_btn_withdraw.setOnClickListener(v -> ActivityLauncher.openInvite(getContext(), skillId));
    }

    @Override
    public void initView() {
        if (detailsAdapter == null) {
            detailsAdapter = new ServiceDetailsAdapter(this);
            // Three columns with 12dp spacing; nested scrolling is off so the grid moves with its
            // scrolling parent instead of on its own.
            rv_list.setLayoutManager(new GridLayoutManager(getContext(), 3));
            rv_list.addItemDecoration(new GridSpacingDecoration(QMUIDisplayHelper.dp2px(getContext(), 12)));
            rv_list.setAdapter(detailsAdapter);
            rv_list.setNestedScrollingEnabled(false);
            detailsAdapter.setOnItemClickListener((adapter, view, position) -> {
            });
        }

        skillName = getIntent().getStringExtra("name");
        skillId = getIntent().getStringExtra("skill_id");
        tv_skill_info_name.setText(skillName);
    }

    @Override
    protected void initEvents() {
        tb_layout.setTitle("选择服务");
        super.initEvents();
        tb_layout.addLeftBackImageButton().setOnClickListener(v -> finish());
    }


    /**
     * 设置专长等级
     */
    final void showSpLevel(int level) {
        switch (level) {
            case 1:
                tv_skill_info_sp.setText("业余高手");
                break;
            case 2:
                tv_skill_info_sp.setText("专业教练");
                break;
            case 3:
                tv_skill_info_sp.setText("职业选手");
                break;
        }
    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_service_info;
    }
}
