package com.telnodex.sny.json;

import com.telnodex.sny.base.model.BaseResult;

/**
 * The signature an upload of a video or picture needs.
 */
public class JsonRequestGetUploadSign extends BaseResult {

    private String sign;

    public String getSign() {
        return sign;
    }
}
