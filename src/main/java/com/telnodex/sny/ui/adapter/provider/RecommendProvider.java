/*
 * Binds one recommended user's card in the multi-type home list: avatar, nickname, online status,
 * per-minute video price and a verification badge. The card holder is registered as a child click
 * target. A click on the item opens the user's profile from inside the lambda passed to
 * VisitorUtil.checkVisitor.
 */
package com.telnodex.sny.ui.adapter.provider;

import android.widget.ImageView;

import com.telnodex.sny.R;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.model.HomeMultipleItem;
import com.telnodex.sny.model.VideoBean;
import com.telnodex.sny.utils.AppUtil;
import com.telnodex.sny.utils.VisitorUtil;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class RecommendProvider extends BaseItemProvider<HomeMultipleItem<VideoBean>, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder baseViewHolder, HomeMultipleItem<VideoBean> chatMultipleItem, int i) {
        VideoBean videoBean = chatMultipleItem.getItemData();

        AppUtil.loadImage(AppUtil.toAbsoluteUrl(videoBean.getAvatar()),
                ((ImageView) baseViewHolder.getView(R.id.riv_head)));

        baseViewHolder.setText(R.id.tv_name, videoBean.getUser_nickname());

        // A null status throws in the String switch. An unmatched value leaves the label and icon
        // from the row's earlier binding.
        switch (videoBean.getStatus()) {
            case "1": // 在线
                baseViewHolder.setText(R.id.tv_online, "在线");
                baseViewHolder.setImageResource(R.id.iv_online, R.drawable.icon_online);
                break;
            case "-1": // 忙碌
                baseViewHolder.setText(R.id.tv_online, "忙碌");
                baseViewHolder.setImageResource(R.id.iv_online, R.drawable.icon_busy);
                break;
            case "0": // 小憩
                baseViewHolder.setText(R.id.tv_online, "小憩");
                baseViewHolder.setImageResource(R.id.iv_online, R.drawable.icon_offline);
                break;
        }

        baseViewHolder.setText(R.id.tv_price, videoBean.getCustom_video_charging_coin() + "闪豆/分钟");

        // setGone shows the badge when its flag is true and hides it otherwise. The badge
        // therefore appears if either the identity status or the video status equals 1, so
        // identity 0 with video 1 still shows it.
        baseViewHolder.setGone(R.id.iv_auth, videoBean.getAuth_identity_status() == 1 ||
                videoBean.getAuth_video_status() == 1);

        baseViewHolder.addOnClickListener(R.id.ll_holder);

    }

    @Override
    public void onClick(BaseViewHolder helper, HomeMultipleItem<VideoBean> data, int position) {
        VisitorUtil.checkVisitor(() -> {
            VideoBean videoBean = data.getItemData();
            ActivityLauncher.openPersonalInfoById(mContext, videoBean.getUid());
        });
    }

    @Override
    public int viewType() {
        // Item type 101 maps home items to this provider's layout.
        return 101;
    }

    @Override
    public int layout() {
        return R.layout.item_recommend;
    }
}
