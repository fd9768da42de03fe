// Stand-in for QMUI Android 1.x (com.qmuiteam:qmui): the pager adapter under the short name the
// callers use. A subclass makes the object for a position (a(container, position)), puts it into
// the container (a(container, object, position)) and takes it out again (a(container, position,
// object)); objects taken out are kept per position and handed back instead of being made anew.
package com.qmuiteam.qmui.widget;

import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

public abstract class n extends PagerAdapter {

    private final SparseArray<Object> scrap = new SparseArray<>();

    /** Makes the object shown at the position. */
    protected abstract Object a(ViewGroup container, int position);

    /** Puts the object into the container. */
    protected abstract void a(ViewGroup container, Object object, int position);

    /** Takes the object out of the container. */
    protected abstract void a(ViewGroup container, int position, Object object);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = scrap.get(position);
        if (item == null) {
            item = a(container, position);
        } else {
            scrap.remove(position);
        }
        a(container, item, position);
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        a(container, position, object);
        scrap.put(position, object);
    }
}
