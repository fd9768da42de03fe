/*
 * Binds one nearby user's card in the multi-type home list: avatar, nickname, a distance or time
 * line chosen by near type, and a play icon when the user has video. A click on the item opens the
 * user's profile from inside the lambda passed to VisitorUtil.checkVisitor. The play icon is
 * registered as a child click target for the owning adapter.
 */
package com.telnodex.sny.ui.adapter.provider;

import android.view.View;
import android.widget.ImageView;

import com.telnodex.sny.R;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.model.HomeMultipleItem;
import com.telnodex.sny.model.VideoBean;
import com.telnodex.sny.utils.AppUtil;
import com.telnodex.sny.utils.VisitorUtil;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class NearProvider extends BaseItemProvider<HomeMultipleItem<VideoBean>, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder baseViewHolder, HomeMultipleItem<VideoBean> chatMultipleItem, int i) {
        VideoBean videoBean = chatMultipleItem.getItemData();

        AppUtil.loadImage(AppUtil.toAbsoluteUrl(videoBean.getAvatar()),
                ((ImageView) baseViewHolder.getView(R.id.riv_head)));

        baseViewHolder.setText(R.id.tv_name, videoBean.getUser_nickname());
        // Near type 1 shows the location icon and a distance such as 0.5km. Type 2 hides the icon
        // and shows the add time instead. Any other value changes neither, so a recycled row keeps
        // its earlier icon and text.
        if ("1".equals(videoBean.getNear_type())) {
            baseViewHolder.getView(R.id.iv_location_icon).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tv_distance, videoBean.getDistance() + "km");
        } else if ("2".equals(videoBean.getNear_type())) {
            baseViewHolder.getView(R.id.iv_location_icon).setVisibility(View.GONE);
            baseViewHolder.setText(R.id.tv_distance, videoBean.getAddtime());
        }

        // Only video status 1 shows the play icon. Every other value, null included, hides it,
        // because the string literal is the receiver of equals.
        if ("1".equals(videoBean.getVideo_status())) {
            baseViewHolder.getView(R.id.iv_play).setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.getView(R.id.iv_play).setVisibility(View.GONE);
        }

        baseViewHolder.addOnClickListener(R.id.iv_play);
    }

    @Override
    public void onClick(BaseViewHolder helper, HomeMultipleItem<VideoBean> data, int position) {
        VisitorUtil.checkVisitor(() -> {
            VideoBean videoBean = data.getItemData();
            ActivityLauncher.openPersonalInfoById(mContext, videoBean.getUid());
        });
    }

    @Override
    public int viewType() {
        // Item type 102 routes home items to this provider.
        return 102;
    }

    @Override
    public int layout() {
        return R.layout.item_near;
    }
}
