// Stand-in for Huawei HMSAgent (HMS push agent sources): a device stand-in. Connecting and asking for the push token
// both answer success; the token itself would come by a push receiver, and none is sent.
package com.huawei.android.hms.agent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.push.handler.GetTokenHandler;

public final class HMSAgent {
    public static final int SUCCESS = 0;

    public static void connect(Activity activity, ConnectHandler handler) {
        new Handler(Looper.getMainLooper()).post(() -> handler.onConnect(SUCCESS));
    }

    public static final class Push {

        public static void getToken(GetTokenHandler handler) {
            new Handler(Looper.getMainLooper()).post(() -> handler.onResult(SUCCESS));
        }
    }
}
