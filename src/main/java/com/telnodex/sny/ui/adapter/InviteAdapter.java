/*
 * Binds RecommendBean rows to adapter_invite: the avatar, the nickname, the coin price text, the
 * name in tv_jineng, and a SexView fed sex and age. The avatar is registered as a child-click
 * target.
 */
package com.telnodex.sny.ui.adapter;

import com.telnodex.sny.R;
import com.telnodex.sny.model.RecommendBean;
import com.telnodex.sny.utils.AppUtil;
import com.telnodex.sny.widget.SexView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class InviteAdapter extends BaseQuickAdapter<RecommendBean, BaseViewHolder> {
    public InviteAdapter() {
        super(R.layout.adapter_invite);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendBean item) {
        AppUtil.loadImage(item.getAvatar(), helper.getView(R.id.qmui_iv_head));

        helper.setText(R.id.tv_name, item.getNickname());
        // The coin value is followed by a fixed unit suffix.
        helper.setText(R.id.tv_coin, item.getCoin() + "闪豆/起");
        helper.setText(R.id.tv_jineng, item.getName());

        SexView sexView = helper.getView(R.id.sv_sex);
        sexView.setData(item.getSex(), item.getAge());


        helper.addOnClickListener(R.id.qmui_iv_head);

    }

}
