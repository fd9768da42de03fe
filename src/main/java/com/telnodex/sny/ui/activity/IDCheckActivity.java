/*
 * Shows the user's video and ID-card verification status and routes taps to the matching next
 * screen. On each resume it sends two server requests, a profile request handled by
 * IdCheckCallback and a getWeChatString request handled by WeiChatInfoCallback, and both callbacks
 * receive this activity. showAuthStatus maps each status code to a label, colour and arrow icon.
 * onClick reads currentUser to decide which screen to open, and copies the QQ or WeChat text from
 * wechatInfo to the clipboard. Views found in initView must exist before initSet registers them
 * for clicks.
 */
package com.telnodex.sny.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.widget.shadowlayout.ShadowConstraintLayout;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.model.UserBean;
import com.telnodex.sny.model.WeiChatStringBean;
import com.telnodex.sny.utils.ToastUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 身份认证入口页面
 */
public class IDCheckActivity extends BaseActivity {
    /**
     * Shadow layouts for the two verification rows; they are found by ID in initView rather than
     * bound, and serve as click targets.
     */
    private ShadowConstraintLayout videoCheckLayout;
    private ShadowConstraintLayout idCheckLayout;
    /**
     * Status labels for the video and ID rows, rewritten by showAuthStatus.
     */
    private TextView videoStatusView;
    private TextView idStatusView;
    @Bind(R.id.iv_video_right)
    ImageView iv_video_right;
    @Bind(R.id.iv_id_right)
    ImageView iv_id_right;
    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;
    @Bind(R.id.tv_wx)
    TextView tv_wx;
    @Bind(R.id.tv_qq)
    TextView tv_qq;
    @Bind(R.id.tv_copy_wx)
    TextView tv_copy_wx;
    @Bind(R.id.tv_copy_qq)
    TextView tv_copy_qq;
    /**
     * Source of the QQ and WeChat text for the copy buttons; while it is null, both copy taps show
     * the failure toast instead.
     */
    WeiChatStringBean wechatInfo;
    @Override
    public int getContextViewId() {
        return R.layout.activity_id_check;
    }

    @Override
    public void initView() {
        // These lookups must run before initSet, which hands the two layouts to setClickListeners.
        videoCheckLayout = findViewById(R.id.shl_video_check);
        idCheckLayout = findViewById(R.id.shl_id_check);
        idStatusView = findViewById(R.id.tv_id_status);
        videoStatusView = findViewById(R.id.tv_video_status);
    }

    @Override
    public void initSet() {
        // Routes taps on both rows and both copy buttons to onClick; the tv_wx and tv_qq text
        // views themselves get no click handling here.
        setClickListeners(videoCheckLayout,idCheckLayout,tv_copy_qq,tv_copy_wx);
    }

