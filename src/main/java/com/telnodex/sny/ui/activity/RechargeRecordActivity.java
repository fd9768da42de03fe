/*
 * Paged list of the user's recharge records, with pull-to-refresh and load-more on a
 * SmartRefreshLayout. Both gestures go through loadRecords. A refresh resets pageIndex to 1, and
 * the isRefresh flag travels to RechargeRecordPageCallback with the request. initSet builds the
 * adapter once and then loads the first page. An empty view is attached but turned off at first.
 */
package com.telnodex.sny.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.decoration.DividerDecoration;
import com.telnodex.sny.ui.adapter.RechargeRecordAdapter;
import com.telnodex.sny.widget.EmptyView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 充值记录
 */

public class RechargeRecordActivity extends BaseActivity {
    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;
    @Bind(R.id.rv_list)
    RecyclerView rv_list;
    @Bind(R.id.srl_view)
    SmartRefreshLayout srl_view;

    RechargeRecordAdapter recordAdapter;

    /**
     * loadRecords never increments this value, so a load-more request asks for whatever page it
     * currently holds.
     */
    int pageIndex = 1;

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        // Pull-to-refresh asks for page 1 again, while load-more keeps the current page number.
        srl_view.setOnRefreshListener(refreshLayout -> loadRecords(true));
        srl_view.setOnLoadMoreListener(refreshLayout -> loadRecords(false));
    }

    @Override
    public void initSet() {
        if (recordAdapter == null) {
            recordAdapter = new RechargeRecordAdapter();
            rv_list.setLayoutManager(new LinearLayoutManager(RechargeRecordActivity.this, RecyclerView.VERTICAL, false));
            rv_list.addItemDecoration(new DividerDecoration(this, 1, QMUIDisplayHelper.dp2px(getContext(), 10), 0));
            EmptyView emptyView = new EmptyView(getContext());
            emptyView.setEmptyMessage("暂无充值记录");
            recordAdapter.setEmptyView(emptyView);
            // With the empty view turned off, an empty list shows nothing before the first
            // response instead of the no-records message.
            recordAdapter.isUseEmpty(false);
            rv_list.setAdapter(recordAdapter);
        }
        // Called after the adapter exists, so the first response always has a list to fill.
        loadRecords(true);
    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_recharge_record;
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.addLeftBackImageButton().setOnClickListener(v -> finish());
        tb_layout.setTitle("充值记录");
    }

    @Override
    public boolean shouldShowLoading() {
        return true;
    }

    /**
     * 加载充值记录，刷新时从第一页开始
     */
    private void loadRecords(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
        }
        ServerApi.getRechargeRecords(this, userId, userToken, pageIndex, new RechargeRecordPageCallback(this, isRefresh));
    }
}
