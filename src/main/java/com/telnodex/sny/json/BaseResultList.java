package com.telnodex.sny.json;

import com.telnodex.sny.base.model.BaseResult;

import java.util.List;

/**
 * The envelope of list endpoints that answer {"code": int, "msg": "...", "list": [T, ...]},
 * with the list beside code and msg rather than inside data. list stays null when the answer has
 * none.
 */
public class BaseResultList<T> extends BaseResult {

    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
