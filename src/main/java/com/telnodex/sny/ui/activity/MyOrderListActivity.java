/*
 * Shows the user's orders as four swipeable pages of OrderListAllFragment, each given a different
 * status argument, with a MagicIndicator tab strip tied to the ViewPager. Two radio groups drive
 * the rest. rg_type switches between the receiver and sender views, posting a SimpleEvent and
 * toggling the bottom summary bar. rg_cate_type picks a row of summaryValues that
 * updateSummaryText prints as a count and an amount. Statistics are requested through ServerApi
 * with OrderStatisticsCallback, and updateSummaryText asks again whenever statistics is still
 * null.
 */
package com.telnodex.sny.ui.activity;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.event.EventBusUtil;
import com.telnodex.sny.event.SimpleEvent;
import com.telnodex.sny.model.MyOrderStatistics;
import com.telnodex.sny.ui.adapter.FragmentListPagerAdapter;
import com.telnodex.sny.ui.fragment.OrderListAllFragment;
import com.telnodex.sny.widget.CustomTextPicker;
import com.blankj.utilcode.util.E;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 我的订单列表
 */
public class MyOrderListActivity extends BaseActivity {

    /**
     * Row index into summaryValues: 0 for all, 1 for day, 2 for week and 3 for month, set from the
     * checked rbt_* button.
     */
    private int selectedCategory = 0;
    /**
     * Built once in setupViewPager and kept, so later calls reuse the same four fragments.
     */
    private List<Fragment> fragments = null;

