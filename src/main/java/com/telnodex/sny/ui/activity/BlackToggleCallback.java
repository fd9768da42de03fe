/*
 * Handles a reply for a request made from PersonalInfoActivity: each successful parse flips the
 * target user's is_black flag between 0 and 1. getSuccessCode reports 1 as this callback's success
 * code.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;

class BlackToggleCallback extends BaseResultCallback<BaseResult> {
    final PersonalInfoActivity activity;

    BlackToggleCallback(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult baseResult) {
        if (this.activity.targetUser.getIs_black() == 1) {
            this.activity.targetUser.setIs_black(0);
        } else {
            this.activity.targetUser.setIs_black(1);
        }
    }

    @Override
    public int getSuccessCode() {
        return 1;
    }
}
