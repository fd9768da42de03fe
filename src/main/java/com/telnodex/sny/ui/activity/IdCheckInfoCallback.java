/*
 * On a parsed success for IDCheckSuccessActivity, loads the returned card image into iv_id_front
 * and the person image into iv_id_con through AppUtil.loadImage.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.IDCheckFailBean;
import com.telnodex.sny.utils.AppUtil;

class IdCheckInfoCallback extends BaseResultCallback<BaseResult<IDCheckFailBean>> {

    IdCheckInfoCallback(IDCheckSuccessActivity activity) {
        this.activity=activity;
    }
    final IDCheckSuccessActivity activity;
    @Override
    public void onParseSuccess(BaseResult<IDCheckFailBean> result) {
        // getData() is dereferenced without a check, so a success response without data throws
        // here.
        IDCheckFailBean checkInfo = result.getData();
        AppUtil.loadImage(checkInfo.getCard_img(), activity.iv_id_front);
        AppUtil.loadImage(checkInfo.getPeop_img(), activity.iv_id_con);
    }
}
