/*
 * Holds one public MessageInfo2 field, customMessage, which is null until assigned.
 */
package com.telnodex.sny.event;

import com.telnodex.sny.msg.custom.MessageInfo2;

public class CustomMessageEvent {

    public MessageInfo2 customMessage;
}
