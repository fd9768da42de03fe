/*
 * Turns the result of a QQ authorization through the UMeng social SDK into a message on
 * BindAccountActivity's handler. Success sends what 0 with a bundle holding the openid as userid,
 * the source "QQ" and the nickname. Error sends what 1 and cancel sends what 2, neither with data.
 * The nickname is also written to the activity's qqNickname field before the message goes out.
 */
package com.telnodex.sny.ui.activity;

import android.os.Bundle;
import android.os.Message;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class BindAccountQqAuthListener implements UMAuthListener {
    final BindAccountActivity activity;

    BindAccountQqAuthListener(BindAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {

    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        // A map without "openid" or "name" puts null into the bundle, while a null map throws
        // here.
        String uid = data.get("openid");
        activity.qqNickname = data.get("name");
        Message msg = new Message();
        msg.what = 0;
        Bundle bundle = new Bundle();

        bundle.putString("userid", uid);

        bundle.putString("source", "QQ");
        bundle.putString("name",activity.qqNickname);
        msg.setData(bundle);
        activity.handler.sendMessage(msg);
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        Message msg = new Message();
        msg.what = 1;
        activity.handler.sendMessage(msg);
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        Message msg = new Message();
        msg.what = 2;
        activity.handler.sendMessage(msg);
    }
}
