// Stand-in for TUIKit 4.x (com.tencent.qcloud.uikit): IM events for the app; register with
// TUIKit.addIMEventListener. Every callback runs on the main thread.
package com.tencent.qcloud.uikit;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMMessage;

import java.util.List;

public abstract class IMEventListener {
    /** The account was logged in on another device. */
    public void onForceOffline() {
    }

    public void onUserSigExpired() {
    }

    /** Messages that another user sent to the logged-in user. */
    public void onNewMessages(List<TIMMessage> msgs) {
    }

    /** Conversations of the logged-in user that got a message or were read. */
    public void onRefreshConversation(List<TIMConversation> conversations) {
    }
}
