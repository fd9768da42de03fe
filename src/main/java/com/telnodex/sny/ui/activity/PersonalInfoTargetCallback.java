/*
 * Stores the fetched target user on PersonalInfoActivity and then calls updateViews, so the views
 * are redrawn from the new data. The success code for this request is 1.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.TargetUserBean;

class PersonalInfoTargetCallback extends BaseResultCallback<BaseResult<TargetUserBean>> {
    final PersonalInfoActivity activity;

    PersonalInfoTargetCallback(final PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult<TargetUserBean> info) {
        activity.targetUser = info.getData();
        activity.updateViews();
    }

    /**
     * Replaces the code that the base callback treats as success for this request with 1.
     */
    @Override
    public int getSuccessCode() {
        return 1;
    }
}
