// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator): a filled pill behind the
// current title's text that slides to the next title as the pager scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class WrapPagerIndicator extends View implements IPagerIndicator {

    private int mHorizontalPadding;
    private final int mVerticalPadding;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private List<Rect> mContentBounds = new ArrayList<>();

    public WrapPagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mHorizontalPadding = (int) (10 * density);
        mVerticalPadding = (int) (6 * density);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setFillColor(int fillColor) {
        mPaint.setColor(fillColor);
        invalidate();
    }

    /** Space between the text and the pill's sides. */
    public void setHorizontalPadding(int horizontalPadding) {
        mHorizontalPadding = horizontalPadding;
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds, List<Rect> contentBounds) {
        mContentBounds = contentBounds;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mContentBounds.isEmpty()) {
            return;
        }
        int last = mContentBounds.size() - 1;
        // This stub clamps both positions to the first or last title, so the pill never slides
        // past an edge title. MagicIndicator instead extrapolates an imitative title beyond the
        // end of the list.
        Rect a = mContentBounds.get(Math.max(0, Math.min(position, last)));
        Rect b = mContentBounds.get(Math.max(0, Math.min(position + 1, last)));
        mRect.left = a.left - mHorizontalPadding + (b.left - a.left) * positionOffset;
        mRect.right = a.right + mHorizontalPadding + (b.right - a.right) * positionOffset;
        mRect.top = a.top - mVerticalPadding + (b.top - a.top) * positionOffset;
        mRect.bottom = a.bottom + mVerticalPadding + (b.bottom - a.bottom) * positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = mRect.height() / 2;
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
    }
}
