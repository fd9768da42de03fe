/*
 * Assembles a bottom sheet with an optional title, optional header views and a list of menu rows,
 * plus a check mark on the selected row in check mode. Callers chain setTitle, addHeaderView and
 * addItem, then call build, which creates the sheet, inflates the content and attaches an adapter
 * that reads the items list directly. Items added after build show up once refresh is called, but
 * header views are attached only during build. When all rows would be taller than half the screen,
 * the list height is capped at that half. Row clicks move the shared selectedIndex in check mode
 * and pass the item's value to the click listener.
 */
package com.telnodex.sny.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUILangHelper;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.ArrayList;
import java.util.List;

public class QMUIBottomListMenu {
    private QMUIBottomSheet bottomSheet;
    private Context context;
    private List<MenuItem> items;
    private List<View> headerViews;

    private boolean checkMode;
    /**
     * Index into the menu items only, not counting header views; it is drawn only in check mode.
     */
    int selectedIndex;
    private String title;


    private TextView titleView;

    private BaseAdapter adapter;

    ListView listView;

    private QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener itemClickListener;


    private DialogInterface.OnDismissListener dismissListener;


    public QMUIBottomListMenu(Context activity) {
        this(activity, false);
    }

    public QMUIBottomListMenu(Context activity, boolean checkMode) {
        this.context = activity;
        this.items = new ArrayList<>();
        this.headerViews = new ArrayList<>();
        this.checkMode = checkMode;

    }

    /**
     * Needs bottomSheet to exist already, which build ensures by creating it first, because the
     * overflow branch registers a show listener on it. Header views are added before setAdapter.
     */
    private View buildContentView() {
        View content = View.inflate(context, getLayoutRes(), null);
        titleView = (TextView) content.findViewById(R.id.title);
        listView = (ListView) content.findViewById(R.id.listview);
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
        if (headerViews.size() > 0) {
            for (View headerView : headerViews) {
                listView.addHeaderView(headerView);
            }
        }
        // isContentOverflowing only adds the title height once titleView is non-null, so this
        // check has to come after titleView is assigned above.
        if (isContentOverflowing()) {
            listView.getLayoutParams().height = getMaxHeight();
            bottomSheet.setOnBottomSheetShowListener(new QMUIBottomListMenuShowListener(this));
        }

        adapter = new ListAdapter();
        listView.setAdapter(adapter);
        return content;
    }


    /**
     * Adds up the height of every item row, the measured height of each header and, when a title
     * is set, the title bar height, then compares the total with getMaxHeight. Example: with 56 px
     * rows, 20 items give 1120 px, which exceeds the 960 px limit of a 1920 px screen, so the list
     * is capped.
     */
    private boolean isContentOverflowing() {
        int itemHeight = QMUIResHelper.getAttrDimen(context, R.attr.qmui_bottom_sheet_list_item_height);
        int shouldHeight = items.size() * itemHeight;
        if (headerViews.size() > 0) {
            for (View view : headerViews) {
                // A header that has not been laid out reports 0, so it is measured with
                // unspecified constraints to get its natural height.
                if (view.getMeasuredHeight() == 0) {
                    view.measure(0, 0);
                }
                shouldHeight += view.getMeasuredHeight();
            }
        }
        if (titleView != null && !QMUILangHelper.isNullOrEmpty(title)) {
            shouldHeight += QMUIResHelper.getAttrDimen(context, R.attr.qmui_bottom_sheet_title_height);
        }
        //shouldHeight 需要显示全部选项的高度
        //getMaxHeight 窗口的最大高度
        return shouldHeight > getMaxHeight();
    }

    public QMUIBottomListMenu setSelectedIndex(int index) {
        this.selectedIndex = index;
        return this;
    }

    public QMUIBottomListMenu setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Example: a 1920 px screen gives 960 px.
     */
    protected int getMaxHeight() {
        //屏幕高度的一半
        return (int) (QMUIDisplayHelper.getScreenHeight(context) * 0.5);
    }

