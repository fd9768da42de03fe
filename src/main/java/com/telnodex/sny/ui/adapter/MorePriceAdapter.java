/*
 * Shows each String in its data list as plain text in an item_more_price row, with no state or
 * selection.
 */
package com.telnodex.sny.ui.adapter;

import com.telnodex.sny.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MorePriceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MorePriceAdapter() {
        super(R.layout.item_more_price);
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_text,item);
    }
}
