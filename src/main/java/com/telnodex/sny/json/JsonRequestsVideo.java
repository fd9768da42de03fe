/*
 * Standalone reply wrapper whose payload is a list of VideoBean. The static factory parses it
 * straight from a JSON string.
 */
package com.telnodex.sny.json;

import com.telnodex.sny.model.VideoBean;
import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * 通用返回JSON对象 *
 */
public class JsonRequestsVideo {

    /**
     * Does not catch exceptions, so a malformed input string throws to the caller.
     */
    public static JsonRequestsVideo getJsonObj(String json) {
        return JSON.parseObject(json, JsonRequestsVideo.class);
    }

    /**
     * 服务器返回状态代码 *
     */
    private int code;

    /**
     * 服务器返回消息 *
     */
    private String msg;

    /**
     * 服务器返回数据 *
     */
    private List<VideoBean> data;

    public int getCode() {
        return code;
    }

    /**
     * Returns the held list itself, null when the reply had no data key.
     */
    public List<VideoBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<VideoBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * 通常构造方法
     */
    public JsonRequestsVideo(int code, String msg, List<VideoBean> data) {
        // The explicit super() call only reaches Object, since this class extends nothing.
        super();
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    /**
     * Lets the parser create an instance and fill code, msg and data through the setters.
     */
    public JsonRequestsVideo() {
        super();
    }

}
