// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator): a row of tab titles from a
// CommonNavigatorAdapter with its indicator behind them; it scrolls sideways unless adjust mode
// spreads the titles over the full width.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout {

    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private boolean mEnablePivotScroll;

    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    private final List<Rect> mTitleBounds = new ArrayList<>();
    private final List<Rect> mContentBounds = new ArrayList<>();

    private int mCurrentIndex;
    private float mCurrentOffset;
    private int mSelectedIndex;
    private int mScrollState = ViewPager.SCROLL_STATE_IDLE;

    public CommonNavigator(Context context) {
        super(context);
    }

    /**
     * Keeps no watch on the adapter, unlike the library, which registers an observer and rebuilds
     * the titles when the adapter reports a data change.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        if (mTitleContainer != null) {
            onAttachToMagicIndicator();
        }
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    /** true: the titles share the full width equally and nothing scrolls. */
    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    /** true: while the pager scrolls, the current title is kept in the middle. */
    public void setEnablePivotScroll(boolean enablePivotScroll) {
        mEnablePivotScroll = enablePivotScroll;
    }

    public IPagerTitleView getPagerTitleView(int index) {
        if (mTitleContainer == null || index < 0 || index >= mTitleContainer.getChildCount()) {
            return null;
        }
        return (IPagerTitleView) mTitleContainer.getChildAt(index);
    }

    /** Builds the titles and the indicator from the adapter. */
    public void onAttachToMagicIndicator() {
        removeAllViews();
        Context context = getContext();
        FrameLayout holder = new FrameLayout(context);
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        if (mAdjustMode) {
            mScrollView = null;
            addView(holder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(context);
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.setFillViewport(true);
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mScrollView.addView(holder, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        mIndicator = mAdapter == null ? null : mAdapter.getIndicator(context);
        if (mIndicator instanceof View) {
            holder.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        holder.addView(mTitleContainer, new LayoutParams(mAdjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        for (int i = 0; i < count; i++) {
            View title = (View) mAdapter.getTitleView(context, i);
            LinearLayout.LayoutParams lp = mAdjustMode
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mTitleContainer.addView(title, lp);
        }
        mCurrentIndex = Math.max(0, Math.min(mCurrentIndex, count - 1));
        mSelectedIndex = mCurrentIndex;
        dispatchTitles(mCurrentIndex, 0f);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mTitleContainer == null) {
            return;
        }
        mTitleBounds.clear();
        mContentBounds.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View title = mTitleContainer.getChildAt(i);
            Rect bounds = new Rect(title.getLeft(), title.getTop(), title.getRight(), title.getBottom());
            mTitleBounds.add(bounds);
            mContentBounds.add(contentBounds(title, bounds));
        }
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mTitleBounds, mContentBounds);
            mIndicator.onPageScrolled(mCurrentIndex, mCurrentOffset, 0);
        }
        scrollToCurrent(mCurrentIndex, mCurrentOffset, false);
    }

    /** The text's box, centred in the title; the whole title for other views. */
    private static Rect contentBounds(View title, Rect bounds) {
        // Measures any TextView's text itself, unlike the library, which takes a content box only
        // from titles implementing IMeasurablePagerTitleView and uses the title's bounds for all
        // others.
        if (!(title instanceof TextView)) {
            return new Rect(bounds);
        }
        TextView text = (TextView) title;
        Paint.FontMetrics metrics = text.getPaint().getFontMetrics();
        int width = (int) text.getPaint().measureText(text.getText().toString());
        int height = (int) (metrics.descent - metrics.ascent);
        int centerX = bounds.centerX();
        int centerY = bounds.centerY();
        return new Rect(centerX - width / 2, centerY - height / 2, centerX + width / 2, centerY + height / 2);
    }

    // ---- pager events ----

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mTitleContainer == null) {
            return;
        }
        mCurrentIndex = position;
        mCurrentOffset = positionOffset;
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        dispatchTitles(position, positionOffset);
        if (mEnablePivotScroll || positionOffset == 0f) {
            scrollToCurrent(position, positionOffset, false);
        }
    }

    public void onPageSelected(int position) {
        mSelectedIndex = position;
        if (mTitleContainer == null) {
            return;
        }
        if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            // Not scrolling (set directly): show the page as reached.
            showSelected();
        }
        if (!mEnablePivotScroll) {
            scrollToCurrent(position, 0f, true);
        }
    }

    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
        if (state == ViewPager.SCROLL_STATE_IDLE && mTitleContainer != null) {
            showSelected();
        }
    }

    private void showSelected() {
        mCurrentIndex = mSelectedIndex;
        mCurrentOffset = 0f;
        if (mIndicator != null) {
            mIndicator.onPageScrolled(mSelectedIndex, 0f, 0);
        }
        dispatchTitles(mSelectedIndex, 0f);
    }

    /** The title at position leaves by offset while the next one enters; all others are out. */
    private void dispatchTitles(int position, float offset) {
        // The direction flag passed to each title is always true in this stub, while the library
        // passes the actual scroll direction.
        int count = mTitleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) mTitleContainer.getChildAt(i);
            if (offset == 0f) {
                if (i == position) {
                    title.onEnter(i, count, 1f, true);
                } else {
                    title.onLeave(i, count, 1f, true);
                }
            } else if (i == position) {
                title.onLeave(i, count, offset, true);
            } else if (i == position + 1) {
                title.onEnter(i, count, offset, true);
            } else {
                title.onLeave(i, count, 1f, true);
            }
        }
    }

    private void scrollToCurrent(int position, float offset, boolean smooth) {
        if (mScrollView == null || mTitleBounds.isEmpty()) {
            return;
        }
        int last = mTitleBounds.size() - 1;
        Rect current = mTitleBounds.get(Math.min(position, last));
        Rect next = mTitleBounds.get(Math.min(position + 1, last));
        float center = current.centerX() + (next.centerX() - current.centerX()) * offset;
        int x = (int) (center - mScrollView.getWidth() / 2f);
        if (smooth) {
            mScrollView.smoothScrollTo(x, 0);
        } else {
            mScrollView.scrollTo(x, 0);
        }
    }
}
