package com.telnodex.sny.json;

import com.alibaba.fastjson.JSON;
import com.telnodex.sny.base.model.BaseResult;

/**
 * The answer to ending a video call; code 1 means it ended.
 */
public class JsonRequestDoEndVideoCall extends BaseResult {

    /**
     * Parses a raw answer. A parse failure does not propagate: it gives a fresh object with code 0
     * and the exception message.
     */
    public static JsonRequestDoEndVideoCall getJsonObj(String json) {
        JsonRequestDoEndVideoCall jsonRequest;
        try {
            jsonRequest = JSON.parseObject(json, JsonRequestDoEndVideoCall.class);
        } catch (Exception e) {
            jsonRequest = new JsonRequestDoEndVideoCall();
            jsonRequest.setCode(0);
            jsonRequest.setMsg(e.getMessage());
        }
        return jsonRequest;
    }
}
