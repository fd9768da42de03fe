// Stand-in for contrarywind wheelview (com.contrarywind:wheelview) WheelView: a vertical wheel of text items that scrolls, flings and settles on one item.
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

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * The middle row is the current item, drawn darker between two divider lines. A cyclic wheel
 * wraps from the last item to the first.
 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 7;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector detector;
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic = true;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private int dividerColor = 0xFFD5D5D5;
    /** Scroll position in items: 2.0 puts item 2 in the middle row. */
    private float position;
    private int lastReported = -1;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        scroller = new OverScroller(context);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                removeCallbacks(animator);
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
                settleAt(clamp(Math.round(position) + rows));
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        position = clamp(position);
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setCurrentItem(int index) {
        scroller.forceFinished(true);
        removeCallbacks(animator);
        position = clamp(index);
        lastReported = getCurrentItem();
        invalidate();
    }

    public int getCurrentItem() {
        int n = count();
        if (n == 0) return 0;
        int i = Math.round(position);
        return cyclic ? ((i % n) + n) % n : Math.max(0, Math.min(n - 1, i));
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        position = clamp(position);
        invalidate();
    }

    /** Text size in dp. */
    public void setTextSize(float size) {
        if (size > 0) {
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, getResources().getDisplayMetrics()));
            requestLayout();
            invalidate();
        }
    }

    /** Row height as a multiple of the text height. */
    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            lineSpacingMultiplier = multiplier;
            requestLayout();
            invalidate();
        }
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return Math.max(fm.descent - fm.ascent, paint.getTextSize()) * lineSpacingMultiplier;
    }

    private float clamp(float p) {
        int n = count();
        if (cyclic || n == 0) return p;
        return Math.max(0, Math.min(n - 1, p));
    }

    private String text(int index) {
        return String.valueOf(adapter.getItem(index));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (int i = 0; i < count(); i++) {
            widest = Math.max(widest, paint.measureText(text(i)));
        }
        float pad = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        int w = resolveSize((int) (widest + 2 * pad) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize((int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        float h = itemHeight();
        float cy = getHeight() / 2f;
        float cx = getWidth() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, cy - h / 2, getWidth(), cy - h / 2, paint);
        canvas.drawLine(0, cy + h / 2, getWidth(), cy + h / 2, paint);
        if (n == 0) return;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2;
        int rows = (int) Math.ceil(getHeight() / h / 2) + 1;
        int first = (int) Math.floor(position);
        for (int i = first - rows; i <= first + rows; i++) {
            int index = i;
            if (cyclic) index = ((i % n) + n) % n;
            else if (i < 0 || i >= n) continue;
            float y = cy + (i - position) * h;
            paint.setColor(Math.abs(y - cy) < h / 2 ? textColorCenter : textColorOut);
            canvas.drawText(text(index), cx, y + baseline, paint);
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

    /** Scrolls to the row p, then reports the item there if it changed. */
    private void settleAt(float p) {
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
        int current = getCurrentItem();
        if (current != lastReported) {
            lastReported = current;
            if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(current);
        }
    }
}
