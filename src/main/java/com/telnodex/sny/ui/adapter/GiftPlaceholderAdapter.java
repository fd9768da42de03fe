/*
 * Fills a RecyclerView with exactly 30 copies of the gift_adapter layout and binds nothing to
 * them, so every row shows only the layout's static content.
 */
package com.telnodex.sny.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnodex.sny.R;

public class GiftPlaceholderAdapter extends RecyclerView.Adapter<GiftPlaceholderAdapter.PlaceholderViewHolder> {

    private Context context;

    public GiftPlaceholderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public PlaceholderViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false lets the XML layout params apply while
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.gift_adapter, viewGroup, false);
        return new PlaceholderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PlaceholderViewHolder placeholderViewHolder, int i) {

    }

    @Override
    public int getItemCount() {
        return 30;
    }

    public static class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        PlaceholderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
