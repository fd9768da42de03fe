/*
 * Binds the user's video grid in adapter_person_video cells, where an item flagged first becomes
 * an add tile with the add-image drawable and no lock. Other items load their image through
 * AppUtil and show the lock only for type 1.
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

public class MyPersonVideoAdapter extends BaseQuickAdapter<MyVideoBean, BaseViewHolder> {


    public MyPersonVideoAdapter(Context mContext) {
        super(R.layout.adapter_person_video);
        this.mContext = mContext;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void convert(BaseViewHolder helper, MyVideoBean item) {
        // Checking the first flag before type keeps the lock hidden on the add tile regardless of
        // that item's type.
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
