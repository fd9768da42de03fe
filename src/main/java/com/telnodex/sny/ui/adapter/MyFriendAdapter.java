/*
 * Fills adapter_myfriends rows from MyFriendsListBean with avatar, nickname, formatted age and a
 * sex icon, binding each field in the same way MyFansAdapter does.
 */
package com.telnodex.sny.ui.adapter;

import android.widget.ImageView;

import com.telnodex.sny.R;
import com.telnodex.sny.model.MyFriendsListBean;
import com.telnodex.sny.utils.AppUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyFriendAdapter extends BaseQuickAdapter<MyFriendsListBean, BaseViewHolder> {

    public MyFriendAdapter() {
        super(R.layout.adapter_myfriends);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyFriendsListBean item) {
        AppUtil.loadImage(item.getAvatar(), (ImageView) helper.getView(R.id.circ_icon));
        helper.setText(R.id.tv_name, item.getUser_nickname());
        helper.setText(R.id.tv_age,AppUtil.formatAge(item.getAge()));
        // The sex must parse as an integer. Code 1 maps to the male icon and 2 to the female icon,
        // and every other value sets a null drawable so an old icon does not linger.
        int sex = Integer.valueOf(item.getSex());
        if (sex == 1) {
            helper.setImageResource(R.id.tv_sex, R.drawable.ic_sex_male_h);
        } else if (sex == 2) {
            helper.setImageResource(R.id.tv_sex, R.drawable.ic_sex_female_h);
        } else {
            ((ImageView) helper.getView(R.id.tv_sex)).setImageDrawable(null);
        }
    }
}
