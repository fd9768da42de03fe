// Stand-in for the reveal-animation layout (com.revealanimation): a FrameLayout that shows its
// children through a circle growing from its centre (Circle) or shrinking back into it
// (BackCircle); mAnimatorListener, when set, hears the animation.
package com.revealanimation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

public class RevealAnimationLayout extends FrameLayout {

    public enum AnimaType {
        Circle, BackCircle
    }

    /** Listener for the next animation that startAnimal runs. */
    public Animator.AnimatorListener mAnimatorListener;

    private final Path mClip = new Path();
    /** Share of the full radius shown; 1 shows everything. */
    private float mFraction = 1f;
    private ValueAnimator mAnimator;

    public RevealAnimationLayout(Context context) {
        super(context);
    }

    public RevealAnimationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnimal(AnimaType type) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = type == AnimaType.Circle ? ValueAnimator.ofFloat(0f, 1f) : ValueAnimator.ofFloat(mFraction, 0f);
        mAnimator.setDuration(500);
        mAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mFraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        if (mAnimatorListener != null) {
            mAnimator.addListener(mAnimatorListener);
        }
        mFraction = type == AnimaType.Circle ? 0f : mFraction;
        invalidate();
        mAnimator.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mFraction >= 1f) {
            super.dispatchDraw(canvas);
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = (float) Math.hypot(cx, cy) * mFraction;
        mClip.reset();
        mClip.addCircle(cx, cy, radius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(mClip);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
