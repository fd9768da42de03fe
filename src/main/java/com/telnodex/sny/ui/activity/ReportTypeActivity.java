/*
 * Lists report types fetched in initData by ServerApi.getReportTypes, with ReportListCallback
 * handling the reply. Tapping a row opens the report screen with that type's id and then closes
 * this list. The top bar's back button also closes it.
 */
package com.telnodex.sny.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.decoration.DividerDecoration;
import com.telnodex.sny.ui.adapter.ReportAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ReportTypeActivity extends BaseActivity {
    @Bind(R.id.rv_list)
    RecyclerView rv_list;
    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;
    ReportAdapter reportAdapter;
    @Override
    public int getContextViewId() {
        return R.layout.activity_report_type;
    }
    @Override
    public void initData() {
        ServerApi.getReportTypes(ReportTypeActivity.this, new ReportListCallback(this));
    }

    @Override
    public void initSet() {

    }

    @Override
    public void initView() {
        rv_list.setLayoutManager(new LinearLayoutManager(ReportTypeActivity.this.openAppSettings()));
        rv_list.addItemDecoration(new DividerDecoration(ReportTypeActivity.this.getContext(), LinearLayoutManager.VERTICAL, 0));
        reportAdapter=new ReportAdapter();
        reportAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Appending "" turns the numeric id into a string, so 7 becomes "7". The finish call
            // afterwards removes this list from the back stack.
            ActivityLauncher.openReport(getContext(), reportAdapter.getItem(position).getId() + "");
            finish();
        });
        rv_list.setAdapter(reportAdapter);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // The title and back button are set in initEvents after the base class's own event setup.
        tb_layout.setTitle("");
        tb_layout.addLeftBackImageButton().setOnClickListener(view -> {
            finish();
        });
    }
}
