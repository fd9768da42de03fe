/*
 * Registration screen that collects a phone number, an optional invite code, a sex choice and
 * agreement to the user terms. Tapping submit sends the raw phone text to checkMobile with
 * RegistResultCallback. submitRegister validates every input before asking the server to send a
 * verification message through RegistVerifyCodeCallback. The radio group listener keeps
 * selectedSex in step with the checked button.
 */
package com.telnodex.sny.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.OnClick;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.utils.StringUtils;
import com.telnodex.sny.widget.ClearEditText;
import com.telnodex.sny.widget.SizeCheckBox;
import com.blankj.utilcode.util.RegexUtils;

/**
 * 注册界面
 */
public class RegistActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView iv_back;

    @Bind(R.id.cet_phone)
    ClearEditText cet_phone;
    @Bind(R.id.cet_invite_code)
    ClearEditText cet_invite_code;
    @Bind(R.id.rg_sex)
    RadioGroup rg_sex;
    @Bind(R.id.rbt_man)
    RadioButton rbt_man;
    @Bind(R.id.rbt_female)
    RadioButton rbt_female;

    @Bind(R.id.iv_submit)
    ImageView iv_submit;

    @Bind(R.id.chk_agree)
    SizeCheckBox chk_agree;

    // -1 = not chosen, 1 = man, 2 = female
    int selectedSex = -1;

    @Override
    public boolean isCheckOnResume() {
        return false;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // A fully transparent colour hides the underline of both input fields.
        cet_invite_code.setBottomLineColor(Color.parseColor("#00000000"));
        cet_phone.setBottomLineColor(Color.parseColor("#00000000"));
        // Only the two known ids change selectedSex. Once either is checked, this listener never
        // sets it back to -1.
        rg_sex.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rbt_man:
                    selectedSex = 1;
                    break;
                case R.id.rbt_female:
                    selectedSex = 2;
                    break;
            }
        });
    }

    @Override
    public void initSet() {

    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_register;
    }

    @Override
    @OnClick({R.id.iv_back, R.id.iv_submit, R.id.tv_read_agree})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_submit:
                // The phone text goes to checkMobile without any of the checks that submitRegister
                // makes.
                sendVerifyCode(cet_phone.getText().toString());
                break;
            case R.id.tv_read_agree:
                startActivity(new Intent(RegistActivity.this, AgreementActivity.class));
                break;
        }
    }

    final void submitRegister() {
        String phone = cet_phone.getText().toString();
        // Checks run in order (empty phone, phone format, sex, agreement), and the first failure
        // shows its toast and stops. For example, a valid number with no sex chosen shows only the
        // sex prompt.
        if (StringUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }

        if (!RegexUtils.isMobileExact(phone)) {
            showToast("手机号格式不正确!");
            return;
        }

        if (selectedSex == -1) {
            showToast("请选择性别");
            return;
        }

        if (!chk_agree.isChecked()) {
            showToast("请先同意《用户使用和隐私协议》后注册");
            return;
        }
        // Disabled before the request, so repeated taps cannot ask for a second message while this
        // one is pending.
        iv_submit.setEnabled(false);
        ServerApi.sendMessage(this, phone, new RegistVerifyCodeCallback(RegistActivity.this, phone));
    }

    private void sendVerifyCode(String phoneNumber) {
        // Takes whatever text the phone field held when submit was tapped, even if it is empty.
        ServerApi.checkMobile(this, phoneNumber, new RegistResultCallback(RegistActivity.this));
    }
}
