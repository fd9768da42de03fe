/*
 * Shows a system message's title, content and time, plus a link view that is visible only when the
 * message has a url.
 */
package com.telnodex.sny.ui.adapter;

import android.text.TextUtils;

import com.telnodex.sny.R;
import com.telnodex.sny.model.SysMessageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SystemMessageAdapter extends BaseQuickAdapter<SysMessageBean, BaseViewHolder> {
    public SystemMessageAdapter() {
        super(R.layout.item_system_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, SysMessageBean item) {
        helper.setText(R.id.item_tv_title, item.getTitle());
        helper.setText(R.id.item_tv_content, item.getCentent());
        helper.setText(R.id.item_tv_time, item.getAddtime());
        // TextUtils.isEmpty treats null and an empty string alike, so both hide the link;
        // setVisible(false) makes it invisible but keeps its space.
        if (TextUtils.isEmpty(item.getUrl())) {
            helper.setVisible(R.id.item_tv_url, false);
        } else {
            helper.setVisible(R.id.item_tv_url, true);
        }
        helper.addOnClickListener(R.id.item_tv_url);
    }
}
