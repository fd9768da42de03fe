/*
 * Passes a parsed private-chat reply unchanged to the OnDoPrivateChat given at construction, so
 * the caller decides what each code means.
 */
package com.telnodex.sny.common;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.json.JsonRequestDoPrivateChat;

final class PrivateChatCallback extends BaseResultCallback<JsonRequestDoPrivateChat> {
    final ChatBusiness.OnDoPrivateChat callback;

    PrivateChatCallback(ChatBusiness.OnDoPrivateChat onDoPrivateChat) {
        this.callback = onDoPrivateChat;
    }

    @Override
    public void onParseSuccess(JsonRequestDoPrivateChat jsonRequestDoPrivateChat) {
        // A null callback drops the reply.
        if (this.callback != null) {
            this.callback.onResponse(jsonRequestDoPrivateChat);
        }
    }

    @Override
    public int getSuccessCode() {
        return 1;
    }
}
