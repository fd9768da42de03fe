/*
 * Runs the wallet screen: a collapsing app bar whose top-bar colors flip when fully collapsed, a
 * three-tab pager of AccountFragment pages linked to a MagicIndicator, and charge and withdraw
 * buttons. initData requests wealth-page data with AccountWealthCallback. initEvents creates the
 * title, back and identity-verification buttons that the app-bar listener from initView recolors,
 * so those views must exist before the first offset callback. The withdraw path reads the
 * wealthPage field and checks two auth statuses before opening the withdraw screen.
 */
package com.telnodex.sny.ui.activity;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.dialog.DialogConfirm;
import com.telnodex.sny.json.JsonRequestDoGetWealthPage;
import com.telnodex.sny.ui.adapter.FragmentListPagerAdapter;
import com.telnodex.sny.ui.fragment.AccountFragment;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class AccountActivity extends BaseActivity {

    @Bind(R.id.qmui_btn_charge)
    QMUIRoundButton qmui_btn_charge;
    @Bind(R.id.qmui_btn_withdraw)
    QMUIRoundButton qmui_btn_withdraw;
    @Bind(R.id.qmui_topbar)
    QMUITopBar qmui_topbar;
    @Bind(R.id.qmui_appbar_layout)
    AppBarLayout qmui_appbar_layout;
    @Bind(R.id.tb_magic_indicator)
    MagicIndicator tb_magic_indicator;
    @Bind(R.id.viewpager)
    QMUIViewPager viewpager;
    @Bind(R.id.tv_money)
    TextView tv_money;
    @Bind(R.id.tv_getmoney_count)
    TextView tv_getmoney_count;
    @Bind(R.id.tv_outmoney_count)
    TextView tv_outmoney_count;
    private Button rightTextButton;
    private TextView titleView;
    private QMUIAlphaImageButton backButton;
    private CommonNavigator commonNavigator;
    /**
     * The tab labels. Their count sets how many AccountFragment pages initView creates, one per
     * index.
     */
    static final String[] tabTitles = {"收入明细", "支出明细", "推荐奖励"};
    /**
     * Built once in initView and left non-null afterward, so a repeated initView does not
     * duplicate pages.
     */
    private List<Fragment> fragments;

    @Override
    public void initSet() {

    }

    @Override
    public void initData() {
        loadWealthPage();
    }

    /**
     * Withdraw clicks do nothing while this is null; only its two auth statuses are read in this
     * class.
     */
    JsonRequestDoGetWealthPage wealthPage;
    private void loadWealthPage() {
        // Uses the userId and userToken fields inherited from BaseActivity.
        ServerApi.getWealthPageInfo(this, userId, userToken, new AccountWealthCallback(this));
    }

    @Override
    public void initView() {
        final int bottomColor = getResources().getColor(R.color.color_black_333333);
        final int topColor = getResources().getColor(R.color.white);
        // The offset is 0 when the bar is expanded and goes negative while it collapses.
        qmui_appbar_layout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // This is the ratio of offset to scroll range. With a 300px range, an offset of -300
            // gives -1.0 (fully collapsed) and -150 gives -0.5. A zero range gives NaN or
            // infinity, never -1.
            float scale = verticalOffset * 1.0f / appBarLayout.getTotalScrollRange();
            // The ratio is exactly -1 only at full collapse, which gets dark text and a black back
            // icon; every partial state keeps white.
            if (scale == -1) {
                titleView.setTextColor(bottomColor);
                rightTextButton.setTextColor(bottomColor);
                backButton.setImageResource(R.drawable.back_black);
            } else {
                titleView.setTextColor(topColor);
                rightTextButton.setTextColor(topColor);
                backButton.setImageResource(R.drawable.btn_left_white);
            }

        });
        // The guard keeps the list from being rebuilt. Index k becomes the fragment's position,
        // from 0 to 2.
        if (fragments == null) {
            fragments = new ArrayList<>();
            for (int k = 0; k < tabTitles.length; k++) {
                fragments.add(AccountFragment.getInstance(k));
            }
        }

        // Runs after fragments is filled, because the pager adapter is built from that list.
        notifyActivityPaused();
    }

    @Override
    @OnClick({R.id.qmui_btn_charge, R.id.qmui_btn_withdraw})
    public void onClick(View v) {
        // Charge always opens RechargeActivity; withdraw depends on wealthPage.
        switch (v.getId()) {
            case R.id.qmui_btn_charge:
                startActivity(new Intent(this, RechargeActivity.class));
                break;
            case R.id.qmui_btn_withdraw:
                if (wealthPage != null) {
                    // Both statuses must equal 1. For example, video status 1 with identity status
                    // 0 falls through to the dialog.
                    if (wealthPage.getAuth_video_status() == 1 && wealthPage.getAuth_identity_status() == 1) {
                        startActivity(new Intent(this, NewWithdrawActivity.class));
                    } else {
                        //显示提示窗口
                        DialogConfirm dialogConfirm = new DialogConfirm(getContext());
                        dialogConfirm.setContent("请进行身份认证后进行提现");
                        // What happens on confirm is left to AccountLogoutConfirmListener, built
                        // with this activity.
                        dialogConfirm.setOnConfirmListener(new AccountLogoutConfirmListener(this));
                        dialogConfirm.show();
                    }
                }
                break;
        }
    }



    @Override
    protected void initEvents() {
        super.initEvents();
        // setTitle returns the title TextView, which is kept so the app-bar listener can recolor
        // it.
        titleView = qmui_topbar.setTitle("我的钱包");
        backButton = qmui_topbar.addLeftBackImageButton();
        backButton.setOnClickListener(v -> {
            finish();
        });
        // The button gets the id R.id.right_btn, and its click opens the identity check screen.
        rightTextButton = qmui_topbar.addRightTextButton("身份认证", R.id.right_btn);
        rightTextButton.setOnClickListener(v -> {
            ActivityLauncher.openIdCheck(getContext());
        });


    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_account;
    }


    /**
     * Creates a new navigator and pager adapter and rebinds them on every call. initView calls it
     * after fragments is filled. ViewPagerHelper.bind makes the indicator follow page scrolling
     * and selection.
     */
    public void notifyActivityPaused() {

        final int selectedColor = getResources().getColor(R.color.colorTextG4);
        final int deselectedColor = getResources().getColor(R.color.color_grey_666666);
        final int colorPrimary = getResources().getColor(R.color.cff762e);
        commonNavigator = new CommonNavigator(this.getContext());
        // The colors are passed in the order deselected, selected, primary.
        commonNavigator.setAdapter(new AccountTabAdapter(this, deselectedColor, selectedColor, colorPrimary));
        tb_magic_indicator.setNavigator(commonNavigator);
        viewpager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments));
        ViewPagerHelper.bind(tb_magic_indicator, viewpager);
    }
}
