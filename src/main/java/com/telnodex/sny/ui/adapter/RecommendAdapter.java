/*
 * Binds recommended users with an avatar from an absolute URL, nickname, online state, per-minute
 * price and a verified badge. Taps on ll_holder go to the adapter's child-click listener.
 */
package com.telnodex.sny.ui.adapter;

import com.telnodex.sny.R;
import com.telnodex.sny.model.VideoBean;
import com.telnodex.sny.utils.AppUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RecommendAdapter extends BaseQuickAdapter<VideoBean, BaseViewHolder> {
    public RecommendAdapter() {
        super(R.layout.item_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBean item) {
        AppUtil.loadImage(AppUtil.toAbsoluteUrl(item.getAvatar()), helper.getView(R.id.riv_head));
        helper.setText(R.id.tv_name, item.getUser_nickname());
        // Status "0" is offline, "1" is online and "-1" is busy, each with its own label and icon.
        switch (item.getStatus()) {
            case "0":
                helper.setText(R.id.tv_online, "离线");
                helper.setImageResource(R.id.iv_online, R.drawable.icon_offline);
                break;
            case "1":
                helper.setText(R.id.tv_online, "在线");
                helper.setImageResource(R.id.iv_online, R.drawable.icon_online);
                break;
            case "-1":
                helper.setText(R.id.tv_online, "忙碌");
                helper.setImageResource(R.id.iv_online, R.drawable.icon_busy);
                break;
        }
        // The price is per minute, e.g. charging_coin 20 gives "20闪豆/分钟".
        helper.setText(R.id.tv_price, item.getCharging_coin() + "闪豆/分钟");
        // The badge shows when either the identity or the video authentication status is 1, and is
        // GONE when neither is.
        helper.setGone(R.id.iv_auth, item.getAuth_identity_status() == 1 ? true : item.getAuth_video_status() == 1 ? true : false);
        helper.addOnClickListener(R.id.ll_holder);
    }
}
