/*
 * Shows SkillBean options as chips in item_invite_type rows, taking the text from the public name
 * field. The checked flag picks the same two colour pairs that InvitePriceAdapter uses.
 */
package com.telnodex.sny.ui.adapter;

import com.telnodex.sny.R;
import com.telnodex.sny.model.SkillBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class InviteTypeAdapter extends BaseQuickAdapter<SkillBean, BaseViewHolder> {

    public InviteTypeAdapter() {
        super(R.layout.item_invite_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, SkillBean item) {
        helper.setText(R.id.tv_text, item.name);
        // Colours are set in both branches so a recycled row never keeps a previous item's checked
        // look.
        if (item.isChecked()) {
            helper.setBackgroundColor(R.id.scl_root, mContext.getResources().getColor(R.color.cfe772d));
            helper.setTextColor(R.id.tv_text, mContext.getResources().getColor(R.color.cffffff));
        } else {
            helper.setBackgroundColor(R.id.scl_root, mContext.getResources().getColor(R.color.cf4f4f4));
            helper.setTextColor(R.id.tv_text, mContext.getResources().getColor(R.color.color_grey_666666));
        }
    }
}
