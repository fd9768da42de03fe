package com.telnodex.sny.widget;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * An on/off switch: a rounded track with a round thumb. A tap toggles it with an animation; a
 * press that lasts turns into a drag, and letting go settles on the nearer side. Listeners hear
 * of a change when its animation ends (SwitchAnimatorListener); setChecked changes the state at
 * once and tells the listener straight away.
 * <p>
 * animateState: 0 idle, 1 press turning into a drag, 2 dragging, 3 going back after a drag that
 * changed nothing, 4 settling after a drag that changed the state, 5 toggling after a tap.
 */
public class SwitchButton extends View {
    private static final int ANIMATION_DURATION = 300;
    private static final int TAP_TIMEOUT = 300;
    private static final int DRAG_DELAY = 100;

    /**
     * What is drawn: the thumb's centre, the colour of the track's outline and of its checked
     * fill, the fill's radius (0 when off, viewRadius when on) and the colour of the on-mark.
     */
    static class ViewState {
        float buttonX;
        int checkStateColor;
        int checkedLineColor;
        float radius;

        void copy(ViewState source) {
            buttonX = source.buttonX;
            checkStateColor = source.checkStateColor;
            checkedLineColor = source.checkedLineColor;
            radius = source.radius;
        }
    }

    int animateState = 0;
    final ViewState viewState = new ViewState();
    final ViewState beforeState = new ViewState();
    final ViewState afterState = new ViewState();
    final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    boolean isChecked;
    int uncheckColor = Color.parseColor("#DDDDDD");
    int checkedColor = Color.parseColor("#FE772D");
    int checkLineColor = Color.WHITE;
    float viewRadius;
    float buttonMinX;
    float buttonMaxX;

    private float buttonRadius;
    private float borderWidth;
    private final RectF track = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private final Runnable dragTask = new SwitchDragStateTask(this);
    private long touchDownTime;
    private OnCheckedChangeListener onCheckedChangeListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderWidth = Math.max(1, getResources().getDisplayMetrics().density);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(new SwitchAnimationUpdateListener(this));
        animator.addListener(new SwitchAnimatorListener(this));
        setClickable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (52 * density), widthMeasureSpec),
                resolveSize((int) (32 * density), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float height = Math.min(h, w / 1.5f);
        float top = (h - height) / 2;
        track.set(borderWidth, top + borderWidth, w - borderWidth, top + height - borderWidth);
        viewRadius = track.height() / 2;
        buttonRadius = viewRadius - borderWidth;
        buttonMinX = track.left + viewRadius;
        buttonMaxX = track.right - viewRadius;
        setState(viewState, isChecked);
        invalidate();
    }

    /**
     * Fills state with the resting look of on or off.
     */
    private void setState(ViewState state, boolean checked) {
        state.buttonX = checked ? buttonMaxX : buttonMinX;
        state.checkStateColor = checked ? checkedColor : uncheckColor;
        state.checkedLineColor = checked ? checkLineColor : 0;
        state.radius = checked ? viewRadius : 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(track, viewRadius, viewRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setColor(viewState.checkStateColor);
        canvas.drawRoundRect(track, viewRadius, viewRadius, paint);
        // The checked fill grows from the track's middle line to the whole track.
        if (viewState.radius > 0) {
            paint.setStyle(Paint.Style.FILL);
            float grow = viewRadius - viewState.radius;
            canvas.drawRoundRect(track.left + grow, track.top + grow, track.right - grow, track.bottom - grow,
                    viewState.radius, viewState.radius, paint);
        }
        if (viewState.checkedLineColor != 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(viewState.checkedLineColor);
            float x = track.left + viewRadius;
            canvas.drawLine(x, track.centerY() - viewRadius / 3, x, track.centerY() + viewRadius / 3, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(viewState.buttonX, track.centerY(), buttonRadius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#DDDDDD"));
        canvas.drawCircle(viewState.buttonX, track.centerY(), buttonRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDownTime = System.currentTimeMillis();
                removeCallbacks(dragTask);
                postDelayed(dragTask, DRAG_DELAY);
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (animateState == 2) {
                    viewState.buttonX = Math.max(buttonMinX, Math.min(buttonMaxX, event.getX()));
                    float fraction = (viewState.buttonX - buttonMinX) / (buttonMaxX - buttonMinX);
                    viewState.checkStateColor = (Integer) argbEvaluator.evaluate(fraction, uncheckColor, checkedColor);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                removeCallbacks(dragTask);
                if (System.currentTimeMillis() - touchDownTime <= TAP_TIMEOUT && animateState <= 1) {
                    performClick();
                } else if (animateState == 2) {
                    boolean checked = viewState.buttonX > (buttonMinX + buttonMaxX) / 2;
                    if (checked == isChecked) {
                        animateTo(3, checked);
                    } else {
                        isChecked = checked;
                        animateTo(4, checked);
                    }
                } else if (animateState == 1) {
                    animateTo(3, isChecked);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(dragTask);
                if (animateState == 1 || animateState == 2) {
                    animateTo(3, isChecked);
                }
                break;
            default:
                break;
        }
        return true;
    }

    boolean isInAnimating() {
        return animateState != 0;
    }

    /**
     * A press held long enough: the on-mark fades and the fill opens fully, ready to drag.
     */
    void pendingDragState() {
        stopAnimation();
        animateState = 1;
        beforeState.copy(viewState);
        afterState.copy(viewState);
        afterState.checkedLineColor = 0;
        afterState.radius = viewRadius;
        animator.start();
    }

    /**
     * Stops a running animation without letting its end change or report anything.
     */
    private void stopAnimation() {
        animateState = 0;
        if (animator.isRunning()) {
            animator.cancel();
        }
    }

    private void animateTo(int state, boolean checked) {
        stopAnimation();
        animateState = state;
        beforeState.copy(viewState);
        setState(afterState, checked);
        animator.start();
    }

    /**
     * A tap flips the switch with an animation; isChecked changes when it ends.
     */
    @Override
    public boolean performClick() {
        animateTo(5, !isChecked);
        return super.performClick();
    }

    void broadcastEvent() {
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, isChecked);
        }
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        stopAnimation();
        boolean changed = checked != isChecked;
        isChecked = checked;
        setState(viewState, checked);
        invalidate();
        if (changed) {
            broadcastEvent();
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }
}
