// Stand-in for Tencent IM SDK 4.x (imsdk): every user's conversations, kept in memory for the process,
// so users of the stand-in can message each other.
package com.tencent.imsdk.conversation;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.manager.BaseManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConversationManager {
    private static final ConversationManager INSTANCE = new ConversationManager();
    private final Map<String, Map<String, TIMConversation>> byOwner = new HashMap<>();

    public static ConversationManager getInstance() {
        return INSTANCE;
    }

    /** The logged-in user's conversation; before login it belongs to no one and cannot send. */
    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return getConversation(BaseManager.getInstance().getLoginUser(), type, peer);
    }

    /** Any user's conversation, e.g. to send as the other side of a chat. */
    public synchronized TIMConversation getConversation(String owner, TIMConversationType type, String peer) {
        String key = owner == null ? "" : owner;
        Map<String, TIMConversation> own = byOwner.get(key);
        if (own == null) {
            own = new LinkedHashMap<>();
            byOwner.put(key, own);
        }
        String id = type + "/" + peer;
        TIMConversation conversation = own.get(id);
        if (conversation == null) {
            conversation = new TIMConversation(key, type, peer);
            own.put(id, conversation);
        }
        return conversation;
    }

    /** The logged-in user's conversations that hold messages, latest first. */
    public synchronized List<TIMConversation> getConversationList() {
        List<TIMConversation> list = new ArrayList<>();
        String user = BaseManager.getInstance().getLoginUser();
        Map<String, TIMConversation> own = user == null ? null : byOwner.get(user);
        if (own != null) {
            for (TIMConversation conversation : own.values()) {
                if (conversation.getLastMsg() != null) {
                    list.add(conversation);
                }
            }
        }
        Collections.sort(list, (a, b) -> Long.compare(time(b), time(a)));
        return list;
    }

    private static long time(TIMConversation conversation) {
        TIMMessage last = conversation.getLastMsg();
        return last == null ? 0 : last.timestamp();
    }
}
