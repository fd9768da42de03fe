package com.telnodex.sny.widget;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * After the first layout, brings the current tab into the middle of the screen, once.
 */
class TabLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final InviteSlideTabView tabView;

    TabLayoutListener(InviteSlideTabView tabView) {
        this.tabView = tabView;
    }

    @Override
    public void onGlobalLayout() {
        tabView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ViewGroup tabs = (ViewGroup) tabView.getChildAt(0);
        // scrollToChild needs the tab to exist, and tabs are only there after initTab.
        if (tabs != null && tabView.getIndex() < tabs.getChildCount()) {
            tabView.scrollToChild(tabView.getIndex(), 0);
        }
    }
}
