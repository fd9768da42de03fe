/*
 * Binds gift-count strings into item_gift_count cells and highlights the cell whose position
 * equals selectedPosition. Each cell's click goes to a GiftCountClickListener built from this
 * adapter and the row's holder. setSelectedPosition redraws every row, so only the newly chosen
 * cell stays highlighted.
 */
package com.telnodex.sny.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.telnodex.sny.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GiftCountAdapter extends BaseQuickAdapter<String, BaseViewHolder>{
    private Context mContext;
    // 选中的位置
    private int selectedPosition = -1;

    public GiftCountAdapter(Context context, @Nullable List<String> data) {
        super(R.layout.item_gift_count, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Both branches set a background, so a recycled cell never keeps an old highlight.
        if(selectedPosition == helper.getPosition()){
            helper.setBackgroundRes(R.id.item_tv_count, R.drawable.bg_gift_count_selected);
        }else{
            helper.setBackgroundRes(R.id.item_tv_count, R.drawable.bg_gift_count);
        }
        helper.setText(R.id.item_tv_count, item);

        // A new listener is made on every bind, tied to the holder now showing this cell.
        helper.setOnClickListener(R.id.item_tv_count, new GiftCountClickListener(this, helper));
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public int getSelectedPosition(){
        return selectedPosition;
    }
}
