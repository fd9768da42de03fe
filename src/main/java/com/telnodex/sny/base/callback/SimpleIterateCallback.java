package com.telnodex.sny.base.callback;

/**
 * 简单集合遍历接口。
 *
 */
public interface SimpleIterateCallback {

    /**
     * 返回{@code true}标识在遍历过程中监听者中断遍历。
     */
    boolean next(int index);
}
