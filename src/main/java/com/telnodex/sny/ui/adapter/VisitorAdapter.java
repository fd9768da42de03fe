/*
 * Fills a RecyclerView with rows inflated from the visitor layout. The row count is fixed, and
 * binding leaves each row as the layout defines it, so the adapter holds no per-row data.
 */
package com.telnodex.sny.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnodex.sny.R;

public class VisitorAdapter extends RecyclerView.Adapter<VisitorAdapter.VisitorViewHolder> {

    private Context context;

    public VisitorAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public VisitorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VisitorViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.adapter_mine_visitor, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VisitorViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count depends on no data, so the list always shows 30 rows.
        return 30;
    }

    public static class VisitorViewHolder extends RecyclerView.ViewHolder {

        VisitorViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
