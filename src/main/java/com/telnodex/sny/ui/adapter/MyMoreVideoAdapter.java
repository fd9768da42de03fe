/*
 * Shows the user's own videos in adapter_person_video_more cells with a lock overlay and a
 * selection toggle. The thumbnail always loads through AppUtil. The lock shows for type 1, and
 * selectCode 0, 1 or 2 maps to hidden, unselected or selected. A tap flips the bean between 1 and
 * 2 and changes the overlay drawable directly, so the bean holds the selection for later binds.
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

public class MyMoreVideoAdapter extends BaseQuickAdapter<MyVideoBean, BaseViewHolder> {


    public MyMoreVideoAdapter(Context mContext) {
        super(R.layout.adapter_person_video_more);
        this.mContext = mContext;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void convert(BaseViewHolder helper, MyVideoBean item) {
        AppUtil.loadImage(item.getImg(), (ImageView) helper.getView(R.id.riv_person_video));
        // Both branches set visibility, so recycled cells show the lock only when this item is
        // type 1.
        if (item.getType() == 1) {
            helper.getView(R.id.iv_person_video_lock).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_person_video_lock).setVisibility(View.GONE);
        }
        // Values outside 0 to 2 change nothing, and the overlay stays in the recycled view's
        // previous state.
        if (item.getSelectCode() == 0) {
            helper.getView(R.id.iv_more_video_select).setVisibility(View.GONE);
        } else if (item.getSelectCode() == 1) {
            helper.getView(R.id.iv_more_video_select).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_more_video_select).setBackground(mContext.getDrawable(R.drawable.bg_more_video_item));
        } else if (item.getSelectCode() == 2) {
            helper.getView(R.id.iv_more_video_select).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_more_video_select).setBackground(mContext.getDrawable(R.drawable.ic_primary));
        }
        // A tap toggles selectCode between 1 and 2 in place; the drawable is swapped directly
        // instead of rebinding the row.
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
