/*
 * Fills the ExpandableTextView in each adapter_navigation row with that NavigationBean's content.
 */
package com.telnodex.sny.ui.adapter;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.telnodex.sny.R;
import com.telnodex.sny.model.NavigationBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class NavigationAdapter extends BaseQuickAdapter<NavigationBean, BaseViewHolder> {
    public NavigationAdapter() {
        super(R.layout.adapter_navigation);
    }

    @Override
    protected void convert(BaseViewHolder helper, NavigationBean item) {
        ExpandableTextView textView = (ExpandableTextView) helper.getView(R.id.etv);
        // Appending "" forces a String, so a null content is shown as the text "null" rather than
        // passed on as null.
        textView.setText(item.getContent() + "");
    }
}
