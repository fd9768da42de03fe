package com.telnodex.sny.json;

import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.GiftBean;

import java.util.List;

/**
 * The gifts that can be sent. list stays null when the answer has none.
 */
public class JsonRequestGetGiftList extends BaseResult {

    private List<GiftBean> list;

    public List<GiftBean> getList() {
        return list;
    }
}
