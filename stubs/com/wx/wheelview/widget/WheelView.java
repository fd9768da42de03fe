// Stand-in for wx wheelview (com.wx.wheelview:wheelview) WheelView: a vertical wheel of text rows that scrolls, flings and settles on one row.
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.contrarywind.view.ScrollingWheel;
import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.List;

/**
 * The middle row is the selection, drawn in the style's selected colour and size; the Holo skin
 * frames it with two lines. An extra text, such as a unit, stands right of the middle row.
 */
public class WheelView<T> extends ScrollingWheel {
    private static final int VISIBLE_ITEMS = 5;

    public enum Skin {
        Holo
    }

    /** Look of a wheel; sizes in sp. */
    public static class WheelViewStyle {
        /** Colour of the Holo skin's lines. */
        public int holoBorderColor = 0xFFE2E2E2;
        /** Text colour of the other rows. */
        public int textColor = 0xFF999999;
        /** Text colour of the selected row. */
        public int selectedTextColor = 0xFF333333;
        /** Text size of the selected row. */
        public float selectedTextSize = 18;
    }

    private ArrayWheelAdapter<T> adapter;
    private Skin skin;
    private WheelViewStyle style = new WheelViewStyle();
    private String extraText;
    private int extraTextColor;
    private int extraTextSize;
    private int extraMargin;
    private final float textSize;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, false);
        textSize = sp(16);
    }

    public void setWheelAdapter(ArrayWheelAdapter<T> adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public void setWheelData(List<T> data) {
        if (adapter == null) adapter = new ArrayWheelAdapter<>(getContext());
        adapter.setData(data);
        onItemsChanged();
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        invalidate();
    }

    public void setStyle(WheelViewStyle style) {
        this.style = style == null ? new WheelViewStyle() : style;
        requestLayout();
        invalidate();
    }

    /** text is drawn margin pixels right of the centre, in the given colour and pixel size. */
    public void setExtraText(String text, int textColor, int textSize, int margin) {
        extraText = text;
        extraTextColor = textColor;
        extraTextSize = textSize;
        extraMargin = margin;
        invalidate();
    }

    /** A looping wheel wraps from the last row to the first. */
    public void setLoop(boolean loop) {
        setCyclic(loop);
    }

    public void setSelection(int selection) {
        jumpTo(selection);
    }

    public int getCurrentPosition() {
        return count() == 0 ? -1 : currentIndex();
    }

    @Override
    protected int count() {
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected float itemHeight() {
        paint.setTextSize(Math.max(textSize, sp(style.selectedTextSize)));
        Paint.FontMetrics fm = paint.getFontMetrics();
        return Math.max(fm.descent - fm.ascent, paint.getTextSize()) * 2f;
    }

    @Override
    protected String rowText(int index) {
        return adapter.getText(index);
    }

    @Override
    protected void paintRow(float distance, float h) {
        boolean selected = distance < h / 2;
        paint.setColor(selected ? style.selectedTextColor : style.textColor);
        paint.setTextSize(selected ? sp(style.selectedTextSize) : textSize);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float h = itemHeight();
        int w = resolveSize((int) (widestRow() + h) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int hh = resolveSize((int) (h * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, hh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float cy = getHeight() / 2f;
        float cx = getWidth() / 2f;
        if (skin == Skin.Holo) {
            paint.setStrokeWidth(Math.max(1f, h / 24));
            drawDividers(canvas, style.holoBorderColor, h);
        }
        drawRows(canvas, h);
        if (extraText != null) {
            paint.setColor(extraTextColor);
            paint.setTextSize(extraTextSize);
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(extraText, cx + extraMargin, cy - (fm.ascent + fm.descent) / 2, paint);
        }
    }
}
