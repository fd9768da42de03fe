/*
 * Shows the end-of-call summary for a video chat with another user, with a different label and
 * panel for the caller and the receiver. initView reads the channel, target user and caller flag
 * from the Intent and binds the views; initData then starts four server requests, each with its
 * own callback from this package that receives this activity. Picking a rating sets assessLevel
 * and opens an assessment dialog built from assessList, and the follow button sends a follow
 * request for the target user.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.widget.shadowlayout.ShadowConstraintLayout;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.dialog.DialogOrderAssess;
import com.telnodex.sny.model.TargetUserBean;
import com.telnodex.sny.model.UserAssessBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 闪豆通话结束页面
 */
public class VideoLineEndActivity extends BaseActivity {

    //结束类型（是否为呼叫端）
    public static final String EXTRA_IS_CALLER = "CHAT_IS_CALLER";
    //对方标识
    public static final String EXTRA_USER_ID = "CHAT_USER_ID";
    //频道号
    public static final String EXTRA_CHANNEL = "CHAT_CHANNEL";

    /**
     * Package-private, like the other fields here without a modifier, so classes in this package
     * can reach it.
     */
    QMUIRadiusImageView headImage;

    TextView targetNameText;

    private TextView followText;

    TextView coinText;

    TextView longTimeText;

    private TextView backText;

    private TextView typeNameText;

    private RadioGroup assessGroup;

    ShadowConstraintLayout assessLayout;

    //频道号
    private String channelId;

    //目标用户
    TargetUserBean targetUser;

    //评价列表
    List<UserAssessBean> assessList = new ArrayList<>();

    //是否是呼叫端
    private boolean isCaller = false;

    //目标标识符
    private String targetUserId = "";

    //评价等级
    private int assessLevel = 0;

    @Override
    public int getContextViewId() {
        return R.layout.activity_video_line_end;
    }

    @Override
    public void initSet() {

    }

    @Override
    public void initData() {

        // Relies on initView having already read isCaller and bound typeNameText and assessLayout;
        // only the caller side gets the rating panel.
        if (isCaller) {
            typeNameText.setText("消费闪豆");
            assessLayout.setVisibility(View.VISIBLE);
        } else {
            typeNameText.setText("收益闪豆");
            assessLayout.setVisibility(View.GONE);
        }

        //加载频道信息
        loadChannelInfo();

        //加载目标用户信息
        loadTargetProfile();

        //加载评价列表
        loadAssessments();

    }

    @Override
    public void initView() {
        // getStringExtra returns null when the extra is missing, so channelId and targetUserId may
        // be null even though targetUserId starts as an empty string.
        channelId = getIntent().getStringExtra(EXTRA_CHANNEL);
        targetUserId = getIntent().getStringExtra(EXTRA_USER_ID);
        // Defaults to false, so a launch without this extra is shown as the receiving side.
        isCaller = getIntent().getBooleanExtra(EXTRA_IS_CALLER, false);
        headImage = findViewById(R.id.qmui_iv_head);
        targetNameText = findViewById(R.id.tv_target);
        followText = findViewById(R.id.tv_love);
        coinText = findViewById(R.id.tv_coin);
        longTimeText = findViewById(R.id.tv_long_time);
        backText = findViewById(R.id.tv_back);
        typeNameText = findViewById(R.id.tv_type_name);
        assessGroup = findViewById(R.id.rg_assess);
        assessLayout = findViewById(R.id.scl_assess);
        backText.setOnClickListener(this);
        followText.setOnClickListener(this);
        assessGroup.setOnCheckedChangeListener((group, checkedId) -> {

            // Any other checked id, such as -1 when the selection is cleared, leaves assessLevel
            // unchanged and opens no dialog.
            switch (checkedId) {
                //很棒
                case R.id.rbt_verygood:
                    assessLevel = 1;
                    showAssessDialog();
                    break;

                //良好
                case R.id.rbt_good:
                    assessLevel = 2;
                    showAssessDialog();
                    break;

                //效果一般
                case R.id.rbt_bad:
                    assessLevel = 3;
                    showAssessDialog();
                    break;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;

            case R.id.tv_love:
                followTarget();
                break;
        }
    }

    /**
     * 供回调类更新关注状态
     */
    static void updateFollowText(VideoLineEndActivity activity, boolean isFollow) {
        // Static entry point that only forwards to setFollowText on the given activity.
        activity.setFollowText(isFollow);
    }

    void setFollowText(boolean isFollow) {
        followText.setText(isFollow ? "已关注" : "关注");
    }

    /**
     * 关注目标用户
     */
    private void followTarget() {
        ServerApi.clickAttention(this, targetUserId, userId, userToken, new VideoLineEndFollowCallback(this));
    }

    /**
     * 加载频道信息
     */
    private void loadChannelInfo() {
        ServerApi.getVideoCallEndInfo(this, userId, userToken, channelId, new VideoLineEndIncomeCallback(this, this));
    }

    /**
     * 加载评价列表
     */
    private void loadAssessments() {
        ServerApi.getAppraiseTemplate(this, userId, userToken, 0, new VideoLineEndAssessCallback(this));
    }

    /**
     * 加载目标用户信息
     */
    private void loadTargetProfile() {
        ServerApi.getUserPageInfo(this, targetUserId, userId, userToken, new VideoLineEndTargetUserCallback(this));
    }

    /**
     * 显示弹窗
     */
    private void showAssessDialog() {
        // A new dialog is built on each pick with the current assessList and level, and the
        // channel id is attached as its remark.
        DialogOrderAssess dialog = new DialogOrderAssess(getContext(), assessList, assessLevel);
        dialog.setRemark(channelId);
        dialog.show();
    }
}
