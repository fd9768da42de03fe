/*
 * Wraps one IM message together with a conversation id, caption and sender name that callers set,
 * and derives the sender, the self flag and expiry from the wrapped message; subclasses must
 * supply getKind.
 */
package com.telnodex.sny.msg.custom;

import com.tencent.imsdk.TIMMessage;

public abstract class AbstractChatMessage {
    protected final String kind = "Message";

    public abstract String getKind();

    TIMMessage message;
    private String conversationId;
    private String caption;

    private String senderName;

    public String getDescription() {
        return null;
    }

    public boolean expired;

    /**
     * With no message given, this marks the message expired. Otherwise it expires only when the
     * wrapped message is more than 300 timestamp units newer than the given one: a difference of
     * 301 expires, while 300 or a negative difference does not. The wrapped message must be set
     * whenever the argument is non-null.
     */
    public void checkExpiry(TIMMessage message) {
        if (message == null) {
            expired = true;
        } else {
            long diff = this.message.timestamp() - message.timestamp();
            expired = diff > 300;
        }
    }

    public boolean isExpired() {
        return expired;
    }

    public TIMMessage getMessage() {
        return message;
    }

    public String getConversationId() {
        return conversationId;
    }

    /**
     * Never returns null: a missing sender becomes an empty string.
     */
    public String getSender() {
        return message.getSender() == null ? "" : message.getSender();
    }

    public String getSenderName() {
        return senderName;
    }

    public boolean isSelf() {
        return message.isSelf();
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }
}
