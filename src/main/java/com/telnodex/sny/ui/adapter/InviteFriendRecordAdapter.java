/*
 * Binds UserRewardBean rows with the avatar as a child-click target, the nickname and the creaeted
 * date text. A TextProgressBar shows reward against reward_coin_all, with both numbers labelled
 * with a unit suffix. A sex icon ends the row.
 */
package com.telnodex.sny.ui.adapter;

import android.widget.ImageView;

import com.telnodex.sny.R;
import com.telnodex.sny.model.UserRewardBean;
import com.telnodex.sny.utils.AppUtil;
import com.telnodex.sny.widget.TextProgressBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class InviteFriendRecordAdapter extends BaseQuickAdapter<UserRewardBean, BaseViewHolder> {

    public InviteFriendRecordAdapter() {
        super(R.layout.item_invite_friend_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserRewardBean item) {
        AppUtil.loadImage(item.avatar, helper.getView(R.id.qmui_iv_head));
        helper.setText(R.id.tv_nickname, item.user_nickname);

        helper.addOnClickListener(R.id.qmui_iv_head);

        helper.setText(R.id.tv_bottom_date, item.creaeted);

        TextProgressBar progressBar = helper.getView(R.id.text_progressbar);
        // Reward 30 against reward_coin_all 100 puts the bar at 30 of 100, labelled 30 and 100
        // each followed by the unit.
        progressBar.setProgress(item.reward);
        progressBar.setMaxProgress(item.reward_coin_all);
        progressBar.setProgressText(item.reward + "闪豆");
        progressBar.setMaxText(item.reward_coin_all + "闪豆");


        // Sex values other than 1 and 2 clear the icon, so a recycled row does not keep it.
        if (item.sex == 1) {
            helper.setImageResource(R.id.iv_sex, R.drawable.ic_sex_male_h);
        } else if (item.sex == 2) {
            helper.setImageResource(R.id.iv_sex, R.drawable.ic_sex_female_h);
        } else {
            ((ImageView) helper.getView(R.id.iv_sex)).setImageDrawable(null);
        }
    }
}
