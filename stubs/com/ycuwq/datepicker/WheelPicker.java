// Stand-in for ycuwq DatePicker (com.github.ycuwq:DatePicker) WheelPicker: a vertical wheel of items that scrolls, flings and settles on one, with a curtain behind the selection.
package com.ycuwq.datepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.contrarywind.view.ScrollingWheel;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows 2 * halfVisibleItemCount + 1 rows; the middle one is the current item. The listener
 * hears of each item the wheel settles on, and of each item set through setCurrentPosition.
 * Text sizes are in sp, spaces in pixels.
 */
public class WheelPicker<T> extends ScrollingWheel {

    public interface OnWheelChangeListener<T> {
        void onWheelSelected(T item, int position);
    }

    private List<T> dataList = new ArrayList<>();
    private OnWheelChangeListener<T> onWheelChangeListener;
    private String itemMaximumWidthText;
    private String indicatorText;
    private int indicatorTextColor = 0xFF333333;
    /** 0 draws the indicator at the item text size. */
    private float indicatorTextSize;
    private int textColor = 0xFF999999;
    private int selectedItemTextColor = 0xFF333333;
    private float textSize;
    private float selectedItemTextSize;
    private int curtainColor = 0x22000000;
    private int curtainBorderColor = 0xFFD5D5D5;
    private boolean showCurtain = true;
    private boolean showCurtainBorder = true;
    private boolean textGradual = true;
    private boolean zoomInSelectedItem = true;
    private int halfVisibleItemCount = 2;
    private int itemHeightSpace;
    private int itemWidthSpace;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelPicker(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, true);
        textSize = sp(16);
        selectedItemTextSize = sp(18);
        itemHeightSpace = (int) dp(12);
        itemWidthSpace = (int) dp(16);
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
        onItemsChanged();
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
        return currentIndex();
    }

    public void setCurrentPosition(int currentPosition) {
        setCurrentPosition(currentPosition, true);
    }

    /** Moves to the item, scrolling there when smooth, and reports it once there. */
    public void setCurrentPosition(int currentPosition, boolean smooth) {
        if (smooth && isAttachedToWindow() && getHeight() > 0) {
            stopScroll();
            settleAt(currentPosition);
        } else {
            jumpTo(currentPosition);
            onSettled();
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

    @Override
    public void setCyclic(boolean cyclic) {
        super.setCyclic(cyclic);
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

    public void setIndicatorTextSize(int sp) {
        indicatorTextSize = sp(sp);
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

    @Override
    protected float itemHeight() {
        paint.setTextSize(maxTextSize());
        Paint.FontMetrics fm = paint.getFontMetrics();
        return Math.max(fm.descent - fm.ascent, paint.getTextSize()) + itemHeightSpace;
    }

    @Override
    protected int count() {
        return dataList.size();
    }

    @Override
    protected String rowText(int index) {
        // Items are always drawn as String.valueOf(item), unlike the library's WheelPicker, which
        // can format them through a Format given to setDataFormat; this stub has no such setter.
        return String.valueOf(dataList.get(index));
    }

    @Override
    protected int halfRows(float h) {
        return halfVisibleItemCount + 1;
    }

    @Override
    protected void paintRow(float distance, float h) {
        boolean selected = distance < h / 2;
        paint.setColor(selected ? selectedItemTextColor : textColor);
        paint.setTextSize(selected && zoomInSelectedItem ? selectedItemTextSize : textSize);
        if (textGradual) {
            float fade = 1f - distance / (h * (halfVisibleItemCount + 1));
            paint.setAlpha((int) (255 * Math.max(0.15f, Math.min(1f, fade))));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float h = itemHeight();
        float widest = itemMaximumWidthText != null ? paint.measureText(itemMaximumWidthText) : widestRow();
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
        if (showCurtainBorder) drawDividers(canvas, curtainBorderColor, h);
        drawRows(canvas, h);
        if (indicatorText != null) {
            paint.setColor(indicatorTextColor);
            paint.setTextSize(indicatorTextSize > 0 ? indicatorTextSize : textSize);
            paint.setTextAlign(Paint.Align.LEFT);
            Paint.FontMetrics fm = paint.getFontMetrics();
            float x = cx + (itemMaximumWidthText != null ? paint.measureText(itemMaximumWidthText) : h) / 2;
            canvas.drawText(indicatorText, x, cy - (fm.ascent + fm.descent) / 2, paint);
            paint.setTextAlign(Paint.Align.CENTER);
        }
    }

    /** Reports the item the wheel rests on. */
    @Override
    protected void onSettled() {
        if (onWheelChangeListener != null && !dataList.isEmpty()) {
            int current = getCurrentPosition();
            onWheelChangeListener.onWheelSelected(dataList.get(current), current);
        }
    }
}
