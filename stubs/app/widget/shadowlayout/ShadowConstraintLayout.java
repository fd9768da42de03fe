// Stand-in for the in-house shadow layout (app.widget.shadowlayout): a ConstraintLayout whose
// background and children are clipped to a rounded rectangle of the given radius, casting a shadow
// around that outline.
package app.widget.shadowlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

public class ShadowConstraintLayout extends ConstraintLayout {

    private final Path mClip = new Path();
    private final RectF mBounds = new RectF();
    private int mRadius;

    public ShadowConstraintLayout(Context context) {
        this(context, null);
    }

    public ShadowConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRadius);
            }
        });
        setElevation(3 * getResources().getDisplayMetrics().density);
    }

    /** Corner radius in pixels. */
    public void setRadius(int radius) {
        mRadius = radius;
        invalidateOutline();
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        if (mRadius <= 0) {
            super.draw(canvas);
            return;
        }
        mBounds.set(0, 0, getWidth(), getHeight());
        mClip.reset();
        mClip.addRoundRect(mBounds, mRadius, mRadius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(mClip);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
