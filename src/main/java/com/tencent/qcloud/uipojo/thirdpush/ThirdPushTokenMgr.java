package com.tencent.qcloud.uipojo.thirdpush;

import com.tencent.imsdk.manager.BaseManager;

/**
 * Holds the vendor push token (Huawei, vivo) and hands it to IM, so that offline messages reach
 * this device.
 */
public class ThirdPushTokenMgr {
    private static final ThirdPushTokenMgr instance = new ThirdPushTokenMgr();
    private String thirdPushToken;

    public static ThirdPushTokenMgr getInstance() {
        return instance;
    }

    public void setThirdPushToken(String token) {
        this.thirdPushToken = token;
    }

    public void setPushTokenToTIM() {
        if (thirdPushToken != null && BaseManager.getInstance().getLoginUser() != null) {
            BaseManager.getInstance().setOfflinePushToken(thirdPushToken);
        }
    }
}
