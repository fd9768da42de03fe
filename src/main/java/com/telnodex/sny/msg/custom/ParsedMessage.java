/*
 * Builds a display model from one IM message. update stores the message, sorts its elements into
 * one typed field per element kind, then decodes any custom JSON payload. Decoding first reads the
 * type with the base class, looks up the concrete class in MessageTypeRegistry, parses the bytes
 * again into that class and attaches the result. Gift and system-notice payloads are also posted
 * on the event bus, and text payloads take their text from the text element. Both constructors run
 * update, so a new instance is already parsed.
 */
package com.telnodex.sny.msg.custom;

import android.util.Log;

import com.telnodex.sny.MessageTypeRegistry;
import com.telnodex.sny.event.CustomDataEvent;
import com.telnodex.sny.event.CustomMsgEvent;
import com.telnodex.sny.event.EventBusUtil;
import com.alibaba.fastjson.JSON;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMFaceElem;
import com.tencent.imsdk.TIMFileElem;
import com.tencent.imsdk.TIMGroupSystemElem;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMLocationElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMProfileSystemElem;
import com.tencent.imsdk.TIMSNSSystemElem;
import com.tencent.imsdk.TIMSoundElem;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMVideoElem;

public class ParsedMessage extends MessageInfo2 {

    private TIMMessage message;
    private TIMCustomElem customElem;
    private TIMFaceElem faceElem;
    private TIMFileElem fileElem;
    private TIMGroupSystemElem groupSystemElem;
    private TIMGroupTipsElem groupTipsElem;
    private TIMImageElem imageElem;
    private TIMLocationElem locationElem;
    private TIMProfileSystemElem profileSystemElem;
    private TIMSNSSystemElem snsElem;
    private TIMSoundElem soundElem;
    private TIMTextElem textElem;
    private TIMVideoElem videoElem;

    private boolean fromSelf = false;

    public TIMVideoElem getVideoElem() {
        return videoElem;
    }

    @Override
    public void update(TIMMessage message) {
        // Parsing must come before dispatch, because dispatch reads the element fields it sets and
        // needs the direction flag for gift counts. Element fields are overwritten, never cleared.
        // On a second call, any kind absent from the new message keeps the earlier element.
        this.message = message;
        parseElements();
        dispatchCustomMessage();
    }

    public TIMCustomElem getCustomElem() {
        return customElem;
    }

    public TIMFaceElem getFaceElem() {
        return faceElem;
    }

    public TIMFileElem getFileElem() {
        return fileElem;
    }

    public TIMGroupSystemElem getGroupSystemElem() {
        return groupSystemElem;
    }

    public TIMGroupTipsElem getGroupTipsElem() {
        return groupTipsElem;
    }

    public TIMImageElem getImageElem() {
        return imageElem;
    }

    public TIMLocationElem getLocationElem() {
        return locationElem;
    }

    public TIMMessage getMessage() {
        return message;
    }

    public TIMProfileSystemElem getProfileSystemElem() {
        return profileSystemElem;
    }

    public TIMSNSSystemElem getSnsElem() {
        return snsElem;
    }

    public TIMSoundElem getSoundElem() {
        return soundElem;
    }

    public TIMTextElem getTextElem() {
        return textElem;
    }

    public ParsedMessage(TIMMessage message) {
        update(message);
    }

    public ParsedMessage(TIMMessage message, boolean fromSelf) {
        this.fromSelf = fromSelf;
        update(message);
    }


    public void setCustomElem(TIMCustomElem customElem) {
        this.customElem = customElem;
    }

    public void setFaceElem(TIMFaceElem faceElem) {
        this.faceElem = faceElem;
    }

    public void setFileElem(TIMFileElem fileElem) {
        this.fileElem = fileElem;
    }

    public void setGroupSystemElem(TIMGroupSystemElem groupSystemElem) {
        this.groupSystemElem = groupSystemElem;
    }

    public void setGroupTipsElem(TIMGroupTipsElem groupTipsElem) {
        this.groupTipsElem = groupTipsElem;
    }

    public void setImageElem(TIMImageElem imageElem) {
        this.imageElem = imageElem;
    }

    public void setLocationElem(TIMLocationElem locationElem) {
        this.locationElem = locationElem;
    }

    public void setProfileSystemElem(TIMProfileSystemElem profileSystemElem) {
        this.profileSystemElem = profileSystemElem;
    }

    public void setSnsElem(TIMSNSSystemElem snsElem) {
        this.snsElem = snsElem;
    }

    public void setSoundElem(TIMSoundElem soundElem) {
        this.soundElem = soundElem;
    }

    public void setTextElem(TIMTextElem textElem) {
        this.textElem = textElem;
    }

    public void setVideoElem(TIMVideoElem videoElem) {
        this.videoElem = videoElem;
    }

    /**
     * Does nothing; element fields and the payload stay as they were set.
     */
    @Override
    public void reset() {

    }

