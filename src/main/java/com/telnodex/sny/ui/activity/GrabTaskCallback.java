/*
 * Handles a successful grab of a task. It stores the returned task on the detail activity, copies
 * its order type into the list bean, sends the grab parameters as JSON through the shared
 * WebSocket manager, logs them and refreshes the deal button.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.GrapSheetParams;
import com.telnodex.sny.model.TaskHallBean;
import com.telnodex.sny.ws.WsManager;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;

class GrabTaskCallback extends BaseResultCallback<BaseResult<TaskHallBean>> {
    final TaskDetailActivity activity;
    final TaskHallBean bean;
    final GrapSheetParams params;

    GrabTaskCallback(TaskDetailActivity activity, TaskHallBean bean, GrapSheetParams params) {
        this.activity = activity;
        this.bean = bean;
        this.params = params;
    }

    @Override
    public void onParseSuccess(BaseResult<TaskHallBean> data) {
        // This assignment must come first, because the next line reads activity.task.
        activity.task = data.getData();
        bean.order_type = activity.task.order_type;
        WsManager.getInstance().send(JSON.toJSONString(params));
        LogUtils.i("WebSocketManager" + JSON.toJSONString(params));
        activity.refreshDealButton();
    }
}
