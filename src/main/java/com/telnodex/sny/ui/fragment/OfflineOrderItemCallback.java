/*
 * After a successful order action, posts a new SimpleEvent and then redraws only the adapter row
 * at the position captured at construction, instead of reloading the whole list.
 */
package com.telnodex.sny.ui.fragment;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.event.EventBusUtil;
import com.telnodex.sny.event.SimpleEvent;

class OfflineOrderItemCallback extends BaseResultCallback<BaseResult> {

    final OfflineOrderListFragment fragment;
    final int position;

    @Override
    public void onParseSuccess(BaseResult baseresult) {

        EventBusUtil.post(new SimpleEvent());
        fragment.mAdapter.notifyItemChanged(position);
    }


    OfflineOrderItemCallback(OfflineOrderListFragment offlineorderlistfragment, int i) {
        fragment = offlineorderlistfragment;
        position = i;
    }
}
