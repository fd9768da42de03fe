/*
 * Shows each NavigationBean's content as plain text in the tv_nav_head view of
 * adapter_navigation_head rows, the plain counterpart of NavigationAdapter.
 */
package com.telnodex.sny.ui.adapter;

import com.telnodex.sny.R;
import com.telnodex.sny.model.NavigationBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class NavigationHeadAdapter extends BaseQuickAdapter<NavigationBean, BaseViewHolder> {
    public NavigationHeadAdapter() {
        super(R.layout.adapter_navigation_head);
    }

    @Override
    protected void convert(BaseViewHolder helper, NavigationBean item) {
        helper.setText(R.id.tv_nav_head,item.getContent());
    }
}
