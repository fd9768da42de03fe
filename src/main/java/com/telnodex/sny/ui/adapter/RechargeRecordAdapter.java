/*
 * Lists recharge records with payment type, creation time and credited coins.
 */
package com.telnodex.sny.ui.adapter;

import com.telnodex.sny.R;
import com.telnodex.sny.model.RechargeRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RechargeRecordAdapter extends BaseQuickAdapter<RechargeRecordBean, BaseViewHolder> {
    public RechargeRecordAdapter() {
        super(R.layout.adapter_recharge_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeRecordBean item) {
        helper.setText(R.id.tv_pay_type, item.getPay_type());
        helper.setText(R.id.tv_time, item.getCreated_time());
        // Coins show with a plus sign and the 闪豆 unit, e.g. coin 100 gives "+100闪豆".
        helper.setText(R.id.tv_money, "+" + item.getCoin() + "闪豆");
    }
}
