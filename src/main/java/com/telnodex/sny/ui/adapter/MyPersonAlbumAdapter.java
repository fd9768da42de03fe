/*
 * Binds the user's album grid in adapter_person_album cells, where an item flagged first acts as
 * an add tile. That tile shows the add-image drawable with no lock. Every other item loads its
 * image through AppUtil and shows the lock only when its type is 1.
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

public class MyPersonAlbumAdapter extends BaseQuickAdapter<MyAlbumBean, BaseViewHolder> {


    public MyPersonAlbumAdapter(Context mContext) {
        super(R.layout.adapter_person_album);
        this.mContext = mContext;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void convert(BaseViewHolder helper, MyAlbumBean item) {
        // The first flag is checked before type, so an add tile never shows a lock whatever its
        // type.
        if (item.isFirst()) {
            ((QMUIRadiusImageView) helper.getView(R.id.riv_person_video)).setImageDrawable(mContext.getDrawable(R.drawable.add_image_icon_white));
            helper.getView(R.id.iv_person_video_lock).setVisibility(View.GONE);
        } else {
            AppUtil.loadImage(item.getImg(), (ImageView) helper.getView(R.id.riv_person_video));
            if (item.getType() == 1) {
                helper.getView(R.id.iv_person_video_lock).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.iv_person_video_lock).setVisibility(View.GONE);
            }
        }
    }
}
