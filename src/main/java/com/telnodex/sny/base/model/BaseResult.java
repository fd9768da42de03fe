package com.telnodex.sny.base.model;

/**
 * The API's envelope: {"code": int, "msg": "...", "data": T}. BaseResultCallback treats a code
 * equal to its success code (0 by default) as success and hands other codes to onParseError.
 */
public class BaseResult<T> {

    /** 服务器返回状态代码 **/
    private int code;

    /** 服务器返回消息 **/
    private String msg;

    /** 服务器返回数据 **/
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(T data) {
        this.data = data;
    }
}
