/*
 * Passes the parsed charging-check reply for an outgoing call on to the owning call activity. The
 * activity, context, target, call and room ids, extra data and call type are all stored by the
 * constructor. onParseSuccess sends them to sendCallRequest together with the charge flag and the
 * video deduction taken from the reply.
 */
package com.telnodex.sny.ui.activity;

import android.content.Context;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.chat.CallType;
import com.telnodex.sny.json.JsonRequestCheckIsCharging;

class ChargeCheckCallback extends BaseResultCallback<JsonRequestCheckIsCharging> {
    final BaseCallActivity activity;
    final Context context;
    final String targetId;
    final String callId;
    final String roomId;
    final String extra;
    final CallType callType;

    ChargeCheckCallback(BaseCallActivity activity, Context context, String targetId, String callId, String roomId, String extra, CallType callType) {
        this.activity = activity;
        this.context = context;
        this.targetId = targetId;
        this.callId = callId;
        this.roomId = roomId;
        this.extra = extra;
        this.callType = callType;
    }

    @Override
    public void onParseSuccess(JsonRequestCheckIsCharging data) {
        // Passes true exactly when is_need_charging is 1. The video deduction and the call
        // arguments are passed on unchanged.
        activity.sendCallRequest(context, targetId, callId, roomId, data.getIs_need_charging() == 1, data.getVideo_deduction(), extra, callType);
    }

    /**
     * The success code this callback reports is fixed at 1.
     */
    @Override
    public int getSuccessCode() {
        return 1;
    }
}
