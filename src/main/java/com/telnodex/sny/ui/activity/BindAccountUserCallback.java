/*
 * Fills BindAccountActivity's account-binding screen from the user profile the server returns. The
 * five profile values are copied into the activity's fields first and then handed to
 * setupUnbindDialogs. Only after that are the phone, WeChat and QQ rows restyled, and each row
 * picks its bound or unbound look from whether its value is empty.
 */
package com.telnodex.sny.ui.activity;

import android.support.v4.content.ContextCompat;

import com.telnodex.sny.R;
import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.UserBean;

class BindAccountUserCallback extends BaseResultCallback<BaseResult<UserBean>> {
    final BindAccountActivity activity;

    BindAccountUserCallback(BindAccountActivity a) {
        activity = a;
    }

    @Override
    public int getSuccessCode() {
        // Replaces the success code that BaseResultCallback uses by default with 1.
        return 1;
    }

    @Override
    public void onParseSuccess(BaseResult<UserBean> result) {
        // mobile, wxOpenId and qqOpenId must be non-null, because isEmpty is called on each of
        // them below with no null check.
        activity.wxOpenId = result.getData().getOpen_wx_id();
        activity.qqOpenId = result.getData().getOpen_qq_id();
        activity.mobile = result.getData().getMobile();
        activity.wxNickname = result.getData().getWx_nickname();
        activity.qqNickname = result.getData().getQq_nickname();

        // Runs after the nickname fields are set, so the dialogs are built from this response's
        // nicknames.
        activity.setupUnbindDialogs(activity.wxNickname, activity.qqNickname);

        if (activity.mobile.isEmpty()) {
            activity.tv_phone_num.setText("去绑定");
        } else {
            activity.tv_phone_num.setText(activity.mobile);
        }

        // An empty WeChat id means the account is not bound, which gives white text, the
        // identity_bind_safe background and the weixin_off icon; otherwise the row shows the
        // nickname, black text and weixin_on.
        if (activity.wxOpenId.isEmpty()) {
            activity.btn_bind_wx.setText("绑定");
            activity.tv_wx.setText("微信");
            activity.btn_bind_wx.setTextColor(activity.getResources().getColor(R.color.white));
            activity.btn_bind_wx.setBackgroundResource(R.drawable.identity_bind_safe);
            activity.iv_wx.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.weixin_off));
        } else {
            activity.btn_bind_wx.setText("解绑");
            activity.btn_bind_wx.setTextColor(activity.getResources().getColor(R.color.black));
            activity.btn_bind_wx.setBackgroundResource(R.drawable.identity_nobind_safe);
            activity.tv_wx.setText(result.getData().getWx_nickname());
            activity.iv_wx.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.weixin_on));
        }
        // The QQ row follows the same rule as the WeChat row, using the qq_off and qq_on icons.
        if (activity.qqOpenId.isEmpty()) {
            activity.btn_bind_qq.setText("绑定");
            activity.tv_qq.setText("QQ");
            activity.btn_bind_qq.setTextColor(activity.getResources().getColor(R.color.white));
            activity.btn_bind_qq.setBackgroundResource(R.drawable.identity_bind_safe);
            activity.iv_qq.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.qq_off));
        } else {
            activity.btn_bind_qq.setText("解绑");
            activity.tv_qq.setText(result.getData().getQq_nickname());
            activity.btn_bind_qq.setTextColor(activity.getResources().getColor(R.color.black));
            activity.btn_bind_qq.setBackgroundResource(R.drawable.identity_nobind_safe);
            activity.iv_qq.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.qq_on));
        }
    }
}
