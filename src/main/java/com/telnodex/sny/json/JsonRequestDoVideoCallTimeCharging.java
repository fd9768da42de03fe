/*
 * Holds the coin amount charged for a video call. Its factory turns a JSON string into this type
 * and does not throw.
 */
package com.telnodex.sny.json;

import com.telnodex.sny.base.model.BaseResult;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;

public class JsonRequestDoVideoCallTimeCharging extends BaseResult {

    private String charging_coin;

    /**
     * Parse failures become a fresh object with code 0 and the exception message as msg. Callers
     * check the code instead of catching the exception.
     */
    public static JsonRequestDoVideoCallTimeCharging getJsonObj(String json) {
        JsonRequestDoVideoCallTimeCharging jsonRequest;
        try {
            jsonRequest = JSON.parseObject(json, JsonRequestDoVideoCallTimeCharging.class);
        } catch (Exception e) {
            // Replaces the failed parse result, so the method never returns from this path with an
            // unset reference.
            jsonRequest = new JsonRequestDoVideoCallTimeCharging();
            jsonRequest.setCode(0);
            jsonRequest.setMsg(e.getMessage());
            LogUtils.e(">>>>>>>>>>>>>>>数据解析异常" + e.getMessage());
        }
        return jsonRequest;
    }

    public String getCharging_coin() {
        return charging_coin;
    }

    public void setCharging_coin(String charging_coin) {
        this.charging_coin = charging_coin;
    }
}
