/*
 * Binds TargetUserBean.Tag items as toggleable name chips. Chosen tags get one background and text
 * color, and unchosen tags get another. A tap flips the tag's chosen flag in the held list,
 * redraws every row and calls the OnClickHobbyChange listener, which can then read the current
 * choices through getTags. setTags replaces the contents of the held list in place.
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

public class HobbyAdapter extends RecyclerView.Adapter<HobbyAdapter.HobbyViewHolder> {
    private List<TargetUserBean.Tag> tags;
    private Context context;
    private OnClickHobbyChange changeListener;

    public HobbyAdapter(List<TargetUserBean.Tag> tags, Context context,OnClickHobbyChange listener){
        this.tags=tags;
        this.context=context;
        this.changeListener=listener;
    }

    @NonNull
    @Override
    public HobbyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HobbyViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_hobby,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull HobbyViewHolder holder, int position) {
        holder.nameView.setText(tags.get(position).getName());
        // Both branches set the background and the text color, so a recycled row never keeps the
        // previous tag's styling.
        if (tags.get(position).isChoosed()){
            holder.nameView.setBackgroundResource(R.drawable.radio_fe772d_fill);
            holder.nameView.setTextColor(context.getResources().getColor(R.color.cffffff));
        }else {
            holder.nameView.setBackgroundResource(R.drawable.radio_select_white_3dp_fill);
            holder.nameView.setTextColor(context.getResources().getColor(R.color.colorTextG4));
        }
        // Flips the flag on the shared list, redraws all rows so the new styling shows, and then
        // tells the listener.
        holder.nameView.setOnClickListener(v->{
            tags.get(position).setChoosed(!tags.get(position).isChoosed());
            notifyDataSetChanged();
            changeListener.hobbyChange();
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return tags==null?0:tags.size();
    }

    class HobbyViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;

        public HobbyViewHolder(View itemView) {
            super(itemView);
            nameView=itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Clears and refills the list given to the constructor instead of swapping references, so
     * getTags and any caller holding that list see the new tags; the listener is then told of the
     * change if one is set.
     */
    public void setTags(List<TargetUserBean.Tag> tags){
        if (this.tags.size()>0){
            this.tags.clear();
        }
        this.tags.addAll(tags);
        notifyDataSetChanged();
        if (changeListener!=null){
            changeListener.hobbyChange();
        }
    }

    public List<TargetUserBean.Tag> getTags(){
        return tags;
    }

    public interface OnClickHobbyChange{
        void hobbyChange();
    }
}
