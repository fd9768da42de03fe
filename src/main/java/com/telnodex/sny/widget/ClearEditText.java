/*
 * Input field that shows a drawn clear button on its right only while it has focus and holds text.
 * The text watcher, the focus listener and the constructor all call updateClearIcon, so the button
 * follows each edit and focus change. A tap released over the button empties the field and calls
 * the listener, and onDraw adds a bottom line under the text.
 */
package com.telnodex.sny.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * An input with a clear button at its right end, shown while it has focus and text, and a thin
 * line along its bottom. Tapping the button empties the input and tells the listener.
 */
public class ClearEditText extends AppCompatEditText {
    private final Drawable clearIcon;
    private final Paint linePaint = new Paint();
    private onClearViewClickListener clearListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        // Uses the platform editTextStyle by default so the field looks like a normal input.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The icon is 18dp square; at density 3 its bounds are 54 by 54 pixels.
        int size = (int) (getResources().getDisplayMetrics().density * 18);
        clearIcon = new ClearIcon();
        clearIcon.setBounds(0, 0, size, size);
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        linePaint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
        // This replaces any focus listener set earlier, and a listener set later by a caller
        // replaces this one, which stops the icon from following focus.
        setOnFocusChangeListener((v, hasFocus) -> updateClearIcon());
        updateClearIcon();
    }

    private void updateClearIcon() {
        Drawable[] drawables = getCompoundDrawables();
        // Text with no focus, or focus with no text, hides the button.
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        // Only the right drawable changes; the left, top and bottom ones are kept as they were.
        setCompoundDrawables(drawables[0], drawables[1], show ? clearIcon : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Acts only when a finger is lifted and the button is showing; index 2 is the right
        // compound drawable.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The hit area runs from the icon's left edge to the view's right edge and so includes
            // the right padding: width 300, padding 24 and icon 54 give hits from x 222 to 300.
            int iconLeft = getWidth() - getPaddingRight() - clearIcon.getBounds().width();
            if (event.getX() >= iconLeft && event.getX() <= getWidth()) {
                setText("");
                if (clearListener != null) {
                    clearListener.onClearClick();
                }
                // The tap is consumed, so the field does not also move the cursor.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Raising the line by half its stroke keeps all of it inside the view.
        float y = getHeight() - linePaint.getStrokeWidth() / 2;
        // Adding getScrollX keeps the line under the visible area when long text scrolls the
        // canvas.
        canvas.drawLine(getScrollX(), y, getScrollX() + getWidth(), y, linePaint);
    }

    /**
     * Colour of the bottom line; transparent hides it.
     */
    public void setBottomLineColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    public void setOnClearViewClickListener(onClearViewClickListener listener) {
        this.clearListener = listener;
    }

    public interface onClearViewClickListener {
        void onClearClick();
    }

    /**
     * A grey disc with a white cross.
     */
    private static class ClearIcon extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void draw(Canvas canvas) {
            float cx = getBounds().exactCenterX();
            float cy = getBounds().exactCenterY();
            // The disc fills the shorter side: 54-pixel bounds give r 27.
            float r = Math.min(getBounds().width(), getBounds().height()) / 2f;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.parseColor("#BFBFBF"));
            canvas.drawCircle(cx, cy, r, paint);
            paint.setColor(Color.WHITE);
            // For r 27 the cross has stroke 6.75 and arms reaching d = 10.8 from the centre on
            // each axis.
            paint.setStrokeWidth(r / 4);
            float d = r * 0.4f;
            canvas.drawLine(cx - d, cy - d, cx + d, cy + d, paint);
            canvas.drawLine(cx - d, cy + d, cx + d, cy - d, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Translucent because only the disc is painted and the corners stay transparent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