    @Override
    public void onClick(View view) {
        // Status codes as handled on tap: -1 opens the submission screen and 2 opens the rejection
        // screen. Codes 0 and 1, labelled pending and verified in showAuthStatus, do nothing.
        switch (view.getId()) {
            case R.id.shl_id_check: //身份证认证层点击
                // currentUser can be null here; the tap then only shows a try-later toast and
                // opens nothing.
                if (currentUser != null) {
                    if (currentUser.getAuth_identity_status() == -1) {
                        startActivity(new Intent(getContext(), IDCardAttestatioActivity.class));
                    } else if (currentUser.getAuth_identity_status() == 2) {
                        //跳转到审核失败界面
                        startActivity(new Intent(IDCheckActivity.this, IDCheckFailActivity.class));
                    }
                } else {
                    ToastUtils.showShort("稍后再试");
                }
                break;
            case R.id.shl_video_check://视频认证层点击
                // Same routing as the ID row but keyed on the video status, opening
                // VideoAuthActivity for -1 or VideoCheckFailActivity for 2.
                if (currentUser != null) {
                    if (currentUser.getAuth_video_status() == -1) {
                        startActivity(new Intent(getContext(), VideoAuthActivity.class));
                    } else if (currentUser.getAuth_video_status() == 2) {
                        //跳转到审核失败界面
                        startActivity(new Intent(IDCheckActivity.this, VideoCheckFailActivity.class));
                    }
                } else {
                    ToastUtils.showShort("稍后再试");
                }
                break;
            case R.id.tv_copy_qq://qq复制
                if (wechatInfo != null) {
                    // The clipboard service is taken from the object openAppSettings returns. The
                    // QQ value goes through null2Length0, so a null field never reaches setText.
                    ClipboardManager clipboardManager = (ClipboardManager) openAppSettings().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboardManager.setText(StringUtils.null2Length0(wechatInfo.qq));
                    ToastUtil.showToast(getContext(), "复制成功！", Gravity.CENTER);
                } else {
                    ToastUtil.showToast(getContext(), "复制失败！", Gravity.CENTER);
                }
                break;
            case R.id.tv_copy_wx://wx复制
                if (wechatInfo != null) {
                    // Same as the QQ case, but copies wechatInfo.wechat.
                    ClipboardManager clipboardManager = (ClipboardManager) openAppSettings().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboardManager.setText(StringUtils.null2Length0(wechatInfo.wechat));
                    ToastUtil.showToast(getContext(), "复制成功！", Gravity.CENTER);
                } else {
                    ToastUtil.showToast(getContext(), "复制失败！", Gravity.CENTER);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        // Both requests are sent on every resume, not only on first creation, so the data is
        // fetched again after returning from any screen opened here.
        super.onResume();
        fetchUserInfo();
        fetchAuthStatus();
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // The back button simply finishes this activity.
        tb_layout.setTitle("身份认证");
        tb_layout.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {

    }



    private void fetchUserInfo() {
        // userId and userToken are inherited fields. The result goes to IdCheckCallback, which
        // holds a reference to this activity.
        ServerApi.getUserCenterInfo(IDCheckActivity.this, userId, userToken,new IdCheckCallback(this));
    }

    /**
     * Sets each row's label, colour and arrow from its status: -1 and 0 use colour cfe772d with
     * id_check_right, while 1 and 2 use c999999 with id_no_check_right. For example, video status
     * 0 gives 审核中 in cfe772d. Any other code leaves the row unchanged, and a null user changes
     * nothing.
     */
    protected void showAuthStatus(UserBean user) {
        if (user != null) {
            if (user.getAuth_video_status() == -1) {
                videoStatusView.setText("去认证");
                videoStatusView.setTextColor(getResources().getColor(R.color.cfe772d));
                iv_video_right.setImageResource(R.drawable.id_check_right);
            } else if (user.getAuth_video_status() == 0) {
                videoStatusView.setText("审核中");
                videoStatusView.setTextColor(getResources().getColor(R.color.cfe772d));
                iv_video_right.setImageResource(R.drawable.id_check_right);
            } else if (user.getAuth_video_status() == 1) {
                videoStatusView.setText("已认证");
                videoStatusView.setTextColor(getResources().getColor(R.color.c999999));
                iv_video_right.setImageResource(R.drawable.id_no_check_right);
            } else if (user.getAuth_video_status() == 2) {
                videoStatusView.setText("审核拒绝");
                videoStatusView.setTextColor(getResources().getColor(R.color.c999999));
                iv_video_right.setImageResource(R.drawable.id_no_check_right);
            }
            // The ID row is checked independently of the video row, using the same four codes.
            if (user.getAuth_identity_status()==-1){
                idStatusView.setText("去认证");
                idStatusView.setTextColor(getResources().getColor(R.color.cfe772d));
                iv_id_right.setImageResource(R.drawable.id_check_right);
            }
            else if (user.getAuth_identity_status()==0){
                idStatusView.setText("审核中");
                idStatusView.setTextColor(getResources().getColor(R.color.cfe772d));
                iv_id_right.setImageResource(R.drawable.id_check_right);
            }
            else if (user.getAuth_identity_status()==1){
                idStatusView.setText("已认证");
                idStatusView.setTextColor(getResources().getColor(R.color.c999999));
                iv_id_right.setImageResource(R.drawable.id_no_check_right);
            }
            else if (user.getAuth_identity_status()==2){
                idStatusView.setText("审核拒绝");
                idStatusView.setTextColor(getResources().getColor(R.color.c999999));
                iv_id_right.setImageResource(R.drawable.id_no_check_right);
            }
        }
    }

    private void fetchAuthStatus() {
        // Requests the WeChat string data with getWeChatString; WeiChatInfoCallback receives this
        // activity.
        ServerApi.getWeChatString(IDCheckActivity.this, userId, userToken,new WeiChatInfoCallback(this));
    }

}
