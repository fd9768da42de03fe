/*
 * Handles the server's reply to a call request. On success it writes the returned channel id and
 * the caller's deduction, task hall id and pay flag into the ChatData shared through CallManager,
 * then joins the channel. It then records the call type with a JSON extra and posts handler
 * message 0 for a video call or 1 for any other type. A parse error ends the call with the
 * server's message instead. The base class is told not to show errors itself, and a result code of
 * 1 counts as success.
 */
package com.telnodex.sny.ui.activity;

import android.util.Log;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.chat.CallManager;
import com.telnodex.sny.chat.CallType;
import com.telnodex.sny.model.ChatData;
import com.telnodex.sny.model.RquestCallVideoData;
import com.alibaba.fastjson.JSONObject;

class CallRequestCallback extends BaseResultCallback<BaseResult<RquestCallVideoData>> {
    final BaseCallActivity activity;
    final String videoDeduction;
    final String taskHallId;
    final boolean needPay;
    final CallType callType;

    CallRequestCallback(BaseCallActivity activity, String videoDeduction, String taskHallId, boolean needPay, CallType callType) {
        this.activity = activity;
        this.videoDeduction = videoDeduction;
        this.taskHallId = taskHallId;
        this.needPay = needPay;
        this.callType = callType;
    }

    @Override
    public void onParseError(BaseResult<RquestCallVideoData> result) {
        super.onParseError(result);
        // The server's message is handed to endCall, so the activity decides how the failure
        // reaches the user.
        activity.endCall(result.getMsg());
        Log.e(activity.TAG, "onParseError: ");
    }

    @Override
    public void onParseSuccess(BaseResult<RquestCallVideoData> result) {
        CallManager callManager = CallManager.getInstance();
        ChatData chatData = callManager.getChatData();
        chatData.setChannelName(result.getData().getChannel_id());
        chatData.setVideoDeduction(videoDeduction);
        chatData.setTask_hall_id(taskHallId);
        chatData.setNeedPay(needPay);
        activity.onCallMessage(videoDeduction);
        // The extra always carries video_deduction plus video_type, which is 1 for video and 0
        // otherwise; for example a voice call gives video_type 0 and handler message 1.
        JSONObject extraObject = new JSONObject();
        extraObject.put("video_deduction", videoDeduction);
        activity.joinChannel(activity.getChatData().getChannelName(), 0);
        if (callType == CallType.VIDEO) {
            extraObject.put("video_type", 1);
            chatData.setCallType(CallType.VIDEO);
            chatData.setExtra(extraObject.toJSONString());
            activity.handler.sendEmptyMessage(0);
        } else {
            extraObject.put("video_type", 0);
            chatData.setExtra(extraObject.toJSONString());
            chatData.setCallType(CallType.VOICE);
            activity.handler.sendEmptyMessage(1);
        }
    }

    @Override
    public boolean needShowError() {
        return false;
    }

    @Override
    public int getSuccessCode() {
        return 1;
    }
}
