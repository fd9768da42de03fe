/*
 * Shows StringModle titles in view_invite_common_item rows and reports the index of a tapped row
 * through onContentTypeSelectListener. setItems swaps the list reference and redraws every row,
 * and getItems returns that same list. The selection listener is supplied separately through
 * setTypeSelectListener.
 */
package com.telnodex.sny.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.model.StringModle;

import java.util.List;

public class InviteContentAdapter extends RecyclerView.Adapter<InviteContentAdapter.ContentViewHolder> {

    private Context context;

    private List<StringModle> items;

    private onContentTypeSelectListener typeSelectListener;

    private int selectedPosition = 0;

    public InviteContentAdapter(Context context, List<StringModle> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Keeps the caller's list object and redraws every row, which also refreshes the positions
     * captured by the click handlers.
     */
    public void setItems(List<StringModle> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Throws on a null list, so the constructor and setItems need a non-null list.
        return items.size();
    }

    @NonNull
    @Override
    public ContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(
                R.layout.view_invite_common_item, parent,false);
        return new ContentViewHolder(itemView);
    }

    public List<StringModle> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(@NonNull ContentViewHolder viewHolder, int position) {
        viewHolder.titleView.setText(items.get(position).getTitle());

        if(items.get(position).isCanClick()) {
            viewHolder.titleView.setTextColor(context.getResources().getColor(R.color.colorWhite));
        } else {
            viewHolder.titleView.setTextColor(context.getResources().getColor(R.color.colorWhite));
        }

        // Reports the position captured at bind time; typeSelectListener must be set before any
        // row is tapped.
        viewHolder.itemView.setOnClickListener(v -> {
            typeSelectListener.onTypeClick(position);
        });
    }

    /**
     * Caches the title and two icon views of the row layout; binding sets only the title.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;

        ImageView leftIconView;

        ImageView rightIconView;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            this.titleView = (TextView) itemView.findViewById(R.id.tv_text);
            this.leftIconView = (ImageView) itemView.findViewById(R.id.iv_left);
            this.rightIconView = (ImageView) itemView.findViewById(R.id.iv_right);
        }
    }

    public interface onContentTypeSelectListener {
        void onTypeClick(int position);
    }

    /**
     * The listener is read at click time, so setting it after binding still takes effect.
     */
    public void setTypeSelectListener(onContentTypeSelectListener typeSelectListener) {
        this.typeSelectListener = typeSelectListener;
    }

    /**
     * Stores the index without redrawing any row.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
