/*
 * Binds leaderboard entries into item_bang_dan rows: avatar, a 1-based rank, a medal for the top
 * three, nickname, heat, age and sex styling. Colours are resolved through the adapter's inherited
 * mContext. The whole row (qmui_root) is registered as a child-click target.
 */
package com.telnodex.sny.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.model.BangDanBean;
import com.telnodex.sny.utils.AppUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BangDanAdapter extends BaseQuickAdapter<BangDanBean, BaseViewHolder> {

    public BangDanAdapter(Context context) {
        super(R.layout.item_bang_dan);
    }

    @Override
    protected void convert(BaseViewHolder helper, BangDanBean item) {
        // The avatar goes through AppUtil.toAbsoluteUrl before loading.
        AppUtil.loadImage(AppUtil.toAbsoluteUrl(item.getAvatar()), helper.getView(R.id.qmui_head));
        // getTop is 0-based, so top 0 shows "1" and top 9 shows "10".
        helper.setText(R.id.tv_index, (item.getTop() + 1) + "");

        // Ranks 0, 1 and 2 get the jin, yin and tong medal images. Every other rank hides iv_top,
        // so a recycled row does not keep an old medal.
        if (item.getTop() == 0) {
            helper.setVisible(R.id.iv_top, true);
            helper.setImageResource(R.id.iv_top, R.drawable.icon_bang_dan_jin);
        } else if (item.getTop() == 1) {
            helper.setVisible(R.id.iv_top, true);
            helper.setImageResource(R.id.iv_top, R.drawable.icon_bang_dan_yin);
        } else if (item.getTop() == 2) {
            helper.setVisible(R.id.iv_top, true);
            helper.setImageResource(R.id.iv_top, R.drawable.icon_bang_dan_tong);
        } else {
            helper.setVisible(R.id.iv_top, false);
        }
        helper.setText(R.id.item_nickname, item.getUser_nickname());
        // Heat is shown behind the 热度: label, e.g. hot 35 shows "热度:35".
        helper.setText(R.id.item_height, "热度:" + item.getHot());
        helper.setText(R.id.tv_age, item.getAge());

        ImageView ivSex = helper.getView(R.id.iv_sex);
        TextView age = helper.getView(R.id.tv_age);
        LinearLayout ll_select_sex = helper.getView(R.id.ll_sex);
        // Sex 1 or 2 sets the icon, the age colour and the background together. Other values hide
        // the icon, so a reused row does not keep it, and leave the colour and background as they
        // were.
        if (item.getSex() == 1) {
            ivSex.setImageResource(R.drawable.ic_sex_male_h);
            ivSex.setVisibility(View.VISIBLE);
            age.setTextColor(mContext.getResources().getColor(R.color.sexblue));
            ll_select_sex.setBackgroundResource(R.drawable.radio_blue_3dp);
        } else if (item.getSex() == 2) {
            ivSex.setVisibility(View.VISIBLE);
            ivSex.setImageResource(R.drawable.ic_sex_female_h);
            age.setTextColor(mContext.getResources().getColor(R.color.sexred));
            ll_select_sex.setBackgroundResource(R.drawable.radio_red_3dp);
        } else {
            ivSex.setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.qmui_root);
    }
}
