// Stand-in for QMUI Android 1.x (com.qmuiteam:qmui): QMUIFloatLayout, lays its children out left to
// right and wraps them into a new row when the width runs out, with settable gaps between children
// and between rows.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class QMUIFloatLayout extends ViewGroup {

    private int childHorizontalSpacing;
    private int childVerticalSpacing;

    public QMUIFloatLayout(Context context) {
        this(context, null);
    }

    public QMUIFloatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChildHorizontalSpacing(int spacing) {
        childHorizontalSpacing = spacing;
        requestLayout();
    }

    public void setChildVerticalSpacing(int spacing) {
        childVerticalSpacing = spacing;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0, lineHeight = 0, totalHeight = 0, widest = 0;
        boolean lineEmpty = true, anyLine = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (!lineEmpty && lineWidth + childHorizontalSpacing + w > maxLineWidth) {
                // Wrap: close the current row.
                widest = Math.max(widest, lineWidth);
                totalHeight += lineHeight + childVerticalSpacing;
                lineWidth = 0;
                lineHeight = 0;
                lineEmpty = true;
            }
            lineWidth += (lineEmpty ? 0 : childHorizontalSpacing) + w;
            lineHeight = Math.max(lineHeight, h);
            lineEmpty = false;
            anyLine = true;
        }
        if (anyLine) {
            widest = Math.max(widest, lineWidth);
            totalHeight += lineHeight;
        }
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : widest + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) width = Math.min(width, widthSize);
        int height = totalHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    /**
     * Rows are always packed from the left and never capped in number here; the library's
     * QMUIFloatLayout can also centre or right-align rows and limit how many are shown, through
     * its gravity and max-lines settings.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        boolean lineEmpty = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            int left = lineEmpty ? x : x + childHorizontalSpacing;
            if (!lineEmpty && left + w > maxRight) {
                y += lineHeight + childVerticalSpacing;
                x = getPaddingLeft();
                left = x;
                lineHeight = 0;
            }
            child.layout(left, y, left + w, y + h);
            x = left + w;
            lineHeight = Math.max(lineHeight, h);
            lineEmpty = false;
        }
    }
}
