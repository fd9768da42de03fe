/*
 * Shows a two-tab login screen, with password login and SMS login, and offers QQ and WeChat
 * sign-in, guest browsing and registration. initView builds both fragments, then
 * notifyActivityPaused wires the tab indicator to a non-swipeable pager over them. Third-party
 * sign-in goes through UMShareAPI, which gets the activity's result, saved state and destroy
 * callbacks forwarded to it. thirdPartyLogin sends the platform id, source and name to the server.
 */
package com.telnodex.sny.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import app.widget.shadowlayout.ShadowConstraintLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.ui.adapter.FragmentListPagerAdapter;
import com.telnodex.sny.ui.fragment.LoginFragment;
import com.telnodex.sny.ui.fragment.QuickLoginFragment;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 登录注册
 */
public class LoginActivity extends BaseActivity {


    /**
     * Tab labels, in the same order as the fragments list: login first, then SMS login.
     */
    static final String[] titles = new String[]{"登录","短信登录"};
    @Bind(R.id.mi_view)
    MagicIndicator mi_view;
    @Bind(R.id.iv_qq)
    ImageView iv_qq;
    @Bind(R.id.iv_wx)
    ImageView iv_wx;
    @Bind(R.id.scl_look)
    ShadowConstraintLayout scl_look;
    @Bind(R.id.cl_head)
    ConstraintLayout clHead;
    @Bind(R.id.vp_main)
    QMUIViewPager vp_main;
    @Bind(R.id.scl_register)
    ShadowConstraintLayout scl_register;
    @Bind(R.id.v_line)
    View v_line;


    private List<Fragment> fragments;
    private CommonNavigator navigator;

    LoginFragment loginFragment;
    QuickLoginFragment quickLoginFragment;

    /**
     * Sets up the tabs and the pager, and needs fragments filled first because the pager adapter
     * receives the list as it is at this moment. ViewPagerHelper.bind keeps the indicator and
     * pager positions in step.
     */
    public void notifyActivityPaused() {
        int colorTextG3 = getResources().getColor(R.color.colorTextG4);
        int cff762e = getResources().getColor(R.color.cff762e);
        navigator = new CommonNavigator(getContext());
        navigator.setAdapter(new TitleNavigatorAdapter(this,colorTextG3,cff762e));
        mi_view.setNavigator(navigator);
        vp_main.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(),fragments));
        vp_main.setSwipeable(false);//禁用滑动
        ViewPagerHelper.bind(mi_view,vp_main);
    }

    @Override
    public boolean isCheckOnResume() {
        return false;
    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        loginFragment = new LoginFragment();
        quickLoginFragment = new QuickLoginFragment();


        // The list is built only once per instance. On a repeat call the two fields are replaced,
        // but the list keeps the fragments added first.
        if (fragments == null) {
            fragments = new ArrayList<>();
            fragments.add(loginFragment);
            fragments.add(quickLoginFragment);
        }
        notifyActivityPaused();
    }

    @Override
    public void initData() {

    }

    private void loginByQQ() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, new LoginAuthListener(this));
    }

    private void loginByWeChat() {
        UMShareConfig config = new UMShareConfig();
        // WeChat asks for authorization before it returns user info, and this config is set on the
        // UMShareAPI instance before the request is made.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new WxAuthListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI needs this result to finish the QQ or WeChat sign-in it started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.iv_qq,R.id.iv_wx,R.id.scl_look,R.id.scl_register})
    @Override
    public void onClick(View view) {
        // scl_look goes to the home tab without signing in, and scl_register opens registration.
        // Any other id does nothing.
        switch (view.getId()){
            case R.id.iv_qq:
                loginByQQ();
                break;
            case R.id.iv_wx:
                loginByWeChat();
                break;
            case R.id.scl_look:
                ActivityLauncher.openHomeTab(LoginActivity.this);
                break;
            case R.id.scl_register:
                ActivityLauncher.openRegist(LoginActivity.this);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        UMShareAPI.get(this).onSaveInstanceState(outState);

    }

    @Override
    protected void initEvents() {
        super.initEvents();

    }

    @Override
    public void initSet() {

    }

    /**
     * 第三方登录
     */
    void thirdPartyLogin(String openId, String loginSource, String name) {
        // The callback keeps the login source and open id together with the activity.
        ServerApi.authLogin(this, openId, loginSource, name, new ThirdPartyLoginCallback(this,loginSource,openId));
    }
}
