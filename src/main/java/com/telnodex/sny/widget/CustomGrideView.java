/*
 * One page of the gift picker. The grid shows a window of the shared gift list that starts at
 * pageIndex times PAGE_SIZE, and each cell is built from a GiftBean. A tap stores the position,
 * redraws the page so the highlight moves, and passes the gift's name, coin value and id to the
 * callback. Each page keeps its own selection.
 */
package com.telnodex.sny.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnodex.sny.model.GiftBean;
import com.telnodex.sny.utils.AppUtil;

import java.util.List;

/**
 * One page of the gift picker: a 4-column grid of the gifts on page pageIndex (PAGE_SIZE per
 * page). Tapping a gift marks it and reports its name, price and id.
 */
public class CustomGrideView extends GridView {
    /**
     * Eight gifts per page fill two rows of the four columns.
     */
    public static final int PAGE_SIZE = 8;
    private static final int COLUMNS = 4;

    private final List<GiftBean> gifts;
    /**
     * Index in the full list of this page's first gift; page 2 starts at 16.
     */
    private final int first;
    /**
     * -1 means no gift on this page is marked.
     */
    private int selected = -1;
    private OnGiftSelectCallBack onGiftSelectCallBack;

    public CustomGrideView(Context context, List<GiftBean> gifts, int pageIndex) {
        super(context);
        this.gifts = gifts;
        this.first = pageIndex * PAGE_SIZE;
        setNumColumns(COLUMNS);
        setGravity(Gravity.CENTER);
        setAdapter(new GiftAdapter());
        setOnItemClickListener((parent, view, position, id) -> {
            // position counts from this page's first cell, not from the start of the list.
            selected = position;
            ((BaseAdapter) getAdapter()).notifyDataSetChanged();
            // Adding first turns the page position into an index in the full list.
            GiftBean gift = gifts.get(first + position);
            if (onGiftSelectCallBack != null) {
                onGiftSelectCallBack.onGiftSelect(gift.getName(), gift.getCoin(), gift.getId());
            }
        });
    }

    /**
     * The view to put in the pager for this page.
     */
    public View getViews() {
        return this;
    }

    public void setOnGiftSelectCallBack(OnGiftSelectCallBack callBack) {
        this.onGiftSelectCallBack = callBack;
    }

    public interface OnGiftSelectCallBack {
        void onGiftSelect(String title, String coin, String id);
    }

    private class GiftAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // With 19 gifts, page 2 shows min(8, 19 - 16) = 3 cells; a page past the end goes
            // negative and is clamped to 0.
            return Math.max(0, Math.min(PAGE_SIZE, gifts.size() - first));
        }

        @Override
        public GiftBean getItem(int position) {
            return gifts.get(first + position);
        }

        @Override
        public long getItemId(int position) {
            // The id is the gift's index in the full list, so ids stay unique across pages.
            return first + position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new cell is built on every call; convertView is not reused.
            float density = getResources().getDisplayMetrics().density;
            LinearLayout cell = new LinearLayout(getContext());
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);
            int padding = (int) (6 * density);
            cell.setPadding(padding, padding, padding, padding);
            // A translucent orange tint marks the selected cell; all other cells are transparent.
            cell.setBackgroundColor(position == selected ? Color.parseColor("#33FE772D") : Color.TRANSPARENT);
            GiftBean gift = getItem(position);
            ImageView icon = new ImageView(getContext());
            // The gift's image path is turned into an absolute URL before it is loaded into the
            // icon.
            AppUtil.loadImage(AppUtil.toAbsoluteUrl(gift.getImg()), icon);
            int size = (int) (44 * density);
            cell.addView(icon, new LinearLayout.LayoutParams(size, size));
            TextView name = new TextView(getContext());
            name.setText(gift.getName());
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            name.setTextColor(Color.parseColor("#333333"));
            cell.addView(name);
            TextView coin = new TextView(getContext());
            coin.setText(gift.getCoin());
            coin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            coin.setTextColor(Color.parseColor("#999999"));
            cell.addView(coin);
            return cell;
        }
    }
}
