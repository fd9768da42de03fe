/*
 * Custom message of type 0 carrying text. For incoming ones, ParsedMessage replaces the text with
 * the SDK text element's text when one is present.
 */
package com.telnodex.sny.msg.custom;

import com.telnodex.sny.base.session.RequestConfig;
import com.tencent.imsdk.TIMMessage;

public class TextMessage extends BaseCustomMessage {

    private String text;

    public TextMessage() {
        setType(0);
    }

    @Override
    public TIMMessage fillTIMMessage(TIMMessage message) {
        super.fillTIMMessage(message);
        RequestConfig.getInstance().getType();
        return message;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
