/*
 * Shows album items as thumbnails: items of type 1 get the local lock drawable, and all others
 * load their image URL through AppUtil.loadImage.
 */
package com.telnodex.sny.ui.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;

import com.telnodex.sny.R;
import com.telnodex.sny.model.MyAlbumBean;
import com.telnodex.sny.utils.AppUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class PersonAlbumAdapter extends BaseQuickAdapter<MyAlbumBean, BaseViewHolder> {
    public PersonAlbumAdapter(Context context) {
        super(R.layout.adapter_person_album);
        this.mContext = context;
    }

    /**
     * Needs API 21 because Context.getDrawable was added there. The separate lock icon is hidden
     * on every bind, so a locked item is marked by the lock drawable that replaces its thumbnail.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)

    protected void convert(BaseViewHolder baseViewHolder, MyAlbumBean item) {
        baseViewHolder.getView(R.id.iv_person_video_lock).setVisibility(View.GONE);
        if (item.getType() == 1) {
            ((QMUIRadiusImageView) baseViewHolder.getView(R.id.riv_person_video)).setImageDrawable(mContext.getDrawable(R.drawable.ic_lock_item));
        } else {
            AppUtil.loadImage(item.getImg(), (ImageView) baseViewHolder.getView(R.id.riv_person_video));
        }
    }

}
