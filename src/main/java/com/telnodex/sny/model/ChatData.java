/*
 * Keeps the per-call state of a chat: the caller flag, the target user id and bean, channel name,
 * extra text, a pay flag, call state and type, video deduction and time, and a task hall id. The
 * constructor fixes the caller flag and target id. Everything else starts at defaults and is
 * filled in through setters.
 */
package com.telnodex.sny.model;

import com.telnodex.sny.chat.CallState;
import com.telnodex.sny.chat.CallType;

import java.io.Serializable;

/**
 * Java serialization writes every field. If targetUser is set, TargetUserBean must itself be
 * serializable, or writing the object throws NotSerializableException.
 */
public class ChatData implements Serializable {
    private String channelName;
    private String extra;

    private boolean needPay = false;
    private boolean isCaller = false;
    /**
     * A new instance starts in CallState.IDEL with CallType.NONE and keeps them until setCallState
     * or setCallType is called.
     */
    private CallState mCallState = CallState.IDEL;
    private CallType mCallType = CallType.NONE;
    /**
     * Stays null until setTargetUser runs. Nothing keeps it in step with targetUserId, so the two
     * can disagree.
     */
    private TargetUserBean targetUser;

    /**
     * Field initializers, including the "0" and "" defaults declared below, run before this body
     * whatever their position in the source. Storing ownuner_user_id into targetUserId here is
     * therefore not overwritten.
     */
    public ChatData(boolean caller, String ownuner_user_id) {
        isCaller = caller;
        targetUserId = ownuner_user_id;
    }

    private String targetUserId;
    /**
     * Video deduction and time are strings that default to "0", not null. Parsing them on a fresh
     * instance yields 0.
     */
    private String videoDeduction = "0";
    private String videoTime = "0";
    /**
     * Defaults to the empty string, so an unset task hall id never reads as null.
     */
    private String task_hall_id = "";



    public CallState getCallState() {
        return mCallState;
    }

    public CallType getCallType() {
        return mCallType;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getExtra() {
        return extra;
    }

    public TargetUserBean getTargetUser() {
        return targetUser;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    public String getTask_hall_id() {
        return task_hall_id;
    }

    public String getVideoDeduction() {
        return videoDeduction;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public boolean isCaller() {
        return isCaller;
    }

    public boolean isNeedPay() {
        return needPay;
    }

    public void setCallState(CallState mCallState) {
        this.mCallState = mCallState;
    }

    public void setCallType(CallType mCallType) {
        this.mCallType = mCallType;
    }

    public void setCaller(boolean caller) {
        isCaller = caller;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setNeedPay(boolean needPay) {
        this.needPay = needPay;
    }

    public void setTargetUser(TargetUserBean targetUser) {
        this.targetUser = targetUser;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }

    public void setTask_hall_id(String task_hall_id) {
        this.task_hall_id = task_hall_id;
    }

    public void setVideoDeduction(String videoDeduction) {
        this.videoDeduction = videoDeduction;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }
}
