/*
 * Account-security screen with two actions. The identity row opens BindAccountActivity. The
 * change-password row sends a request to ServerApi.sendMessage with the current user's mobile
 * number, and AccountSafeCodeCallback handles the reply. A RESULT_OK result returned under
 * REQUEST_MODIFY_PASSWORD logs the user out to the login screen.
 */
package com.telnodex.sny.ui.activity;

import android.content.Intent;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.common.LogoutHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AccountSafeActivity extends BaseActivity {
    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;
    @Bind(R.id.v_identity)
    View v_identity;
    @Bind(R.id.v_change_pw)
    View v_change_pw;

    @Override
    public void initSet() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    @OnClick({R.id.v_change_pw, R.id.v_identity})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.v_change_pw:
                changePassword();
                break;
            case R.id.v_identity:
                startActivity(new Intent(this, BindAccountActivity.class));
                break;
        }
    }


    /**
     * 修改密码
     */
    private void changePassword() {
        // currentUser is inherited, and getMobile supplies the number the request is sent for.
        ServerApi.sendMessage(this, currentUser.getMobile(), new AccountSafeCodeCallback(this));
    }

    /**
     * This is the request code compared in onActivityResult.
     */
    static final int REQUEST_MODIFY_PASSWORD = 10086;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions are required: a canceled result or any other request code leaves the
        // user logged in.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_MODIFY_PASSWORD) {
                LogoutHelper.logoutToLogin(this);
            }
        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.setTitle("账号安全");
        tb_layout.addLeftBackImageButton().setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_account_safe;
    }
}
