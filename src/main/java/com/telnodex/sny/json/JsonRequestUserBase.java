/*
 * Standalone reply wrapper with its own code, msg and a single UserBean payload, not derived from
 * BaseResult.
 */
package com.telnodex.sny.json;

import com.telnodex.sny.model.UserBean;
import com.alibaba.fastjson.JSON;

/** 通用返回JSON对象 **/
public class JsonRequestUserBase {

    /**
     * Parse exceptions from a malformed string are not caught here and reach the caller.
     */
    public static JsonRequestUserBase getJsonObj(String json) {
        return JSON.parseObject(json, JsonRequestUserBase.class);
    }

    /** 服务器返回状态代码 **/
    private int code;

    /** 服务器返回消息 **/
    private String msg;

    /** 服务器返回数据 **/
    private UserBean data;

    public int getCode() {
        return code;
    }

    public UserBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(UserBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * 通常构造方法
     */
    public JsonRequestUserBase(int code, String msg, UserBean data) {
        super();
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    /**
     * Needed by the parser, which creates an empty instance and then calls the setters.
     */
    public JsonRequestUserBase() {
        super();
    }

}
