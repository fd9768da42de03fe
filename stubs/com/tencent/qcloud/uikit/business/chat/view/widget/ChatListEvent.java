// Stand-in for TUIKit 4.x (com.tencent.qcloud.uikit): taps on a C2CChatPanel message row.
package com.tencent.qcloud.uikit.business.chat.view.widget;

import android.view.View;

import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;

public interface ChatListEvent {
    void onUserIconClick(View view, int position, MessageInfo messageInfo);

    void onMessageLongClick(View view, int position, MessageInfo messageInfo);
}
