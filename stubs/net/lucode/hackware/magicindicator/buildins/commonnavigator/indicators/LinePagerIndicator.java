// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator): a rounded line under the
// current title that slides and stretches to the next one as the pager scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {

    /** The line spans the title, less xOffset at each end. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line spans the title's text, less xOffset at each end. */
    public static final int MODE_WRAP_CONTENT = 1;
    /** The line is lineWidth wide, centred under the title. */
    public static final int MODE_EXACTLY = 2;

    private int mMode = MODE_MATCH_EDGE;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private float mXOffset;
    private float mYOffset;
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private Interpolator mEndInterpolator = new LinearInterpolator();
    private List<Integer> mColors = new ArrayList<>();

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private List<Rect> mTitleBounds = new ArrayList<>();
    private List<Rect> mContentBounds = new ArrayList<>();
    private final ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();

    public LinePagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mLineHeight = 3 * density;
        mLineWidth = 10 * density;
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setMode(int mode) {
        if (mode < MODE_MATCH_EDGE || mode > MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        mMode = mode;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
        invalidate();
    }

    public void setXOffset(float xOffset) {
        mXOffset = xOffset;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        mStartInterpolator = startInterpolator == null ? new LinearInterpolator() : startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        mEndInterpolator = endInterpolator == null ? new LinearInterpolator() : endInterpolator;
    }

    /** One colour per title, repeated; the line blends between them while scrolling. */
    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds, List<Rect> contentBounds) {
        mTitleBounds = titleBounds;
        mContentBounds = contentBounds;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mTitleBounds.isEmpty()) {
            return;
        }
        int last = mTitleBounds.size() - 1;
        // This stub clamps position and position + 1 to the first or last title, so at either end
        // the line and its colour stay on that edge title. MagicIndicator instead extrapolates an
        // imitative title beyond the end of the list, sized like the edge title, and takes the
        // next colour as (position + 1) modulo the colour count.
        int current = Math.max(0, Math.min(position, last));
        int next = Math.max(0, Math.min(position + 1, last));
        if (!mColors.isEmpty()) {
            int from = mColors.get(current % mColors.size());
            int to = mColors.get(next % mColors.size());
            mPaint.setColor((Integer) mArgbEvaluator.evaluate(positionOffset, from, to));
        }
        float[] a = span(current);
        float[] b = span(next);
        mLineRect.left = a[0] + (b[0] - a[0]) * mStartInterpolator.getInterpolation(positionOffset);
        mLineRect.right = a[1] + (b[1] - a[1]) * mEndInterpolator.getInterpolation(positionOffset);
        mLineRect.top = getHeight() - mLineHeight - mYOffset;
        mLineRect.bottom = getHeight() - mYOffset;
        invalidate();
    }

    private float[] span(int index) {
        Rect title = mTitleBounds.get(index);
        switch (mMode) {
            case MODE_WRAP_CONTENT:
                Rect content = mContentBounds.get(index);
                return new float[]{content.left + mXOffset, content.right - mXOffset};
            case MODE_EXACTLY:
                return new float[]{title.centerX() - mLineWidth / 2, title.centerX() + mLineWidth / 2};
            default:
                return new float[]{title.left + mXOffset, title.right - mXOffset};
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }
}
