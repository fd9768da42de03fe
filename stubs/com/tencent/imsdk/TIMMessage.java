// Stand-in for Tencent IM SDK 4.x (imsdk): a message; each user holds their own copy in their conversation.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    private final List<TIMElem> elements = new ArrayList<>();
    String sender;
    TIMConversation conversation;
    long timestamp = System.currentTimeMillis() / 1000;

    public int addElement(TIMElem elem) {
        if (elem == null) {
            return 1;
        }
        elements.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return i >= 0 && i < elements.size() ? elements.get(i) : null;
    }

    public long getElementCount() {
        return elements.size();
    }

    public String getSender() {
        return sender;
    }

    /** A message not sent yet was made here, so it is our own. */
    public boolean isSelf() {
        return sender == null || conversation == null || sender.equals(conversation.owner);
    }

    /** Seconds since the epoch, set when the message is sent. */
    public long timestamp() {
        return timestamp;
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    /** The receiver's copy: same sender, time and elements, in the receiver's conversation. */
    TIMMessage copyInto(TIMConversation target) {
        TIMMessage copy = new TIMMessage();
        copy.elements.addAll(elements);
        copy.sender = sender;
        copy.timestamp = timestamp;
        copy.conversation = target;
        return copy;
    }
}
