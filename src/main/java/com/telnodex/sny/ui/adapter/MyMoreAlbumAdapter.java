/*
 * Shows the user's own albums in item_more_album cells with a lock overlay and a selection toggle.
 * The item's selectCode drives the select overlay: 0 hides it, 1 shows it as unselected and 2 as
 * selected. A tap on the overlay flips the item between 1 and 2 and swaps the drawable in place,
 * so the choice is held in the bean itself and is redrawn from it on the next bind.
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

public class MyMoreAlbumAdapter extends BaseQuickAdapter<MyAlbumBean, BaseViewHolder> {

    public MyMoreAlbumAdapter(Context mContext) {
        super(R.layout.item_more_album);
        this.mContext = mContext;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void convert(BaseViewHolder helper, MyAlbumBean item) {
        AppUtil.loadImage(item.getImg(), (ImageView) helper.getView(R.id.riv_more_video));
        // The lock shows only for type 1 and is hidden otherwise, so a recycled cell does not keep
        // a previous lock.
        if (item.getType() == 1) {
            helper.getView(R.id.iv_more_video_lock).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_more_video_lock).setVisibility(View.GONE);
        }
        // A code other than 0, 1 or 2 leaves the overlay's visibility and background as the
        // recycled view had them.
        if (item.getSelectCode() == 0) {
            helper.getView(R.id.iv_more_video_select).setVisibility(View.GONE);
        } else if (item.getSelectCode() == 1) {
            helper.getView(R.id.iv_more_video_select).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_more_video_select).setBackground(mContext.getDrawable(R.drawable.bg_more_video_item));
        } else if (item.getSelectCode() == 2) {
            helper.getView(R.id.iv_more_video_select).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_more_video_select).setBackground(mContext.getDrawable(R.drawable.ic_primary));
        }
        // The click listener captures this item and holder. Taps toggle 1 to 2 and 2 to 1 without
        // notifying the adapter, and any other code leaves both the bean and the drawable
        // unchanged.
        helper.getView(R.id.iv_more_video_select).setOnClickListener(v->{
            if (item.getSelectCode() == 1){
                helper.getView(R.id.iv_more_video_select).setBackground(mContext.getDrawable(R.drawable.ic_primary));
                item.setSelectCode(2);
            }else if (item.getSelectCode() == 2){
                helper.getView(R.id.iv_more_video_select).setBackground(mContext.getDrawable(R.drawable.bg_more_video_item));
                item.setSelectCode(1);
            }
        });
    }
}
