/*
 * Lists user assessment tags in a dialog. A checked row gets a highlighted background with white
 * text, and an unchecked row gets a white background with grey text. Both branches set the
 * background and the colour, so a recycled row never keeps the other state's style.
 */
package com.telnodex.sny.ui.adapter.provider;

import com.telnodex.sny.R;
import com.telnodex.sny.model.UserAssessBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DialogOrderAssessAdapter extends BaseQuickAdapter<UserAssessBean, BaseViewHolder> {
    public DialogOrderAssessAdapter() {
        super(R.layout.item_user_assess);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserAssessBean item) {
        helper.setText(R.id.tv_content, item.getContent());
        if (item.isChecked()) {
            helper.setBackgroundRes(R.id.tv_content, R.drawable.text_user_assess_fe772d);
            helper.setTextColor(R.id.tv_content, mContext.getResources().getColor(R.color.white));
        }else {
            helper.setBackgroundRes(R.id.tv_content, R.drawable.text_user_assess_ffffff);
            helper.setTextColor(R.id.tv_content, mContext.getResources().getColor(R.color.color_grey_666666));
        }
    }
}
