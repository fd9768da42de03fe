/*
 * Shows a screen whose only behaviour is its top bar: initEvents titles it and adds a back button
 * that finishes the activity, while the data, set-up and view hooks are left empty.
 */
package com.telnodex.sny.ui.activity;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 选择服务页面
 */
public class SelectSkillActivity extends BaseActivity {

    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;

    @Override
    public void initData() {

    }

    @Override
    public void initSet() {

    }

    @Override
    public void initView() {

    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.setTitle("选择服务");
        tb_layout.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_select_skill;
    }
}
