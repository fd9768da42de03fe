// Stand-in for contrarywind wheelview (com.contrarywind:wheelview) WheelView: a vertical wheel of text items that scrolls, flings and settles on one item.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * The middle row is the current item, drawn darker between two divider lines. A cyclic wheel
 * wraps from the last item to the first.
 */
public class WheelView extends ScrollingWheel {
    private static final int VISIBLE_ITEMS = 7;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private int dividerColor = 0xFFD5D5D5;
    private int lastReported = -1;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, true);
        paint.setTextSize(sp(18));
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        onItemsChanged();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setCurrentItem(int index) {
        jumpTo(index);
        lastReported = getCurrentItem();
    }

    public int getCurrentItem() {
        return currentIndex();
    }

    @Override
    public void setCyclic(boolean cyclic) {
        super.setCyclic(cyclic);
    }

    /** Text size in dp. */
    public void setTextSize(float size) {
        if (size > 0) {
            paint.setTextSize(dp(size));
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

    @Override
    protected int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @Override
    protected float itemHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return Math.max(fm.descent - fm.ascent, paint.getTextSize()) * lineSpacingMultiplier;
    }

    @Override
    protected String rowText(int index) {
        return String.valueOf(adapter.getItem(index));
    }

    @Override
    protected void paintRow(float distance, float h) {
        paint.setColor(distance < h / 2 ? textColorCenter : textColorOut);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = resolveSize((int) (widestRow() + 2 * dp(16)) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize((int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        drawDividers(canvas, dividerColor, h);
        drawRows(canvas, h);
    }

    /** Reports the item the wheel came to rest on if it changed. */
    @Override
    protected void onSettled() {
        int current = getCurrentItem();
        if (current != lastReported) {
            lastReported = current;
            if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(current);
        }
    }
}
