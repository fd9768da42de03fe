package com.telnodex.sny.json;

import com.telnodex.sny.base.model.BaseResult;

/**
 * The private photo the user chose to see.
 */
public class JsonRequestSelectPic extends BaseResult {

    private String img;

    public String getImg() {
        return img;
    }
}
