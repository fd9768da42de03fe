// Stand-in for QMUI Android 1.x (com.qmuiteam:qmui): QMUIPagerAdapter. A subclass makes the object
// for a position (hydrate), puts it into the container (populate) and takes it out again (destroy);
// objects taken out are kept per position and handed back instead of being made anew.
package com.qmuiteam.qmui.widget;

import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

public abstract class QMUIPagerAdapter extends PagerAdapter {

    private final SparseArray<Object> scrap = new SparseArray<>();

    /** Makes the object shown at the position. */
    protected abstract Object hydrate(ViewGroup container, int position);

    /** Puts the object into the container. */
    protected abstract void populate(ViewGroup container, Object object, int position);

    /** Takes the object out of the container. */
    protected abstract void destroy(ViewGroup container, int position, Object object);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = scrap.get(position);
        if (item == null) {
            item = hydrate(container, position);
        } else {
            scrap.remove(position);
        }
        populate(container, item, position);
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        destroy(container, position, object);
        scrap.put(position, object);
    }
}
