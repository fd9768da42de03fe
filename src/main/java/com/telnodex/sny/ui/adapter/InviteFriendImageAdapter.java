/*
 * Binds RewardImgBean items as rounded image cells: an item flagged isAdd shows a fixed add image,
 * and every other item loads its thumbnail.
 */
package com.telnodex.sny.ui.adapter;

import com.telnodex.sny.R;
import com.telnodex.sny.model.RewardImgBean;
import com.telnodex.sny.utils.AppUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class InviteFriendImageAdapter extends BaseQuickAdapter<RewardImgBean, BaseViewHolder> {


    public InviteFriendImageAdapter() {
        super(R.layout.item_invite_friend_image);
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardImgBean item) {
        QMUIRadiusImageView imageView = helper.getView(R.id.qmui_iv_image);

        // isAdd takes precedence, so an add item's thumbnail is never loaded.
        if (item.isAdd) {
            imageView.setImageResource(R.drawable.add_image_origin);
        } else {
            AppUtil.loadImage(item.thumbnail, imageView);
        }

    }

}
