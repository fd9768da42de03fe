/*
 * Binds each RewardImgBean to a cell of item_invite_friend_image_lib by loading its thumbnail into
 * the qmui_iv_image view, and registers no click targets.
 */
package com.telnodex.sny.ui.adapter;

import android.widget.ImageView;

import com.telnodex.sny.R;
import com.telnodex.sny.model.RewardImgBean;
import com.telnodex.sny.utils.AppUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class InviteFriendImageLibAdapter extends BaseQuickAdapter<RewardImgBean, BaseViewHolder> {

    public InviteFriendImageLibAdapter() {
        super(R.layout.item_invite_friend_image_lib);
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardImgBean item) {
        ImageView imageView = helper.getView(R.id.qmui_iv_image);
        AppUtil.loadImage(item.thumbnail, imageView);
    }
}
