/*
 * Lets a user sign in with a phone number and password, or open password reset. initView looks up
 * each view by id and registers clicks on the login image and the forgot-password text. onClick
 * sends the login tap to doLoginWithAccount and the forgot tap to ActivityLauncher.openResetPwd.
 * doLoginWithAccount validates both inputs and then calls ServerApi.loginWithPassword, whose
 * result goes to LoginSuccessCallback.
 */
package com.telnodex.sny.ui.fragment;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.widget.shadowlayout.ShadowConstraintLayout;

import com.telnodex.sny.App;
import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseFragment;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.utils.ToastUtil;
import com.telnodex.sny.widget.ClearEditText;
import com.blankj.utilcode.util.E;

public class LoginFragment extends BaseFragment {
    
    /**
     * initView fills these fields with findViewById rather than through a binder, so they are null
     * until initView has run.
     */
    ImageView iv_mobile;
    ClearEditText cet_phone;
    ImageView iv_pwd;
    ClearEditText cet_pwd;
    ShadowConstraintLayout sl_info;
    ImageView iv_login;
    TextView tv_forget;
    
    /**
     * Both inputs are trimmed, so text made only of whitespace counts as empty. The phone is
     * checked first, so when both are blank only the first toast appears and no request is sent.
     * The value E returns for key_umtoken and the fixed platform string "android" are sent along
     * with the credentials.
     */
    private void doLoginWithAccount() {
        String phone = cet_phone.getText().toString().trim();
        String pwd = cet_pwd.getText().toString().trim();
        if (phone.isEmpty()) {
            ToastUtil.showToast(getActivity(), "账号不能为空");
            return;
        }
        if (pwd.isEmpty()) {
            ToastUtil.showToast(getActivity(), "密码不能为空");
            return;
        }
        String umToken = E.a(App.getInstance()).d("key_umtoken");
        ServerApi.loginWithPassword(this, phone, pwd, umToken, "android", new LoginSuccessCallback(this));
    }
    
    
    @Override
    protected void initData() {
        super.initData();
    }
    
    
    @Override
    protected void initView(View view) {
        iv_mobile = (ImageView) view.findViewById(R.id.iv_mobile);
        cet_phone = (ClearEditText) view.findViewById(R.id.cet_phone);
        iv_pwd = (ImageView) view.findViewById(R.id.iv_pwd);
        cet_pwd = (ClearEditText) view.findViewById(R.id.cet_pwd);
        sl_info = (ShadowConstraintLayout) view.findViewById(R.id.sl_info);
        iv_login = (ImageView) view.findViewById(R.id.iv_login);
        tv_forget = (TextView) view.findViewById(R.id.tv_forget);
        tv_forget.setOnClickListener(this);
        iv_login.setOnClickListener(this);
    }
    
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_login:
                doLoginWithAccount();
                break;
            case R.id.tv_forget:
                ActivityLauncher.openResetPwd(getActivity());
                break;
        }
    }
    
    @Override
    protected View onCreateView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_login, null);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("onDestroy", "onDestroy");
    }
}
