/*
 * Binds coin-ledger entries into adapter_mydetail_item rows. Each row shows a signed amount in 闪豆,
 * the entry's content text and its formatted creation time; the sign depends on the adapter-wide
 * type.
 */
package com.telnodex.sny.ui.adapter;

import com.telnodex.sny.R;
import com.telnodex.sny.model.MyCoinDetailBean;
import com.telnodex.sny.utils.TimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AccountDetailAdapter extends BaseQuickAdapter<MyCoinDetailBean, BaseViewHolder> {

    private int type;

    public AccountDetailAdapter(){
        super(R.layout.adapter_mydetail_item);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder helper, MyCoinDetailBean item) {

       // Type 0 shows "+" and type 1 shows "-". Any other type leaves tv_money as the recycled row
       // last had it.
       if (type==0){
           helper.setText(R.id.tv_money,"+"+item.getCoin()+"闪豆");
       }else if (type==1){
           helper.setText(R.id.tv_money,"-"+item.getCoin()+"闪豆");
       }
        helper.setText(R.id.tv_payinfo,item.getContent());
        // create_time is read as seconds and multiplied into milliseconds, e.g. "1700" becomes
        // 1700000. Long.parseLong throws on null or non-numeric text.
        String timeStr = TimeUtil.formatDate(Long.parseLong(item.getCreate_time()) * 1000L, "yyyy-MM-dd HH:mm");
        helper.setText(R.id.tv_time, timeStr);
    }
}
