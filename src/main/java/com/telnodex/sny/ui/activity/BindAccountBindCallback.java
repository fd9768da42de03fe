/*
 * Applies a successful bind response to BindAccountActivity by switching the matching platform row
 * to its bound look: nickname label, unbind button text, black text on a different background, and
 * the "on" icon. Platform, nickname and account id are captured when the request is made, so the
 * callback carries the request's values through to the response without reading the activity's
 * inputs again.
 */
package com.telnodex.sny.ui.activity;

import android.support.v4.content.ContextCompat;

import com.telnodex.sny.R;
import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.blankj.utilcode.util.ToastUtils;

class BindAccountBindCallback extends BaseResultCallback<BaseResult> {
    final BindAccountActivity activity;
    final String platform;
    final String nickname;
    final String accountId;

    BindAccountBindCallback(BindAccountActivity activity, String platform, String nickname, String accountId) {
        this.activity = activity;
        this.platform = platform;
        this.nickname = nickname;
        this.accountId = accountId;
    }

    @Override
    public void onParseSuccess(BaseResult body) {
        ToastUtils.showShort("绑定成功");
        // Platform is matched by exact, case-sensitive equality with "QQ" or "WX"; any other value
        // still gets the toast but changes no row, and a null platform would throw here.
        if (platform.equals("QQ")) {
            activity.tv_qq.setText(nickname);
            // UnbindAccountCallback later resets this field to an empty string, so the field
            // tracks whether the row is shown as bound.
            activity.qqOpenId = accountId;
            activity.btn_bind_qq.setText("解绑");
            activity.btn_bind_qq.setTextColor(activity.getResources().getColor(R.color.black));
            activity.btn_bind_qq.setBackgroundResource(R.drawable.identity_nobind_safe);
            activity.iv_qq.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.qq_on));
        } else if (platform.equals("WX")) {
            activity.tv_wx.setText(nickname);
            activity.wxOpenId = accountId;
            activity.btn_bind_wx.setText("解绑");
            activity.btn_bind_wx.setTextColor(activity.getResources().getColor(R.color.black));
            activity.btn_bind_wx.setBackgroundResource(R.drawable.identity_nobind_safe);
            activity.iv_wx.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.weixin_on));
        }
    }
}
