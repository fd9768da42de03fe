/*
 * Lists private photos. Each row gets a fixed height taken from the screen width, an image loaded
 * from an absolute URL, and a status overlay while the photo is not approved. Status is read
 * through StringUtils.toInt: 0 and 2 set the overlay text, and 1 hides the overlay.
 */
package com.telnodex.sny.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telnodex.sny.R;
import com.telnodex.sny.model.PrivatePhotoBean;
import com.telnodex.sny.utils.AppUtil;
import com.telnodex.sny.utils.StringUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PrivatePhotoAdapter extends BaseQuickAdapter<PrivatePhotoBean, BaseViewHolder> {

    private Context context;
    private int itemHeight;

    public PrivatePhotoAdapter(@Nullable Context context, @Nullable List<PrivatePhotoBean> data) {
        super(R.layout.item_private_photo, data);
        this.context = context;

        // Worked out once in the constructor as ScreenUtils.getAppScreenWidth() / 3 with integer
        // division. For example, 1080 gives 360.
        itemHeight = ScreenUtils.getAppScreenWidth() / 3;
    }

    @Override
    protected void convert(BaseViewHolder helper, PrivatePhotoBean item) {

        ImageView imageView = helper.getView(R.id.iv_photo);

        // Replaces the row's layout params on every bind with full width and itemHeight; with a
        // 1080-pixel app width each row is 360 pixels tall.
        helper.getConvertView().setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));

        AppUtil.loadImage(AppUtil.toAbsoluteUrl(item.getImg()), imageView);


        // The (Object) cast selects the Object overload of StringUtils.toInt. A status of 0 labels
        // the photo as under review, and 2 labels it as rejected.
        if (StringUtils.toInt((Object) item.getStatus()) == 0) {
            helper.setText(R.id.tv_status, "审核中");
        } else if (StringUtils.toInt((Object) item.getStatus()) == 2) {
            helper.setText(R.id.tv_status, "审核不通过");
        }

        // BaseViewHolder.setVisible uses INVISIBLE, so a status of 1 hides the overlay but keeps
        // its space.
        helper.setVisible(R.id.rl_status, StringUtils.toInt((Object) item.getStatus()) != 1);

    }
}
