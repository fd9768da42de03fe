/*
 * Lists the user's withdrawal records page by page. initSet builds the list adapter once and loads
 * the first page. Pull-to-refresh reloads from page 1, and load-more requests the current pageNum
 * through ServerApi.getCashList. The results go to a WithdrawRecordCallback, which gets this
 * activity and the refresh flag.
 */
package com.telnodex.sny.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.ui.adapter.WithdrawRecordAdapter;
import com.telnodex.sny.widget.EmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WithdrawRecordActivity extends BaseActivity {
    @Bind(R.id.rv_list)
    RecyclerView rv_list;
    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;
    @Bind(R.id.srl_view)
    SmartRefreshLayout srl_view;

    WithdrawRecordAdapter adapter;
    /**
     * Starts at 1 and is set back to 1 on every refresh; a load-more sends whatever value it holds
     * at that moment.
     */
    int pageNum = 1;

    @Override
    public int getContextViewId() {
        return R.layout.activity_withdraw_record;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public boolean shouldShowLoading() {
        return true;
    }

    @Override
    public void initSet() {
        // The null check stops a second run of initSet from adding another adapter or item
        // decoration; the first page is loaded either way.
        if(adapter == null){
            adapter = new WithdrawRecordAdapter();
            rv_list.setLayoutManager(new LinearLayoutManager(this));
            rv_list.addItemDecoration(new WithdrawItemOffsetsDecoration(this));
            EmptyView emptyView = new EmptyView(getContext());
            emptyView.setEmptyMessage("暂无提现记录");
            adapter.setEmptyView(emptyView);
            // The empty view is registered but left switched off, so an empty list shows nothing
            // until it is turned on.
            adapter.isUseEmpty(false);
            rv_list.setAdapter(adapter);
        }
        loadRecords(true);
    }

    @Override
    public void initView() {
        // Both gestures go through loadRecords: refresh passes true and starts again at page 1,
        // and load-more passes false and keeps pageNum.
        srl_view.setOnRefreshListener(refreshLayout -> loadRecords(true));
        srl_view.setOnLoadMoreListener(refreshLayout -> loadRecords(false));
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.addLeftBackImageButton().setOnClickListener(v -> finish());
        tb_layout.setTitle("提现记录");
    }

    private void loadRecords(boolean isRefresh){

        if(isRefresh){
            pageNum = 1;
        }
        // userId and userToken come from BaseActivity; the refresh flag is passed on to the
        // callback together with this activity.
        ServerApi.getCashList(this,userId, userToken, pageNum, new WithdrawRecordCallback(this,isRefresh));
    }

}
