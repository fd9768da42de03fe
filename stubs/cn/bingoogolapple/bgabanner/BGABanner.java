// Stand-in for BGABanner (cn.bingoogolapple:bga-banner): a paged strip of item views filled by an
// Adapter, with a dot for each page, optional auto play and a switch for user swiping.
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.youth.banner.ImagePagerStrip;

import java.util.ArrayList;
import java.util.List;

public class BGABanner extends ImagePagerStrip {

    private static final long AUTO_PLAY_INTERVAL = 3000;

    private List<?> mModels = new ArrayList<>();
    private Adapter mAdapter;

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs, new SwitchablePager(context), AUTO_PLAY_INTERVAL, false);
    }

    /** Fills each page's view with its model. */
    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
        fillPages();
    }

    /** One ImageView page per model. The tips (captions) are not shown. */
    public void setData(List<?> models, @Nullable List<String> tips) {
        mModels = models == null ? new ArrayList<>() : models;
        showPages(mModels.size());
        fillPages();
        startAutoPlay();
    }

    @Override
    protected ImageView createPage(int position) {
        ImageView view = new ImageView(getContext());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return view;
    }

    @SuppressWarnings("unchecked")
    private void fillPages() {
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mPages.size(); i++) {
            mAdapter.fillBannerItem(this, mPages.get(i), mModels.get(i), i);
        }
    }

    public void startAutoPlay() {
        setAutoPlay(true);
    }

    public void stopAutoPlay() {
        setAutoPlay(false);
    }

    public void setAllowUserScrollable(boolean allowUserScrollable) {
        ((SwitchablePager) mPager).mAllowUserScroll = allowUserScrollable;
    }

    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, @Nullable M model, int position);
    }

    /** A ViewPager that ignores the user's swipes while they are not allowed. */
    private static class SwitchablePager extends ViewPager {
        boolean mAllowUserScroll = true;

        SwitchablePager(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return mAllowUserScroll && super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return mAllowUserScroll && super.onTouchEvent(ev);
        }
    }
}
