/*
 * Screen for a passed ID-card verification, with a titled top bar and a back button. Its data
 * comes from a single request sent in initData and handled by IdCheckInfoCallback, which receives
 * this activity.
 */
package com.telnodex.sny.ui.activity;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * description: 身份认证成功
 */

public class IDCheckSuccessActivity extends BaseActivity {
    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;
    @Bind(R.id.iv_id_front)
    QMUIRadiusImageView iv_id_front;
    @Bind(R.id.iv_id_con)
    QMUIRadiusImageView iv_id_con;

    @Override
    public int getContextViewId() {
        return R.layout.activity_id_check_success;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initSet() {

    }

    @Override
    public void initData() {
        fetchSuccessInfo();
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.setTitle("身份认证");
        tb_layout.addLeftBackImageButton().setOnClickListener(v -> finish());

    }

    private void fetchSuccessInfo() {
        // Sends the same getIdentityCheckFail request as the rejection screen; only the callback
        // differs.
        ServerApi.getIdentityCheckFail(IDCheckSuccessActivity.this, userId, userToken,new IdCheckInfoCallback(this));
    }
}
