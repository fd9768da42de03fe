/*
 * Tapping a row selects it: the click passes the holder's position, read when the tap happens, to
 * GiftCountAdapter.setSelectedPosition.
 */
package com.telnodex.sny.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

class GiftCountClickListener implements View.OnClickListener {
    final GiftCountAdapter adapter;
    final BaseViewHolder holder;

    GiftCountClickListener(GiftCountAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.setSelectedPosition(holder.getPosition());
    }
}
