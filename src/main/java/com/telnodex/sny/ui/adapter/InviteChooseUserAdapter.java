/*
 * Lists UserBean rows with avatar, nickname, city, age and a sex icon, and switches each row's
 * action controls by inviteType. Types 1 and 2 show the invite button with one of two labels and
 * hide the check image. Type 3 hides the button and shows a check image chosen from the item's
 * isChecked flag. Both controls are child-click targets handled by the adapter's child-click
 * listener.
 */
package com.telnodex.sny.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.telnodex.sny.R;
import com.telnodex.sny.model.UserBean;
import com.telnodex.sny.utils.AppUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class InviteChooseUserAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {

    /**
     * Mode read on every bind; it starts at 1.
     */
    private int inviteType = 1;

    private String filterText = "";

    public InviteChooseUserAdapter() {
        super(R.layout.item_invite_choose_user);

    }

    @Override
    protected void convert(BaseViewHolder helper, UserBean item) {
        AppUtil.loadImage(item.getAvatar(), helper.getView(R.id.qmui_head));
        // 昵称
        helper.setText(R.id.item_nickname, item.getUser_nickname());
        helper.setText(R.id.tv_city, item.getCity());
        // Age is concatenated to an empty string because setText with an int argument treats it as
        // a string resource id.
        helper.setText(R.id.tv_age, item.getAge() + "");
        ImageView sexView = helper.getView(R.id.iv_sex);
        // Any inviteType other than 1, 2 or 3 leaves both controls as the recycled view last had
        // them.
        switch (inviteType) {
            case 1:
                helper.setGone(R.id.qmui_rb_invite_video, true);
                helper.setGone(R.id.iv_invite_type, false);
                helper.setText(R.id.qmui_rb_invite_video, "和Ta视频");
                break;
            case 2:
                helper.setGone(R.id.iv_invite_type, false);
                helper.setGone(R.id.qmui_rb_invite_video, true);
                helper.setText(R.id.qmui_rb_invite_video, "和Ta语音");
                break;
            case 3:
                helper.setGone(R.id.iv_invite_type, true);
                helper.setGone(R.id.qmui_rb_invite_video, false);
                // The check image follows item.isChecked, so a toggled item shows its new state
                // only after that row is rebound.
                if (item.isChecked) {
                    helper.setImageResource(R.id.iv_invite_type, R.drawable.click_icon);
                } else {
                    helper.setImageResource(R.id.iv_invite_type, R.drawable.cb_primary_n);
                }
                break;
        }


        // Sex values other than 1 and 2 hide the icon, so a recycled row does not keep it.
        if (item.getSex() == 1) {
            sexView.setImageResource(R.drawable.ic_sex_male_h);
            sexView.setVisibility(View.VISIBLE);
        } else if (item.getSex() == 2) {
            sexView.setVisibility(View.VISIBLE);
            sexView.setImageResource(R.drawable.ic_sex_female_h);
        } else {
            sexView.setVisibility(View.GONE);
        }

        // Both controls are registered whatever the mode, even when one of them is hidden.
        helper.addOnClickListener(R.id.qmui_rb_invite_video);
        helper.addOnClickListener(R.id.iv_invite_type);
    }

    public int getInviteType() {
        return inviteType;
    }

    public String getFilterText() {
        return filterText;
    }

    public void setFilterText(String filterText) {
        this.filterText = filterText;
    }

    /**
     * Sends no notification, so rows bound earlier keep the old mode until they are rebound.
     */
    public void setInviteType(int inviteType) {
        this.inviteType = inviteType;
    }
}
