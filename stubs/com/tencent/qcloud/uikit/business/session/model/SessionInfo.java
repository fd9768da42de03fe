// Stand-in for TUIKit 4.x (com.tencent.qcloud.uikit): one row of the session list, made from an IM
// conversation; title and icon URL are the app's to set.
package com.tencent.qcloud.uikit.business.session.model;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfoUtil;

public class SessionInfo {
    private final String peer;
    private final boolean group;
    private String title;
    private String iconUrl;
    private String lastMessage = "";
    private long unRead;

    public SessionInfo(TIMConversation conversation) {
        peer = conversation.getPeer();
        group = conversation.getType() == TIMConversationType.Group;
        title = peer;
        update(conversation);
    }

    /** Takes the conversation's last message and unread count. */
    public void update(TIMConversation conversation) {
        TIMMessage last = conversation.getLastMsg();
        lastMessage = last == null ? "" : MessageInfoUtil.getSummary(last);
        unRead = conversation.getUnreadMessageNum();
    }

    public String getPeer() {
        return peer;
    }

    public boolean isGroup() {
        return group;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public long getUnRead() {
        return unRead;
    }
}
