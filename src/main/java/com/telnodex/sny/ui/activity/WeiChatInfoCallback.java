/*
 * Stores the parsed contact info on IDCheckActivity and shows its WeChat and QQ values in the two
 * labels, each after a fixed prefix.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.WeiChatStringBean;

class WeiChatInfoCallback extends BaseResultCallback<BaseResult<WeiChatStringBean>> {
    final IDCheckActivity activity;

    WeiChatInfoCallback(IDCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult<WeiChatStringBean> long_stringBeanBaseResult) {
        activity.wechatInfo = long_stringBeanBaseResult.getData();
        // String concatenation prints a null wechat or qq value as the text null.
        activity.tv_wx.setText("微信: " + activity.wechatInfo.wechat);
        activity.tv_qq.setText("QQ: " + activity.wechatInfo.qq);
    }
}
