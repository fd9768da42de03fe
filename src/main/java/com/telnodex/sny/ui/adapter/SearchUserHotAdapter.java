/*
 * Lists hot users from ranking data with avatar and nickname. Taps on the avatar go to the
 * adapter's child-click listener, which gets the row position.
 */
package com.telnodex.sny.ui.adapter;

import com.telnodex.sny.R;
import com.telnodex.sny.model.BangDanBean;
import com.telnodex.sny.utils.AppUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SearchUserHotAdapter extends BaseQuickAdapter<BangDanBean, BaseViewHolder> {
    public SearchUserHotAdapter() {
        super(R.layout.adapter_search_user_hot);
    }

    @Override
    protected void convert(BaseViewHolder helper, BangDanBean item) {
        AppUtil.loadImage(AppUtil.toAbsoluteUrl(item.getAvatar()), helper.getView(R.id.search_user_hot_item_iv_avator));
        helper.setText(R.id.search_user_hot_item_tv_name, item.getUser_nickname());

        helper.addOnClickListener(R.id.search_user_hot_item_iv_avator);
    }
}
