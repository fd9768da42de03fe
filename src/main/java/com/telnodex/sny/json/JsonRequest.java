package com.telnodex.sny.json;

import com.alibaba.fastjson.JSON;
import com.telnodex.sny.base.model.BaseResult;

/**
 * 通用返回JSON对象: the answer of a request whose callers read only code and msg.
 */
public class JsonRequest extends BaseResult {

    /**
     * Parses a raw answer. A parse failure does not propagate: it gives a fresh object with code 0
     * and the exception message.
     */
    public static JsonRequest getJsonObj(String json) {
        JsonRequest jsonRequest;
        try {
            jsonRequest = JSON.parseObject(json, JsonRequest.class);
        } catch (Exception e) {
            jsonRequest = new JsonRequest();
            jsonRequest.setCode(0);
            jsonRequest.setMsg(e.getMessage());
        }
        return jsonRequest;
    }
}
