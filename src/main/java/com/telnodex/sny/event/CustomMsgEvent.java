/*
 * Holds one public SystemNoticeMessage field, customMsg, which is null until assigned.
 */
package com.telnodex.sny.event;

import com.telnodex.sny.msg.custom.SystemNoticeMessage;

public class CustomMsgEvent {

    public SystemNoticeMessage customMsg;
}
