/*
 * Keeps each thumb as a fraction from 0 to 1 along the bar, held in an AnimatedRangeHost, and
 * turns fractions into values with valueAt only when the listener is told. onSizeChanged sets the
 * pixel ends of the bar, which onDraw and touch handling both map fractions onto. A press picks
 * the nearer thumb, and every move goes through moveTouchedThumb, which clamps, snaps to steps and
 * keeps the gap before notifying. setValue places the thumbs from code with fromUser false, and
 * the range settings and both fractions survive recreation through SavedState.
 */
package com.telnodex.sny.widget.rangeSeekBar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.telnodex.sny.R;

/**
 * A horizontal bar with two thumbs choosing a range between minValue and maxValue. The thumbs
 * keep at least minRange apart and, when stepCount is above 0, stop only on the steps. Settings
 * come from R.styleable.RangeSeekBar by index: 1 min, 2 max, 3 min interval, 5 bar height,
 * 7 chosen colour, 8 bar colour, 9 steps. Subclasses may lay the bar along another axis through
 * getEventX/getEventY and the size handed to onSizeChanged.
 */
public class RangeSeekBar extends View {
    /**
     * These four are not final because onRestoreInstanceState puts back the saved values.
     */
    private float minValue;
    private float maxValue;
    private float minRange;
    private int stepCount;
    private final float progressHeight;
    private final int progressColor;
    private final int progressDefaultColor;

    /**
     * Both thumbs start at fraction 0; the constructor moves the right one to 1, so the full range
     * is chosen at first.
     */
    private final AnimatedRangeHost leftThumb = new AnimatedRangeHost(this);
    private final AnimatedRangeHost rightThumb = new AnimatedRangeHost(this);
    /**
     * Set on ACTION_DOWN and cleared on UP or CANCEL; while it is null, moves are ignored.
     */
    private AnimatedRangeHost touchedThumb;
    private OnRangeChangedListener listener;

