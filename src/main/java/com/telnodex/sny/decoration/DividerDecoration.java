/*
 * getItemOffsets reserves the gap and onDraw paints into that same gap. Both use isLast to skip
 * the final item, so the two methods must stay in step on orientation and size.
 */
package com.telnodex.sny.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A gap of size pixels after every item but the last, along the list's orientation
 * (LinearLayoutManager.HORIZONTAL or VERTICAL), painted in color unless it is transparent.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int size;
    private final Paint paint = new Paint();

    public DividerDecoration(Context context, int orientation, int size) {
        // With a transparent colour onDraw returns at once, so the gap is only reserved, never
        // painted.
        this(context, orientation, size, Color.TRANSPARENT);
    }

    public DividerDecoration(Context context, int orientation, int size, int color) {
        this.orientation = orientation;
        this.size = size;
        paint.setColor(color);
    }

    /**
     * Compares the view's adapter position with the item count of the current layout pass, so when
     * items are added the previous last view gains a gap.
     */
    private boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        return parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Cleared first so the last item, which returns early, gets no leftover offset.
        outRect.set(0, 0, 0, 0);
        if (isLast(view, parent, state)) {
            return;
        }
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.right = size;
        } else {
            outRect.bottom = size;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (paint.getColor() == Color.TRANSPARENT || size <= 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                // The bar fills the gap just reserved: with size 4 and a child right edge at 100,
                // it spans 100 to 104 over the child's full height.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
            } else {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
            }
        }
    }
}
