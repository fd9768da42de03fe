/*
 * Shows skill photos: type 1 entries load their url into qri_service, and every other type shows
 * the local ic_person_add_album drawable.
 */
package com.telnodex.sny.ui.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.widget.ImageView;

import com.telnodex.sny.R;
import com.telnodex.sny.model.SkillPhotoBean;
import com.telnodex.sny.utils.AppUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ServiceDetailsAdapter extends BaseQuickAdapter<SkillPhotoBean, BaseViewHolder> {
    public ServiceDetailsAdapter(Context context) {
        super(R.layout.adapter_service_photo);
        mContext = context;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void convert(BaseViewHolder helper, SkillPhotoBean item) {
        // Only the exact value 1 loads a remote image; 0, 2 or any other value falls through to
        // the drawable.
        if (item.type ==1){
            AppUtil.loadImage(item.url,(ImageView) helper.getView(R.id.qri_service));
        }else{
            helper.setImageResource(R.id.qri_service,R.drawable.ic_person_add_album);
        }
    }
}
