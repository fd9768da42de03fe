/*
 * Shows video items as thumbnails: type 1 items get the local lock drawable, and others load their
 * cover image by URL.
 */
package com.telnodex.sny.ui.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;

import com.telnodex.sny.R;
import com.telnodex.sny.model.MyVideoBean;
import com.telnodex.sny.utils.AppUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class PersonVideoAdapter extends BaseQuickAdapter<MyVideoBean, BaseViewHolder> {
    public PersonVideoAdapter(Context context) {
        super(R.layout.adapter_person_video);
        this.mContext = context;
    }

    /**
     * Requires API 21 for Context.getDrawable. The separate lock icon is hidden on every bind; a
     * locked item is marked by the lock drawable in place of its image.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void convert(BaseViewHolder helper, MyVideoBean item) {
        helper.getView(R.id.iv_person_video_lock).setVisibility(View.GONE);
        if (item.getType() == 1) {
            ((QMUIRadiusImageView)helper.getView(R.id.riv_person_video)).setImageDrawable(mContext.getDrawable(R.drawable.ic_lock_item));
        } else {
            AppUtil.loadImage(item.getImg(), (ImageView) helper.getView(R.id.riv_person_video));
        }

    }
}
