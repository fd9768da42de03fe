/*
 * Shows a list of user tags in a RecyclerView, where each tag flagged isRedact becomes an edit
 * cell and every other tag a name label. getItemViewType picks the type per position;
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder back to
 * that type before binding. The tag list is held by reference and replaceTags refills it in place,
 * so the list passed to the constructor changes with it. Taps on edit cells go to the
 * OnRedactClick listener with the tapped position.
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
import com.telnodex.sny.model.TargetUserBean;

import java.util.List;

public class PersonInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<TargetUserBean.Tag> tags;
    /**
     * Receives edit-cell taps; it must be set through setOnRedactClickListener before an edit cell
     * can be tapped.
     */
    private OnRedactClick redactListener;
    /**
     * View-type keys: 1 for tag labels, 0 for edit cells.
     */
    private static final int TYPE_TAG=1;
    private static final int TYPE_REDACT=0;

    public PersonInfoAdapter(Context context, List<TargetUserBean.Tag> tags) {
        this.context = context;
        this.tags = tags;
    }

    /**
     * 两个类型 TagViewHolder RedactViewHolder
     */
    public class TagViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;

        public TagViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_name);
        }
    }

    public class RedactViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;

        public RedactViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_redact_name);
        }
    }

    public void setOnRedactClickListener(OnRedactClick listener){
        this.redactListener=listener;
    }

    public interface OnRedactClick{
        void onReadactClick(int position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as no items.
        return tags == null ? 0 : tags.size();
    }

    @Override
    public int getItemViewType(int position) {

        if (tags.get(position).isRedact()) {
            return TYPE_REDACT;
        }
        return TYPE_TAG;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the same item, so it matches the one used in
        // onCreateViewHolder and the cast below fits the holder.
        int postionType = getItemViewType(position);

        switch (postionType) {
            case TYPE_REDACT:
                bindRedactHolder((RedactViewHolder) holder, position);
                break;
            case TYPE_TAG:
                bindTagHolder((TagViewHolder) holder, position);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Any type other than TYPE_REDACT gets the tag layout.
        if(viewType==TYPE_REDACT){
            viewHolder = new RedactViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_personinfo_redact, viewGroup, false));
        }else{
            viewHolder = new TagViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_personinfo, viewGroup, false));
        }
        return viewHolder;
    }

    private void bindTagHolder(TagViewHolder holder, int position) {
        holder.nameView.setText(tags.get(position).getName());
    }

    private void bindRedactHolder(RedactViewHolder holder, int position) {
        // The position is captured at bind time; replaceTags calls notifyDataSetChanged, which
        // rebinds rows so the captured positions follow the new list.
        holder.itemView.setOnClickListener(v -> {
            redactListener.onReadactClick(position);
        });
    }

    /**
     * Empties the held list, copies the new tags into it, then redraws all rows.
     */
    public void replaceTags(List<TargetUserBean.Tag> tags) {
        if(this.tags.size()>0) {
            this.tags.clear();
        }
        this.tags.addAll(tags);
        notifyDataSetChanged();
    }


}
