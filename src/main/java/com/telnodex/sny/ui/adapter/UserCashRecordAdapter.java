/*
 * Lists cash withdrawal records, each showing the income amount after a 提现数量: label, the creation
 * time and the status text as received.
 */
package com.telnodex.sny.ui.adapter;

import android.support.annotation.Nullable;

import com.telnodex.sny.R;
import com.telnodex.sny.model.CashBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UserCashRecordAdapter extends BaseQuickAdapter<CashBean, BaseViewHolder> {
    /**
     * BaseQuickAdapter turns a null list into an empty one, so no rows are shown.
     */
    public UserCashRecordAdapter(@Nullable List<CashBean> data) {
        super(R.layout.item_user_cash_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashBean item) {
        helper.setText(R.id.item_tv_content, "提现数量:" + item.getIncome());
        helper.setText(R.id.item_tv_time, item.getCreate_time());
        helper.setText(R.id.item_tv_status, item.getStatus());
    }

}
