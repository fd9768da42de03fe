/*
 * Fills IDCheckFailActivity from a failed ID check's data: the card image goes to iv_id_front, the
 * person image to iv_id_con and the content text to the fail reason. Only the parsed-success path
 * is handled here.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.IDCheckFailBean;
import com.telnodex.sny.utils.AppUtil;

class IdCheckFailCallback extends BaseResultCallback<BaseResult<IDCheckFailBean>> {

    final IDCheckFailActivity activity;

    IdCheckFailCallback(IDCheckFailActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult<IDCheckFailBean> idCheckFailBeanBaseResult) {
        IDCheckFailBean data = idCheckFailBeanBaseResult.getData();

        AppUtil.loadImage(data.getCard_img(), activity.iv_id_front);
        AppUtil.loadImage(data.getPeop_img(), activity.iv_id_con);
        activity.tv_fail_reason.setText(data.getContent());

    }
}
