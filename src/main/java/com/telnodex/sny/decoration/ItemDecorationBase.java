package com.telnodex.sny.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base of the list decorations that give each item its own offsets. A subclass only answers
 * getItemOffsets(position); the space is reserved around the item and, when the offsets carry a
 * color, painted in it.
 */
public abstract class ItemDecorationBase extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final Rect rect = new Rect();
    /**
     * Item count and position of the item being measured, read by the offsets created for it.
     */
    int itemCount;
    int position;

    /**
     * The offsets of the item at this adapter position; null gives it none.
     */
    public abstract Offsets getItemOffsets(int position);

    private Offsets offsetsOf(View view, RecyclerView parent, RecyclerView.State state) {
        position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return null;
        }
        itemCount = state.getItemCount();
        return getItemOffsets(position);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Offsets offsets = offsetsOf(view, parent, state);
        outRect.set(0, 0, 0, 0);
        if (offsets != null) {
            offsets.apply(outRect);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Offsets offsets = offsetsOf(child, parent, state);
            if (offsets == null || offsets.color == 0) {
                continue;
            }
            rect.set(0, 0, 0, 0);
            offsets.apply(rect);
            int flags = offsets instanceof ItemOffsets2 ? ((ItemOffsets2) offsets).flags : 0;
            paint.setColor(offsets.color);
            int left = child.getLeft() + (int) child.getTranslationX();
            int top = child.getTop() + (int) child.getTranslationY();
            int right = child.getRight() + (int) child.getTranslationX();
            int bottom = child.getBottom() + (int) child.getTranslationY();
            if ((flags & ItemOffsets2.FLAG_LEFT) == 0) {
                c.drawRect(left - rect.left, top - rect.top, left, bottom + rect.bottom, paint);
            }
            if ((flags & ItemOffsets2.FLAG_TOP) == 0) {
                c.drawRect(left, top - rect.top, right, top, paint);
            }
            if ((flags & ItemOffsets2.FLAG_RIGHT) == 0) {
                c.drawRect(right, top - rect.top, right + rect.right, bottom + rect.bottom, paint);
            }
            if ((flags & ItemOffsets2.FLAG_BOTTOM) == 0) {
                c.drawRect(left, bottom, right, bottom + rect.bottom, paint);
            }
        }
    }

    /**
     * Space on each side of an item; color, when not 0, fills that space.
     */
    public static class Offsets {
        public int left;
        public int top;
        public int right;
        public int bottom;
        public int color;

        void apply(Rect outRect) {
            outRect.set(left, top, right, bottom);
        }
    }

    /**
     * Adds spacing below the item and an inset on both of its sides.
     */
    public static class BaseItemOffsets extends Offsets {
        public int spacing;
        public int inset;

        @Override
        void apply(Rect outRect) {
            super.apply(outRect);
            outRect.left += inset;
            outRect.right += inset;
            outRect.bottom += spacing;
        }
    }

    /**
     * flags names the sides that color leaves unpainted.
     */
    public static class ItemOffsets2 extends BaseItemOffsets {
        public static final int FLAG_LEFT = 1;
        public static final int FLAG_TOP = 2;
        public static final int FLAG_RIGHT = 4;
        public static final int FLAG_BOTTOM = 8;
        public int flags;
    }

    /**
     * Offsets of the item being measured, so they know its place in a grid. space is a gap on the
     * right, divider a painted line under the item, edge a gap above the first item and extra a
     * gap below the last one.
     */
    public class ItemOffsets extends ItemOffsets2 {
        public int space;
        public int divider;
        public int edge;
        public int extra;
        private final int itemPosition = position;

        public boolean isFirstColumn(int spanCount, int position) {
            return position % spanCount == 0;
        }

        public boolean isLastColumn(int spanCount, int position) {
            return position % spanCount == spanCount - 1 || position == itemCount - 1;
        }

        public boolean isLastRow(int spanCount, int position) {
            int rows = (itemCount + spanCount - 1) / spanCount;
            return position / spanCount == rows - 1;
        }

        @Override
        void apply(Rect outRect) {
            super.apply(outRect);
            outRect.right += space;
            outRect.bottom += divider;
            if (itemPosition == 0) {
                outRect.top += edge;
            }
            if (itemPosition == itemCount - 1) {
                outRect.bottom += extra;
            }
        }
    }

    public class SimpleItemOffsets extends ItemOffsets {
    }

    /**
     * Offsets given as spacings on each side, added to the plain ones.
     */
    public class DefaultItemOffsets extends ItemOffsets {
        public int leftSpacing;
        public int topSpacing;
        public int rightSpacing;
        public int bottomSpacing;

        @Override
        void apply(Rect outRect) {
            super.apply(outRect);
            outRect.left += leftSpacing;
            outRect.top += topSpacing;
            outRect.right += rightSpacing;
            outRect.bottom += bottomSpacing;
        }
    }
}
