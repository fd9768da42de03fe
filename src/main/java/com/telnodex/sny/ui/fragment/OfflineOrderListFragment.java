/*
 * Shows the user's offline orders, filtered by a status chosen from a drop-down popup and a type
 * chosen with a SwitchView, with refresh, load-more and per-order cancel and finish actions. All
 * loading goes through getOrderList. When logged in it sends status, type and page; when logged
 * out it clears the list, shows the empty view and closes whichever refresh or load-more is
 * running. Cancel and finish taps open a DialogConfirm whose listener receives this fragment and
 * the order. A SimpleEvent triggers a reload and a PlaceholderEvent clears the list.
 * setSetSwitchViewChooseListener must be called before the switch is first flipped, because the
 * switch handler calls that listener directly.
 */
package com.telnodex.sny.ui.fragment;

import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseFragment;
import com.telnodex.sny.base.session.UserManager;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.dialog.DialogConfirm;
import com.telnodex.sny.event.PlaceholderEvent;
import com.telnodex.sny.event.SimpleEvent;
import com.telnodex.sny.model.OrderBean;
import com.telnodex.sny.ui.adapter.OrderListAdapter;
import com.telnodex.sny.widget.EmptyView;
import com.telnodex.sny.widget.SwitchView;
import com.telnodex.sny.widget.interfacepack.SetSwitchViewChooseListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//线下
public class OfflineOrderListFragment extends BaseFragment {

    /**
     * Status filter sent with each request. The popup's progress, over and cancel entries set it
     * to "2", "3" and "4", and its all entry sets it back to its starting value.
     */
    private String status = "";
    /**
     * Either "1" or "2". It is copied to the adapter through setListType each time the switch
     * flips, but the starting "1" is not pushed to the adapter here.
     */
    private String type = "1";
    int page = 1;
    OrderListAdapter mAdapter;
    private SwitchView sv_offline;
    private RecyclerView rv_list;
    SmartRefreshLayout srl_view;
    private SetSwitchViewChooseListener setSwitchViewChooseListener;
    private TextView tv_all,tv_progress,tv_over,tv_cancel,tv_select;
    private View v_select;
    private ImageView iv_select;

    /**
     * On the logged-out path, finishing refresh or load-more stops the layout's running indicator
     * even though no request is made.
     */
    private void getOrderList(boolean isRefresh) {
        if (UserManager.getInstance().isLogin()) {
            if (isRefresh) {
                page = 1;
            }
            // page goes out as a string, built by concatenation. For example, page 3 is sent as
            // "3".
            ServerApi.getRealityOrderList(this, uId, uToken, status, type, "" + page, new OfflineOrderListCallback(this, isRefresh));
        } else {
            mAdapter.isUseEmpty(true);
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
            if (isRefresh) {
                srl_view.finishRefresh();
            } else {
                srl_view.finishLoadMore();
            }
        }
    }

