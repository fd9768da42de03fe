/*
 * Bottom sheet that lists ReportBean entries in a vertical RecyclerView with 1dp dividers. A
 * tapped row's position goes to OnItemClick and then the sheet closes. It is not cancelable, so
 * the only ways to close it are a row tap or the cancel text.
 */
package com.telnodex.sny.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.decoration.DividerDecoration;
import com.telnodex.sny.model.ReportBean;
import com.telnodex.sny.ui.adapter.ReportAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.ArrayList;
import java.util.List;

public class DialogReportSheet extends QMUIBottomSheet {

    private RecyclerView reportList;
    private ReportAdapter adapter;
    private OnItemClick listener;
    private List<ReportBean> reports = new ArrayList<>();
    private TextView cancelText;

    public DialogReportSheet(Context context, List<ReportBean> reports) {
        super(context);
        // Replaces the default empty list, so the adapter shows exactly the list the caller passed
        // in.
        this.reports = reports;
        setContentView(R.layout.dialog_report);
        setCancelable(false);
        initViews();
    }

    private void initViews() {
        reportList = findViewById(R.id.rv_report_person);
        cancelText = findViewById(R.id.tv_dialog_cancel);
        cancelText.setOnClickListener(v -> {
            dismiss();
        });
        adapter = new ReportAdapter();
        // The listener is called without a null check, so setItemClickListener must be called
        // before any row can be tapped. The position given is the adapter position within reports.
        adapter.setOnItemClickListener((adapter, view, position) -> {
           listener.onitemClick(position);
           dismiss();
        });
        reportList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        reportList.addItemDecoration(new DividerDecoration(getContext(), 0, QMUIDisplayHelper.dpToPx(1), 0));
        reportList.setAdapter(adapter);
        // The data is loaded last, after the layout manager, the divider and the adapter are
        // attached.
        adapter.setNewData(reports);
    }

    public void setItemClickListener(OnItemClick listener){
        this.listener =listener;
    }

    public interface OnItemClick{
        void onitemClick(int position);
    }
}
