/*
 * Handles a success response (code 1) by storing its TargetUserBean in activity.targetUser before
 * asking the activity to show it, so the display call and any later reads of the field see the
 * same object.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.TargetUserBean;

class EditInfoTargetUserCallback extends BaseResultCallback<BaseResult<TargetUserBean>> {
    
    final EditInfoActivity activity;

    EditInfoTargetUserCallback(EditInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult<TargetUserBean> data) {
        activity.targetUser = data.getData();
        activity.showTargetUser(activity.targetUser);
    }

    @Override
    public int getSuccessCode() {
        return 1;
    }
}