    /**
     * Call only after build, because listView and adapter are created there. It re-checks overflow
     * because items may have been added since build; when the list overflows it is capped again
     * and scrolled to the selected row.
     */
    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (isContentOverflowing()) {
            listView.getLayoutParams().height = getMaxHeight();
            // ListView positions count the header views before the items, so the header count is
            // added to turn an item index into a list position.
            listView.setSelection(selectedIndex + listView.getHeaderViewsCount());
        }
    }

    protected int getLayoutRes() {
        return R.layout.qmui_bottom_sheet_list;
    }

    private class ListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public MenuItem getItem(int position) {
            return items.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MenuItem item = getItem(position);
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.qmui_bottom_list_menu_item, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.icon = (ImageView) convertView.findViewById(R.id.bottom_dialog_list_item_img);
                viewHolder.titleView = (TextView) convertView.findViewById(R.id.bottom_dialog_list_item_title);
                viewHolder.markViewStub = convertView.findViewById(R.id.bottom_dialog_list_item_mark_view_stub);
                viewHolder.pointView = convertView.findViewById(R.id.bottom_dialog_list_item_point);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            if (item.icon != null) {
                viewHolder.icon.setVisibility(View.VISIBLE);
                viewHolder.icon.setImageDrawable(item.icon);
            } else {
                viewHolder.icon.setVisibility(View.GONE);
            }
            viewHolder.titleView.setText(item.text);

            if (item.hasPoint) {
                viewHolder.pointView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.pointView.setVisibility(View.GONE);
            }
            if (item.disabled) {
                viewHolder.titleView.setEnabled(false);
                convertView.setEnabled(false);
            } else {
                viewHolder.titleView.setEnabled(true);
                convertView.setEnabled(true);
            }
            if (checkMode) {
                // The mark begins as a ViewStub. The first bind in check mode inflates it and
                // stores the inflated view in the holder, so later binds of the same recycled row
                // skip inflation.
                if (viewHolder.markViewStub instanceof ViewStub) {
                    viewHolder.markViewStub = ((ViewStub) viewHolder.markViewStub).inflate();
                }

                if (selectedIndex == position) {
                    viewHolder.markViewStub.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.markViewStub.setVisibility(View.GONE);
                }

            } else {
                // Outside check mode the stub is only hidden, never inflated.
                viewHolder.markViewStub.setVisibility(View.GONE);
            }

            final ViewHolder finalViewHolder = viewHolder;
            // Clearing hasPoint on the MenuItem keeps the point hidden after the row is rebound.
            // In check mode the selection moves and every row is redrawn. The listener receives
            // the item's value, not its display text.
            convertView.setOnClickListener(view -> {
                if (item.hasPoint) {
                    item.hasPoint = false;
                    finalViewHolder.pointView.setVisibility(View.GONE);
                }
                if (checkMode) {
                    setSelectedIndex(position);
                    ListAdapter.this.notifyDataSetChanged();
                }
                if (itemClickListener != null) {
                    itemClickListener.onClick(bottomSheet, view, position, item.value);
                }
            });
            return convertView;
        }
    }

    private static class ViewHolder {
        ImageView icon;
        TextView titleView;
        View markViewStub;
        View pointView;
    }

    private static class MenuItem {
        Drawable icon = null;
        String text;
        String value = "";
        boolean hasPoint = false;
        boolean disabled = false;

        public MenuItem(String text, String value) {
            this.text = text;
            this.value = value;
        }

        public MenuItem(Drawable icon, String text, String value) {
            this.icon = icon;
            this.text = text;
            this.value = value;
        }

        public MenuItem(Drawable icon, String text, String value, boolean hasPoint) {
            this.icon = icon;
            this.text = text;
            this.value = value;
            this.hasPoint = hasPoint;
        }

        public MenuItem(Drawable icon, String text, String value, boolean hasPoint, boolean disabled) {
            this.icon = icon;
            this.text = text;
            this.value = value;
            this.hasPoint = hasPoint;
            this.disabled = disabled;
        }
    }

    /**
     * The text also serves as the value passed to the click listener.
     */
    public QMUIBottomListMenu addItem(String text) {
        items.add(new MenuItem(text, text));
        return this;
    }

    public QMUIBottomListMenu setTitleRes(int resId) {
        this.title = context.getResources().getString(resId);
        return this;
    }

    public QMUIBottomListMenu addItem(Drawable drawable, String text) {
        items.add(new MenuItem(drawable, text, text));
        return this;
    }

    public QMUIBottomListMenu addItem(String text, String value) {
        items.add(new MenuItem(text, value));
        return this;
    }

    public QMUIBottomListMenu addItem(@DrawableRes int drawableRes, String text, String value) {
        Drawable drawable = null;
        // A resource id of 0 means no icon, so getView hides the icon view for this row.
        if (drawableRes != 0) {
            drawable = ContextCompat.getDrawable(context, drawableRes);
        }
        items.add(new MenuItem(drawable, text, value));
        return this;
    }

    public QMUIBottomListMenu addItem(@DrawableRes int drawableRes, String text, String value, boolean hasPoint) {
        Drawable drawable = null;
        if (drawableRes != 0) {
            drawable = ContextCompat.getDrawable(context, drawableRes);
        }
        items.add(new MenuItem(drawable, text, value, hasPoint));
        return this;
    }

    public QMUIBottomListMenu addItem(@DrawableRes int drawableRes, String text, String value, boolean hasPoint, boolean disabled) {
        Drawable drawable = null;
        if (drawableRes != 0) {
            drawable = ContextCompat.getDrawable(context, drawableRes);
        }
        items.add(new MenuItem(drawable, text, value, hasPoint, disabled));
        return this;
    }

    public QMUIBottomListMenu setOnItemClickListener(QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener listener) {
        this.itemClickListener = listener;
        return this;
    }

    public QMUIBottomListMenu setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    /**
     * Null views are ignored. Headers are attached only during build, so add them before calling
     * it.
     */
    public QMUIBottomListMenu addHeaderView(View headerView) {
        if (headerView != null) {
            headerViews.add(headerView);
        }
        return this;
    }

    /**
     * Creates the sheet before the content because buildContentView refers to it. Each call makes
     * a new sheet, content view and adapter.
     */
    public QMUIBottomSheet build() {
        bottomSheet = new QMUIBottomSheet(context);
        View contentView = buildContentView();
        bottomSheet.setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (dismissListener != null) {
            bottomSheet.setOnDismissListener(dismissListener);
        }
        return bottomSheet;
    }

    public interface OnSheetItemClickListener {
        /**
         * item被点击了
         *
         * @param dialog   弹框
         * @param itemView 被点击的itemView
         * @param position 被点击的位置
         * @param tag      被点击的item设置的tag
         */
        void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag);
    }
}
