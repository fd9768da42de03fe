// Stand-in for ycuwq DatePicker (com.github.ycuwq:DatePicker) WheelPicker: a vertical wheel of items that scrolls, flings and settles on one, with a curtain behind the selection.
package com.ycuwq.datepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows 2 * halfVisibleItemCount + 1 rows; the middle one is the current item. The listener
 * hears of each item the wheel settles on, and of each item set through setCurrentPosition.
 * Text sizes are in sp, spaces in pixels.
 */
public class WheelPicker<T> extends View {

    public interface OnWheelChangeListener<T> {
        void onWheelSelected(T item, int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector detector;
    private List<T> dataList = new ArrayList<>();
    private OnWheelChangeListener<T> onWheelChangeListener;
    private String itemMaximumWidthText;
    private String indicatorText;
    private int indicatorTextColor = 0xFF333333;
    private int textColor = 0xFF999999;
    private int selectedItemTextColor = 0xFF333333;
    private float textSize;
    private float selectedItemTextSize;
    private int curtainColor = 0x22000000;
    private int curtainBorderColor = 0xFFD5D5D5;
    private boolean showCurtain = true;
    private boolean showCurtainBorder = true;
    private boolean cyclic = true;
    private boolean textGradual = true;
    private boolean zoomInSelectedItem = true;
    private int halfVisibleItemCount = 2;
    private int itemHeightSpace;
    private int itemWidthSpace;
    /** Scroll position in items: 2.0 puts item 2 in the middle row. */
    private float position;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelPicker(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textSize = sp(16);
        selectedItemTextSize = sp(18);
        itemHeightSpace = (int) dp(12);
        itemWidthSpace = (int) dp(16);
        paint.setTextAlign(Paint.Align.CENTER);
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
                int max = cyclic ? Integer.MAX_VALUE / 2 : (int) ((dataList.size() - 1) * h);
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

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
        position = clamp(position);
        requestLayout();
        invalidate();
    }

    protected List<T> getDataList() {
        return dataList;
    }

    /** The width of this text, not of the items, sizes the wheel. */
    public void setItemMaximumWidthText(String text) {
        itemMaximumWidthText = text;
        requestLayout();
    }

    public void setOnWheelChangeListener(OnWheelChangeListener<T> listener) {
        onWheelChangeListener = listener;
    }

    public int getCurrentPosition() {
        int n = dataList.size();
        if (n == 0) return 0;
        int i = Math.round(position);
        return cyclic ? ((i % n) + n) % n : Math.max(0, Math.min(n - 1, i));
    }

    public void setCurrentPosition(int currentPosition) {
        setCurrentPosition(currentPosition, true);
    }

    /** Moves to the item, scrolling there when smooth, and reports it once there. */
    public void setCurrentPosition(int currentPosition, boolean smooth) {
        scroller.forceFinished(true);
        removeCallbacks(animator);
        if (smooth && isAttachedToWindow() && getHeight() > 0) {
            settleAt(currentPosition);
        } else {
            position = clamp(currentPosition);
            invalidate();
            report();
        }
    }

    public void setCurtainBorderColor(@ColorInt int color) {
        curtainBorderColor = color;
        invalidate();
    }

    public void setCurtainColor(@ColorInt int color) {
        curtainColor = color;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        position = clamp(position);
        invalidate();
    }

    public void setHalfVisibleItemCount(int count) {
        halfVisibleItemCount = Math.max(1, count);
        requestLayout();
    }

    /** Text drawn right of the selected item, such as a unit. */
    public void setIndicatorText(String text) {
        indicatorText = text;
        requestLayout();
        invalidate();
    }

    public void setIndicatorTextColor(@ColorInt int color) {
        indicatorTextColor = color;
        invalidate();
    }

    public void setItemHeightSpace(int space) {
        itemHeightSpace = space;
        requestLayout();
    }

    public void setItemWidthSpace(int space) {
        itemWidthSpace = space;
        requestLayout();
    }

    public void setSelectedItemTextColor(@ColorInt int color) {
        selectedItemTextColor = color;
        invalidate();
    }

    public void setSelectedItemTextSize(int sp) {
        selectedItemTextSize = sp(sp);
        requestLayout();
    }

    public void setShowCurtain(boolean show) {
        showCurtain = show;
        invalidate();
    }

    public void setShowCurtainBorder(boolean show) {
        showCurtainBorder = show;
        invalidate();
    }

    public void setTextColor(@ColorInt int color) {
        textColor = color;
        invalidate();
    }

    /** Rows fade the farther they are from the middle. */
    public void setTextGradual(boolean gradual) {
        textGradual = gradual;
        invalidate();
    }

    public void setTextSize(int sp) {
        textSize = sp(sp);
        requestLayout();
    }

    /** The middle row is drawn at the selected text size. */
    public void setZoomInSelectedItem(boolean zoomIn) {
        zoomInSelectedItem = zoomIn;
        invalidate();
    }

    private float maxTextSize() {
        return zoomInSelectedItem ? Math.max(textSize, selectedItemTextSize) : textSize;
    }

    private float itemHeight() {
        paint.setTextSize(maxTextSize());
        Paint.FontMetrics fm = paint.getFontMetrics();
        return Math.max(fm.descent - fm.ascent, paint.getTextSize()) + itemHeightSpace;
    }

    private float clamp(float p) {
        int n = dataList.size();
        if (cyclic || n == 0) return p;
        return Math.max(0, Math.min(n - 1, p));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float h = itemHeight();
        float widest = 0;
        if (itemMaximumWidthText != null) {
            widest = paint.measureText(itemMaximumWidthText);
        } else {
            for (T item : dataList) widest = Math.max(widest, paint.measureText(String.valueOf(item)));
        }
        if (indicatorText != null) widest += 2 * paint.measureText(indicatorText);
        int w = resolveSize((int) (widest + 2 * itemWidthSpace) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int hh = resolveSize((int) (h * (2 * halfVisibleItemCount + 1)) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, hh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float cy = getHeight() / 2f;
        float cx = getWidth() / 2f;
        if (showCurtain) {
            paint.setColor(curtainColor);
            canvas.drawRect(0, cy - h / 2, getWidth(), cy + h / 2, paint);
        }
        if (showCurtainBorder) {
            paint.setColor(curtainBorderColor);
            canvas.drawLine(0, cy - h / 2, getWidth(), cy - h / 2, paint);
            canvas.drawLine(0, cy + h / 2, getWidth(), cy + h / 2, paint);
        }
        int n = dataList.size();
        if (n > 0) {
            int first = (int) Math.floor(position);
            for (int i = first - halfVisibleItemCount - 1; i <= first + halfVisibleItemCount + 1; i++) {
                int index = i;
                if (cyclic) index = ((i % n) + n) % n;
                else if (i < 0 || i >= n) continue;
                float y = cy + (i - position) * h;
                float distance = Math.abs(y - cy);
                boolean selected = distance < h / 2;
                paint.setColor(selected ? selectedItemTextColor : textColor);
                paint.setTextSize(selected && zoomInSelectedItem ? selectedItemTextSize : textSize);
                if (textGradual) {
                    float fade = 1f - distance / (h * (halfVisibleItemCount + 1));
                    paint.setAlpha((int) (255 * Math.max(0.15f, Math.min(1f, fade))));
                }
                Paint.FontMetrics fm = paint.getFontMetrics();
                canvas.drawText(String.valueOf(dataList.get(index)), cx, y - (fm.ascent + fm.descent) / 2, paint);
            }
        }
        if (indicatorText != null) {
            paint.setColor(indicatorTextColor);
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.LEFT);
            Paint.FontMetrics fm = paint.getFontMetrics();
            float x = cx + (itemMaximumWidthText != null ? paint.measureText(itemMaximumWidthText) : h) / 2;
            canvas.drawText(indicatorText, x, cy - (fm.ascent + fm.descent) / 2, paint);
            paint.setTextAlign(Paint.Align.CENTER);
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

    /** Scrolls to row p, then reports the item there. */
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
        report();
    }

    private void report() {
        if (onWheelChangeListener != null && !dataList.isEmpty()) {
            int current = getCurrentPosition();
            onWheelChangeListener.onWheelSelected(dataList.get(current), current);
        }
    }
}
