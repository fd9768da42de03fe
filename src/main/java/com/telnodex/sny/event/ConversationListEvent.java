/*
 * Holds a list of TIMConversation objects in a public field, null until set.
 */
package com.telnodex.sny.event;

import com.tencent.imsdk.TIMConversation;

import java.util.List;

public class ConversationListEvent {

    public List<TIMConversation> conversations;
}