    /**
     * Each tap on v_select inflates a new popup and rebinds tv_all through tv_cancel. The popup is
     * focusable, and a transparent background drawable is set on it.
     */
    private void initPopWindow(View v) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_pop,null,false);
        tv_all = (TextView) view.findViewById(R.id.tv_all);
        tv_progress = (TextView) view.findViewById(R.id.tv_progress);
        tv_over = (TextView) view.findViewById(R.id.tv_over);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        PopupWindow pw = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,true);
        pw.setAnimationStyle(R.anim.anim_pop);
        pw.setTouchable(true);
        pw.setTouchInterceptor(new OfflineOrderTouchListener(this));
        pw.setBackgroundDrawable(new ColorDrawable(0));
        // The popup is anchored below the tapped view. Each of the four entries below sets the
        // same orange icon, text and color on iv_select and tv_select, dismisses the popup, sets
        // status and reloads from page 1; only the status value differs.
        pw.showAsDropDown(v);
        tv_all.setOnClickListener(v1 -> {
            //设置点击全部响应事件
            iv_select.setImageResource(R.drawable.ic_offline_select_orange);
            tv_select.setText("");
            tv_select.setTextColor(getResources().getColor(R.color.cfe772d));
            pw.dismiss();
            status = "";
            getOrderList(true);
        });
        tv_progress.setOnClickListener(view1 -> {
            //设置点击进行中响应事件
            iv_select.setImageResource(R.drawable.ic_offline_select_orange);
            tv_select.setText("");
            tv_select.setTextColor(getResources().getColor(R.color.cfe772d));
            pw.dismiss();
            status = "2";
            getOrderList(true);
        });
        tv_over.setOnClickListener(view12 -> {
            //设置点击已完成事件
            iv_select.setImageResource(R.drawable.ic_offline_select_orange);
            tv_select.setText("");
            tv_select.setTextColor(getResources().getColor(R.color.cfe772d));
            pw.dismiss();
            status = "3";
            getOrderList(true);
        });
        tv_cancel.setOnClickListener(view13 -> {
            //设置点击已取消事件
            iv_select.setImageResource(R.drawable.ic_offline_select_orange);
            tv_select.setText("");
            tv_select.setTextColor(getResources().getColor(R.color.cfe772d));
            pw.dismiss();
            status = "4";
            getOrderList(true);
        });
    }

    /**
     * Cancel passes no list position, while finish passes one to OfflineOrderItemCallback.
     */
    protected void cancelOrder(String orderId) {
        ServerApi.cancelRealityOrder(this, uId, uToken, orderId, new OfflineOrderFinishCallback(this));
    }

    protected void finishOrder(String orderId, final int position) {
        ServerApi.finishRealityOrder(this, uId, uToken, orderId, new OfflineOrderItemCallback(this, position));
    }

    @Override
    protected void initData() {
        super.initData();
        getOrderList(true);
    }

    @Override
    protected void initView(View view) {
        srl_view = (SmartRefreshLayout) view.findViewById(R.id.srl_view);
        sv_offline = (SwitchView) view.findViewById(R.id.sv_offline);
        rv_list = (RecyclerView) view.findViewById(R.id.rv_list);
        v_select = view.findViewById(R.id.v_select);
        tv_select = (TextView) view.findViewById(R.id.tv_select);
        iv_select = (ImageView) view.findViewById(R.id.iv_select);

        //刷新订单监听
        srl_view.setOnRefreshListener(refreshLayout -> {
            getOrderList(true);
        });

        //加载更多监听
        srl_view.setOnLoadMoreListener(refreshLayout -> getOrderList(false));

        //listen the switch view and load data
        sv_offline.setOnSwitchListener((openState, text) -> {
            // Type "1" reports ChooseWhat(2, 0), and any other switch text gives type "2" and
            // ChooseWhat(2, 1). The adapter's list type is updated before the reload, so rows from
            // the new request use the new type.
            if ("".equals(text)) {
                type = "1";
                mAdapter.setListType(type);
                setSwitchViewChooseListener.ChooseWhat(2,0);
            } else {
                type = "2";
                mAdapter.setListType(type);
                setSwitchViewChooseListener.ChooseWhat(2,1);
            }
            getOrderList(true);
        });

        v_select.setOnClickListener(v -> {
            initPopWindow(v);
        });

        // The adapter, empty view and decoration are created once per fragment instance.
        // setAdapter and the child-click listener below run on every initView, so a recreated
        // RecyclerView is given the existing adapter.
        if (mAdapter == null) {
            mAdapter = new OrderListAdapter();
            EmptyView emptyView = new EmptyView(getContext());
            emptyView.setEmptyMessage("暂无最新订单");
            emptyView.setEmptyImageResId(R.drawable.no_order);
            mAdapter.setEmptyView(emptyView);
            mAdapter.isUseEmpty(false);

            rv_list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            rv_list.addItemDecoration(new OfflineOrderItemOffsets(this));
        }
        rv_list.setAdapter(mAdapter);

        // A new dialog is built on every child tap, and position indexes the adapter's data. Only
        // the cancel path sets content text; the finish dialog shows whatever DialogConfirm shows
        // by default.
        mAdapter.setOnItemChildClickListener((adapter, view13, position) -> {
            DialogConfirm confirmDialog = new DialogConfirm(getContext());
            OrderBean orderItem = (OrderBean) adapter.getData().get(position);
            if (view13.getId() == R.id.tv_order_cancel) {
                confirmDialog.setContent("是否取消该订单");
                confirmDialog.setOnConfirmListener(new OfflineOrderCancelListener(this, orderItem));
                confirmDialog.show();
            } else if (view13.getId() == R.id.tv_order_finish) {
                confirmDialog.setOnConfirmListener(new OfflineOrderConfirmListener(this, orderItem, position));
                confirmDialog.show();
            }
        });

    }

    @Override
    protected View onCreateView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_offline_orderlist, null);
    }

    /**
     * Any SimpleEvent reloads the list from page 1 on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOrderUpdate(SimpleEvent event) {
        getOrderList(true);
    }

    //监听退出登录事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOutEvent(PlaceholderEvent placeholderEvent) {
        // Clears the list locally without sending a request and turns on the empty view. page is
        // left unchanged until the next refresh resets it.
        mAdapter.isUseEmpty(true);
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The listener is called with (2, 0) or (2, 1) on every switch change, so it must be set
     * before the user can flip the switch.
     */
    public void setSetSwitchViewChooseListener(SetSwitchViewChooseListener setSwitchViewChooseListener){
        this.setSwitchViewChooseListener = setSwitchViewChooseListener;
    }

}
