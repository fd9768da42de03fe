// Stand-in for Tencent IM SDK 4.x (imsdk): kind of a conversation.
package com.tencent.imsdk;

public enum TIMConversationType {
    Invalid, C2C, Group, System
}
