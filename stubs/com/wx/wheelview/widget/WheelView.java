// Stand-in for wx wheelview (com.wx.wheelview:wheelview) WheelView: a vertical wheel of text rows that scrolls, flings and settles on one row.
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.List;

/**
 * The middle row is the selection, drawn in the style's selected colour and size; the Holo skin
 * frames it with two lines. An extra text, such as a unit, stands right of the middle row.
 */
public class WheelView<T> extends View {
    private static final int VISIBLE_ITEMS = 5;

    public enum Skin {
        Holo
    }

    /** Look of a wheel; sizes in sp. */
    public static class a_2 {
        /** Colour of the Holo skin's lines. */
        public int b = 0xFFE2E2E2;
        /** Text colour of the other rows. */
        public int c = 0xFF999999;
        /** Text colour of the selected row. */
        public int d = 0xFF333333;
        /** Text size of the selected row. */
        public float f = 18;
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector detector;
    private ArrayWheelAdapter<T> adapter;
    private Skin skin;
    private a_2 style = new a_2();
    private boolean loop;
    private float position;
    private String extraText;
    private int extraTextColor;
    private int extraTextSize;
    private int extraMargin;
    private final float textSize;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = sp(16);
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
                int min = loop ? Integer.MIN_VALUE / 2 : 0;
                int max = loop ? Integer.MAX_VALUE / 2 : (int) ((count() - 1) * h);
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

    public void setWheelAdapter(ArrayWheelAdapter<T> adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public void setWheelData(List<T> data) {
        if (adapter == null) adapter = new ArrayWheelAdapter<>(getContext());
        adapter.setData(data);
        position = clamp(position);
        requestLayout();
        invalidate();
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        invalidate();
    }

    public void setStyle(a_2 style) {
        this.style = style == null ? new a_2() : style;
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
        this.loop = loop;
        position = clamp(position);
        invalidate();
    }

    public void setSelection(int selection) {
        scroller.forceFinished(true);
        removeCallbacks(animator);
        position = clamp(selection);
        invalidate();
    }

    public int getCurrentPosition() {
        int n = count();
        if (n == 0) return -1;
        int i = Math.round(position);
        return loop ? ((i % n) + n) % n : Math.max(0, Math.min(n - 1, i));
    }

    private int count() {
        return adapter == null ? 0 : adapter.getCount();
    }

    private float itemHeight() {
        paint.setTextSize(Math.max(textSize, sp(style.f)));
        Paint.FontMetrics fm = paint.getFontMetrics();
        return Math.max(fm.descent - fm.ascent, paint.getTextSize()) * 2f;
    }

    private float clamp(float p) {
        int n = count();
        if (loop || n == 0) return p;
        return Math.max(0, Math.min(n - 1, p));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float h = itemHeight();
        float widest = 0;
        for (int i = 0; i < count(); i++) {
            widest = Math.max(widest, paint.measureText(adapter.getText(i)));
        }
        int w = resolveSize((int) (widest + h) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int hh = resolveSize((int) (h * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, hh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float cy = getHeight() / 2f;
        float cx = getWidth() / 2f;
        if (skin == Skin.Holo) {
            paint.setColor(style.b);
            paint.setStrokeWidth(Math.max(1f, h / 24));
            canvas.drawLine(0, cy - h / 2, getWidth(), cy - h / 2, paint);
            canvas.drawLine(0, cy + h / 2, getWidth(), cy + h / 2, paint);
        }
        int n = count();
        if (n > 0) {
            int rows = (int) Math.ceil(getHeight() / h / 2) + 1;
            int first = (int) Math.floor(position);
            for (int i = first - rows; i <= first + rows; i++) {
                int index = i;
                if (loop) index = ((i % n) + n) % n;
                else if (i < 0 || i >= n) continue;
                float y = cy + (i - position) * h;
                boolean selected = Math.abs(y - cy) < h / 2;
                paint.setColor(selected ? style.d : style.c);
                paint.setTextSize(selected ? sp(style.f) : textSize);
                Paint.FontMetrics fm = paint.getFontMetrics();
                canvas.drawText(adapter.getText(index), cx, y - (fm.ascent + fm.descent) / 2, paint);
            }
        }
        if (extraText != null) {
            paint.setColor(extraTextColor);
            paint.setTextSize(extraTextSize);
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(extraText, cx + extraMargin, cy - (fm.ascent + fm.descent) / 2, paint);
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
    }
}
