/*
 * SMS verification screen, opened with a VerifyCodeParamsBean under KEY_PARAM. initView shows the
 * masked phone number, starts countDownTimer and passes completed code input to
 * VerifyCodeInputListener. The get-code button checks the phone again and requests a new code.
 * login registers with the phone, the entered code and the invite data; verifyCode checks the code
 * for the logged-in user; doLogin logs in by code. Their responses go to RegisterStringCallback,
 * VerifyCodeSuccessCallback2 and VerifyCodeSuccessCallback.
 */
package com.telnodex.sny.ui.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.telnodex.sny.App;
import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.model.VerifyCodeParamsBean;
import com.telnodex.sny.utils.StringUtils;
import com.telnodex.sny.widget.VerifyCodeView;
import com.blankj.utilcode.util.RegexUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class VerifyCodeActivity extends BaseActivity {
    /**
     * Intent extra key under which the caller must put a serializable VerifyCodeParamsBean.
     */
    public static final String KEY_PARAM = "key_param";
    VerifyCodeParamsBean params;
    @Bind(R.id.tv_phone_tip)
    TextView tv_phone_tip;
    @Bind(R.id.tv_phone_num)
    TextView tv_phone_num;
    @Bind(R.id.btn_get_code_tip)
    Button btn_get_code_tip;
    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;
    @Bind(R.id.vcv_code)
    VerifyCodeView vcv_code;

    /**
     * Created with the activity, so the start calls in initView and getVerifyCode reuse the same
     * timer, and onDestroy cancels it.
     */
    CountDownTimer countDownTimer = new CodeCountDownTimer(this, 60000L, 1000L);

    final void login() {
        ServerApi.doRegister(
                this,
                params.phone,
                vcv_code.getEditContent(),
                "",
                "android",
                params.inviteCode,
                params.sex,
                new RegisterStringCallback(this));
    }

    @Override
    public boolean needsLockCheck() {
        return false;
    }

    @Override
    public void initView() {
        params = (VerifyCodeParamsBean) getIntent().getSerializableExtra(KEY_PARAM);
        // Without params there is no phone to show or verify, so the screen closes before the
        // timer starts or any view is filled.
        if (params == null) {
            finish();
            return;
        }
        // Mask the middle four digits of the phone number
        tv_phone_tip.setText("验证码已发送至" + params.phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        // For example, 13812345678 becomes 138****5678; a string without eleven consecutive digits
        // is shown unchanged.
        tv_phone_num.setText(params.phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        countDownTimer.start();

        vcv_code.setInputCompleteListener(new VerifyCodeInputListener(this));
    }

    @Override
    @OnClick({R.id.btn_get_code_tip})
    public void onClick(View v) {
        if (v.getId() == R.id.btn_get_code_tip) {
            getVerifyCode();
        }

    }

    private void getVerifyCode() {
        // An empty phone gets showTip and a phone that fails RegexUtils.isMobileExact gets a
        // toast; only a valid phone sends a request and restarts the countdown.
        if (StringUtils.isNotEmpty(params.phone)) {
            if (RegexUtils.isMobileExact(params.phone)) {
                requestVerifyCode(params.phone);
                countDownTimer.start();
            } else {
                showToast("手机号格式不正确!");
            }
        } else {
            showTip("手机号获取异常");
        }
    }

    private void requestVerifyCode(String phone) {
        ServerApi.sendMessage(this, phone, new VerifyCodeCallback(this));
    }

    final void verifyCode() {
        // Sends userId and userToken from BaseActivity, not params.phone.
        ServerApi.checkCode(this, userId, userToken, vcv_code.getEditContent(), new VerifyCodeSuccessCallback2(this));
    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_verify_code;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSet() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further timer callbacks after the activity is gone.
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.setTitle("短信验证");
        tb_layout.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    void doLogin(String phone, String verifyCode) {
        ServerApi.loginByCode(
                this,
                phone,
                verifyCode,
                "",
                "",
                com.blankj.utilcode.util.E.a(App.getInstance()).d("key_umtoken"),
                "",
                "",
                new VerifyCodeSuccessCallback(this));
    }
}
