package com.telnodex.sny.json;

import com.telnodex.sny.base.model.BaseResult;
import com.alibaba.fastjson.a_2;
import com.blankj.utilcode.util.z;

public class JsonRequestHangUpVideoCall extends BaseResult {

    /**
     * A parse exception does not propagate. It yields a new object with code 0 and the exception
     * message, which may be null.
     */
    public static JsonRequestHangUpVideoCall getJsonObj(String json) {
        JsonRequestHangUpVideoCall jsonRequest;
        try {
            jsonRequest = a_2.parseObject(json, JsonRequestHangUpVideoCall.class);
        } catch (Exception e) {
            jsonRequest = new JsonRequestHangUpVideoCall();
            jsonRequest.setCode(0);
            jsonRequest.setMsg(e.getMessage());
            z.e(">>>>>>>>>>>>>>>数据解析异常" + e.getMessage());
        }
        return jsonRequest;
    }

}
