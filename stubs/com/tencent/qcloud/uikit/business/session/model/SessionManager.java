// Stand-in for TUIKit 4.x (com.tencent.qcloud.uikit): keeps session lists and unread watchers up to date
// with the IM stand-in's conversations of the logged-in user.
package com.tencent.qcloud.uikit.business.session.model;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.conversation.ConversationManager;
import com.tencent.imsdk.manager.BaseManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SessionManager {
    public interface MessageUnreadWatcher {
        /** Unread messages over all sessions. */
        void updateUnread(int count);
    }

    private static final SessionManager INSTANCE = new SessionManager();
    private final List<MessageUnreadWatcher> watchers = new CopyOnWriteArrayList<>();
    private final List<Runnable> sessionLists = new CopyOnWriteArrayList<>();

    private SessionManager() {
        BaseManager.getInstance().addListener(new BaseManager.Listener() {
            @Override
            public void onRefreshConversation(List<TIMConversation> conversations) {
                for (Runnable list : sessionLists) {
                    list.run();
                }
                int unread = getTotalUnread();
                for (MessageUnreadWatcher watcher : watchers) {
                    watcher.updateUnread(unread);
                }
            }
        });
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    /** The watcher hears the count now and after each change. */
    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (!watchers.contains(watcher)) {
            watchers.add(watcher);
        }
        watcher.updateUnread(getTotalUnread());
    }

    public void removeUnreadWatcher(MessageUnreadWatcher watcher) {
        watchers.remove(watcher);
    }

    /** A session list reloads through this on each change, before the app's IM listeners run. */
    public void addSessionList(Runnable reload) {
        if (!sessionLists.contains(reload)) {
            sessionLists.add(reload);
        }
    }

    public void removeSessionList(Runnable reload) {
        sessionLists.remove(reload);
    }

    public int getTotalUnread() {
        int unread = 0;
        for (TIMConversation conversation : ConversationManager.getInstance().getConversationList()) {
            unread += conversation.getUnreadMessageNum();
        }
        return unread;
    }
}
