/*
 * Tracks the selected page of MessageFragment's pager. It picks the switch type that goes with
 * that page and reports both to the fragment's chooser listener.
 */
package com.telnodex.sny.ui.fragment;

import android.support.v4.view.ViewPager;

class MessageTabPageChangeListener implements ViewPager.OnPageChangeListener {
    final MessageFragment fragment;

    MessageTabPageChangeListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        fragment.tabIndex = position;
        // Page 1 takes the first switch type and page 2 the second. Any other page keeps whatever
        // mSwichType held before it is passed on.
        if (fragment.tabIndex == 1) {
            fragment.mSwichType = fragment.mSwichTypeList.get(0);
        } else if (fragment.tabIndex == 2) {
            fragment.mSwichType = fragment.mSwichTypeList.get(1);
        }
        fragment.setSwitchViewChooseListener.ChooseWhat(fragment.tabIndex, fragment.mSwichType);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
