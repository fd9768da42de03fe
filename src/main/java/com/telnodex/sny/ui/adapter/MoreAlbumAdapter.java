/*
 * Displays MyAlbumBean entries in item_more_album cells for viewing only. Each bind first hides
 * the lock and select overlays. A type of 1 then puts a lock drawable in place of the thumbnail
 * and shows the price label. Any other type loads the image through AppUtil and hides the price
 * label.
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

public class MoreAlbumAdapter extends BaseQuickAdapter<MyAlbumBean, BaseViewHolder> {

    public MoreAlbumAdapter(Context mContext) {
        super(R.layout.item_more_album);
        // mContext is the field inherited from BaseQuickAdapter, so it is filled here before any
        // bind runs.
        this.mContext = mContext;
    }

    /**
     * Context.getDrawable(int) exists only from API 21, which is why convert carries this
     * annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void convert(BaseViewHolder helper, MyAlbumBean item) {
        helper.getView(R.id.iv_more_video_lock).setVisibility(View.GONE);
        helper.getView(R.id.iv_more_video_select).setVisibility(View.GONE);
        if (item.getType() == 1){
            ((QMUIRadiusImageView)helper.getView(R.id.riv_more_video)).setImageDrawable(mContext.getDrawable(R.drawable.ic_lock_item));
            helper.getView(R.id.tv_video_money).setVisibility(View.VISIBLE);
            // The label is the price concatenated with a fixed text suffix.
            helper.setText(R.id.tv_video_money,item.getPrice()+"闪豆可查看");
        }else {
            AppUtil.loadImage(item.getImg(), (ImageView) helper.getView(R.id.riv_more_video));
            helper.getView(R.id.tv_video_money).setVisibility(View.GONE);
        }
    }
}
