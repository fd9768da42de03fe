/*
 * Fills the service-info edit screen from a skill-details response. It stores the bean on the
 * activity and rebuilds the photo list and adapter. It then sets the name, price, cover image,
 * level tab, video path and description, and finally labels the action button by ownership and
 * review state.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.SkillDetailsBean;
import com.telnodex.sny.model.SkillPhotoBean;
import com.telnodex.sny.utils.AppUtil;

class SkillDetailsCallback extends BaseResultCallback<BaseResult<SkillDetailsBean>> {
    final EditServiceInfoActivity activity;

    SkillDetailsCallback(EditServiceInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult<SkillDetailsBean> result) {
        activity.skillDetails = result.getData();
        // Cleared first so that a repeated response replaces the earlier photos instead of
        // appending to them; each photo URL becomes a bean with type 1.
        activity.photos.clear();
        if (activity.skillDetails.photos.size() > 0) {
            for (String photo : activity.skillDetails.photos) {
                activity.photos.add(new SkillPhotoBean(1, photo));
                activity.adapter.setNewData(activity.photos);
            }
        }
        activity.tv_skill_info_name.setText(activity.skillDetails.name);
        // The coin value is divided by 10000 before display, so the amount is shown in units of
        // ten thousand (万).
        activity.tv_settings.setText((activity.skillDetails.coin / 10000) + "万闪豆/人");
        AppUtil.loadImage(activity.skillDetails.video_img, activity.iv_video_bg);
        activity.selectSkillTab(activity.skillDetails.level);
        activity.videoPath = activity.skillDetails.video;
        activity.tv_skill_descride.setText(activity.skillDetails.content);
        // The owner sees the review state: 0 (under review) and 1 (approved) make the button
        // non-focusable, -1 lets them apply again, and other values leave the button as it was.
        // Anyone else gets an appointment button.
        if (activity.isCurrentUser(activity.serviceId)) {
            if (activity.skillDetails.type == 0) {
                activity.qmui_btn_withdraw.setFocusable(false);
                activity.qmui_btn_withdraw.setText("审核中");
            } else if (activity.skillDetails.type == 1) {
                activity.qmui_btn_withdraw.setFocusable(false);
                activity.qmui_btn_withdraw.setText("审核通过");
            } else if (activity.skillDetails.type == -1) {
                activity.qmui_btn_withdraw.setFocusable(true);
                activity.qmui_btn_withdraw.setText("再次申请");
            }
        } else {
            activity.qmui_btn_withdraw.setFocusable(true);
            activity.qmui_btn_withdraw.setText("立即发约");
        }
    }
}
