/*
 * Paged list of the user's coin income and spending, with pull-to-refresh and load-more. initSet,
 * the refresh gesture and the load-more gesture all go through loadData. loadData resets pageNo to
 * 0 on a refresh and passes the isFresh flag on to MyCoinDetailCallback along with the request.
 */
package com.telnodex.sny.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.ui.adapter.AccountDetailAdapter;
import com.telnodex.sny.widget.EmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCoinDetailActivity extends BaseActivity {
    @Bind(R.id.rv_list)
    RecyclerView rv_list;
    @Bind(R.id.srl_view)
    SmartRefreshLayout srl_view;
    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;
    AccountDetailAdapter adapter;
    /**
     * Page index sent to getCoinDetails. It starts at 0 and every refresh resets it to 0; nothing
     * in this class increments it.
     */
    int pageNo = 0;

    @Override
    public int getContextViewId() {
        return R.layout.activity_my_coin_detail;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initSet() {
        // The guard stops a repeated initSet from creating a second adapter. The empty view is
        // attached but stays switched off until something enables it.
        if (this.adapter == null) {
            this.adapter = new AccountDetailAdapter();
            EmptyView emptyView = new EmptyView(this);
            this.adapter.setEmptyView(emptyView);
            this.adapter.isUseEmpty(false);
            this.rv_list.setLayoutManager(new LinearLayoutManager(this));
            this.rv_list.setAdapter(this.adapter);
        }
        loadData(true);
    }

    @Override
    public void initView() {
        this.srl_view.setOnRefreshListener(layout -> loadData(true));
        this.srl_view.setOnLoadMoreListener(layout -> loadData(false));
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        this.tb_layout.addLeftBackImageButton().setOnClickListener(view -> finish());
        this.tb_layout.setTitle("收支明细");
    }

    private void loadData(boolean isFresh) {
        if (isFresh) {
            this.pageNo = 0;
        }
        ServerApi.getCoinDetails(this, this.userId, this.userToken, this.pageNo, new MyCoinDetailCallback(this, isFresh));
    }
}
