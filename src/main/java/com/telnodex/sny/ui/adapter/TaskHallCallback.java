/*
 * Handles the server reply to a grab-order request for one task hall row. The row's bean, the
 * request params and the row's view holder are all fixed at construction. On failure it re-enables
 * the row's deal button. On success it stores the returned order type on the bean, sends the same
 * params as JSON through the WebSocket manager, and has the adapter restyle the row.
 */
package com.telnodex.sny.ui.adapter;

import com.telnodex.sny.R;
import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.GrapSheetParams;
import com.telnodex.sny.model.TaskHallBean;
import com.telnodex.sny.ws.WsManager;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import okhttp3.Call;
import okhttp3.Response;

class TaskHallCallback extends BaseResultCallback<BaseResult<TaskHallBean>> {
    final TaskHallAdapter adapter ;
    final TaskHallBean bean ;
    final GrapSheetParams params ;
    final BaseViewHolder viewHolder ;

    TaskHallCallback(TaskHallAdapter taskHallAdapter, TaskHallBean taskHallBean, GrapSheetParams grapSheetParams, BaseViewHolder baseViewHolder) {
        this.adapter = taskHallAdapter;
        bean = taskHallBean;
        params = grapSheetParams;
        viewHolder = baseViewHolder;
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // allow the user to try again
        viewHolder.getView(R.id.tv_deal_bill).setEnabled(true);
    }

    @Override
    public void onParseSuccess(BaseResult<TaskHallBean> response) {
        // The order type is written before setStatusStyle runs, so the restyled row shows the
        // server's value.
        bean.order_type = response.getData().order_type;
        WsManager.getInstance().send(JSON.toJSONString(params));
        LogUtils.i("WebSocketManager" + JSON.toJSONString(params));
        adapter.setStatusStyle(viewHolder, bean);
    }
}
