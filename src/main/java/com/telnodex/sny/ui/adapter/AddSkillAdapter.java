/*
 * Binds skills into adapter_add_jineng rows from the bean's public fields. Each row shows the
 * icon, the name and the coin price with 闪豆 appended; e.g. coin 20 shows "20闪豆".
 */
package com.telnodex.sny.ui.adapter;

import com.telnodex.sny.R;
import com.telnodex.sny.model.SkillBean;
import com.telnodex.sny.utils.AppUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AddSkillAdapter extends BaseQuickAdapter<SkillBean, BaseViewHolder> {

    public AddSkillAdapter(){
        super(R.layout.adapter_add_jineng);
    }

    @Override
    protected void convert(BaseViewHolder helper, SkillBean item) {
        AppUtil.loadImage(item.icon, helper.getView(R.id.iv_type));
        helper.setText(R.id.tv_type, item.name);
        helper.setText(R.id.tv_coin,item.coin+"闪豆");
    }
}
