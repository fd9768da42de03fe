/*
 * Call lifecycle states. CallManager reports IDEL whenever it holds no ChatData.
 */
package com.telnodex.sny.chat;

public enum CallState {
    CALLING,
    ACCEPTED,
    RING,   // 收到呼叫状态
    IDEL    //  空闲状态
}
