/*
 * Binds InvitePriceBean items into selectable option chips, one item_invite_price row each.
 * convert writes the item's display text, then picks a colour pair from the item's checked flag,
 * so the chosen row stands out and the rest share one neutral look.
 */
package com.telnodex.sny.ui.adapter;

import com.telnodex.sny.R;
import com.telnodex.sny.model.InvitePriceBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class InvitePriceAdapter extends BaseQuickAdapter<InvitePriceBean, BaseViewHolder> {

    public InvitePriceAdapter() {
        super(R.layout.item_invite_price);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvitePriceBean item) {
        helper.setText(R.id.tv_text, item.getDisplayText());

        // Both branches set the background and the text colour, because a recycled holder keeps
        // whatever colours the previous item gave it.
        if (item.isChecked()) {
            helper.setBackgroundColor(R.id.scl_root, mContext.getResources().getColor(R.color.cfe772d));
            helper.setTextColor(R.id.tv_text, mContext.getResources().getColor(R.color.cffffff));
        } else {
            helper.setBackgroundColor(R.id.scl_root, mContext.getResources().getColor(R.color.cf4f4f4));
            helper.setTextColor(R.id.tv_text, mContext.getResources().getColor(R.color.color_grey_666666));
        }
    }
}
