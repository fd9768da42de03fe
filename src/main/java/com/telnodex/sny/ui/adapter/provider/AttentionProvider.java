/*
 * Binds one followed user's card in a multi-type home list: avatar, nickname, status, sex icon,
 * distance, and per-minute video and voice prices. The status string decides the status label
 * colour and whether the voice and video buttons look active or greyed. The root, voice and video
 * views are registered as child click targets for the owning adapter. A click on the item itself
 * opens the user's profile.
 */
package com.telnodex.sny.ui.adapter.provider;

import android.widget.Button;
import android.widget.ImageView;

import com.telnodex.sny.R;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.model.HomeMultipleItem;
import com.telnodex.sny.model.VideoBean;
import com.telnodex.sny.utils.AppUtil;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class AttentionProvider extends BaseItemProvider<HomeMultipleItem<VideoBean>, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder baseViewHolder, HomeMultipleItem<VideoBean> chatMultipleItem, int i) {
        VideoBean videoBean = chatMultipleItem.getItemData();

        AppUtil.loadImage(AppUtil.toAbsoluteUrl(videoBean.getAvatar()),
                ((ImageView) baseViewHolder.getView(R.id.riv_head)));

        baseViewHolder.setText(R.id.tv_name, videoBean.getUser_nickname());

        // Both views are cast to QMUIRoundButton, so the layout must use that widget at these ids
        // or binding throws ClassCastException.
        Button tvVoice = ((QMUIRoundButton) baseViewHolder.getView(R.id.qmui_btn_voice));
        Button tvVideo = (QMUIRoundButton) baseViewHolder.getView(R.id.qmui_btn_video);

        // Status must be non-null, because a switch on a String throws NullPointerException on
        // null. A value other than 0, 1 or -1 matches no case and leaves the label and button
        // styles from the row's previous binding.
        switch (videoBean.getStatus()) {
            case "0": // 小憩
                baseViewHolder.setText(R.id.tv_online, "小憩");
                baseViewHolder.setTextColor(R.id.tv_online, mContext.getResources().getColor(R.color.c999999));

                tvVoice.setTextColor(mContext.getResources().getColor(R.color.c999999));
                tvVideo.setTextColor(mContext.getResources().getColor(R.color.c999999));

                tvVideo.setBackground(mContext.getResources().getDrawable(R.drawable.bg_r16_e7e7e7));
                tvVoice.setBackground(mContext.getResources().getDrawable(R.drawable.bg_r16_e7e7e7));

                break;
            // Online is the only state with active buttons. The voice button gets an outlined
            // primary background, and the video button gets a filled one with white text.
            case "1" : // 在线
                baseViewHolder.setText(R.id.tv_online, "在线");
                baseViewHolder.setTextColor(R.id.tv_online, mContext.getResources().getColor(R.color.c11e075));

                tvVoice.setTextColor(mContext.getResources().getColor(R.color.cff762e));
                tvVideo.setTextColor(mContext.getResources().getColor(R.color.cffffff));

                tvVoice.setBackground(mContext.getResources().getDrawable(R.drawable.bg_r16_stroke_primary));
                tvVideo.setBackground(mContext.getResources().getDrawable(R.drawable.bg_r16_primary));

                break;
            case "-1" : // 忙碌
                baseViewHolder.setText(R.id.tv_online, "忙碌");
                baseViewHolder.setTextColor(R.id.tv_online, mContext.getResources().getColor(R.color.cd0021b));

                tvVoice.setTextColor(mContext.getResources().getColor(R.color.c999999));
                tvVideo.setTextColor(mContext.getResources().getColor(R.color.c999999));

                tvVoice.setBackground(mContext.getResources().getDrawable(R.drawable.bg_r16_e7e7e7));
                tvVideo.setBackground(mContext.getResources().getDrawable(R.drawable.bg_r16_e7e7e7));
                break;
        }

        // Sex 1 and 2 set the icon. Other values clear it, so a recycled row does not keep it.
        if(videoBean.getSex()==1){
            baseViewHolder.setImageResource(R.id.iv_sex,R.drawable.ic_sex_male_h);
        }else if(videoBean.getSex()==2){
            baseViewHolder.setImageResource(R.id.iv_sex,R.drawable.ic_sex_female_h);
        }else{
            ((ImageView) baseViewHolder.getView(R.id.iv_sex)).setImageDrawable(null);
        }

        // The distance is shown as given with km appended, so 1.2 becomes 1.2km; nothing is
        // rounded here.
        baseViewHolder.setText(R.id.tv_distance,videoBean.getDistance()+"km");

        // A video price of 20 reads 视频: 20闪豆/分, and the voice line follows the same pattern.
        baseViewHolder.setText(R.id.tv_video_price,"视频: "+videoBean.getCustom_video_charging_coin() + "闪豆/分");
        baseViewHolder.setText(R.id.tv_voice_price,"语音: "+videoBean.getCustom_voice_charging_coin() + "闪豆/分");

        // These ids feed the adapter's item-child click listener. A click on the whole item is
        // handled by onClick below.
        baseViewHolder.addOnClickListener(R.id.qmui_ll_root);
        baseViewHolder.addOnClickListener(R.id.qmui_btn_voice);
        baseViewHolder.addOnClickListener(R.id.qmui_btn_video);
    }

    @Override
    public void onClick(BaseViewHolder helper, HomeMultipleItem<VideoBean> data, int position) {
        VideoBean videoBean = data.getItemData();
        ActivityLauncher.openPersonalInfoById(mContext, videoBean.getUid());
    }

    @Override
    public int viewType() {
        // The multi-provider adapter routes items of type 104 to this provider. The home providers
        // here use 101 to 104, so each number must stay unique.
        return 104;
    }

    @Override
    public int layout() {
        return R.layout.item_attention;
    }
}
