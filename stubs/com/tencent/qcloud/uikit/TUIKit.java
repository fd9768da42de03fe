// Stand-in for TUIKit 4.x (com.tencent.qcloud.uikit): entry point over the in-memory IM stand-in
// (com.tencent.imsdk): init, login, and the app's IM event listeners.
package com.tencent.qcloud.uikit;

import android.content.Context;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.manager.BaseManager;
import com.tencent.qcloud.uikit.business.session.model.SessionManager;
import com.tencent.qcloud.uikit.common.IUIKitCallBack;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUIKit {
    private static Context appContext;
    private static final List<IMEventListener> listeners = new CopyOnWriteArrayList<>();

    static {
        // The session list updates before the app's listeners hear of a change.
        SessionManager.getInstance();
        BaseManager.getInstance().addListener(new BaseManager.Listener() {
            @Override
            public void onNewMessages(List<TIMMessage> msgs) {
                for (IMEventListener listener : listeners) {
                    listener.onNewMessages(msgs);
                }
            }

            @Override
            public void onRefreshConversation(List<TIMConversation> conversations) {
                for (IMEventListener listener : listeners) {
                    listener.onRefreshConversation(conversations);
                }
            }

            @Override
            public void onForceOffline() {
                for (IMEventListener listener : listeners) {
                    listener.onForceOffline();
                }
            }
        });
    }

    /**
     * Only keeps the application context; the real init also takes the SDK app id and configs and
     * starts the IM SDK.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void addIMEventListener(IMEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Any non-empty user id logs in; the real login fails for an invalid or expired userSig.
     */
    public static void login(String userId, String userSig, final IUIKitCallBack callBack) {
        BaseManager.getInstance().login(userId, userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                callBack.onError("TUIKit", code, desc);
            }

            @Override
            public void onSuccess() {
                callBack.onSuccess(null);
            }
        });
    }
}
