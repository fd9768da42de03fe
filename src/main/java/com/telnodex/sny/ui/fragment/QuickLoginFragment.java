/*
 * Phone-number login screen that checks the typed number and asks the server to send a
 * verification code to it. initView finds the views by id and routes login button clicks to
 * onClick, which runs doSendCode. SendVerifyCodeCallback receives the server reply together with
 * the number.
 */
package com.telnodex.sny.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import app.widget.shadowlayout.ShadowConstraintLayout;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseFragment;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.utils.StringUtils;
import com.telnodex.sny.utils.ToastUtil;
import com.telnodex.sny.widget.ClearEditText;
import com.blankj.utilcode.util.RegexUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class QuickLoginFragment extends BaseFragment {
    ImageView    iv_mobile;
    ClearEditText cet_phone;
    ShadowConstraintLayout   sl_info;
    QMUIRoundButton btn_login;

    @Override
    protected View onCreateView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_quick_login, null);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView(View rootView) {
        iv_mobile=rootView.findViewById(R.id.iv_mobile);
        cet_phone= rootView.findViewById(R.id.cet_phone);
        sl_info= rootView.findViewById(R.id.sl_info);
        btn_login= rootView.findViewById(R.id.btn_login);
        // The fragment itself is the click listener, and onClick dispatches on the view id.
        btn_login.setOnClickListener(this);

    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                doSendCode();
                break;

        }
    }

    private void doSendCode() {
        String phone = cet_phone.getText().toString();
        // Empty input, and numbers that fail RegexUtils.isMobileExact, each get their own toast
        // and send nothing.
        if (StringUtils.isNotEmpty(phone)) {
            if (RegexUtils.isMobileExact(phone)) {
                // The button is disabled before the request so further taps cannot send a second
                // code; nothing in this class enables it again.
                btn_login.setEnabled(false);
                ServerApi.sendMessage(QuickLoginFragment.this, phone, new SendVerifyCodeCallback(this, phone));
            } else {
                ToastUtil.showToast(getActivity(), "手机号格式不正确!");
            }
        } else {
            ToastUtil.showToast(getActivity(), "请输入手机号");
        }
    }


}
