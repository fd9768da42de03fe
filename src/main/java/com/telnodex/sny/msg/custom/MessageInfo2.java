/*
 * Base model for one displayed message, holding read and direction flags, content, timing, a
 * conversation type and an optional decoded custom payload. Attaching a payload through
 * setCustomMsg copies its type into status and, for gifts, sets count. Because of that,
 * setOutgoing must be called before setCustomMsg. Subclasses fill the model in update and define
 * reset.
 */
package com.telnodex.sny.msg.custom;

import com.telnodex.sny.ICustomMsg;
import com.blankj.utilcode.util.S;
import com.tencent.imsdk.TIMMessage;

/**
 * 一条消息的基础模型
 */
public abstract class MessageInfo2 {
    private int count = 0;

    /**
     * Stays -1 until a custom payload is attached; after that it equals that payload's type.
     */
    private int status = -1;

    private boolean read = false;
    private boolean outgoing = false;
    private String content;
    private long lastUpdate;
    private long seconds;
    private String description;
    private ConversationType conversationType = ConversationType.Invalid;

    private BaseCustomMessage customMsg;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setOutgoing(boolean outgoing) {
        this.outgoing = outgoing;
    }

    public BaseCustomMessage getCustomMsg() {
        return customMsg;
    }

    /**
     * 转化为具体的自定义类型数据
     */
    public <T extends ICustomMsg> T castCustomMsg() {
        // Returns the stored payload as the caller's type, or null when none is stored. The cast
        // is unchecked under erasure, so a mismatch shows up as a ClassCastException where the
        // caller uses the result.
        T result = null;
        try {
            result = (T) getCustomMsg();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 更新消息到本地bean中
     *
     * @param message
     */
    public abstract void update(TIMMessage message);

    public int getStatus() {
        return status;
    }

    public int getCount() {
        return count;
    }

    public long getSeconds() {
        return seconds;
    }

    public String getContent() {
        return content;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    public boolean isRead() {
        return read;
    }

    public boolean isInteractive() {
        // True only for statuses 12, 13, 14 and 23; the default -1 is never interactive.
        return status == 12
                || status == 13
                || status == 14
                || status == 23;
    }

    public boolean isOutgoing() {
        return outgoing;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCustomMsg(BaseCustomMessage customMsg) {
        this.customMsg = customMsg;
        // A null payload is stored but leaves status and count unchanged. For example, an outgoing
        // type-23 gift gives status 23 and count 7, and an incoming one gives count 6.
        if (customMsg != null) {
            int msgType = customMsg.getType();
            setStatus(msgType);
            //如果是发送礼物消息，或者收到礼物消息：7/6
            if (msgType == 23) {
                if (isOutgoing()) {
                    setCount(7);
                } else {
                    setCount(6);
                }
            }
        }
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDescription() {
        // Lazily replaces null with an empty string and keeps it, so callers never get null.
        if (description == null) {
            description = "";
        }
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSeconds(final long seconds) {
        this.seconds = seconds;
        // lastUpdate receives whatever S.c returns for the seconds value in milliseconds; for
        // example, 12 seconds passes 12000.
        setLastUpdate(S.c(seconds * 1000));
    }

    public void setConversationType(final ConversationType conversationType) {
        this.conversationType = conversationType;
    }

    public abstract void reset();

    public boolean isRecallable() {
        return false;
    }
}
