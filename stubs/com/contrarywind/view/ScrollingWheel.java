// Shared by the wheel stand-ins (contrarywind, wx wheelview, ycuwq datepicker): a vertical wheel of text rows that scrolls, flings and settles on one row.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

/**
 * The row in the middle is the current one. A cyclic wheel wraps from the last row to the first;
 * another stops at both ends. Subclasses give the rows, their height and look, and hear of each
 * row the wheel settles on.
 */
public abstract class ScrollingWheel extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector detector;
    private boolean cyclic;
    /** Scroll position in items: 2.0 puts item 2 in the middle row. */
    private float position;

    protected ScrollingWheel(Context context, AttributeSet attrs, int defStyleAttr, boolean cyclicAtStart) {
        super(context, attrs, defStyleAttr);
        this.cyclic = cyclicAtStart;
        paint.setTextAlign(Paint.Align.CENTER);
        scroller = new OverScroller(context);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                stopScroll();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                position = clamp(position + dy / itemHeight());
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                float h = itemHeight();
                int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                int max = cyclic ? Integer.MAX_VALUE / 2 : (int) ((count() - 1) * h);
                scroller.fling(0, (int) (position * h), 0, (int) -vy, 0, 0, min, max);
                startScrollAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int rows = Math.round((e.getY() - getHeight() / 2f) / itemHeight());
                settleAt(Math.round(position) + rows);
                return true;
            }
        });
    }

    /** Number of rows. */
    protected abstract int count();

    /** Text of the row at index, 0 &lt;= index &lt; count(). */
    protected abstract String rowText(int index);

    /** Height of one row in pixels. */
    protected abstract float itemHeight();

    /** Sets colour and size on paint for a row whose centre lies distance pixels from the middle. */
    protected abstract void paintRow(float distance, float h);

    /** Called once the wheel has come to rest on a row. */
    protected void onSettled() {
    }

    /** How many rows above and below the middle one are drawn. */
    protected int halfRows(float h) {
        return (int) Math.ceil(getHeight() / h / 2) + 1;
    }

    protected float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    protected void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        position = clamp(position);
        invalidate();
    }

    /** Keeps the position within new rows and lays the wheel out again. */
    protected void onItemsChanged() {
        position = clamp(position);
        requestLayout();
        invalidate();
    }

    /** Index of the row in the middle, 0 while there are none. */
    protected int currentIndex() {
        int n = count();
        if (n == 0) return 0;
        int i = Math.round(position);
        return cyclic ? ((i % n) + n) % n : Math.max(0, Math.min(n - 1, i));
    }

    /** Stops any scrolling and puts row p in the middle at once. */
    protected void jumpTo(float p) {
        stopScroll();
        position = clamp(p);
        invalidate();
    }

    protected void stopScroll() {
        scroller.forceFinished(true);
        removeCallbacks(animator);
    }

    private float clamp(float p) {
        int n = count();
        if (cyclic || n == 0) return p;
        return Math.max(0, Math.min(n - 1, p));
    }

    /** Width of the widest row with the paint as it is set now. */
    protected float widestRow() {
        float widest = 0;
        for (int i = 0; i < count(); i++) widest = Math.max(widest, paint.measureText(rowText(i)));
        return widest;
    }

    /** Draws the two lines that frame the middle row. */
    protected void drawDividers(Canvas canvas, int color, float h) {
        float cy = getHeight() / 2f;
        paint.setColor(color);
        canvas.drawLine(0, cy - h / 2, getWidth(), cy - h / 2, paint);
        canvas.drawLine(0, cy + h / 2, getWidth(), cy + h / 2, paint);
    }

    /** Draws the visible rows, each centred on its place and painted by paintRow. */
    protected void drawRows(Canvas canvas, float h) {
        int n = count();
        if (n == 0) return;
        float cy = getHeight() / 2f;
        float cx = getWidth() / 2f;
        int rows = halfRows(h);
        int first = (int) Math.floor(position);
        for (int i = first - rows; i <= first + rows; i++) {
            int index = i;
            if (cyclic) index = ((i % n) + n) % n;
            else if (i < 0 || i >= n) continue;
            float y = cy + (i - position) * h;
            paintRow(Math.abs(y - cy), h);
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(rowText(index), cx, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = detector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settleAt(Math.round(position));
        }
        return handled || super.onTouchEvent(event);
    }

    /** Moves the wheel frame by frame while the scroller runs, then settles on a row. */
    private final Runnable animator = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                position = clamp(scroller.getCurrY() / itemHeight());
                invalidate();
            }
            if (scroller.isFinished()) settleAt(Math.round(position));
            else postOnAnimation(this);
        }
    };

    private void startScrollAnimation() {
        removeCallbacks(animator);
        postOnAnimation(animator);
    }

    /** Scrolls to row p, then calls onSettled. */
    protected void settleAt(float p) {
        float h = itemHeight();
        int from = (int) (position * h);
        int to = (int) (clamp(p) * h);
        if (Math.abs(to - from) > 1) {
            scroller.startScroll(0, from, 0, to - from, 200);
            startScrollAnimation();
            return;
        }
        position = clamp(p);
        invalidate();
        onSettled();
    }
}
