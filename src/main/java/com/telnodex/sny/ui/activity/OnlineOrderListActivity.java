/*
 * Shows two pages of online orders under a tab indicator. The first page is OnlineMyInviteFragment
 * with type 1, and the second is the same fragment with type 2, each labelled by the matching
 * entry of titles. initView posts the setup to the indicator view so that it runs later from the
 * view's message queue. The pager gets its adapter first, and then the indicator is built and tied
 * to that pager.
 */
package com.telnodex.sny.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.ui.adapter.FragmentListPagerAdapter;
import com.telnodex.sny.ui.fragment.OnlineMyInviteFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class OnlineOrderListActivity extends BaseActivity {

    @Bind(R.id.qmui_vp_message)
    QMUIViewPager qmui_vp_message;
    @Bind(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;

    /**
     * Built lazily in initPager. On a later call the same fragment instances are reused and passed
     * to the new adapter.
     */
    private List<Fragment> fragments = null;
    /**
     * Tab labels in pager order: index 0 goes with the type 1 page and index 1 with the type 2
     * page.
     */
    String[] titles = {"我约", "约我"};

    @Override
    public int getContextViewId() {
        return R.layout.activity_my_online_list;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // initPager must run before initIndicator, because ViewPagerHelper.bind in initIndicator
        // connects the indicator to the pager's adapter.
        magic_indicator.post(() -> {
            initPager();
            initIndicator();
        });
    }

    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        int selectedColor = getResources().getColor(R.color.cff762e);
        // The tab adapter receives this activity and the resolved color for the selected tab.
        OnlineOrderTabAdapter adapter = new OnlineOrderTabAdapter(this, selectedColor);
        commonNavigator.setAdapter(adapter);
        // Adjust mode spreads the tabs across the indicator's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setEnablePivotScroll(true);
        magic_indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magic_indicator, qmui_vp_message);
    }


    private void initPager() {
        if (fragments == null) {
            fragments = new ArrayList<Fragment>();

            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            Fragment fragment = new OnlineMyInviteFragment();
            fragment.setArguments(bundle);
            fragments.add(fragment);

            Bundle bundle2 = new Bundle();
            bundle2.putInt("type", 2);
            Fragment fragment2 = new OnlineMyInviteFragment();
            fragment2.setArguments(bundle2);
            fragments.add(fragment2);
        }
        FragmentListPagerAdapter mAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        qmui_vp_message.setAdapter(mAdapter);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.addLeftBackImageButton().setOnClickListener((v) -> finish());
    }

    @Override
    public void initSet() {
    }

}
