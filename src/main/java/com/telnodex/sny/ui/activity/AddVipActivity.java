/*
 * Shows a static join-membership screen whose top-bar back icon and rbt_back button both close it;
 * it loads no data.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class AddVipActivity extends BaseActivity {

    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;
    @Bind(R.id.rbt_back)
    QMUIRoundButton rbt_back;

    @Override
    public int getContextViewId() {
        return R.layout.activity_addvip;
    }

    @Override
    public void initSet() {

    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
    }

    @OnClick({R.id.rbt_back})
    @Override
    public void onClick(View v) {
        // The single case closes the activity; any other id passes through the switch with no
        // effect.
        switch (v.getId()) {
            case R.id.rbt_back:
                finish();
        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.setTitle("加入会员");
        // Same effect as rbt_back, but wired here rather than through the binder.
        tb_layout.addLeftBackImageButton().setOnClickListener(v -> finish());
    }
}
