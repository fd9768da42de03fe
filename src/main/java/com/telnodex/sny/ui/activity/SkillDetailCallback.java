/*
 * Fills SkillInfoActivity's icon, name and description from the skill detail reply, then starts
 * the price request for that skill. Prices are therefore loaded only after the detail, and with it
 * the skill's id, has arrived.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.SkillDetailBean;
import com.telnodex.sny.utils.AppUtil;

class SkillDetailCallback extends BaseResultCallback<BaseResult<SkillDetailBean>> {

    final SkillInfoActivity activity;

    SkillDetailCallback(SkillInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult<SkillDetailBean> baseResult) {
        // Stored on the activity, and the lines below need getData() to be non-null.
        activity.skillDetail = baseResult.getData();

        AppUtil.loadImage(activity.skillDetail.getImg(), activity.iv_skill_icon);
        activity.tv_name.setText(activity.skillDetail.getName());
        activity.tv_describe.setText(activity.skillDetail.getDescribe());

        // The price request is chained here because it needs the id from this reply.
        activity.loadSkillPrice(activity.skillDetail.getId());
    }
}
