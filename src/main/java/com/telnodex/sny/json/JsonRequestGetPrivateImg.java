/*
 * Holds a list of private photos beside the inherited result fields.
 */
package com.telnodex.sny.json;

import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.PrivatePhotoBean;

import java.util.List;

public class JsonRequestGetPrivateImg extends BaseResult {

    /**
     * Null, not empty, when the reply carries no list key.
     */
    private List<PrivatePhotoBean> list;

    public List<PrivatePhotoBean> getList() {
        return list;
    }

    public void setList(List<PrivatePhotoBean> list) {
        this.list = list;
    }

}
