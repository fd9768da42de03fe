/*
 * Pages a GiftBottomDialog's prebuilt page views. It reads the dialog's pages list on every call,
 * so the page count and each page follow that list's current contents.
 */
package com.telnodex.sny.dialog;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.qmuiteam.qmui.widget.QMUIPagerAdapter;

class GiftPagerAdapter extends QMUIPagerAdapter {
    GiftPagerAdapter(final GiftBottomDialog giftDialog) {
        this.giftDialog = giftDialog;
    }

    @Override
    protected Object hydrate(ViewGroup container, int position) {
        // The page view itself is used as the item object, which is why isViewFromObject can
        // compare by identity and destroy can cast the object back to View.
        return giftDialog.pages.get(position);
    }

    @Override
    public int getCount() {
        return giftDialog.pages.size();
    }

    @Override
    protected void populate(ViewGroup container, Object object, int position) {
        container.addView(giftDialog.pages.get(position));
    }

    @Override
    protected void destroy(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    final GiftBottomDialog giftDialog;
}
