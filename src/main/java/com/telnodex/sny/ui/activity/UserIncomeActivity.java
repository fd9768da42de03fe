/*
 * Income screen that shows the balance, the total income, a paged record list and a cash-out
 * dialog. Each page is fetched with ServerApi.getRecommendUsers for pageIndex. UserIncomeCallback
 * then writes the figures, replaces the list on page 1 or appends to it on later pages, and tells
 * the adapter whether load-more should continue. Reaching the end of the list calls
 * onLoadMoreRequested, which moves pageIndex forward and fetches again.
 */
package com.telnodex.sny.ui.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.dialog.DialogCash;
import com.telnodex.sny.model.CashBean;
import com.telnodex.sny.ui.adapter.UserCashRecordAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

public class UserIncomeActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    private RecyclerView recyclerView;
    /**
     * Shared with UserIncomeCallback and backing the adapter, so it is changed in place and not
     * reassigned.
     */
    List<CashBean> cashList = new ArrayList<>();
    UserCashRecordAdapter adapter;
    /**
     * One-based page number that UserIncomeCallback reads: 1 means the list is replaced, and any
     * larger value means the page is appended.
     */
    int pageIndex = 1;
    TextView moneyView;
    private Button cashButton;
    TextView incomeView;
    private QMUITopBar topBar;

    private void showCashDialog() {
        new DialogCash(this).show();
    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_user_income;
    }

    private void initTopBar() {
        topBar.setBackgroundColor(getResources().getColor(R.color.admin_color));
        // The button gets R.id.all_backbtn, which onClick matches in order to finish the activity.
        topBar.addLeftImageButton(R.drawable.icon_back_white, R.id.all_backbtn).setOnClickListener(this);
        topBar.setTitle("收益").setTextColor(getResources().getColor(R.color.white));
    }

    private void loadCashRecords() {
        // UserIncomeCallback uses adapter, so initSet must have created it before a response is
        // handled.
        ServerApi.getRecommendUsers(this, userId, userToken, pageIndex, new UserIncomeCallback(this));
    }

    @Override
    public void initData() {
        loadCashRecords();
    }

    @Override
    public void initView() {
        topBar = findViewById(R.id.qmui_top_bar);
        incomeView = findViewById(R.id.tv_income);
        recyclerView = findViewById(R.id.rv_content_list);
        cashButton = findViewById(R.id.btn_cash);
        moneyView = findViewById(R.id.tv_money);
        cashButton.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        initTopBar();
    }

    @Override
    public void initSet() {
        adapter = new UserCashRecordAdapter(cashList);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.all_backbtn:
                finish();
                break;
            case R.id.btn_cash:
                showCashDialog();
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the fetch, so the first load-more request after the initial page 1
        // asks for page 2.
        pageIndex++;
        loadCashRecords();
    }

    @Override
    public Context getContext() {
        return this;
    }
}
