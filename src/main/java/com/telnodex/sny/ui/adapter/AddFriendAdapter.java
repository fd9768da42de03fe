/*
 * Binds people into adapter_add_friend rows: avatar, nickname, age, a sex icon and a follow
 * button. The button's text and background follow the attention flag. Avatar and button taps are
 * registered as child clicks, so the host screen gets them by view id along with the row position.
 */
package com.telnodex.sny.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.telnodex.sny.R;
import com.telnodex.sny.model.AddFriendBean;
import com.telnodex.sny.utils.AppUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AddFriendAdapter extends BaseQuickAdapter<AddFriendBean, BaseViewHolder> {


    public AddFriendAdapter() {
        super(R.layout.adapter_add_friend);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddFriendBean item) {
        ImageView icon = helper.getView(R.id.circ_icon);
        // The ImageView is fetched once and handed to AppUtil.loadImage, which fills it from the
        // avatar value.
        AppUtil.loadImage(item.getAvatar(), icon);
        helper.setText(R.id.tv_name, item.getNickname());
        // Attention "1" offers cancel and "0" offers follow. Any other value hides the button, and
        // each bind first makes it visible again.
        helper.getView(R.id.tv_add_friend_about).setVisibility(View.VISIBLE);
        if ("1".equals(item.getAttention())) {
            helper.setText(R.id.tv_add_friend_about, "取消关注");
            helper.setBackgroundRes(R.id.tv_add_friend_about,R.drawable.bg_about_friend_cencel);
        } else if ("0".equals(item.getAttention())) {
            helper.setText(R.id.tv_add_friend_about, "关注");
            helper.setBackgroundRes(R.id.tv_add_friend_about,R.drawable.bg_about_friend);
        } else {
            helper.getView(R.id.tv_add_friend_about).setVisibility(View.GONE);
        }
        // Age is set as the bean gives it, without the AppUtil.formatAge step used for the
        // blacklist rows.
        helper.setText(R.id.tv_age, item.getAge());
        // Integer.valueOf throws on a null or non-numeric sex. Values other than 1 and 2 clear
        // the icon.
        int sex = Integer.valueOf(item.getSex());
        if (sex == 1) {//男
            helper.setImageResource(R.id.tv_sex, R.drawable.ic_sex_male_h);
        } else if (sex == 2) {//女
            helper.setImageResource(R.id.tv_sex, R.drawable.ic_sex_female_h);
        } else {
            ((ImageView) helper.getView(R.id.tv_sex)).setImageDrawable(null);
        }
        // Child-click ids are registered again on every bind. The host's item-child listener has
        // to switch on the view id to tell the avatar from the follow button.
        helper.addOnClickListener(R.id.circ_icon);
        helper.addOnClickListener(R.id.tv_add_friend_about);
    }
}
