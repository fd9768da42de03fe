package com.telnodex.sny;

import com.telnodex.sny.msg.custom.BaseCustomMessage;
import com.telnodex.sny.msg.custom.ExtraInfoMessage;
import com.telnodex.sny.msg.custom.GiftMessage;
import com.telnodex.sny.msg.custom.LabelMessage;
import com.telnodex.sny.msg.custom.SystemNoticeMessage;
import com.telnodex.sny.msg.custom.TextMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * The custom message class for each "type" value that a custom IM message carries. Type 12 is
 * shared by three classes and is read as a LabelMessage.
 */
public class MessageTypeRegistry {
    public static final Map<Integer, Class<? extends BaseCustomMessage>> customMsgClasses = new HashMap<>();

    static {
        customMsgClasses.put(0, TextMessage.class);
        customMsgClasses.put(12, LabelMessage.class);
        customMsgClasses.put(23, GiftMessage.class);
        customMsgClasses.put(24, ExtraInfoMessage.class);
        customMsgClasses.put(25, SystemNoticeMessage.class);
    }
}
