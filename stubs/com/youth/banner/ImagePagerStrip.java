// Shared by the banner stand-ins (youth banner, BGABanner): a ViewPager of image pages with a dot
// for each, which turns to the next page every few seconds while auto play is on and it is not touched.
package com.youth.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class ImagePagerStrip extends FrameLayout {

    protected final ViewPager mPager;
    protected final List<ImageView> mPages = new ArrayList<>();
    private final LinearLayout mDots;
    private final long mDelayMillis;
    private boolean mAutoPlaying;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            if (mPages.size() > 1) {
                // From the last page this goes straight back to page 0 through the pager. Youth
                // banner instead adds an extra page at each end of its adapter, so its wrap looks
                // seamless.
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mPages.size());
                mHandler.postDelayed(this, mDelayMillis);
            }
        }
    };

    protected ImagePagerStrip(Context context, AttributeSet attrs, ViewPager pager, long delayMillis, boolean autoPlaying) {
        super(context, attrs);
        mPager = pager;
        mDelayMillis = delayMillis;
        mAutoPlaying = autoPlaying;
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mDots = new LinearLayout(context);
        LayoutParams dotsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotsParams.bottomMargin = dp(10);
        addView(mDots, dotsParams);
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateDots(position);
            }
        });
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Makes the page that shows the image at this position. */
    protected abstract ImageView createPage(int position);

    /** Replaces the pages with count new ones, with a dot for each, and shows the first. */
    protected void showPages(int count) {
        mPages.clear();
        mDots.removeAllViews();
        for (int i = 0; i < count; i++) {
            mPages.add(createPage(i));
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = lp.rightMargin = dp(3);
            mDots.addView(dot, lp);
        }
        mDots.setVisibility(mPages.size() > 1 ? VISIBLE : GONE);
        mPager.setAdapter(new PagesAdapter());
        updateDots(0);
    }

    private void updateDots(int selected) {
        for (int i = 0; i < mDots.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == selected ? 0xFFFFFFFF : 0x88FFFFFF);
            mDots.getChildAt(i).setBackground(dot);
        }
    }

    /** Turns auto play on, waiting a full delay before the next page, or off. */
    protected void setAutoPlay(boolean autoPlaying) {
        mAutoPlaying = autoPlaying;
        mHandler.removeCallbacks(mNext);
        if (autoPlaying) {
            mHandler.postDelayed(mNext, mDelayMillis);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mAutoPlaying) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                mHandler.removeCallbacks(mNext);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mHandler.removeCallbacks(mNext);
                mHandler.postDelayed(mNext, mDelayMillis);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }

    private class PagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mPages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = mPages.get(position);
            container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