    /**
     * Four titles, the same count as the pages built in setupViewPager.
     */
    String[] tabTitles = new String[]{"全部", "进行中", "已结束", "已取消"};
    @Bind(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @Bind(R.id.vp)
    ViewPager vp;
    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;
    @Bind(R.id.rg_type)
    RadioGroup rg_type;
    @Bind(R.id.rbt_receiver)
    RadioButton rbt_receiver;
    @Bind(R.id.rbt_sender)
    RadioButton rbt_sender;
    @Bind(R.id.ctp_view)
    CustomTextPicker ctp_view;
    @Bind(R.id.cl_bottom_opts)
    ConstraintLayout cl_bottom_opts;
    @Bind(R.id.tv_order_num)
    TextView tv_order_num;
    @Bind(R.id.tv_order_money)
    TextView tv_order_money;
    @Bind(R.id.rg_cate_type)
    RadioGroup rg_cate_type;
    @Bind(R.id.rbt_all)
    RadioButton rbt_all;
    @Bind(R.id.rbt_day)
    RadioButton rbt_day;
    @Bind(R.id.rbt_week)
    RadioButton rbt_week;
    @Bind(R.id.rbt_month)
    RadioButton rbt_month;

    private List<String> titleList = new ArrayList<>();

    /**
     * Nothing in this class assigns it, and while it is null every updateSummaryText call issues
     * another statistics request.
     */
    MyOrderStatistics statistics;

    /**
     * Four rows of {count, amount} strings, indexed by selectedCategory. All start at "0", so the
     * bar reads "完成: 0 单" and "金额:0" until the rows are replaced.
     */
    String[][] summaryValues = {{"0", "0"}, {"0", "0"}, {"0", "0"}, {"0", "0"}};

    /**
     * 拼装标题
     */
    private void setupIndicator() {
        // The navigator takes its tabs from an OrderTabAdapter built on this activity. Adjust mode
        // spreads the tabs across the width, and pivot scrolling keeps the selected tab centred.
        CommonNavigator navigator = new CommonNavigator(getContext());
        OrderTabAdapter tabAdapter = new OrderTabAdapter(this);
        navigator.setAdapter(tabAdapter);
        navigator.setAdjustMode(true);
        navigator.setEnablePivotScroll(true);
        magic_indicator.setNavigator(navigator);
        // Links the indicator to vp so that swipes move the tab highlight. initView runs
        // setupViewPager before this, so vp already has its pages when the two are linked.
        ViewPagerHelper.bind(magic_indicator, vp);
    }

    /**
     * 拼装viewpage
     */
    private void setupViewPager() {
        if (fragments == null) {
            fragments = new ArrayList<>();
            // Each fragment gets its own new Bundle because setArguments keeps the bundle it is
            // given; reusing one bundle would leave all four with the last status. The first page
            // passes an empty status.
            Bundle bundle = new Bundle();
            bundle.putString("status", "");
            OrderListAllFragment waitPayFragment = new OrderListAllFragment();
            waitPayFragment.setArguments(bundle);
            fragments.add(waitPayFragment);
            //依次添加4个fragment
            bundle = new Bundle();
            bundle.putString("status", "2");
            waitPayFragment = new OrderListAllFragment();
            waitPayFragment.setArguments(bundle);
            fragments.add(waitPayFragment);
            bundle = new Bundle();
            bundle.putString("status", "3");
            waitPayFragment = new OrderListAllFragment();
            waitPayFragment.setArguments(bundle);
            fragments.add(waitPayFragment);
            bundle = new Bundle();
            bundle.putString("status", "4");
            waitPayFragment = new OrderListAllFragment();
            waitPayFragment.setArguments(bundle);
            fragments.add(waitPayFragment);
        }
        // A new adapter is set on every call, but it always wraps the same cached fragments list.
        vp.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments));
    }

    private void loadStatistics() {
        ServerApi.getRealityOrderStatistics(this, userId, userToken, new OrderStatisticsCallback(this));
    }

    final void updateSummaryText() {
        // This only starts a request; the text below is written straight away from summaryValues.
        // For example, selectedCategory 2 prints summaryValues[2][0] as the count and
        // summaryValues[2][1] as the amount.
        if (statistics == null) {
            loadStatistics();
        }

        tv_order_num.setText("完成: " + summaryValues[selectedCategory][0] + " 单");
        tv_order_money.setText("金额:" + summaryValues[selectedCategory][1]);
    }

    @Override
    public void initView() {
        // Posting defers building the pager and indicator until the message queue runs the
        // runnable, which is after initView returns.
        magic_indicator.post(() -> {
            setupViewPager();
            setupIndicator();
        });
        // Receiver uses order_type "1" and hides the bottom summary bar; sender uses "2" and shows
        // it. Both post a SimpleEvent through EventBusUtil so subscribers can react to the switch.
        rg_type.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rbt_receiver) {
                E.a(MyOrderListActivity.this).b("order_type", "1").b();
                EventBusUtil.post(new SimpleEvent());
                cl_bottom_opts.setVisibility(View.GONE);
            } else if (i == R.id.rbt_sender) {
                E.a(MyOrderListActivity.this).b("order_type", "2").b();
                EventBusUtil.post(new SimpleEvent());
                cl_bottom_opts.setVisibility(View.VISIBLE);
            }
        });
        // Called after the listener is set so that, if this changes the checked button, the
        // receiver state above is applied at start.
        rg_type.check(R.id.rbt_receiver);
        rg_cate_type.setOnCheckedChangeListener((radioGroup, i) -> {
            // An id not listed here leaves selectedCategory unchanged, but the summary is still
            // redrawn.
            switch (i) {
                case R.id.rbt_all:
                    selectedCategory = 0;
                    break;
                case R.id.rbt_day:
                    selectedCategory = 1;
                    break;
                case R.id.rbt_week:
                    selectedCategory = 2;
                    break;
                case R.id.rbt_month:
                    selectedCategory = 3;
                    break;
            }
            updateSummaryText();
        });
        // Checks "all" once the listener is in place; when this changes the selection, it sets
        // category 0 and draws the first summary.
        rg_cate_type.check(R.id.rbt_all);

    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // The back button in the top bar simply closes this screen.
        tb_layout.addLeftBackImageButton().setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void initData() {
        super.initData();
        loadStatistics();
    }

    @Override
    public void initSet() {

    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_my_order_list;
    }

    @Override
    public boolean shouldShowLoading() {
        return true;
    }
}
