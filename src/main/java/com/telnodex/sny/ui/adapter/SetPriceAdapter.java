/*
 * Puts each SetPriceBean's displayText into tv_text and registers that view for child clicks, so
 * taps reach the adapter's item-child click listener with the row's position.
 */
package com.telnodex.sny.ui.adapter;

import com.telnodex.sny.R;
import com.telnodex.sny.model.SetPriceBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SetPriceAdapter extends BaseQuickAdapter<SetPriceBean, BaseViewHolder> {
    public SetPriceAdapter() {
        super(R.layout.item_set_price);
    }

    @Override
    protected void convert(BaseViewHolder helper, SetPriceBean item) {
        helper.setText(R.id.tv_text, item.displayText);
        helper.addOnClickListener(R.id.tv_text);
    }
}
