// Stand-in for Tencent IM SDK 4.x (imsdk): one user's conversation with a peer or group, kept in memory;
// sending stores the message here and a copy in each receiver's conversation.
package com.tencent.imsdk;

import com.tencent.imsdk.conversation.ConversationManager;
import com.tencent.imsdk.manager.BaseManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TIMConversation {
    final String owner;
    private final TIMConversationType type;
    private final String peer;
    private final List<TIMMessage> messages = new ArrayList<>();
    private long unread;

    /** Made by ConversationManager, one per owner, type and peer. */
    public TIMConversation(String owner, TIMConversationType type, String peer) {
        this.owner = owner == null ? "" : owner;
        this.type = type;
        this.peer = peer == null ? "" : peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    public long getUnreadMessageNum() {
        synchronized (ConversationManager.getInstance()) {
            return unread;
        }
    }

    public TIMMessage getLastMsg() {
        synchronized (ConversationManager.getInstance()) {
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }
    }

    /** Up to count messages older than lastMsg (newest when null), newest first. */
    public void getMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> callBack) {
        List<TIMMessage> result = new ArrayList<>();
        synchronized (ConversationManager.getInstance()) {
            int end = lastMsg == null ? messages.size() : messages.indexOf(lastMsg);
            for (int i = end - 1; i >= 0 && result.size() < count; i--) {
                result.add(messages.get(i));
            }
        }
        callBack.onSuccess(result);
    }

    /** Marks every message read; listeners hear of it when the count changes. */
    public void setReadMessage() {
        synchronized (ConversationManager.getInstance()) {
            if (unread == 0) {
                return;
            }
            unread = 0;
        }
        if (owner.equals(BaseManager.getInstance().getLoginUser())) {
            BaseManager.getInstance().dispatchRefresh(Collections.singletonList(this));
        }
    }

    /**
     * Sends as this conversation's owner. A C2C message goes to the peer, a group message to every
     * member of the group (TIMGroupManager) but the sender. The logged-in user's listeners hear of
     * a message they receive, and of any change to their conversations.
     */
    public void sendMessage(final TIMMessage msg, final TIMValueCallBack<TIMMessage> callBack) {
        final BaseManager session = BaseManager.getInstance();
        String error = null;
        if (owner.isEmpty()) {
            error = "not logged in";
        } else if (peer.isEmpty()) {
            error = "no peer";
        } else if (type != TIMConversationType.C2C && type != TIMConversationType.Group) {
            error = "cannot send to a " + type + " conversation";
        } else if (msg == null || msg.getElementCount() == 0) {
            error = "empty message";
        }
        if (error != null) {
            final String desc = error;
            if (callBack != null) {
                session.post(() -> callBack.onError(BaseManager.ERR_SEND, desc));
            }
            return;
        }
        String me = session.getLoginUser();
        TIMMessage received = null;
        TIMConversation receivedIn = null;
        synchronized (ConversationManager.getInstance()) {
            msg.sender = owner;
            msg.timestamp = System.currentTimeMillis() / 1000;
            msg.conversation = this;
            messages.add(msg);
            List<String> receivers = type == TIMConversationType.C2C
                    ? Collections.singletonList(peer) : TIMGroupManager.getInstance().getGroupMembers(peer);
            for (String receiver : receivers) {
                if (receiver.equals(owner)) {
                    continue;
                }
                TIMConversation target = ConversationManager.getInstance()
                        .getConversation(receiver, type, type == TIMConversationType.C2C ? owner : peer);
                TIMMessage copy = msg.copyInto(target);
                target.messages.add(copy);
                target.unread++;
                if (receiver.equals(me)) {
                    received = copy;
                    receivedIn = target;
                }
            }
        }
        if (callBack != null) {
            session.post(() -> callBack.onSuccess(msg));
        }
        if (owner.equals(me)) {
            session.dispatchRefresh(Collections.singletonList(this));
        } else if (received != null) {
            session.dispatchNewMessages(Collections.singletonList(received));
            session.dispatchRefresh(Collections.singletonList(receivedIn));
        }
    }
}
