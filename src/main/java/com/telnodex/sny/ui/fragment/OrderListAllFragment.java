/*
 * Shows a paged list of orders, filtered by a status taken from the arguments, with confirm
 * dialogs to cancel or finish an order. initData, refresh, load-more and any SimpleEvent all call
 * getOrderList with the order_type value from E.a(getContext()).a("order_type", "1"). Cancel and
 * finish go through ServerApi, each with a callback that gets this fragment.
 */
package com.telnodex.sny.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseFragment;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.dialog.DialogConfirm;
import com.telnodex.sny.event.SimpleEvent;
import com.telnodex.sny.model.OrderBean;
import com.telnodex.sny.ui.adapter.OrderListAdapter;
import com.telnodex.sny.widget.EmptyView;
import com.blankj.utilcode.util.E;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListAllFragment extends BaseFragment {

    @Bind(R.id.rv_list)
    RecyclerView rv_list;
    @Bind(R.id.srl_view)
    SmartRefreshLayout srl_view;

    OrderListAdapter mAdapter;

    /**
     * Filled from the "status" argument in initView; Bundle.getString returns null when that key
     * is missing.
     */
    private String status = "";
    int page = 1;

    @Override
    protected void initData() {
        super.initData();
        getOrderList(true, E.a(getContext()).a("order_type", "1"));
    }

    /**
     * Refresh resets page to 1. The page is sent as a string, so page 3 goes out as "3".
     */
    private void getOrderList(boolean isRefresh, String order_type) {
        if (isRefresh) {
            page = 1;
        }
        ServerApi.getRealityOrderList(this, uId, uToken, status, order_type, page + "", new OrderListAllListCallback(this, isRefresh));
    }

    /**
     * Sends the cancel request for one order id; OrderListAllPostCallback gets this fragment to
     * handle the result.
     */
    protected void cancelOrder(String orderID) {
        ServerApi.cancelRealityOrder(this, uId, uToken, orderID, new OrderListAllPostCallback(this));
    }

    /**
     * Sends the finish request for one order id; OrderListAllRefreshCallback gets this fragment.
     */
    protected void finishOrder(String orderID) {
        ServerApi.finishRealityOrder(this, uId, uToken, orderID, new OrderListAllRefreshCallback(this));
    }


    @Override
    protected void initView(View rootView) {
        status = getArguments().getString("status");
        srl_view.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            getOrderList(true, E.a(getContext()).a("order_type", "1"));
        });
        srl_view.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            getOrderList(false, E.a(getContext()).a("order_type", "1"));
        });
        mAdapter = new OrderListAdapter();
        EmptyView emptyView = new EmptyView(getContext());
        emptyView.setEmptyMessage("暂无最新订单");
        emptyView.setEmptyImageResId(R.drawable.no_order);
        mAdapter.setEmptyView(emptyView);
        mAdapter.isUseEmpty(false);
        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_list.setAdapter(mAdapter);
        // Both buttons share this listener. A dialog is built on every child click but shown only
        // for the cancel or finish id, each time with a listener that holds the tapped OrderBean.
        mAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {

            DialogConfirm dialogConfirm = new DialogConfirm(getContext());
            OrderBean bean = (OrderBean) adapter.getData().get(position);
            if (view.getId() == R.id.tv_order_cancel) {
                dialogConfirm.setContent("是否取消该订单");
                dialogConfirm.setOnConfirmListener(new OrderListAllCancelListener(this, bean));
                dialogConfirm.show();
            } else if (view.getId() == R.id.tv_order_finish) {
                dialogConfirm.setContent("是否完成该订单");
                dialogConfirm.setOnConfirmListener(new OrderListAllFinishListener(this, bean));
                dialogConfirm.show();
            }
        });
    }

    @Override
    protected View onCreateView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_order_list_all, null);
    }

    /**
     * Any SimpleEvent posted on the bus reloads the list from page 1 on the main thread, whichever
     * order changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOrderUpdate(SimpleEvent event) {
        getOrderList(true, E.a(getContext()).a("order_type", "1"));

    }
}
