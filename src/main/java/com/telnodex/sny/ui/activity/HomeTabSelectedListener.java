/*
 * Listens for tab segment events on the home screen, but all four callbacks (double tap, reselect,
 * select and unselect) are empty, so tab changes trigger nothing here.
 */
package com.telnodex.sny.ui.activity;

import com.qmuiteam.qmui.widget.QMUITabSegment;

class HomeTabSelectedListener implements QMUITabSegment.OnTabSelectedListener {

    final HomeTabActivity activity;

    HomeTabSelectedListener(HomeTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDoubleTap(int index) {
    }

    @Override
    public void onTabReselected(int index) {

    }

    @Override
    public void onTabSelected(int index) {

    }

    @Override
    public void onTabUnselected(int index) {
    }
}
