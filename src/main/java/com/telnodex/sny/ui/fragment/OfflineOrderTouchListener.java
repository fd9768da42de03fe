/*
 * Touch listener for OfflineOrderListFragment that returns false for every event, so no touch is
 * consumed and the view's normal touch and click handling still runs.
 */
package com.telnodex.sny.ui.fragment;

import android.view.MotionEvent;
import android.view.View;

class OfflineOrderTouchListener implements View.OnTouchListener {
    final OfflineOrderListFragment fragment;

    @Override
    public boolean onTouch(View view, MotionEvent motionevent) {
        return false;
    }

    OfflineOrderTouchListener(OfflineOrderListFragment offlineorderlistfragment) {
        fragment = offlineorderlistfragment;
    }
}
