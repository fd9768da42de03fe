/*
 * Displays MyVideoBean thumbnails in adapter_person_video_more cells in a view-only mode. Each
 * bind hides both the select and lock overlays. A type of 1 shows the lock drawable in place of
 * the thumbnail, and any other type loads the image URL through AppUtil.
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

public class MoreVideoAdapter extends BaseQuickAdapter<MyVideoBean, BaseViewHolder> {


    public MoreVideoAdapter(Context mContext) {
        super(R.layout.adapter_person_video_more);
        this.mContext = mContext;
    }
    /**
     * Needed because Context.getDrawable(int) is only available from API 21.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void convert(BaseViewHolder helper, MyVideoBean item) {
        helper.getView(R.id.iv_more_video_select).setVisibility(View.GONE);
        helper.getView(R.id.iv_person_video_lock).setVisibility(View.GONE);
        if (item.getType() == 1){
            ((QMUIRadiusImageView)helper.getView(R.id.riv_person_video)).setImageDrawable(mContext.getDrawable(R.drawable.ic_lock_item));
        }else {
            AppUtil.loadImage(item.getImg(),(ImageView) helper.getView(R.id.riv_person_video));
        }
    }
}
