/*
 * Keeps a list of distinct non-null items. Add, remove, contains, clear and both walks lock on the
 * list object, so a walk in progress and a registration from another thread do not interleave. The
 * walks delegate to CollectionUtils and return its boolean.
 */
package com.telnodex.sny.base;

import com.telnodex.sny.base.collection.CollectionUtils;
import com.telnodex.sny.base.callback.IObjectsHolder;
import com.telnodex.sny.base.callback.IterateCallback;

import java.util.ArrayList;
import java.util.List;

public class SynchronizedObjectList<T> implements IObjectsHolder<T> {
    private List<T> items = new ArrayList<>();

    @Override
    public synchronized void add(T item) {
        // Null is ignored, and an item already present by equals is not added again, so the order
        // reflects first registration.
        if (item == null) return;
        if (!items.contains(item)) items.add(item);
    }

    @Override
    public synchronized void clear() {
        items.clear();
    }

    @Override
    public synchronized boolean contains(T item) {
        return item != null && items.contains(item);
    }

    @Override
    public synchronized boolean foreach(IterateCallback<T> callback) {
        return CollectionUtils.foreach(items, callback);
    }

    @Override
    public synchronized boolean foreachReverse(IterateCallback<T> callback) {
        return CollectionUtils.foreachReverse(items, callback);
    }

    @Override
    public synchronized boolean remove(T item) {
        // Returns false for null; otherwise removes the first equal item and reports whether one
        // was found.
        return null != item && items.remove(item);
    }

    @Override
    public int size() {
        return items.size();
    }
}