    /**
     * All four stay 0 until the first onSizeChanged, which is why moveTouchedThumb checks that
     * lineRight is past lineLeft.
     */
    private float lineLeft;
    private float lineRight;
    private float centerY;
    private float thumbRadius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar);
        minValue = array.getFloat(1, 0);
        maxValue = array.getFloat(2, 100);
        minRange = array.getFloat(3, 0);
        progressHeight = array.getDimension(5, 2 * density);
        progressColor = array.getColor(7, Color.parseColor("#FE772D"));
        progressDefaultColor = array.getColor(8, Color.parseColor("#D7D7D7"));
        stepCount = array.getInt(9, 0);
        array.recycle();
        // An empty or inverted range would divide by zero in positionOf and in the gap; min 5 with
        // max 5 becomes max 6.
        if (maxValue <= minValue) {
            maxValue = minValue + 1;
        }
        rightThumb.position = 1f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred height is 36 dp; resolveSize keeps it unless the parent demands an exact
        // height or allows less.
        int height = (int) (36 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    /**
     * w runs along the bar and h across it.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // At density 2 with h = 72 px, min(36, 24) × 0.8 gives a radius of 19.2 px.
        thumbRadius = Math.min(h / 2f, 12 * getResources().getDisplayMetrics().density) * 0.8f;
        // The ends are inset by 1.3 radii, so a pressed thumb, which grows to 1.25 radii, still
        // fits inside the view at either end.
        lineLeft = thumbRadius * 1.3f;
        lineRight = w - thumbRadius * 1.3f;
        centerY = h / 2f;
    }

    protected float getEventX(MotionEvent event) {
        return event.getX();
    }

    protected float getEventY(MotionEvent event) {
        return event.getY();
    }

    /**
     * With min 0 and max 100, fraction 0.25 gives 25.
     */
    private float valueAt(float position) {
        return minValue + (maxValue - minValue) * position;
    }

    private float positionOf(float value) {
        // Values are clamped first, so with min 0 and max 100 a value of 150 gives 1 and 40 gives
        // 0.4.
        return (Math.max(minValue, Math.min(maxValue, value)) - minValue) / (maxValue - minValue);
    }

    private float thumbX(AnimatedRangeHost thumb) {
        return lineLeft + (lineRight - lineLeft) * thumb.position;
    }

    /**
     * Moves both thumbs; values outside the range are held at its ends.
     */
    public void setValue(float leftValue, float rightValue) {
        // Taking the smaller value for the left thumb keeps it from passing the right one, even
        // when the arguments come in reverse order.
        leftThumb.position = positionOf(Math.min(leftValue, rightValue));
        rightThumb.position = positionOf(Math.max(leftValue, rightValue));
        invalidate();
        // Reported with fromUser false, so listeners can tell a programmatic change from a drag.
        notifyChanged(false);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    private void notifyChanged(boolean fromUser) {
        if (listener != null) {
            listener.onRangeChanged(this, valueAt(leftThumb.position), valueAt(rightThumb.position), fromUser);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A corner radius of half the bar height gives the grey track round ends.
        float half = progressHeight / 2;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(progressDefaultColor);
        rect.set(lineLeft, centerY - half, lineRight, centerY + half);
        canvas.drawRoundRect(rect, half, half, paint);
        paint.setColor(progressColor);
        // The coloured part runs between the two thumbs' centres and is drawn over the grey track.
        rect.set(thumbX(leftThumb), centerY - half, thumbX(rightThumb), centerY + half);
        canvas.drawRect(rect, paint);
        drawThumb(canvas, leftThumb);
        drawThumb(canvas, rightThumb);
    }

    private void drawThumb(Canvas canvas, AnimatedRangeHost thumb) {
        // animationValue 1 makes the thumb 1.25 times its radius; as the release animation runs it
        // back to 0, the thumb shrinks to normal size.
        float radius = thumbRadius * (1 + 0.25f * thumb.animationValue);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(thumbX(thumb), centerY, radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        // The ring is half the bar height wide, but never less than 1 px.
        paint.setStrokeWidth(Math.max(1, progressHeight / 2));
        paint.setColor(progressColor);
        canvas.drawCircle(thumbX(thumb), centerY, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets a disabled bar's touches pass to the views below it.
        if (!isEnabled()) {
            return false;
        }
        float x = getEventX(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Distance is measured in both directions from each thumb centre, so a press above
                // or below the bar still picks the nearer thumb.
                float dy = getEventY(event) - centerY;
                float left = (float) Math.hypot(x - thumbX(leftThumb), dy);
                float right = (float) Math.hypot(x - thumbX(rightThumb), dy);
                // With both thumbs on one spot, the one that can still move that way is taken.
                if (left == right) {
                    // Both thumbs at 1 gives the left thumb, since the right cannot go further.
                    // Both at 0 gives the right. Both at 0.5 with the finger left of them gives
                    // the left.
                    touchedThumb = rightThumb.position >= 1f
                            || (leftThumb.position > 0f && x < thumbX(leftThumb)) ? leftThumb : rightThumb;
                } else {
                    touchedThumb = left < right ? leftThumb : rightThumb;
                }
                touchedThumb.press();
                if (getParent() != null) {
                    // This stops a scrolling parent from taking over the drag once it starts.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this, touchedThumb == leftThumb);
                }
                // The picked thumb jumps to the finger on the down event itself, not only on the
                // first move.
                moveTouchedThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTouchedThumb(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // An UP or CANCEL with no thumb picked does nothing but consume the event.
                if (touchedThumb != null) {
                    // The lift point is applied before release, so the final position counts and
                    // is reported before onStopTrackingTouch.
                    moveTouchedThumb(x);
                    touchedThumb.release();
                    if (listener != null) {
                        listener.onStopTrackingTouch(this, touchedThumb == leftThumb);
                    }
                    touchedThumb = null;
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTouchedThumb(float x) {
        // Nothing moves before layout, because a zero-width line would divide by zero below.
        if (touchedThumb == null || lineRight <= lineLeft) {
            return;
        }
        // With lineLeft 20 and lineRight 220, x = 70 gives (70 − 20) / 200 = 0.25; x below 20
        // gives 0.
        float position = Math.max(0f, Math.min(1f, (x - lineLeft) / (lineRight - lineLeft)));
        if (stepCount > 0) {
            // With stepCount 4, fraction 0.3 rounds to 1 step and becomes 0.25.
            position = Math.round(position * stepCount) / (float) stepCount;
        }
        // The minimum range as a fraction: minRange 10 on a range of 0 to 100 gives 0.1.
        float gap = minRange / (maxValue - minValue);
        if (touchedThumb == leftThumb) {
            position = Math.min(position, rightThumb.position - gap);
        } else {
            position = Math.max(position, leftThumb.position + gap);
        }
        // Clamped again because the gap can push past an end: left at 0.95 with gap 0.1 would put
        // the right thumb at 1.05, which becomes 1.
        position = Math.max(0f, Math.min(1f, position));
        // Moves that land on the same snapped step cause no redraw and no callback.
        if (position != touchedThumb.position) {
            touchedThumb.position = position;
            invalidate();
            notifyChanged(true);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.minValue = minValue;
        state.maxValue = maxValue;
        state.minRange = minRange;
        state.stepCount = stepCount;
        state.leftPosition = leftThumb.position;
        state.rightPosition = rightThumb.position;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable parcelable) {
        // A parcel of another type goes straight to View, and the range settings are left
        // unchanged.
        if (!(parcelable instanceof SavedState)) {
            super.onRestoreInstanceState(parcelable);
            return;
        }
        SavedState state = (SavedState) parcelable;
        super.onRestoreInstanceState(state.getSuperState());
        minValue = state.minValue;
        maxValue = state.maxValue;
        minRange = state.minRange;
        stepCount = state.stepCount;
        leftThumb.position = state.leftPosition;
        rightThumb.position = state.rightPosition;
        invalidate();
    }
}
