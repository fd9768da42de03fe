/*
 * Binds recharge options: the price in yuan, the coin amount with any bonus, and a chosen or
 * unchosen look driven by the item's isChoosed flag.
 */
package com.telnodex.sny.ui.adapter;

import com.telnodex.sny.R;
import com.telnodex.sny.model.RechargeMoneyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 充值列表的金额
 */
public class RechargeAdapter extends BaseQuickAdapter<RechargeMoneyBean, BaseViewHolder> {
    public RechargeAdapter() {
        super(R.layout.item_recharge);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeMoneyBean item) {
        helper.setText(R.id.tv_money, "￥" + item.getMoney());
        // A give of "0" means no bonus. Otherwise the bonus is appended, e.g. coin 60 and give "6"
        // show "60闪豆 + 6元".
        if (!item.getGive().equals("0")) {
            helper.setText(R.id.tv_coin, item.getCoin() + "闪豆 + " + item.getGive()+"元");
        } else {
            helper.setText(R.id.tv_coin, item.getCoin() + "闪豆");
        }

        // Both branches set the radio icon, the background and both text colours, so a recycled
        // row never keeps the other state.
        if (item.isChoosed()) {
            helper.setGone(R.id.iv_radio_box, true);
            helper.setBackgroundColor(R.id.scl_recharge, mContext.getResources().getColor(R.color.fe772d));
            helper.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.cffffff));
            helper.setTextColor(R.id.tv_coin, mContext.getResources().getColor(R.color.cffffff));
        } else {
            helper.setGone(R.id.iv_radio_box, false);
            helper.setBackgroundColor(R.id.scl_recharge, mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.tv_money, mContext.getResources().getColor(R.color.c999999));
            helper.setTextColor(R.id.tv_coin, mContext.getResources().getColor(R.color.color_black_333333));
        }
    }
}
