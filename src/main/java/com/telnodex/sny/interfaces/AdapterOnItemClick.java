/*
 * Callback for a click inside a list item, naming which part was hit and the item position.
 */
package com.telnodex.sny.interfaces;

import android.view.View;

public interface AdapterOnItemClick {

    public void onItemClick(View v, ViewName viewName, int position);

    public enum ViewName {
        ROOT_LAYOUT,
        HEAD_PORTRAIT,
        RETRY,
        Close,
        lastItem,
        loveBtn,
        Masking,
    }
}
