/*
 * Two-tab screen of followed users and fans, with a top bar that goes back or opens the blacklist.
 * initView first styles the tab segment and adds its two tabs, then builds the fragments and the
 * pager and links the segment to the pager. Tab order matches fragment order: index 0 is
 * MyFriendFragment and index 1 is MyFandsFragment.
 */
package com.telnodex.sny.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.ui.adapter.FragmentListPagerAdapter;
import com.telnodex.sny.ui.fragment.MyFandsFragment;
import com.telnodex.sny.ui.fragment.MyFriendFragment;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class MyFriendListActivity extends BaseActivity {
    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;
    @Bind(R.id.ts_view)
    QMUITabSegment ts_view;
    ViewPager viewPager;
    private List<Fragment> fragments = new ArrayList<>();

    private void initFragments() {
        this.fragments = new ArrayList<>();
        this.fragments.add(new MyFriendFragment());
        this.fragments.add(new MyFandsFragment());
        this.viewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), this.fragments));
        // Passing false keeps the tabs already added in notifyActivityDestroyed instead of taking
        // titles from the pager adapter.
        this.ts_view.setupWithViewPager(this.viewPager, false);
    }

    /**
     * Sets the tab text colors from resources and a 16dp text size, and adds the two labelled
     * tabs. initView calls it before initFragments links the pager.
     */
    protected void notifyActivityDestroyed() {
        int normalColor = getResources().getColor(R.color.black);
        int selectColor = getResources().getColor(R.color.selectColor);
        this.ts_view.setDefaultNormalColor(normalColor);
        this.ts_view.setDefaultSelectedColor(selectColor);
        this.ts_view.setTabTextSize(QMUIDisplayHelper.dp2px(getContext(), 16));
        this.ts_view.addTab(new QMUITabSegment.Tab("关注")).addTab(new QMUITabSegment.Tab("粉丝"));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initSet() {
    }

    @Override
    public void initView() {
        // viewPager has no @Bind, so it is looked up here, before initFragments uses it.
        this.viewPager = (ViewPager) findViewById(R.id.vp_main);
        notifyActivityDestroyed();
        initFragments();
    }

    @Override
    public int getContextViewId() {
        return R.layout.fragmet_my_friends;
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        this.tb_layout.addLeftBackImageButton().setOnClickListener(view -> finish());
        this.tb_layout.addRightTextButton("黑名单", R.id.right_btn).setOnClickListener(view -> startActivity(new Intent(getContext(), BlackListActivity.class)));
    }
}
