/*
 * Lists the user's video-call records with pull-to-refresh, load-more, and a two-way switch that
 * picks type 1 or 2. onCreateView keeps the inflated root, initView finds views in it and wires
 * the listeners, and initData asks for the first page. Requests go to ServerApi only while
 * UserManager reports a login. When logged out, and on a LogoutEvent, the adapter is emptied and
 * its empty view enabled. Switch changes also tell an outside SetSwitchViewChooseListener which
 * side was picked.
 */
package com.telnodex.sny.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseFragment;
import com.telnodex.sny.base.session.UserManager;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.event.LogoutEvent;
import com.telnodex.sny.ui.adapter.OnlineMyInviteAdapter;
import com.telnodex.sny.widget.EmptyView;
import com.telnodex.sny.widget.SwitchView;
import com.telnodex.sny.widget.interfacepack.SetSwitchViewChooseListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OnlineOrderListFragment extends BaseFragment {


    /**
     * Set in onCreateView and read by initView, so onCreateView must run first or the findViewById
     * calls have no root.
     */
    private View rootView;

    private SwitchView sv_online;
    private RecyclerView rv_list;
    private RadioGroup rg_type;
    private RadioButton rb_invite_me;
    private RadioButton rb_my_invite;
    SmartRefreshLayout srl_view;

    OnlineMyInviteAdapter mAdapter;

    int page = 1;
    private int type = 1;//1 我约，2 其他


    @Override
    protected void initData() {
        super.initData();
        getVideoLog(true);
    }

    /**
     * When logged out, no request is sent, but the matching finishRefresh or finishLoadMore still
     * runs so the refresh layout stops its animation.
     */
    private void getVideoLog(boolean isRefresh) {
        if (UserManager.getInstance().isLogin()) {
            if (isRefresh) {
                page = 1;
            }
            ServerApi.getVideoCallRecordLog(this, uId, uToken, page, type, new OnlineOrderListCallback(this, isRefresh));
        } else {
            // Enabling the empty view before clearing makes the list show the configured EmptyView
            // instead of a blank area.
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

    @Override
    protected void initView(View view) {
        srl_view = rootView.findViewById(R.id.srl_view);
        sv_online = rootView.findViewById(R.id.sv_online);
        rv_list = rootView.findViewById(R.id.rv_list);
        rg_type = rootView.findViewById(R.id.rg_type);
        srl_view.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            getVideoLog(true);
        });
        srl_view.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            getVideoLog(false);
        });

        // The switch label sets the type: exactly "我约" gives 1 and any other label gives 2. The
        // adapter's pay mode follows, the outside listener gets (1, 0) or (1, 1), and the list
        // reloads from page 1.
        sv_online.setOnSwitchListener((boolean isOpen, String text) -> {
            if ("我约".equals(text)) {

                type = 1;
                mAdapter.setPayMode(type);

                setSwitchViewChooseListener.ChooseWhat(1, 0);
            } else {


                type = 2;
                mAdapter.setPayMode(type);

                setSwitchViewChooseListener.ChooseWhat(1, 1);
            }

            getVideoLog(true);
        });
        // With this guard, a second run of initView keeps the existing adapter and adds no second
        // item decoration; the click listener below is set again each time.
        if (mAdapter == null) {
            mAdapter = new OnlineMyInviteAdapter();
            rv_list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            rv_list.addItemDecoration(new OnlineOrderItemOffsets(this));
            EmptyView emptyView = new EmptyView(getContext());
            emptyView.setEmptyMessage("暂无最新订单");
            emptyView.setEmptyImageResId(R.drawable.no_order);
            mAdapter.setEmptyView(emptyView);
            mAdapter.isUseEmpty(false);
            rv_list.setAdapter(mAdapter);
        }
        mAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View itemView, int position) -> {
            if (itemView.getId() == R.id.qmui_iv_head) {

                if (isSelf(mAdapter.getData().get(position).getUser_id())) {
                    ActivityLauncher.openPersonalInfoById(getContext(), "" + mAdapter.getData().get(position).getCall_be_user_id());
                } else {
                    ActivityLauncher.openPersonalInfoById(getContext(), "" + mAdapter.getData().get(position).getUser_id());
                }
            }
        });

    }

    @Override
    protected View onCreateView() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_online_orderlist, null);
        return rootView;
    }

    @Override
    public boolean needShowLoading() {
        return true;
    }

    /**
     * Delivered on the main thread, where RecyclerView adapter updates must happen. It clears the
     * list like the logged-out branch but leaves the refresh layout alone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOutEvent(LogoutEvent event) {
        mAdapter.isUseEmpty(true);
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Receives switch selections; it must be set through setSetSwitchViewChooseListener before the
     * switch is used.
     */
    private SetSwitchViewChooseListener setSwitchViewChooseListener;

    public void setSetSwitchViewChooseListener(SetSwitchViewChooseListener setSwitchViewChooseListener) {
        this.setSwitchViewChooseListener = setSwitchViewChooseListener;
    }
}
