/*
 * Hosts the home screen: a header view with tabs and a city name above a pager of four feed
 * fragments. initView builds the pager, links the header tabs to it and opens the first page. A
 * city-change event updates the header and saves the city id under key_city_id, which
 * AttentionFragment reads on each feed request.
 */
package com.telnodex.sny.ui.fragment;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;

import com.telnodex.sny.App;
import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseFragment;
import com.telnodex.sny.event.CityEvent;
import com.telnodex.sny.event.EmptyEvent;
import com.telnodex.sny.model.ChooseCityBean;
import com.telnodex.sny.ui.adapter.FragmentListPagerAdapter;
import com.telnodex.sny.widget.HomeHeadView;
import com.blankj.utilcode.util.E;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment {

    private HomeHeadView hhv_view;
    private QMUIViewPager vp_main;

    private List<Fragment> fragments = null;

    NearFragment near;
    RecommendFragment recommend;
    NewPersonFragment newPerson;
    AttentionFragment attention;


    @Override
    protected void initData() {
        super.initData();
    }

    private void initViewPager() {
        near = new NearFragment();

        recommend = new RecommendFragment();

        newPerson = new NewPersonFragment();

        attention = new AttentionFragment();

        // Pager order is recommend, near, new person, attention, so page 0, opened by initView, is
        // the recommend feed.
        if (fragments == null) {
            fragments = new ArrayList<>();
            fragments.add(recommend);
            fragments.add(near);
            fragments.add(newPerson);
            fragments.add(attention);
        }

        vp_main.setAdapter(new FragmentListPagerAdapter(getChildFragmentManager(), fragments));

    }

    @Override
    protected void initView(View rootView) {
        hhv_view = rootView.findViewById(R.id.hhv_view);
        vp_main = rootView.findViewById(R.id.vp_main);
        initViewPager();
        hhv_view.initTabs(vp_main);
        // A limit of 4 covers every other page from any position, so none of the four children is
        // destroyed when swiped away.
        vp_main.setOffscreenPageLimit(4);
        vp_main.setCurrentItem(0,false);

    }

    @Override
    protected View onCreateView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_home, null);
        return rootView;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocalEvent(EmptyEvent id) {
        }

    /**
     * Runs on the main thread, so the header can be updated directly. A null city leaves both the
     * header and the stored id unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCityChange(CityEvent event) {
        ChooseCityBean cityBean = event.city;
        if (cityBean != null) {
            hhv_view.setCity(cityBean.getName());
            E.a(App.getInstance()).b("key_city_id",event.city.getId());
        }

    }
}
