// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh:SmartRefreshLayout): a layout that
// holds one content view, shows a text header when the content is pulled down from its top and a
// text footer when it is pulled up from its end, and fires the refresh / load-more listeners when
// the pull is released far enough (load-more also fires when the content is scrolled to its end).
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.view.ScrollingView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayDeque;

/**
 * A pull-to-refresh layout driven only by its own onInterceptTouchEvent and onTouchEvent, plus the
 * content's scroll changes; unlike the library, which also acts as a nested-scrolling parent, it
 * handles no nested-scrolling callbacks.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int IDLE = 0;
    private static final int PULL_DOWN = 1;
    private static final int REFRESHING = 2;
    private static final int PULL_UP = 3;
    private static final int LOADING = 4;

    private final TextView mHeader;
    private final TextView mFooter;
    private final int mHeaderHeight;
    private final int mFooterHeight;
    private final int mTouchSlop;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore;
    private boolean mNoMoreData;

    private int mState = IDLE;
    /** Offset of the content: above 0 the header shows, below 0 the footer. */
    private float mSpinner;
    private float mDownY;
    private boolean mDragging;
    private ValueAnimator mAnimator;

    private final ViewTreeObserver.OnScrollChangedListener mScrollListener = this::onContentScrolled;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeaderHeight = dp(60);
        mFooterHeight = dp(50);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Plain text views whose wording follows the library's classic header and footer; the
        // library's own default header and footer, used when none is set, are animated views
        // instead.
        mHeader = createStateView(context, "下拉可以刷新");
        mFooter = createStateView(context, "上拉加载更多");
        addView(mHeader);
        addView(mFooter);
        applySpinner();
    }

    private TextView createStateView(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setTextColor(0xFF666666);
        view.setText(text);
        return view;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    // ---- API ----

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Setting a load-more listener also turns load-more on. */
    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || listener != null;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    /** While set, pulling up only shows that there is no more data; a refresh clears it. */
    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        mFooter.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        if (mState == REFRESHING) {
            mHeader.setText(success ? "刷新完成" : "刷新失败");
            mState = IDLE;
            animateSpinner(0);
        }
        setNoMoreData(false);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        if (mState == LOADING) {
            mFooter.setText(success ? "加载完成" : "加载失败");
            mState = IDLE;
            animateSpinner(0);
        }
        return this;
    }

    // ---- refresh and load-more ----

    private void startRefresh() {
        mState = REFRESHING;
        mHeader.setText("正在刷新...");
        animateSpinner(mHeaderHeight);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        mState = LOADING;
        mFooter.setText("正在加载...");
        animateSpinner(-mFooterHeight);
        mLoadMoreListener.onLoadMore(this);
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && !mNoMoreData && mLoadMoreListener != null;
    }

    /** Scrolling the content to its end loads more, as a pull-up would. */
    private void onContentScrolled() {
        if (mState != IDLE || mDragging || !canLoadMore()) {
            return;
        }
        View target = findScrollTarget();
        if (target != null && target.canScrollVertically(-1) && !target.canScrollVertically(1)) {
            startLoadMore();
        }
    }

    // ---- content ----

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                return child;
            }
        }
        return null;
    }

    /** The view that scrolls: the content itself or the first scrolling view inside it. */
    private View findScrollTarget() {
        View content = getContent();
        if (content == null) {
            return null;
        }
        ArrayDeque<View> queue = new ArrayDeque<>();
        queue.add(content);
        while (!queue.isEmpty()) {
            View view = queue.poll();
            if (view.getVisibility() == VISIBLE && (view instanceof ScrollingView || view instanceof AbsListView
                    || view instanceof ScrollView || view instanceof WebView)) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    queue.add(group.getChildAt(i));
                }
            }
        }
        return content;
    }

    private boolean canContentScroll(int direction) {
        View target = findScrollTarget();
        return target != null && target.canScrollVertically(direction);
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                return mDragging || startDrag(ev.getY());
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        return false;
    }

    private boolean startDrag(float y) {
        if (mState != IDLE) {
            return false;
        }
        float dy = y - mDownY;
        if (dy > mTouchSlop && !canContentScroll(-1)) {
            mState = PULL_DOWN;
        } else if (dy < -mTouchSlop && mEnableLoadMore && !canContentScroll(1)) {
            mState = PULL_UP;
        } else {
            return false;
        }
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mDownY = dy > 0 ? mDownY + mTouchSlop : mDownY - mTouchSlop;
        mDragging = true;
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && !startDrag(ev.getY())) {
                    return true;
                }
                float offset = (ev.getY() - mDownY) * 0.5f;
                if (mState == PULL_DOWN) {
                    mSpinner = Math.max(0, offset);
                    mHeader.setText(mSpinner >= mHeaderHeight ? "释放立即刷新" : "下拉可以刷新");
                } else {
                    mSpinner = Math.min(0, offset);
                    if (!mNoMoreData) {
                        mFooter.setText(-mSpinner >= mFooterHeight ? "释放立即加载" : "上拉加载更多");
                    }
                }
                applySpinner();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                    if (released && mState == PULL_DOWN && mSpinner >= mHeaderHeight) {
                        startRefresh();
                    } else if (released && mState == PULL_UP && -mSpinner >= mFooterHeight && canLoadMore()) {
                        startLoadMore();
                    } else {
                        mState = IDLE;
                        animateSpinner(0);
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    // ---- offset ----

    private void animateSpinner(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mSpinner, target);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(animation -> {
            mSpinner = (float) animation.getAnimatedValue();
            applySpinner();
        });
        mAnimator.start();
    }

    private void applySpinner() {
        View content = getContent();
        if (content != null) {
            content.setTranslationY(mSpinner);
        }
        mHeader.setTranslationY(mSpinner);
        mFooter.setTranslationY(mSpinner);
        mHeader.setVisibility(mSpinner > 0 ? VISIBLE : INVISIBLE);
        mFooter.setVisibility(mSpinner < 0 ? VISIBLE : INVISIBLE);
    }

    // ---- layout ----

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        View content = getContent();
        if (content != null && content.getVisibility() != GONE) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            width = content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height = content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        width = resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        height = resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int exactWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        mHeader.measure(exactWidth, MeasureSpec.makeMeasureSpec(mHeaderHeight, MeasureSpec.EXACTLY));
        mFooter.measure(exactWidth, MeasureSpec.makeMeasureSpec(mFooterHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View content = getContent();
        if (content != null && content.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        mHeader.layout(0, -mHeaderHeight, width, 0);
        mFooter.layout(0, height, width, height + mFooterHeight);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
