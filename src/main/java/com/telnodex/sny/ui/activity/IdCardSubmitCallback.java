/*
 * Finishes the identity card submission once the server reply parses: it hides the loading view,
 * shows a short success toast and closes the screen.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.blankj.utilcode.util.ToastUtils;

class IdCardSubmitCallback extends BaseResultCallback<BaseResult> {
    final IDCardAttestatioActivity idCardActivity;

    IdCardSubmitCallback(IDCardAttestatioActivity iDCardAttestatioActivity) {
        this.idCardActivity = iDCardAttestatioActivity;
    }

    public void onParseSuccess(BaseResult baseResult) {
        // 8 is View.GONE, so the loading view is removed from layout before the toast appears and
        // the screen finishes.
        this.idCardActivity.qmui_loading.setVisibility(8);
        ToastUtils.showShort("提交成功");
        this.idCardActivity.finish();
    }
}
