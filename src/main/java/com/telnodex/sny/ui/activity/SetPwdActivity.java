/*
 * Lets the user choose a new password after phone verification. initView reads the phone and
 * verification code passed in the intent. Tapping submit validates the two entries and then sends
 * the reset request, with SetPwdResultCallback handling the reply.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.model.VerifyCodeParamsBean;
import com.telnodex.sny.utils.StringUtils;
import com.telnodex.sny.widget.ClearEditText;
import com.blankj.utilcode.util.RegexUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SetPwdActivity extends BaseActivity {

    /**
     * Intent extra key under which callers put the serializable VerifyCodeParamsBean.
     */
    public static final String KEY_PARAM = "key_param";
    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;

    @Bind(R.id.cet_pwd)
    ClearEditText cet_pwd;

    @Bind(R.id.cet_again_pwd)
    ClearEditText cet_again_pwd;

    @Bind(R.id.btn_submit)
    Button btn_submit;

    VerifyCodeParamsBean params;

    @Override
    public int getContextViewId() {
        return R.layout.activity_set_pwd;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSet() {
    }

    @Override
    public void initView() {
        params = (VerifyCodeParamsBean) getIntent().getSerializableExtra(KEY_PARAM);
        // finish() only schedules closing; submitPassword later reads params.phone, so the screen
        // relies on callers passing this extra.
        if (params == null){
            finish();
        }
    }

    @Override
    @OnClick({R.id.btn_submit})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_submit) {
            submitPassword();
        }
    }

    private void submitPassword() {
        // Both entries are trimmed, so leading and trailing spaces never count toward the length
        // rule.
        String password = cet_pwd.getText().toString().trim();
        String againPassword = cet_again_pwd.getText().toString().trim();

        // Checks run in the order empty, mismatch, format, so each tap shows at most one toast;
        // for example "abc" typed twice passes the first two and fails the 6–16 letters-or-digits
        // pattern.
        if (StringUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }

        if (!password.equals(againPassword)) {
            showToast("两次输入的新密码不相同");
            return;
        }
        if (!RegexUtils.isMatch("^[0-9a-zA-Z]{6,16}$",password)) {
            showToast("请输入6~16英文、数字");
            return;
        }
        ServerApi.resetPassword(this, params.phone, params.verifyCode, password,new SetPwdResultCallback(this));


    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.setTitle("设置密码");
        tb_layout.addLeftBackImageButton().setOnClickListener(view -> finish());
    }
}
