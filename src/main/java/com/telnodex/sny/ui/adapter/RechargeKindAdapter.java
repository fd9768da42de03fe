/*
 * Lists payment methods, each row showing the method's icon, loaded by URL through
 * AppUtil.loadImage, and its pay_name.
 */
package com.telnodex.sny.ui.adapter;

import com.telnodex.sny.R;
import com.telnodex.sny.model.PayMenuBean;
import com.telnodex.sny.utils.AppUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RechargeKindAdapter extends BaseQuickAdapter<PayMenuBean, BaseViewHolder> {
    public RechargeKindAdapter() {
        super(R.layout.item_pay_kind);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayMenuBean item) {

        AppUtil.loadImage(item.getIcon(), helper.getView(R.id.iv_icon));
        helper.setText(R.id.tv_paykind, item.getPay_name());
    }
}
