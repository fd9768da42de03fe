/*
 * Draws one dot per page of the ViewPager and fills the current page's dot. setViewPager
 * subscribes the view to page changes and reads the starting page. Each onPageSelected stores the
 * new index and redraws. Sizing and drawing both read the page count from the pager's adapter.
 */
package com.telnodex.sny.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one per page of a ViewPager, with the current page's dot filled in.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int currentPage;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setViewPager(ViewPager pager) {
        // Detaching from the previous pager keeps its page changes from moving this view's dot.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        // pager must be non-null, since it is used here at once.
        viewPager.addOnPageChangeListener(this);
        currentPage = viewPager.getCurrentItem();
        invalidate();
    }

    private int pageCount() {
        // Gives 0 with no pager or no adapter, so nothing is drawn.
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Each dot takes a 14dp slot, with at least one slot: 5 pages at density 2 give 140 pixels
        // wide and 24 high.
        int width = (int) (Math.max(1, pageCount()) * 14 * density);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) (12 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = pageCount();
        if (count == 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float radius = 3 * density;
        float gap = 14 * density;
        // Centres the row of dot centres: width 140, 5 dots, gap 28 gives a start of (140 - 112) /
        // 2 = 14.
        float start = (getWidth() - (count - 1) * gap) / 2;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == currentPage ? Color.parseColor("#FE772D") : Color.parseColor("#CCCCCC"));
            canvas.drawCircle(start + i * gap, getHeight() / 2f, radius, paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
