/*
 * Shows why an ID-card verification was rejected and offers a retry. initData sends a request for
 * the rejection details, handled by IdCheckFailCallback with this activity. initEvents builds the
 * top bar with a back button and a right-hand retry button that opens IDCardAttestatioActivity.
 */
package com.telnodex.sny.ui.activity;

import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 身份审核拒绝交互页面
 * 点击右侧按钮 重新认证
 */

public class IDCheckFailActivity extends BaseActivity {
    @Bind(R.id.iv_id_front)
    ImageView iv_id_front;
    @Bind(R.id.iv_id_con)
    ImageView iv_id_con;
    @Bind(R.id.tv_fail_reason)
    TextView tv_fail_reason;
    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;
    @Override
    public int getContextViewId() {
        return R.layout.activity_id_check_fail;
    }


    @Override
    public void initData() {
        fetchFailReason();
    }

    /**
     * Kept as a field because the button is created and styled in initEvents rather than found in
     * the layout.
     */
    private Button retryButton;
    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.setTitle("身份认证");
        tb_layout.addLeftBackImageButton().setOnClickListener(v -> finish());
         // R.id.right_btn gives the added text button a known ID. Retry opens the submission
         // screen without finishing this one, so pressing back returns here.
         retryButton = tb_layout.addRightTextButton("重新认证", R.id.right_btn);
        retryButton.setTextColor(getResources().getColor(R.color.color_grey_666666));
        retryButton.setOnClickListener(v -> startActivity(new Intent(this,IDCardAttestatioActivity.class)));

    }

    @Override
    public void initView() {

    }

    @Override
    public void initSet() {

    }

    private void fetchFailReason() {
        ServerApi.getIdentityCheckFail(IDCheckFailActivity.this, userId, userToken,new IdCheckFailCallback(this));
    }

}
