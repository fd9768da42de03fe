/*
 * Reacts to the chat SDK login started from the home tab screen. On failure it only logs the
 * message. On success it turns offline push off while setting a message sound, posts an OtherEvent
 * on the event bus, and then applies to join the group whose id RequestConfig holds.
 * GroupJoinCallback receives the result of that join request.
 */
package com.telnodex.sny.ui.activity;

import android.net.Uri;
import android.util.Log;

import com.telnodex.sny.App;
import com.telnodex.sny.base.session.RequestConfig;
import com.telnodex.sny.event.OtherEvent;
import com.telnodex.sny.event.EventBusUtil;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMOfflinePushSettings;
import com.tencent.imsdk.manager.BaseManager;
import com.tencent.qcloud.uikit.common.IUIKitCallBack;

class ImLoginCallback implements IUIKitCallBack {
    final HomeTabActivity homeTabActivity;

    ImLoginCallback(HomeTabActivity homeTabActivity) {
        this.homeTabActivity = homeTabActivity;
    }

    public void onError(String str, int i, String str2) {
        Log.e("imlogin fail", str2);
    }

    public void onSuccess(Object obj) {
        Log.e("腾讯im", "成功");
        TIMOfflinePushSettings timOfflinePushSettings = new TIMOfflinePushSettings();
        // Push is turned off, but the sound is still set, because the whole settings object is
        // applied in one call below.
        timOfflinePushSettings.setEnabled(false);
        // reminder sound taken from the app's own resources by numeric id
        timOfflinePushSettings.setC2cMsgRemindSound(Uri.parse("android.resource://" + App.getInstance().getPackageName() + "/2131689472"));
        BaseManager.getInstance().setOfflinePushConfig(timOfflinePushSettings);
        // This runs on every successful login, so each login posts a new OtherEvent.
        EventBusUtil.post(new OtherEvent());
        // The join request comes last, after the push settings and the event, and it runs again on
        // every successful login.
        TIMGroupManager.getInstance().applyJoinGroup(RequestConfig.getInstance().getGroupId(), "用户登录", new GroupJoinCallback(this));
    }
}
