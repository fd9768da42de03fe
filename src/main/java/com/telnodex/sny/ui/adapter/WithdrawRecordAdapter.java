/*
 * Lists withdrawals with the amount in 元, the creation time and a status line whose text is the
 * record's content and whose color depends on its status.
 */
package com.telnodex.sny.ui.adapter;

import com.telnodex.sny.R;
import com.telnodex.sny.model.WithdrawRecordBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class WithdrawRecordAdapter extends BaseQuickAdapter<WithdrawRecordBean, BaseViewHolder> {
    public WithdrawRecordAdapter() {
        super(R.layout.adapter_withdraw_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawRecordBean item) {
        // For example, money 100 shows as 100元.
        helper.setText(R.id.tv_money, item.getMoney() + "元");
        helper.setText(R.id.tv_time, item.getCreated_time());
        // Status 0, 1 and 2 each pick one color resource; any other value sets neither text nor
        // color, so the view keeps what it last showed.
        if (item.getStatus() == 0) {
            helper.setText(R.id.tv_record_status, item.getContent());
            helper.setTextColor(R.id.tv_record_status, mContext.getResources().getColor(R.color.fe772d));
        } else if (item.getStatus() == 1) {
            helper.setText(R.id.tv_record_status, item.getContent());
            helper.setTextColor(R.id.tv_record_status, mContext.getResources().getColor(R.color.c999999));
        } else if (item.getStatus() == 2) {
            helper.setText(R.id.tv_record_status, item.getContent());
            helper.setTextColor(R.id.tv_record_status, mContext.getResources().getColor(R.color.cd0021b));
        }
    }
}
