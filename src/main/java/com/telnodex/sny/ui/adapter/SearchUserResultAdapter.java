/*
 * Binds a user search result with an avatar from an absolute URL, nickname, formatted age, sex
 * icon and signature. Taps on the whole item go to the adapter's child-click listener.
 */
package com.telnodex.sny.ui.adapter;

import android.widget.ImageView;

import com.telnodex.sny.R;
import com.telnodex.sny.model.SearchResultBean;
import com.telnodex.sny.utils.AppUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SearchUserResultAdapter extends BaseQuickAdapter<SearchResultBean, BaseViewHolder> {
    public SearchUserResultAdapter() {
        super(R.layout.adapter_search_user_result);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResultBean item) {
        AppUtil.loadImage(AppUtil.toAbsoluteUrl(item.getAvatar()),helper.getView(R.id.search_user_result_item_iv_avator));
        helper.setText(R.id.search_user_result_item_tv_name,item.getNickname());
        helper.setText(R.id.search_user_result_item_tv_age, AppUtil.formatAge(item.getAge()));
        // "1" shows the male icon and "2" the female icon. Any other value clears the icon, so a
        // recycled row does not keep it.
        switch (item.getSex()){
            case "1":
                helper.setImageResource(R.id.search_user_result_item_tv_sex,R.drawable.ic_sex_male_h);
                break;
            case "2":
                helper.setImageResource(R.id.search_user_result_item_tv_sex,R.drawable.ic_sex_female_h);
                break;
            default:
                ((ImageView) helper.getView(R.id.search_user_result_item_tv_sex)).setImageDrawable(null);
                break;
        }
        // The signature goes into the view named tv_time.
        helper.setText(R.id.search_user_result_item_tv_time,item.getSignature());
        // The adapter's OnItemChildClickListener receives this tap with the row position.
        helper.addOnClickListener(R.id.search_user_result_item);
    }
}
