/*
 * Binds one new user's card in the multi-type home list: avatar, nickname, signature, online
 * status label and icon, and per-minute video and voice prices. The card holder is registered as a
 * child click target for the owning adapter. A click on the item opens the user's profile from
 * inside the lambda passed to VisitorUtil.checkVisitor.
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

public class NewPersonProvider extends BaseItemProvider<HomeMultipleItem<VideoBean>, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder baseViewHolder, HomeMultipleItem<VideoBean> chatMultipleItem, int i) {
        VideoBean videoBean = chatMultipleItem.getItemData();

        AppUtil.loadImage(AppUtil.toAbsoluteUrl(videoBean.getAvatar()),
                ((ImageView) baseViewHolder.getView(R.id.riv_head)));

        baseViewHolder.setText(R.id.tv_name, videoBean.getUser_nickname());
        baseViewHolder.setText(R.id.tv_descripe, videoBean.getSignature());
        // Status must be non-null for the String switch. Values other than 1, -1 and 0 set
        // nothing, so the label and icon stay as they were last bound on a recycled row.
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

        // Prices carry only a per-minute suffix, so a video price of 20 reads 20闪豆/分钟. Unlike
        // AttentionProvider, neither line has a 视频 or 语音 prefix.
        baseViewHolder.setText(R.id.tv_video_price, videoBean.getCustom_video_charging_coin() + "闪豆/分钟");
        baseViewHolder.setText(R.id.tv_voice_price, videoBean.getCustom_voice_charging_coin() + "闪豆/分钟");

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
        // Type 103 must stay distinct from the other home providers' types, which are 101, 102 and
        // 104.
        return 103;
    }

    @Override
    public int layout() {
        return R.layout.item_new_person;
    }
}
