/*
 * Decides from the private-chat request's reply whether a call goes ahead. The call arguments are
 * captured at construction, and a parsed reply either starts the call through the owning activity
 * or ends it with the message from the server.
 */
package com.telnodex.sny.ui.activity;

import android.content.Context;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.chat.CallType;
import com.telnodex.sny.json.JsonRequestDoPrivateChat;

class DoPrivateChatCallback extends BaseResultCallback<JsonRequestDoPrivateChat> {
    final BaseCallActivity activity;
    final Context context;
    final String targetId;
    final String callId;
    final String roomId;
    final String extra;
    final CallType callType;

    DoPrivateChatCallback(BaseCallActivity activity, Context context, String targetId, String callId, String roomId, String extra, CallType callType) {
        this.activity = activity;
        this.context = context;
        this.targetId = targetId;
        this.callId = callId;
        this.roomId = roomId;
        this.extra = extra;
        this.callType = callType;
    }

    @Override
    public void onParseSuccess(JsonRequestDoPrivateChat data) {
        // Code 1 starts the call with the stored arguments. Any other code, for example 0, ends
        // the call and passes the reply's msg to endCall.
        if (data.getCode() == 1) {
            activity.startCall(context, targetId, callId, roomId, extra, callType);
        } else {
            activity.endCall(data.getMsg());
        }
    }

    @Override
    public int getSuccessCode() {
        return 1;
    }
}
