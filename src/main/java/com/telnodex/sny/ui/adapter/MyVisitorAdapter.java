/*
 * Lists visitors from VisitorBean in adapter_my_visitor rows with avatar, nickname, age with a
 * unit suffix, sex icon and visit time. It also registers the avatar as a child click target, so a
 * tap on it reaches the adapter's child-click listener.
 */
package com.telnodex.sny.ui.adapter;

import android.widget.ImageView;

import com.telnodex.sny.R;
import com.telnodex.sny.model.VisitorBean;
import com.telnodex.sny.utils.AppUtil;
import com.telnodex.sny.utils.TimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyVisitorAdapter extends BaseQuickAdapter<VisitorBean, BaseViewHolder> {
    public MyVisitorAdapter(List<VisitorBean> data) {
        super(R.layout.adapter_my_visitor, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitorBean item) {
        AppUtil.loadImage(item.getAvatar(), (ImageView) helper.getView(R.id.circ_icon));
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_age, item.getAge() + "岁");
        // Only the exact string "1" gives the male icon; any other value, null included, falls
        // through to the female icon.
        if ("1".equals(item.getSex())) {
            helper.setImageResource(R.id.iv_sex, R.drawable.ic_sex_male_h);
        } else {
            helper.setImageResource(R.id.iv_sex, R.drawable.ic_sex_female_h);
        }
        // The time string holds seconds, so it is parsed as a long and multiplied by 1000; for
        // example "60" becomes 60000 ms before formatting as MM-dd HH:mm. A non-numeric time
        // throws NumberFormatException.
        helper.setText(R.id.tv_time, TimeUtil.formatDate(Long.parseLong(item.getTime()) * 1000, "MM-dd HH:mm"));
        helper.addOnClickListener(R.id.circ_icon);
    }
}
