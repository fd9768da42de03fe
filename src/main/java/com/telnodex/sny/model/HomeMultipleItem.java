package com.telnodex.sny.model;

/**
 * A row of the home lists. itemType picks the provider (101 recommend, 102 nearby, 103 new
 * people, 104 followed) and itemData is what the row shows.
 */
public class HomeMultipleItem<T> {
    private int itemType;
    private int spanSize;
    private T itemData;

    public HomeMultipleItem(int itemType, int spanSize, T itemData) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.itemData = itemData;
    }

    public int getItemType() {
        return itemType;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public T getItemData() {
        return itemData;
    }
}
