// Stand-in for TUIKit 4.x (com.tencent.qcloud.uikit): builds chat rows from IM messages and new messages
// to send.
package com.tencent.qcloud.uikit.business.chat.model;

import android.text.TextUtils;

import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMLocationElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.manager.BaseManager;

public class MessageInfoUtil {
    public static MessageInfo buildTextMessage(String text) {
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        return build(elem, true);
    }

    /** A location message; the place's name and address are its text. */
    public static MessageInfo buildLocationMessage(LocationInfo location, boolean self) {
        TIMLocationElem elem = new TIMLocationElem();
        elem.setDesc(join(location.name, location.address));
        elem.setLatitude(parse(location.latitude));
        elem.setLongitude(parse(location.longitude));
        return build(elem, self);
    }

    public static MessageInfo fromTIMMessage(TIMMessage message) {
        return new MessageInfo(message, message.getSender(), message.isSelf(), getSummary(message));
    }

    /** The text a list shows for a message: its text, or a tag for each other element. */
    public static String getSummary(TIMMessage message) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < message.getElementCount(); i++) {
            TIMElem elem = message.getElement(i);
            switch (elem.getType()) {
                case Text:
                    text.append(((TIMTextElem) elem).getText());
                    break;
                case Location:
                    text.append("[位置] ").append(((TIMLocationElem) elem).getDesc());
                    break;
                case Image:
                    text.append("[图片]");
                    break;
                case Sound:
                    text.append("[语音]");
                    break;
                case Video:
                    text.append("[视频]");
                    break;
                case File:
                    text.append("[文件]");
                    break;
                case Face:
                    text.append("[表情]");
                    break;
                case Custom:
                    text.append("[自定义消息]");
                    break;
                default:
                    break;
            }
        }
        return text.toString();
    }

    private static MessageInfo build(TIMElem elem, boolean self) {
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        String from = self ? BaseManager.getInstance().getLoginUser() : null;
        return new MessageInfo(message, from, self, getSummary(message));
    }

    private static String join(String a, String b) {
        if (TextUtils.isEmpty(a)) {
            return b == null ? "" : b;
        }
        return TextUtils.isEmpty(b) ? a : a + " " + b;
    }

    private static double parse(String value) {
        try {
            return Double.parseDouble(value);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
