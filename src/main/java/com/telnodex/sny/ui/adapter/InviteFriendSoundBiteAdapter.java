/*
 * Shows each RewardAbstractBean as a radio-style row whose indicator image follows isSelected and
 * whose text is the author, a colon and the content, such as "A: hello".
 */
package com.telnodex.sny.ui.adapter;

import com.telnodex.sny.R;
import com.telnodex.sny.model.RewardAbstractBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class InviteFriendSoundBiteAdapter extends BaseQuickAdapter<RewardAbstractBean, BaseViewHolder> {

    public InviteFriendSoundBiteAdapter() {
        super(R.layout.item_invite_sound_bite);
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardAbstractBean item) {
        // Each bind sets one of the two images, so changing isSelected and rebinding the row
        // updates the indicator.
        if (item.isSelected) {
            helper.setImageResource(R.id.iv_radio, R.drawable.check_orange);
        } else {
            helper.setImageResource(R.id.iv_radio, R.drawable.noclick_icon);
        }

        helper.setText(R.id.tv_text, item.author + ": " + item.content);
    }
}
