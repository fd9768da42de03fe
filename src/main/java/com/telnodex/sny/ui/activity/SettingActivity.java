/*
 * Shows system settings and routes taps. Three rows open the about, feedback and account-safety
 * screens, the cache row shows a short toast, and the logout button hands off to LogoutHelper's
 * confirmation dialog. initEvents gives the top bar its title and a back button.
 */
package com.telnodex.sny.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.LogoutHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingActivity extends BaseActivity {


    @Bind(R.id.btn_logout)
    TextView tv_logout;

    @Bind(R.id.v_about_us)
    View v_about_us;
    @Bind(R.id.v_feedback)
    View v_feedback;
    @Bind(R.id.v_identity_safe)
    View v_identity_safe;
    @Bind(R.id.v_delete_cache)
    View v_delete_cache;

    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;
    private String cacheSize = "0";

    @Override
    public int getContextViewId() {
        return R.layout.activity_new_setting;
    }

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
    @OnClick({R.id.btn_logout, R.id.v_about_us, R.id.v_feedback, R.id.v_identity_safe, R.id.v_delete_cache})
    public void onClick(View view) {
        // One handler serves all five bound ids; an id not listed matches no case and nothing
        // happens.
        switch (view.getId()) {
            case R.id.v_about_us:
                startActivity(new Intent(this, AboutUseActivity.class));
                break;
            case R.id.v_feedback:
                startActivity(new Intent(this, FeedBackActivity.class));
                break;
            case R.id.v_identity_safe:
                startActivity(new Intent(this, AccountSafeActivity.class));
                break;
            case R.id.v_delete_cache:
                Toast.makeText(this, "功能尚未开发", Toast.LENGTH_SHORT).show();

                break;

            case R.id.btn_logout:
                //退出登录
                LogoutHelper.showLogoutDialog(this);
                break;

        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.setTitle("系统设置");
        // The back button simply finishes this activity.
        tb_layout.addLeftBackImageButton().setOnClickListener(view  -> finish());
    }
}