    /**
     * 处理消息的内容
     */
    private void parseElements() {
        // With no message nothing is set here, and dispatch then acts only on elements kept from
        // an earlier update.
        if (message == null) {
            return;
        }
        TIMConversation conversation = message.getConversation();
        TIMConversationType conversationType = conversation.getType();
        // Maps the SDK conversation type onto the local enum; any kind other than C2C, Group and
        // System becomes Invalid.
        switch (conversationType) {
            case C2C:
                setConversationType(ConversationType.C2C);
                break;
            case Group:
                setConversationType(ConversationType.Group);
                break;
            case System:
                setConversationType(ConversationType.System);
                break;
            default:
                setConversationType(ConversationType.Invalid);
                break;
        }
        // Direction must be set before dispatch, because setCustomMsg picks gift count 7 or 6 from
        // it.
        setOutgoing(message.isSelf());
        // The peer id is the default description; a group system element below replaces it with
        // its group id.
        setDescription(message.getConversation().getPeer());
        // The timestamp goes through setSeconds, which also derives lastUpdate.
        setSeconds(message.timestamp());
        long elemCount = message.getElementCount();
        // Walks elements by index and skips null entries. When a kind repeats, the last element of
        // that kind wins.
        for (int i = 0; i < elemCount; i++) {
            TIMElem ele = message.getElement(i);
            if (ele == null) {
                continue;
            }
            TIMElemType eleType = ele.getType();
            // Kinds without a case here are ignored.
            switch (eleType) {
                // 自定义消息
                case Custom:
                    setCustomElem((TIMCustomElem) ele);
                    break;
                // 表情
                case Face:
                    setFaceElem((TIMFaceElem) ele);
                    break;
                // 文件
                case File:
                    setFileElem((TIMFileElem) ele);
                    break;
                // 群系统提示
                case GroupSystem:
                    setGroupSystemElem((TIMGroupSystemElem) ele);
                    setDescription(getGroupSystemElem().getGroupId());
                    break;
                // 群提示
                case GroupTips:
                    setGroupTipsElem((TIMGroupTipsElem) ele);
                    break;
                // 图片
                case Image:
                    setImageElem((TIMImageElem) ele);
                    break;
                // 地址消息
                case Location:
                    setLocationElem((TIMLocationElem) ele);
                    break;
                // 个人系统提示
                case ProfileTips:
                    setProfileSystemElem((TIMProfileSystemElem) ele);
                    break;
                // 关系链提示
                case SNSTips:
                    setSnsElem((TIMSNSSystemElem) ele);
                    break;
                // 语音
                case Sound:
                    setSoundElem((TIMSoundElem) ele);
                    break;
                case Text:
                    setTextElem((TIMTextElem) ele);
                    break;
                case Video:
                    setVideoElem((TIMVideoElem) ele);
                    break;
            }
        }
    }

    /**
     * 处理自定义字段
     */
    private void dispatchCustomMessage() {
        // Only custom and group system elements can carry the JSON payload; a message with neither
        // gets no custom payload.
        if (customElem != null || groupSystemElem != null) {
            // The first pass decodes only the common fields to learn the type; null means reading
            // or parsing failed.
            BaseCustomMessage base = parseCustomMsg(BaseCustomMessage.class);
            if (base == null) {
                return;
            }
            int type = base.getType();
            // 不认识的消息，不显示
            Class clz = MessageTypeRegistry.customMsgClasses.get(type);
            if (clz == null) {
                return;
            }
            // 生成具体的消息
            BaseCustomMessage msg = parseCustomMsg(clz);
            setCustomMsg(msg);
            Log.e("收到的消息类型", "消息类型:" + type);
            switch (type) {
                case 23:
                    // These casts assume the registry maps 23 to GiftMessage and 25 to
                    // SystemNoticeMessage; any other class throws a ClassCastException here.
                    GiftMessage giftMessage = (GiftMessage) msg;
                    CustomDataEvent customDataEvent = new CustomDataEvent();
                    customDataEvent.customData = giftMessage;
                    EventBusUtil.post(customDataEvent);
                    break;
                case 25:
                    SystemNoticeMessage systemNoticeMessage = (SystemNoticeMessage) msg;
                    CustomMsgEvent customMsgEvent = new CustomMsgEvent();
                    customMsgEvent.customMsg = systemNoticeMessage;
                    EventBusUtil.post(customMsgEvent);
                    break;
                case 0:
                    // Type 0 copies the SDK text element's text into the payload, which requires
                    // the registry to map 0 to TextMessage. Without a text element, the payload
                    // keeps the text from its JSON.
                    TextMessage textMessage = castCustomMsg();
                    if (textElem != null) {
                        textMessage.setText(textElem.getText());
                    }
                    break;
            }
        }
    }

    /**
     * 提取自定义字段的内容
     **/
    public <T extends BaseCustomMessage> T parseCustomMsg(Class<T> clz) {
        T t = null;
        try {
            // Group system user data takes priority. The custom element's bytes are used when
            // there is no group system element or its user data is null.
            byte[] data = groupSystemElem != null ? groupSystemElem.getUserData() : null;
            if (data == null) {
                data = customElem.getData();
            }
            String dataStr = new String(data, "UTF-8");
            t = JSON.parseObject(dataStr, clz);
        } catch (Exception e) {
        }
        // Any exception, including having neither element or bytes fastjson cannot parse, is
        // swallowed, so the caller gets null.
        return t;
    }
}
