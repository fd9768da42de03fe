// Stand-in for wx wheelview (com.wx.wheelview:wheelview) ArrayWheelAdapter: holds the list a WheelView shows, as text.
package com.wx.wheelview.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ArrayWheelAdapter<T> {
    protected final Context context;
    private List<T> data = new ArrayList<>();

    public ArrayWheelAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** The text drawn for the item at position. */
    public String getText(int position) {
        return String.valueOf(getItem(position));
    }
}
