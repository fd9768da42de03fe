/*
 * Fills the service detail screen from the parsed skill details: photos, name, price, video cover,
 * level and description. The details object is kept on the activity, and videoUrl is assigned here
 * from the same reply.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.SkillDetailsBean;
import com.telnodex.sny.model.SkillPhotoBean;
import com.telnodex.sny.utils.AppUtil;

class ServiceInfoDetailCallback extends BaseResultCallback<BaseResult<SkillDetailsBean>> {

    final ServiceInfoActivity activity;

    ServiceInfoDetailCallback(ServiceInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult<SkillDetailsBean> data) {
        activity.skillDetails = data.getData();
        // The photo list is cleared first, so each reply replaces the previous photos rather than
        // adding to them. Each photo is wrapped with the constant 1.
        activity.photos.clear();
        if (activity.skillDetails.photos.size() > 0) {
            for (String photo : activity.skillDetails.photos) {
                activity.photos.add(new SkillPhotoBean(1, photo));
                activity.detailsAdapter.setNewData(activity.photos);
            }
        }
        activity.tv_skill_info_name.setText(activity.skillDetails.name);
        // Shows the price in units of ten thousand, followed by the unit suffix.
        activity.tv_skill_info_price.setText((activity.skillDetails.coin / 10000) + "万闪豆/人");
        AppUtil.loadImage(activity.skillDetails.video_img, activity.iv_video_bg);
        activity.showSpLevel(activity.skillDetails.level);
        activity.videoUrl = activity.skillDetails.video;
        activity.tv_skill_descride.setText(activity.skillDetails.content);
    }
}
