/*
 * Standalone reply wrapper, not derived from BaseResult, with its own code, msg and a
 * TargetUserBean payload.
 */
package com.telnodex.sny.json;

import com.telnodex.sny.model.TargetUserBean;
import com.alibaba.fastjson.JSON;

/** 通用返回JSON对象 **/
public class JsonRequestTarget {

    /**
     * Has no try/catch, so a malformed string makes the parse exception reach the caller.
     */
    public static JsonRequestTarget getJsonObj(String json) {
        return JSON.parseObject(json, JsonRequestTarget.class);
    }

    /** 服务器返回状态代码 **/
    private int code;

    /** 服务器返回消息 **/
    private String msg;

    /** 服务器返回数据 **/
    private TargetUserBean data;

    public int getCode() {
        return code;
    }

    public TargetUserBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(TargetUserBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * 通常构造方法
     */
    public JsonRequestTarget(int code, String msg, TargetUserBean data) {
        super();
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    /**
     * Lets the parser create an empty instance before filling it through the setters.
     */
    public JsonRequestTarget() {
        super();
    }

}
