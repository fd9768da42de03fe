/*
 * Base payload for custom IM messages. An object with a numeric type plus title, data, remark and
 * platform is serialized to JSON by fastjson and attached to a message as a UTF-8 custom element.
 * Subclasses set their type in the constructor and expose extra fields through getters.
 * ParsedMessage reads the same JSON back to rebuild them.
 */
package com.telnodex.sny.msg.custom;

import com.telnodex.sny.ICustomMsg;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;

public class BaseCustomMessage implements ICustomMsg {
    /**
     * -1 marks a payload that no subclass constructor has tagged.
     */
    private int type = -1;
    private String data;
    private String title;
    private String remark;
    private String platform = "Android";

    public void setType(int type) {
        this.type = type;
    }

    public String getPlatform() {
        return platform;
    }

    public String getTitle() {
        return title;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }

    public TIMMessage toTIMMessage() {
        TIMMessage message = new TIMMessage();
        return fillTIMMessage(message);
    }

    /**
     * Adds the element to the given message and returns that same message. If serialization or
     * encoding throws, the stack trace is printed and the message comes back without the element.
     */
    public TIMMessage fillTIMMessage(final TIMMessage message) {
        try {
            String s = JSON.toJSONString(this);
            byte[] bytes = s.getBytes("UTF-8");
            TIMCustomElem tiv = new TIMCustomElem();
            tiv.setData(bytes);
            message.addElement(tiv);
            LogUtils.e("send json:" + s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return message;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isPersistent() {
        return false;
    }

    @Override
    public String getSummary() {
        return "[自定义消息]";
    }
}
