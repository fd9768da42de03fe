package com.telnodex.sny.decoration;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even gaps in a grid: horizontalSpacing between columns, verticalSpacing between rows and
 * edgeSpacing around the whole grid, with every cell keeping the same width.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final int edgeSpacing;

    public GridSpacingDecoration(int spacing) {
        this(spacing, spacing, 0);
    }

    public GridSpacingDecoration(int horizontalSpacing, int verticalSpacing) {
        this(horizontalSpacing, verticalSpacing, 0);
    }

    public GridSpacingDecoration(int horizontalSpacing, int verticalSpacing, int edgeSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.edgeSpacing = edgeSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int column = position % spanCount;
        int row = position / spanCount;
        int rows = (state.getItemCount() + spanCount - 1) / spanCount;
        // Each cell's left and right add up to the same share, e.g. 3 columns with a 12 px gap
        // give 0+8, 4+4 and 8+0.
        float share = (2f * edgeSpacing + (spanCount - 1) * horizontalSpacing) / spanCount;
        float left = edgeSpacing + column * (horizontalSpacing - share);
        outRect.left = Math.round(left);
        outRect.right = Math.round(share - left);
        outRect.top = row == 0 ? edgeSpacing : verticalSpacing;
        outRect.bottom = row == rows - 1 ? edgeSpacing : 0;
    }
}
