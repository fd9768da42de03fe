/*
 * Lists skills with two row kinds: a Skill whose isEnd() is true becomes a "more" cell, and every
 * other Skill shows its name, a price in 闪豆 and an icon. getItemViewType picks the kind,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts to the matching
 * holder. Taps report only the row position to whichever of the two listeners is set. setSkills
 * refills the held list in place and redraws all rows.
 */
package com.telnodex.sny.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.model.TargetUserBean;
import com.telnodex.sny.utils.AppUtil;

import java.util.List;

public class SkillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, so setSkills clears and refills the very list passed to the constructor.
     */
    private List<TargetUserBean.Skill> skills;
    private Context context;
    private OnSkillItemClick itemClickListener;
    private OnSkillMoreClick moreClickListener;
    private static final int TYPE_MORE = 0;
    private static final int TYPE_ITEM = 1;

    public SkillAdapter(List<TargetUserBean.Skill> skills, Context context) {
        this.skills = skills;
        this.context = context;
    }

    public void setSkillItemClickListener(OnSkillItemClick listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are laid out.
        return skills == null ? 0 : skills.size();
    }

    @Override
    public int getItemViewType(int position) {
        return skills.get(position).isEnd() ? TYPE_MORE : TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The casts below are valid because the holder was made in onCreateViewHolder for this
        // same type value.
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_MORE:
                bindMoreItem((MoreViewHolder) holder, position);
                break;
            case TYPE_ITEM:
                bindSkillItem((SkillViewHolder) holder, position);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_MORE
                ? new MoreViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_skill_more, parent, false))
                : new SkillViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_skill, parent, false));
    }

    public void setSkillMoreClickListener(OnSkillMoreClick listener) {
        this.moreClickListener = listener;
    }

    private void bindSkillItem(SkillViewHolder holder, int position) {
        holder.nameView.setText(skills.get(position).getName());
        // The coin is followed by the 闪豆 unit, e.g. coin 20 shows as 20闪豆.
        holder.priceView.setText(skills.get(position).getCoin() + "闪豆");
        AppUtil.loadImage(skills.get(position).getIcon(), holder.iconView);
        // Set on each bind, replacing the listener a recycled row had; the position captured is
        // the one from this bind.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onSkillItemClick(position);
            }
        });
    }

    private void bindMoreItem(MoreViewHolder holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            if (moreClickListener != null) {
                moreClickListener.onSkillMoreClick(position);
            }
        });
    }

    public void setSkills(List<TargetUserBean.Skill> skills) {
        // The argument must not be the adapter's own list: clearing first would empty it, leaving
        // nothing to add.
        if (this.skills.size() > 0) {
            this.skills.clear();
        }
        this.skills.addAll(skills);
        // Redraws every row because the whole contents may have changed.
        notifyDataSetChanged();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;

        public MoreViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_skill_more);
        }
    }

    /**
     * Looks up the three views once per holder, so binding only sets text and images.
     */
    class SkillViewHolder extends RecyclerView.ViewHolder {
        TextView nameView, priceView;
        ImageView iconView;

        public SkillViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_skill_name);
            priceView = itemView.findViewById(R.id.tv_skill_price);
            iconView = itemView.findViewById(R.id.iv_skill_item);
        }
    }

    public interface OnSkillItemClick {
        void onSkillItemClick(int position);
    }

    public interface OnSkillMoreClick {
        void onSkillMoreClick(int position);
    }

}
