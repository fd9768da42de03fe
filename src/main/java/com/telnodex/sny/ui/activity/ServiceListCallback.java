/*
 * Replaces the service adapter's data with the list from the reply as a whole, so an earlier list
 * is swapped out rather than merged.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.ServiceList;

import java.util.List;

class ServiceListCallback extends BaseResultCallback<BaseResult<List<ServiceList>>> {

    final ServiceActivity activity;

    ServiceListCallback(ServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult<List<ServiceList>> result) {
        activity.serviceAdapter.setNewData(result.getData());
    }
}
