/*
 * Handles the reply to a do-not-disturb change. A reply with success code 1 closes the outer
 * activity, reached through the checked listener passed in at construction.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;

class NoNotifyCloseCallback extends BaseResultCallback<BaseResult> {

    final NoNotifyCheckedListener listener;

    NoNotifyCloseCallback(NoNotifyCheckedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onParseSuccess(BaseResult data) {
        listener.outerActivity.finish();
    }

    @Override
    public int getSuccessCode() {
        return 1;
    }
}
