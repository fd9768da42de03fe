package com.telnodex.sny.ui.activity;

import android.app.Activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;

/**
 * Only result code 1 counts as success. On success a tip is shown and the screen closes with
 * RESULT_OK.
 */
class SetPwdResultCallback extends BaseResultCallback<BaseResult> {
    final SetPwdActivity setPwdActivity;

    SetPwdResultCallback(SetPwdActivity setPwdActivity) {
        this.setPwdActivity = setPwdActivity;
    }

    public void onParseSuccess(BaseResult baseResult) {
        this.setPwdActivity.showTip("密码设置成功");
        this.setPwdActivity.setResult(Activity.RESULT_OK);
        this.setPwdActivity.finish();
    }

    public int getSuccessCode() {
        return 1;
    }

    public boolean needShowError() {
        return true;
    }
}
