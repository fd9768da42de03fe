/*
 * Sets the do-not-disturb checkbox from the user's stored flag, then attaches the activity's
 * change listener. The base callback's success code is overridden to 1.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.UserBean;

class NoNotifyInitCallback extends BaseResultCallback<BaseResult<UserBean>> {

    final NoNotifyActivity activity;

    NoNotifyInitCallback(NoNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult<UserBean> result) {
        activity.notifyFlag = result.getData().getIs_open_do_not_disturb();
        // "1" checks the box and "0" unchecks it. Any other value leaves the box as it was.
        if (activity.notifyFlag.equals("1")) {
            activity.cb.setChecked(true);
        } else if (activity.notifyFlag.equals("0")) {
            activity.cb.setChecked(false);
        }
        // The listener is attached after the initial setChecked, so that call does not pass
        // through this attachment.
        activity.cb.setOnCheckedChangeListener(activity.checkedListener);
    }

    @Override
    public int getSuccessCode() {
        return 1;
    }
}
