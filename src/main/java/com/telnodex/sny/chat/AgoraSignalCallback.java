/*
 * Turns signalling SDK callbacks into call-state changes on a CallManager and into CallEvent or
 * GifEvent posts through EventBusUtil. Each override calls the superclass handler first. Invite
 * outcomes post a CallEvent whose type tells subscribers which case happened: 0 for accepted by
 * peer, 1 for ended by peer, 2 for refused by peer and 3 for ended by this side. An invite that
 * arrives while idle builds a ChatData, stores it on the CallManager singleton, opens a voice or
 * video call screen and marks the call as ringing. Instant messages are read as gift payloads and
 * forwarded as GifEvents.
 */
package com.telnodex.sny.chat;

import android.util.Log;

import com.telnodex.sny.App;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.event.CallEvent;
import com.telnodex.sny.event.EventBusUtil;
import com.telnodex.sny.event.GifEvent;
import com.telnodex.sny.model.ChatData;
import com.telnodex.sny.model.GifModel;
import com.telnodex.sny.model.GiftResult;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;

import io.agora.NativeAgoraAPI;

class AgoraSignalCallback extends NativeAgoraAPI.CallBack {

    /**
     * The CallManager that registered this callback. In the shown code that is always the
     * singleton, because registerCallback passes this on the only instance, so it is the same
     * object onInviteReceived reaches through getInstance().
     */
    final CallManager manager;

    AgoraSignalCallback(CallManager callManager) {
        manager = callManager;
    }

    @Override
    public void onChannelJoined(String channelID) {
        super.onChannelJoined(channelID);
        Log.e(CallManager.TAG, "onChannelJoined: " + channelID);
    }

    @Override
    public void onChannelLeaved(String channelID, int ecode) {
        super.onChannelLeaved(channelID, ecode);
        LogUtils.i("onChannelLeaved: " + ecode);
        // Leaving the channel puts the call back to IDEL. setCallState does nothing when no
        // ChatData is held.
        manager.setCallState(CallState.IDEL);
    }

    @Override
    public void onChannelUserJoined(String account, int uid) {
        super.onChannelUserJoined(account, uid);
        Log.e(CallManager.TAG, "onChannelUserJoined: " + account);
    }

    @Override
    public void onChannelUserLeaved(String account, int uid) {
        super.onChannelUserLeaved(account, uid);
        LogUtils.i("onChannelUserLeaved: ");
    }

    @Override
    public void onInviteAcceptedByPeer(String channelID, String account, int uid, String extra) {
        super.onInviteAcceptedByPeer(channelID, account, uid, extra);
        CallEvent callEvent = new CallEvent();
        // Type 0 marks acceptance. This handler leaves the call state unchanged.
        callEvent.type = 0;
        callEvent.channelId = channelID;
        callEvent.account = account;
        callEvent.uid = uid;
        callEvent.extra = extra;
        EventBusUtil.post(callEvent);
        LogUtils.i("onInviteAcceptedByPeer: ");
    }

    @Override
    public void onInviteEndByMyself(String channelID, String account, int uid) {
        super.onInviteEndByMyself(channelID, account, uid);
        CallEvent callEventTwo = new CallEvent();
        // Type 3 means this side ended the invite. The event is posted before the state drops to
        // IDEL.
        callEventTwo.type = 3;
        callEventTwo.channelId = channelID;
        callEventTwo.account = account;
        callEventTwo.uid = uid;
        EventBusUtil.post(callEventTwo);
        manager.setCallState(CallState.IDEL);
        LogUtils.i("onInviteEndByMyself: ");
    }

    @Override
    public void onInviteEndByPeer(String channelID, String account, int uid, String msg) {
        super.onInviteEndByPeer(channelID, account, uid, msg);
        // A peer hang-up is honoured only while ringing or accepted, and only when it comes from
        // the account saved in peerUserId when the invite arrived. An end from any other account,
        // or one that arrives while CALLING or IDEL, is only logged.
        if (manager.getCallState() == CallState.RING || manager.getCallState() == CallState.ACCEPTED) {
            if (account.equals(manager.peerUserId)) {
                CallEvent callEventTwo = new CallEvent();
                callEventTwo.type = 1;
                callEventTwo.channelId = channelID;
                callEventTwo.account = account;
                callEventTwo.uid = uid;
                callEventTwo.extra = msg;
                // The state is reset before the type-1 event is posted.
                manager.setCallState(CallState.IDEL);
                EventBusUtil.post(callEventTwo);
            }
        }
        LogUtils.i("onInviteEndByPeer: " + account);
    }

