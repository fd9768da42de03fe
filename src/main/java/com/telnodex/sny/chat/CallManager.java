/*
 * Holds the single process-wide call session: the signalling API handle, the current ChatData and
 * the peer id used to match hang-ups. login must run first, because it creates the API handle,
 * logs in with the given user id and registers an AgoraSignalCallback. makeCall, acceptCall,
 * refuseCall and endCall all use that handle and take the channel name and target user from the
 * ChatData, so setChatData must also come before them. The call state lives inside ChatData, so
 * with no ChatData the state reads as IDEL and setCallState is ignored.
 */
package com.telnodex.sny.chat;

import android.util.Log;

import com.telnodex.sny.App;
import com.telnodex.sny.model.ChatData;

import io.agora.AgoraAPIOnlySignal;

public class CallManager {
    public static final String TAG = "AVManager";
    private AgoraAPIOnlySignal agoraApi;
    /**
     * Created eagerly. The constructor is private, so this is the only instance.
     */
    private static CallManager instance = new CallManager();
    private CallHelper callHelper;
    private ChatData chatData;
    //来电方的用户id,用于校验对方挂断
    String peerUserId;

    private CallManager() {
    }

    public static CallManager getInstance() {
        return instance;
    }

    //注册监听通道
    public void registerCallback() {
        Log.e(TAG, "addAgoraSigCallBack: ");
        // Each call installs a new callback bound to this manager. login calls this right after
        // login2.
        agoraApi.callbackSet(new AgoraSignalCallback(this));
    }
    public void endCall() {
        Log.e(TAG, "endCall:");
        // The last argument to channelInviteEnd is passed as 0.
        agoraApi.channelInviteEnd(getChatData().getChannelName(), getTargetUserId(), 0);
    }

    public ChatData getChatData() {
        return chatData;
    }

    public CallHelper getCallHelper() {
        if (callHelper == null) {
            // Created lazily on first request and reused afterwards.
            callHelper = new CallHelper();
        }
        return callHelper;
    }

    public CallState getCallState() {
        // Falls back to IDEL when there is no ChatData, which is why an incoming invite counts as
        // acceptable before any ChatData exists.
        return chatData == null ? CallState.IDEL : chatData.getCallState();
    }

    public int getConnectionStatus() {
        if (agoraApi != null) {
            return agoraApi.getStatus();
        }
        // Returns 0 before login has created the API handle.
        return 0;
    }

    public String getTargetUserId() {
        // Returns an empty string when there is no ChatData.
        return chatData == null ? "" : chatData.getTargetUserId();
    }

    public CallType getCallType() {
        return chatData == null ? CallType.NONE : chatData.getCallType();
    }

    public boolean isCaller() {
        return chatData.isCaller();
    }

    public boolean isNeedPay() {
        return chatData == null ? false : chatData.isNeedPay();
    }

    /**
     * 释放 Call Manager
     */
    public void release() {
        if (agoraApi != null) {
            // Logs out, detaches the callback so that no further events reach AgoraSignalCallback,
            // then destroys the handle, in that order.
            agoraApi.logout();
            agoraApi.callbackSet(null);
            agoraApi.destroy();
        }
    }
    //邀请通话
    public void makeCall() {
        Log.e(TAG, "makeCall: ");
        // The invite carries ChatData's extra string. The receiving side's onInviteReceived parses
        // that string as JSON.
        agoraApi.channelInviteUser2(getChatData().getChannelName(), getTargetUserId(), getChatData().getExtra());
    }
    //拒绝通话
    public void refuseCall() {
        Log.e(TAG, "refuseCall: ");
        agoraApi.channelInviteRefuse(getChatData().getChannelName(), getTargetUserId(), 0, "");
    }
    //登录声网
    public void login(String userId) {
        agoraApi = AgoraAPIOnlySignal.getInstance(App.getInstance(), (String) com.blankj.utilcode.util.b_2.a(App.getInstance(),
                "AGORA_APP_ID"));
        agoraApi.login2((String) com.blankj.utilcode.util.b_2.a(App.getInstance(),
                "AGORA_APP_ID"), userId, "_no_need_token", 0, "", 5, 12);
        registerCallback();
        Log.e(TAG, "login2");
    }

    public void acceptCall() {
        Log.e(TAG, "acceptCall: ");
        agoraApi.channelInviteAccept(getChatData().getChannelName(), getTargetUserId(), 0, "");
    }

    public void sendMessage(String account, int uid, String message, String msgID) {
        agoraApi.messageInstantSend(account, uid, message, msgID);
    }

    public void setCallState(CallState state) {
        // Without ChatData the change is dropped silently.
        if (chatData != null) {
            chatData.setCallState(state);
        }
    }

    public void setCallType(CallType callType) {
        chatData.setCallType(callType);
    }

    public void setChatData(ChatData chatData) {
        this.chatData = chatData;
    }
}
