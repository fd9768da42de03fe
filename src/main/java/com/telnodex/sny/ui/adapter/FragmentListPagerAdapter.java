/*
 * Serves a fixed list of fragments, supplied by the caller, to a view pager. There is one page per
 * list entry, so the page count and page order follow the list as it was passed in.
 */
package com.telnodex.sny.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {

    List<Fragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fm,List<Fragment> fragments) {
        super(fm);
        this.fragments=fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