    @Override
    public void onInviteFailed(String channelID, String account, int uid, int ecode, String extra) {
        super.onInviteFailed(channelID, account, uid, ecode, extra);
        LogUtils.i("onInviteFailed: ");
        manager.setCallState(CallState.IDEL);
    }

    @Override
    public void onInviteReceived(String channelID, String account, int uid, String extra) {
        super.onInviteReceived(channelID, account, uid, extra);
        LogUtils.i("onInviteReceived: " + extra);
        // A new invite is taken only while idle. If a call is in any other state, nothing is
        // stored and no screen opens.
        if (CallManager.getInstance().getCallState() == CallState.IDEL) {
            // extra must be a JSON object carrying video_deduction and an integer video_type. For
            // example, {"video_type":0,"video_deduction":"5"} yields a voice call with deduction
            // "5".
            JSONObject jsonObject = JSON.parseObject(extra);
            ChatData chatData = new ChatData(false, account);
            chatData.setChannelName(channelID);
            chatData.setVideoDeduction(jsonObject.getString("video_deduction"));
            // video_type 0 opens the voice screen. Any other value launches the video screen in
            // the background.
            if (jsonObject.getInteger("video_type") == 0) {
                chatData.setCallType(CallType.VOICE);
                // The ChatData must be stored before the setCallState(RING) below, because
                // setCallState is a no-op while the manager holds no ChatData.
                CallManager.getInstance().setChatData(chatData);
                ActivityLauncher.openVoiceCall(App.getInstance());
            } else {
                chatData.setCallType(CallType.VIDEO);
                CallManager.getInstance().setChatData(chatData);
                ActivityLauncher.launchVideoCallInBackground(App.getInstance());
            }
            manager.setCallState(CallState.RING);
            // Saved so that onInviteEndByPeer can check that a hang-up comes from this caller.
            manager.peerUserId = account;
        } else if (CallManager.getInstance().getCallState() != CallState.CALLING) {
            CallManager.getInstance().getCallState();
            CallState callState = CallState.RING;
        }
    }

    @Override
    public void onInviteRefusedByPeer(String channelID, String account, int uid, String extra) {
        super.onInviteRefusedByPeer(channelID, account, uid, extra);
        CallEvent callEventTwo = new CallEvent();
        // Type 2 marks a refusal. As with type 3, the state is reset after posting.
        callEventTwo.type = 2;
        callEventTwo.channelId = channelID;
        callEventTwo.account = account;
        callEventTwo.uid = uid;
        callEventTwo.extra = extra;
        EventBusUtil.post(callEventTwo);
        manager.setCallState(CallState.IDEL);
        LogUtils.i("onInviteRefusedByPeer: ");
    }

    @Override
    public void onLoginFailed(int ecode) {
        super.onLoginFailed(ecode);
        LogUtils.i("onLoginFailed: " + ecode);
    }

    @Override
    public void onLoginSuccess(int uid, int fd) {
        super.onLoginSuccess(uid, fd);
        LogUtils.i("onLoginSuccess: " + uid);
    }

    @Override
    public void onLogout(int ecode) {
        super.onLogout(ecode);
        LogUtils.i("onLogout: " + ecode);
        manager.setCallState(CallState.IDEL);
    }

    @Override
    public void onMessageInstantReceive(String account, int uid, String msg) {
        super.onMessageInstantReceive(account, uid, msg);
        LogUtils.i("onMessageInstantReceive" + account + uid + msg);
        try {
            // The message is parsed as a GiftResult, and its gif model is re-serialised with
            // toString and parsed again as a GifModel.
            GiftResult giftResult = JSON.parseObject(msg, GiftResult.class);
            GifModel gifModel = JSON.parseObject(giftResult.getGifModel().toString(), GifModel.class);
            GifEvent gifEvent = new GifEvent();
            gifEvent.gif = gifModel;
            EventBusUtil.post(gifEvent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
