/*
 * Feeds a mixed list of HomeMultipleItem to the library's provider mechanism. getViewType picks a
 * view type for each item, and registerItemProvider installs the four providers that render rows.
 */
package com.telnodex.sny.ui.adapter;

import com.telnodex.sny.model.HomeMultipleItem;
import com.telnodex.sny.ui.adapter.provider.AttentionProvider;
import com.telnodex.sny.ui.adapter.provider.NearProvider;
import com.telnodex.sny.ui.adapter.provider.NewPersonProvider;
import com.telnodex.sny.ui.adapter.provider.RecommendProvider;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;

import java.util.List;

public class HomeMultipleItemRvAdapter extends MultipleItemRvAdapter<HomeMultipleItem, BaseViewHolder> {

    public HomeMultipleItemRvAdapter(List<HomeMultipleItem> data) {
        super(data);
        // Runs the library's provider setup, which calls registerItemProvider; it must come after
        // super(data).
        finishInitialize();
    }

    @Override
    protected int getViewType(HomeMultipleItem item) {
        // Item types 100 through 104 pass through unchanged and any other type maps to 0; an item
        // of type 103 gets view type 103, and one of type 7 gets 0.
        if (item.getItemType() == 100) {
            return 100;
        } else if (item.getItemType() == 101) {
            return 101;
        } else if (item.getItemType() == 102) {
            return 102;
        } else if (item.getItemType() == 103) {
            return 103;
        } else if (item.getItemType() == 104) {
            return 104;
        } else {
            return 0;
        }
    }

    @Override
    public void registerItemProvider() {
        // Each provider declares the view type it renders, and that type must match a value
        // returned by getViewType.
        mProviderDelegate.registerProvider(new RecommendProvider());
        mProviderDelegate.registerProvider(new NearProvider());
        mProviderDelegate.registerProvider(new NewPersonProvider());
        mProviderDelegate.registerProvider(new AttentionProvider());
    }
}
