// Stand-in for TUIKit 4.x (com.tencent.qcloud.uikit): one chat row: the IM message, who sent it, and the
// text the panel shows for it.
package com.tencent.qcloud.uikit.business.chat.model;

import com.tencent.imsdk.TIMMessage;

public class MessageInfo {
    private final TIMMessage timMessage;
    private final String fromUser;
    private final boolean self;
    private final String summary;

    public MessageInfo(TIMMessage timMessage, String fromUser, boolean self, String summary) {
        this.timMessage = timMessage;
        this.fromUser = fromUser;
        this.self = self;
        this.summary = summary;
    }

    public TIMMessage getTIMMessage() {
        return timMessage;
    }

    public String getFromUser() {
        return fromUser;
    }

    public boolean isSelf() {
        return self;
    }

    public String getSummary() {
        return summary;
    }
}
