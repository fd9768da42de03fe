// Stand-in for QMUI Android 1.x (com.qmuiteam:qmui): QMUITabSegment in its fixed mode, a row of
// equally wide tabs (text, optional normal/selected icons, optional count badge). The selected tab
// takes the selected colour and icon; tapping a tab selects it and turns the ViewPager it is set up
// with, and turning the pager selects the tab. Listeners hear of selection, unselection,
// reselection and double taps.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class QMUITabSegment extends LinearLayout {

    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private int normalColor = 0xFF999999;
    private int selectedColor = 0xFF3D8BF2;
    private int tabTextSize;
    private int selectedIndex = -1;
    private ViewPager viewPager;
    private long lastClickTime;
    private int lastClickIndex = -1;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (position != selectedIndex) selectTab(position);
        }
    };

    public QMUITabSegment(Context context) {
        this(context, null);
    }

    public QMUITabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        tabTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
    }

    public void setDefaultNormalColor(int color) {
        normalColor = color;
        refreshTabViews();
    }

    public void setDefaultSelectedColor(int color) {
        selectedColor = color;
        refreshTabViews();
    }

    /** Text size of every tab, in pixels. */
    public void setTabTextSize(int size) {
        tabTextSize = size;
        refreshTabViews();
    }

    public QMUITabSegment addTab(Tab tab) {
        tabs.add(tab);
        notifyDataChanged();
        return this;
    }

    public Tab getTab(int index) {
        return tabs.get(index);
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    /**
     * Follows the pager: its page changes select tabs, tab taps turn it. With useAdapterTitle the
     * tabs are made from the adapter's page titles; otherwise the tabs already added stay.
     */
    public void setupWithViewPager(ViewPager pager, boolean useAdapterTitle) {
        // This stub watches only page changes; the library also watches the adapter with
        // useAdapterTitle and rebuilds the tabs when its data set changes, which this stub does
        // not do.
        if (viewPager != null) viewPager.removeOnPageChangeListener(pageListener);
        viewPager = pager;
        if (pager == null) return;
        pager.addOnPageChangeListener(pageListener);
        PagerAdapter adapter = pager.getAdapter();
        if (useAdapterTitle && adapter != null) {
            tabs.clear();
            for (int i = 0; i < adapter.getCount(); i++) {
                CharSequence title = adapter.getPageTitle(i);
                tabs.add(new Tab(title == null ? "" : title));
            }
            notifyDataChanged();
        }
        if (pager.getCurrentItem() < tabs.size()) selectTab(pager.getCurrentItem());
    }

    /** Rebuilds the tab views from the tabs (text, icons, badges). */
    public void notifyDataChanged() {
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final int index = i;
            TabView view = new TabView(getContext());
            view.setOnClickListener(v -> onTabClick(index));
            addView(view, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        if (selectedIndex >= tabs.size()) selectedIndex = -1;
        if (selectedIndex == -1 && !tabs.isEmpty()) {
            selectTab(viewPager != null && viewPager.getCurrentItem() < tabs.size() ? viewPager.getCurrentItem() : 0);
        } else {
            refreshTabViews();
        }
    }

    private void onTabClick(int index) {
        long now = System.currentTimeMillis();
        boolean doubleTap = index == lastClickIndex && now - lastClickTime < ViewConfiguration.getDoubleTapTimeout();
        lastClickIndex = index;
        lastClickTime = now;
        if (index == selectedIndex) {
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
                if (doubleTap) l.onDoubleTap(index);
                else l.onTabReselected(index);
            }
            return;
        }
        selectTab(index);
    }

    private void selectTab(int index) {
        if (index < 0 || index >= tabs.size()) return;
        int previous = selectedIndex;
        selectedIndex = index;
        refreshTabViews();
        if (viewPager != null && viewPager.getCurrentItem() != index
                && viewPager.getAdapter() != null && index < viewPager.getAdapter().getCount()) {
            viewPager.setCurrentItem(index, false);
        }
        if (previous == index) return;
        for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
            if (previous >= 0) l.onTabUnselected(previous);
            l.onTabSelected(index);
        }
    }

    private void refreshTabViews() {
        for (int i = 0; i < getChildCount() && i < tabs.size(); i++) {
            ((TabView) getChildAt(i)).bind(tabs.get(i), i == selectedIndex);
        }
    }

    private int dp(int dp) {
        return (int) (getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    /** One tab: icon over text, centred, with a count badge at the top right of the icon. */
    private class TabView extends ViewGroup {
        private final LinearLayout content;
        private final ImageView icon;
        private final TextView text;
        private final TextView badge;
        private Tab tab;

        TabView(Context context) {
            super(context);
            content = new LinearLayout(context);
            content.setOrientation(VERTICAL);
            content.setGravity(Gravity.CENTER_HORIZONTAL);
            icon = new ImageView(context);
            content.addView(icon, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            text = new TextView(context);
            text.setSingleLine(true);
            text.setGravity(Gravity.CENTER);
            content.addView(text, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            addView(content);
            badge = new TextView(context);
            badge.setTextColor(0xFFFFFFFF);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            badge.setTypeface(Typeface.DEFAULT_BOLD);
            badge.setGravity(Gravity.CENTER);
            badge.setMinWidth(dp(16));
            badge.setMinHeight(dp(16));
            badge.setPadding(dp(4), 0, dp(4), 0);
            GradientDrawable badgeBackground = new GradientDrawable();
            badgeBackground.setColor(0xFFF04B4B);
            badgeBackground.setCornerRadius(dp(8));
            badge.setBackground(badgeBackground);
            addView(badge);
        }

        void bind(Tab tab, boolean selected) {
            this.tab = tab;
            setSelected(selected);
            int color = selected ? selectedColor : normalColor;
            text.setText(tab.text);
            text.setTextColor(color);
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
            Drawable drawable = selected && tab.selectedIcon != null ? tab.selectedIcon : tab.normalIcon;
            if (drawable != null) {
                drawable = drawable.mutate();
                if (tab.dynamicChangeIconColor) drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                else drawable.clearColorFilter();
            }
            icon.setImageDrawable(drawable);
            icon.setVisibility(drawable == null ? GONE : VISIBLE);
            badge.setText(tab.signCount > 99 ? "99+" : String.valueOf(tab.signCount));
            badge.setVisibility(tab.signCount > 0 ? VISIBLE : GONE);
            requestLayout();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), unspecified);
            badge.measure(unspecified, unspecified);
            int height = content.getMeasuredHeight() + dp(12);
            setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int w = r - l, h = b - t;
            int cw = content.getMeasuredWidth(), ch = content.getMeasuredHeight();
            int left = (w - cw) / 2, top = (h - ch) / 2;
            content.layout(left, top, left + cw, top + ch);
            if (badge.getVisibility() != GONE) {
                View anchor = icon.getVisibility() != GONE ? icon : text;
                int anchorRight = left + anchor.getRight();
                int anchorTop = top + anchor.getTop();
                int bx = anchorRight - badge.getMeasuredWidth() / 2 + (tab != null ? tab.signMarginLeft : 0);
                int by = anchorTop - badge.getMeasuredHeight() / 2 + (tab != null ? tab.signMarginTop : 0);
                bx = Math.max(0, Math.min(bx, w - badge.getMeasuredWidth()));
                by = Math.max(0, by);
                badge.layout(bx, by, bx + badge.getMeasuredWidth(), by + badge.getMeasuredHeight());
            }
        }
    }

    public static class Tab {
        private final CharSequence text;
        private final Drawable normalIcon;
        private final Drawable selectedIcon;
        private final boolean dynamicChangeIconColor;
        private int signCount;
        private int signMarginLeft;
        private int signMarginTop;

        public Tab(CharSequence text) {
            this(null, null, text, false);
        }

        /** With dynamicChangeIconColor the icon is tinted with the tab's current text colour. */
        public Tab(Drawable normalIcon, Drawable selectedIcon, CharSequence text, boolean dynamicChangeIconColor) {
            this.normalIcon = normalIcon;
            this.selectedIcon = selectedIcon;
            this.text = text;
            this.dynamicChangeIconColor = dynamicChangeIconColor;
        }

        /** Shifts the count badge from the icon's top right corner by these pixels. */
        public void setSignCountMargin(int marginLeft, int marginTop) {
            signMarginLeft = marginLeft;
            signMarginTop = marginTop;
        }

        /** Shows the count badge with this count (99+ above 99); shown after notifyDataChanged. */
        public void showSignCountView(Context context, int count) {
            signCount = count;
        }

        /** Hides the count badge; hidden after notifyDataChanged. */
        public void hideSignCountView() {
            signCount = 0;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int index);

        void onTabUnselected(int index);

        void onTabReselected(int index);

        void onDoubleTap(int index);
    }
}
