/*
 * Parses a reply to a video-call answer. Its data field is narrowed to an empty inner type.
 */
package com.telnodex.sny.json;

import com.telnodex.sny.base.model.BaseResult;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;

public class JsonRequestReplyCallVideo extends BaseResult {


    /**
     * A malformed string gives an object with code 0 and the exception message as msg, instead of
     * throwing.
     */
    public static JsonRequestReplyCallVideo getJsonObj(String json) {
        JsonRequestReplyCallVideo jsonRequest;
        try {
            jsonRequest = JSON.parseObject(json, JsonRequestReplyCallVideo.class);
        } catch (Exception e) {
            jsonRequest = new JsonRequestReplyCallVideo();
            jsonRequest.setCode(0);
            jsonRequest.setMsg(e.getMessage());
            LogUtils.e(">>>>>>>>>>>>>>>数据解析异常" + e.getMessage());
        }
        return jsonRequest;
    }

    /**
     * Has no fields, so any content under the data key is ignored.
     */
    public class RquestReplyCallVideoData {
    }

    private RquestReplyCallVideoData data;

    public void setData(RquestReplyCallVideoData data) {
        this.data = data;
    }

    /**
     * The covariant override narrows the inherited getData result to the inner type, so callers
     * need no cast.
     */
    @Override
    public RquestReplyCallVideoData getData() {
        return data;
    }
}
