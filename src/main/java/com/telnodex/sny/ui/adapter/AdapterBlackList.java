/*
 * Binds blocked users into item_black rows: avatar, nickname, formatted age and a sex icon.
 * tv_relieve is registered as a child click, so the host screen receives taps on it by view id.
 */
package com.telnodex.sny.ui.adapter;

import android.widget.ImageView;

import com.telnodex.sny.R;
import com.telnodex.sny.model.UserBean;
import com.telnodex.sny.utils.AppUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AdapterBlackList extends BaseQuickAdapter<UserBean, BaseViewHolder> {

    public AdapterBlackList() {
        super(R.layout.item_black);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBean item) {
        AppUtil.loadImage(item.getAvatar(), helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_name,item.getUser_nickname());
        helper.setText(R.id.tv_age, AppUtil.formatAge(item.getAge() + ""));
        // Integer.valueOf throws on a null or non-numeric sex. Values other than 1 and 2 clear
        // the icon.
        int sex = Integer.valueOf(item.getSex());
        if (sex == 1) {//男
            helper.setImageResource(R.id.iv_sex,R.drawable.ic_sex_male_h);
        } else if (sex == 2) {//女
            helper.setImageResource(R.id.iv_sex,R.drawable.ic_sex_female_h);
        } else {
            ((ImageView) helper.getView(R.id.iv_sex)).setImageDrawable(null);
        }
        // BaseQuickAdapter passes taps on this id to the item-child click listener the screen
        // sets, together with the row position.
        helper.addOnClickListener(R.id.tv_relieve);
    }
}
