/*
 * Shows a paged list of fan accounts in a vertical RecyclerView with pull-to-refresh and
 * load-more, and tapping a row opens that account's personal page. Both refresh and load-more go
 * through getFansList, which shares the page field between them. Refresh resets page to 1, while
 * load-more sends whatever value page holds. Each request hands MyFandsCallback this fragment and
 * the refresh flag.
 */
package com.telnodex.sny.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.telnodex.sny.R;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.decoration.DividerDecoration;
import com.telnodex.sny.base.BaseFragment;
import com.telnodex.sny.ui.adapter.MyFansAdapter;
import com.telnodex.sny.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

//粉丝
public class MyFandsFragment extends BaseFragment {

    /**
     * Page number sent with each fans request. This class only ever resets it to 1, so load-more
     * relies on page being advanced elsewhere.
     */
    int page = 1;
    MyFansAdapter mAdapter;
    RecyclerView rv_list;
    SmartRefreshLayout srl_view;

    /**
     * With isRefresh true the list restarts from page 1; with false the current page is requested
     * unchanged.
     */
    private void getFansList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        ServerApi.getFansList(this, uId, uToken, page, new MyFandsCallback(this, isRefresh));
    }

    @Override
    protected void initData() {
        super.initData();
        getFansList(true);
    }

    @Override
    protected void initView(View view) {
        rv_list = (RecyclerView) view.findViewById(R.id.rv_list);
        srl_view = (SmartRefreshLayout) view.findViewById(R.id.srl_view);

        //粉丝列表适配器
        mAdapter = new MyFansAdapter();
        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_list.addItemDecoration(new DividerDecoration(getContext(), 1, 1, 0));

        //跳转个人主页
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // position indexes mAdapter.getData(), so the clicked row and the id read here come
            // from the same adapter data list.
            ActivityLauncher.openPersonalInfoById(getContext(), mAdapter.getData().get(position).getId());
        });
        mAdapter.setEmptyView(new EmptyView(getContext()));
        // The empty view is attached but switched off, so no placeholder shows until something
        // turns it back on.
        mAdapter.isUseEmpty(false);
        rv_list.setAdapter(mAdapter);

        //刷新监听
        srl_view.setOnRefreshListener(refreshLayout -> getFansList(true));

        //加载更多监听
        srl_view.setOnLoadMoreListener(refreshLayout -> getFansList(false));
    }

    @Override
    protected View onCreateView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_myfands, null);
    }


}
