/*
 * Adds only a factory that parses a hang-up reply without throwing.
 */
package com.telnodex.sny.json;

import com.telnodex.sny.base.model.BaseResult;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;

public class JsonRequestHangUpVideoCall extends BaseResult {

    public static JsonRequestHangUpVideoCall getJsonObj(String json) {
        JsonRequestHangUpVideoCall jsonRequest;
        try {
            jsonRequest = JSON.parseObject(json, JsonRequestHangUpVideoCall.class);
        } catch (Exception e) {
            jsonRequest = new JsonRequestHangUpVideoCall();
            jsonRequest.setCode(0);
            jsonRequest.setMsg(e.getMessage());
            LogUtils.e(">>>>>>>>>>>>>>>数据解析异常" + e.getMessage());
        }
        return jsonRequest;
    }

}
