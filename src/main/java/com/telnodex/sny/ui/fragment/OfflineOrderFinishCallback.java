package com.telnodex.sny.ui.fragment;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.event.EventBusUtil;
import com.telnodex.sny.event.SimpleEvent;

class OfflineOrderFinishCallback extends BaseResultCallback<BaseResult> {

    final OfflineOrderListFragment fragment;


    /**
     * On success only a new SimpleEvent is handed to EventBusUtil.post; the response body is
     * not read.
     */
    @Override
    public void onParseSuccess(BaseResult baseresult) {

        EventBusUtil.post(new SimpleEvent());
    }

    OfflineOrderFinishCallback(OfflineOrderListFragment offlineorderlistfragment) {
        fragment = offlineorderlistfragment;
    }
}
