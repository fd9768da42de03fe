// Stand-in for TUIKit 4.x (com.tencent.qcloud.uikit): a group chat, built like the one-to-one panel:
// the group's messages from the IM stand-in, and a text box that sends to every member.
package com.tencent.qcloud.uikit.business.chat.group.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.uikit.business.chat.c2c.view.C2CChatPanel;

public class GroupChatPanel extends C2CChatPanel {
    public GroupChatPanel(Context context) {
        this(context, null);
    }

    public GroupChatPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected TIMConversationType conversationType() {
        return TIMConversationType.Group;
    }
}
