/*
 * Phone-binding step of a WeChat or QQ login: the user enters a phone number, requests an SMS
 * code, then submits. initData reads source, open_id and xgToken from the launching intent. A
 * submit with a non-empty code asks UMeng for the platform info that matches source. bindPhone
 * sends the login through ServerApi.loginByCode with the stored tokens. After each code request a
 * 60-second countdown runs with the send button disabled, and the back key opens a confirm dialog
 * instead of leaving.
 */
package com.telnodex.sny.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.blankj.utilcode.util.RegexUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class BindPhoneActivity extends BaseActivity {

    @Bind(R.id.et_phone_number)
    EditText et_phone_number;
    @Bind(R.id.et_phone_code)
    EditText et_phone_code;
    @Bind(R.id.btn_getPhoneCode)
    Button btn_getPhoneCode;
    @Bind(R.id.btn_login)
    Button btn_login;

    /**
     * submitBind accepts only "WX" or "QQ" here. Any other value, including null from a missing
     * extra, shows an error tip.
     */
    String source = "";
    String openId = "";
    private String xgToken = "";
    /**
     * thirdPartyName and thirdPartyToken are sent to loginByCode with whatever values they hold
     * when bindPhone runs.
     */
    String thirdPartyName = "";
    String thirdPartyToken = "";
    /**
     * 60000 ms total at 1000 ms ticks gives 60 ticks. The timer is started in requestPhoneCode and
     * cancelled in onDestroy.
     */
    CountDownTimer codeTimer = new BindPhoneCountDownTimer(this, 60000L, 1000L);

    @Override
    public int getContextViewId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // getStringExtra returns null for an absent key, which replaces the "" defaults.
        source = getIntent().getStringExtra("source");
        openId = getIntent().getStringExtra("open_id");
        xgToken = getIntent().getStringExtra("xgToken");
    }

    @Override
    public void initSet() {

    }



    @OnClick({R.id.btn_getPhoneCode, R.id.btn_login})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_getPhoneCode:
                requestPhoneCode();
                break;
            case R.id.btn_login:
                submitBind();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from reaching this activity after it is destroyed.
        codeTimer.cancel();
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    public Context getContext() {
        return this;
    }

    private void requestWeixinInfo() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new BindPhoneAuthListener(this));
    }

    private void requestQqInfo() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, new BindPhoneAuthListener2(this));
    }

    private void sendPhoneCode(String phone) {
        ServerApi.sendMessage(BindPhoneActivity.this, phone, new BindPhoneDefaultCallback(this));
    }

    /**
     * 手机号登陆获取验证码
     */
    private void requestPhoneCode() {
        // The send button is disabled and the countdown started only after a number passes
        // isMobileExact; an invalid number just shows a toast.
        if (RegexUtils.isMobileExact(et_phone_number.getText().toString())) {
            sendPhoneCode(et_phone_number.getText().toString());
            btn_getPhoneCode.setEnabled(false);
            codeTimer.start();
        } else {
            this.showToast("手机号格式不正确!");
        }
    }

    private void submitBind() {
        // Only emptiness of the code is checked here; the platform request starts only when the
        // code field is non-empty.
        if (!et_phone_code.getText().toString().equals("")) {
            if ("WX".equals(source)) {
                //微信登陆
                requestWeixinInfo();
            } else if ("QQ".equals(source)) {
                //QQ登录
                requestQqInfo();
            } else {
                this.showErrorTip("操作异常,请重试");
            }

        } else {
            this.showToast("验证码不为空!");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            //点击返回键触发创建提示dialog
            case KeyEvent.KEYCODE_BACK:
                // Returning true consumes the back key, so the activity is not closed directly.
                createMsgDialog("提示", "是否退出应用？", new BindPhoneDialogClick(BindPhoneActivity.this));
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The arguments pass straight to loginByCode. The openId and source parameters shadow the
     * fields of the same names.
     */
    void bindPhone(String openId, String phone, String type, String source) {
        ServerApi.loginByCode(this,
                openId, phone, type, source,
                xgToken, thirdPartyName, thirdPartyToken,
                new BindPhoneSuccessCallback(BindPhoneActivity.this));
    }
}
