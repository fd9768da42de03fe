// Stand-in for Tencent IM SDK 4.x (imsdk): the session: who is logged in, offline push settings, and the
// listeners told (on the main thread) of new messages, changed conversations and forced logout.
package com.tencent.imsdk.manager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMOfflinePushSettings;
import com.tencent.imsdk.conversation.ConversationManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BaseManager {
    public static final int ERR_LOGIN = 6001;
    public static final int ERR_SEND = 6002;
    public static final int ERR_GROUP = 6003;

    /** What the SDK tells about the logged-in user. */
    public interface Listener {
        default void onNewMessages(List<TIMMessage> msgs) {
        }

        default void onRefreshConversation(List<TIMConversation> conversations) {
        }

        default void onForceOffline() {
        }
    }

    private static final BaseManager INSTANCE = new BaseManager();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private volatile String loginUser;
    private TIMOfflinePushSettings offlinePushSettings;
    private volatile String offlinePushToken;
    private Handler mainHandler;

    public static BaseManager getInstance() {
        return INSTANCE;
    }

    /** Logs in as identifier, in place of whoever was logged in; the signature is not checked. */
    public void login(String identifier, String userSig, final TIMCallBack callBack) {
        if (TextUtils.isEmpty(identifier)) {
            post(() -> callBack.onError(ERR_LOGIN, "no user id"));
            return;
        }
        loginUser = identifier;
        post(callBack::onSuccess);
        List<TIMConversation> conversations = ConversationManager.getInstance().getConversationList();
        if (!conversations.isEmpty()) {
            dispatchRefresh(conversations);
        }
    }

    public String getLoginUser() {
        return loginUser;
    }

    /** The account was logged in elsewhere: this session ends and listeners hear of it. */
    public void forceOffline() {
        if (loginUser == null) {
            return;
        }
        loginUser = null;
        post(() -> {
            for (Listener listener : listeners) {
                listener.onForceOffline();
            }
        });
    }

    public void setOfflinePushConfig(TIMOfflinePushSettings settings) {
        offlinePushSettings = settings;
    }

    /** The vendor push token that offline messages for the logged-in user go to. */
    public void setOfflinePushToken(String token) {
        offlinePushToken = token;
    }

    public void addListener(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void dispatchNewMessages(final List<TIMMessage> msgs) {
        post(() -> {
            for (Listener listener : listeners) {
                listener.onNewMessages(msgs);
            }
        });
    }

    public void dispatchRefresh(final List<TIMConversation> conversations) {
        post(() -> {
            for (Listener listener : listeners) {
                listener.onRefreshConversation(conversations);
            }
        });
    }

    /** Runs at once on the main thread, else queues it there. */
    public void post(Runnable task) {
        Looper main = Looper.getMainLooper();
        if (Looper.myLooper() == main) {
            task.run();
            return;
        }
        synchronized (this) {
            if (mainHandler == null) {
                mainHandler = new Handler(main);
            }
        }
        mainHandler.post(task);
    }
}
