/*
 * Password reset screen. Its code button sends a verification-code request for the typed phone
 * number through ServerApi.sendMessage, and its back icon closes the screen. The submit button and
 * clear icons have no handlers in this class.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.blankj.utilcode.util.StringUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class ResetPwdActivity extends BaseActivity {
    @Bind(R.id.et_phone_num)
    EditText et_phone_num;
    @Bind(R.id.iv_clean_phone_num)
    ImageView iv_clean_phone_num;
    @Bind(R.id.et_phone_code)
    EditText et_phone_code;
    @Bind(R.id.iv_clean_phone_code)
    ImageView iv_clean_phone_code;
    @Bind(R.id.rbt_code)
    QMUIRoundButton rbt_code;
    @Bind(R.id.rbt_submit)
    QMUIRoundButton rbt_submit;
    @Bind(R.id.iv_back)
    ImageView iv_back;
    @Override
    public int getContextViewId() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initSet() {

    }

    /**
     * The view binder wires these same two ids to listeners that end up here.
     */
    @OnClick({R.id.rbt_code, R.id.iv_back})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rbt_code:
                sendVerifyCode();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
    private void sendVerifyCode() {
        // Only emptiness is checked below; the number is sent exactly as typed.
        final String phoneNum = et_phone_num.getText().toString();

        // An empty number shows a prompt tip and returns before any request is made.
        if (StringUtils.isEmpty(phoneNum)) {
            showTip("请输入手机号");
            return;
        }

        // The phone number is also given to ResetPwdCodeCallback, so the reply handler has it
        // without reading the field again.
        ServerApi.sendMessage(this, phoneNum, new ResetPwdCodeCallback(this, phoneNum));
    }
}
