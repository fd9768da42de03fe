/*
 * Binds feedback image slots. Type 1 items load their URL into iv_image, and every other type
 * shows the white add-image placeholder. Both iv_image and rr_delete are child-click targets, so
 * the screen tells a pick from a delete by view id.
 */
package com.telnodex.sny.ui.adapter;

import com.telnodex.sny.R;
import com.telnodex.sny.model.FBImgBean;
import com.telnodex.sny.utils.AppUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AddFeedBackImgAdapter extends BaseQuickAdapter<FBImgBean, BaseViewHolder> {
    public AddFeedBackImgAdapter() {
        super(R.layout.add_feed_back);
    }

    @Override
    protected void convert(BaseViewHolder helper, FBImgBean item) {
        if (item.getType() == 1) {
            AppUtil.loadImage(item.getUrl(), helper.getView(R.id.iv_image));
            helper.setGone(R.id.rr_delete,false);
        } else {
            helper.setImageResource(R.id.iv_image, R.drawable.add_image_icon_white);
            helper.setGone(R.id.rr_delete,false);
        }
        helper.addOnClickListener(R.id.iv_image);
        helper.addOnClickListener(R.id.rr_delete);
    }
}
