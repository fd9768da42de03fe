/*
 * Handles a click on one row of SearchAddressAdapter. It reports the address at its fixed position
 * to the adapter's chooseListener, marks that address alone as chosen, and redraws the list.
 */
package com.telnodex.sny.ui.adapter;

import android.view.View;

import com.telnodex.sny.model.SearchAddressBean;

class SearchAddressClickListener implements View.OnClickListener {
    final int position;
    final SearchAddressAdapter adapter ;

    SearchAddressClickListener(SearchAddressAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.chooseListener.chooseItem(adapter.addresses.get(position));

        // mark only the clicked address as chosen
        for (int j = 0; j < adapter.addresses.size(); j++) {
            // With three addresses and position 1, the flags end as false, true, false.
            if (position == j) {
                adapter.addresses.get(position).setChoosed(true);
            } else {
                adapter.addresses.get(j).setChoosed(false);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
