package com.telnodex.sny.base.callback;

import java.util.Iterator;

/**
 * 集合遍历接口
 *
 */
public interface IterateCallback<T> {
    /**
     * 遍历方法，返回值如果为true则中断遍历
     *
     * @param index    当前索引下标
     * @param item     当前索引元素
     * @param itHeader 集合迭代器，可运用于在迭代过程做集合操作。
     */
    boolean next(int index, T item, Iterator<T> itHeader);
}
