package com.telnodex.sny.base.callback;

/**
 * Object集合持有器接口。
 *
 */
public interface IObjectsHolder<T> {
    /**
     * 集合列表长度。
     */
    int size();

    /**
     * 添加元素到集合。
     *
     * @param element 元素项。
     */
    void add(T element);

    /**
     * 是否包含某个元素。
     *
     * @param element 元素项。
     */
    boolean contains(T element);

    /**
     * 从集合中移除某个元素。
     *
     * @param element 元素项。
     */
    boolean remove(T element);

    /**
     * 清空集合。
     */
    void clear();

    /**
     * 正叙遍历集合。
     *
     * @param callback 回调函数。
     *                 <p>
     *                 return {@code true} 标识在遍历过程中监听者中断遍历。
     */
    boolean foreach(IterateCallback<T> callback);

    /**
     * 倒叙遍历集合。
     *
     * @param callback 回调函数。
     *                 <p>
     *                 return {@code true} 标识在遍历过程中监听者中断遍历。
     */
    boolean foreachReverse(IterateCallback<T> callback);
}
