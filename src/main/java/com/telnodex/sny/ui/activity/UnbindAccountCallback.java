/*
 * Handles a successful unbind response by returning the matching QQ or WX row to its unbound look:
 * "bind" text, white text on the bind background, platform name as the label and the "off" icon.
 * The stored open id becomes an empty string, and removeOauth is then called with the platform.
 */
package com.telnodex.sny.ui.activity;

import android.support.v4.content.ContextCompat;

import com.telnodex.sny.R;
import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;

class UnbindAccountCallback extends BaseResultCallback<BaseResult> {
    final BindAccountActivity activity;
    final String platform;

    UnbindAccountCallback(BindAccountActivity activity, String platform) {
        this.activity = activity;
        this.platform = platform;
    }

    @Override
    public void onParseSuccess(BaseResult body) {
        if (platform.equals("QQ")) {
            activity.btn_bind_qq.setText("绑定");
            // The label goes back to the platform name, replacing the nickname set by
            // BindAccountBindCallback.
            activity.tv_qq.setText("QQ");
            activity.btn_bind_qq.setTextColor(activity.getResources().getColor(R.color.white));
            activity.btn_bind_qq.setBackgroundResource(R.drawable.identity_bind_safe);
            activity.iv_qq.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.qq_off));
            activity.qqOpenId = "";
        } else if (platform.equals("WX")) {
            activity.btn_bind_wx.setText("绑定");
            activity.tv_wx.setText("微信");
            activity.btn_bind_wx.setTextColor(activity.getResources().getColor(R.color.white));
            activity.btn_bind_wx.setBackgroundResource(R.drawable.identity_bind_safe);
            activity.wxOpenId = "";
            activity.iv_wx.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.weixin_off));
        }
        // This call sits outside the if-chain, so it runs even when platform matches neither "QQ"
        // nor "WX".
        activity.removeOauth(platform);
    }
}
