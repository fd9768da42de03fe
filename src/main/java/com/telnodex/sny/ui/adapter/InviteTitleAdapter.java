/*
 * Renders a row of titles from StringModle items and tracks one selected position. A click on a
 * title stores its position, rebinds every row so the selected one is drawn large and dark and the
 * others small and grey, then reports the position to the listener given through
 * setOnTitleClickListener.
 */
package com.telnodex.sny.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.model.StringModle;

import java.util.List;

public class InviteTitleAdapter extends RecyclerView.Adapter<InviteTitleAdapter.TitleViewHolder> {

    private List<StringModle> titles;
    private onTitleCliclListener listener;
    private Context context;
    /**
     * Index of the highlighted title; starting at 0 means the first title is drawn as selected
     * before any click.
     */
    private int selectedPosition = 0;

    public InviteTitleAdapter(Context context,List<StringModle> titles) {
        this.context = context;
        this.titles = titles;
    }

    @NonNull
    @Override
    public TitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.invite_titile_item,parent,false);
        return new TitleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull TitleViewHolder holder, int position) {
        holder.title.setText(titles.get(position).getTitle());

        // setTextSize(float) takes sp units, so the selected title is 30sp against 18sp for the
        // others.
        if (selectedPosition == position) {
            holder.title.setTextSize(30);
            holder.title.setTextColor(context.getResources().getColor(R.color.color_black_333333));
        } else {
            holder.title.setTextSize(18);
            holder.title.setTextColor(context.getResources().getColor(R.color.cbfbfbf));
        }

        // The lambda captures the position from bind time, and notifyDataSetChanged rebinds all
        // rows so the previously selected title loses its highlight.
        holder.title.setOnClickListener(view -> {
            selectedPosition = position;
            notifyDataSetChanged();
            // The listener is called after the redraw is queued, with the clicked position as its
            // argument.
            listener.onClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }


    /**
     * Looks up tv_title once per inflated row so later binds reuse the stored view.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
        }
    }

    public void setOnTitleClickListener(onTitleCliclListener listener) {
        this.listener = listener;
    }

    public interface onTitleCliclListener {
        void onClick(int position);
    }
}
