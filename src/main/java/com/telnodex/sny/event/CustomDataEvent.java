/*
 * Holds one public GiftMessage field, customData, which is null until assigned.
 */
package com.telnodex.sny.event;

import com.telnodex.sny.msg.custom.GiftMessage;

public class CustomDataEvent {

    public GiftMessage customData;
}
