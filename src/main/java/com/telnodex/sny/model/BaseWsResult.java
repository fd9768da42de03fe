/*
 * Adds one public int, msg_type, default 0, to a BaseResult.
 */
package com.telnodex.sny.model;

import com.telnodex.sny.base.model.BaseResult;

public class BaseWsResult<T> extends BaseResult<T> {
    public int msg_type;
}
