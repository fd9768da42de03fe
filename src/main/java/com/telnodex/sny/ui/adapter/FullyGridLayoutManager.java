/*
 * GridLayoutManager that measures the RecyclerView from its items instead of the default
 * measuring. onMeasure calls measureChild once per item, and the shared childSize array carries
 * each measured width and height back. One size per grid row (or per column when horizontal) is
 * summed, and an EXACTLY spec from the parent overrides the sum.
 */
package com.telnodex.sny.ui.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 类描述:按所有子Item的尺寸测量自身宽高的GridLayoutManager
 */
public class FullyGridLayoutManager extends GridLayoutManager {
    /**
     * Reused across measureChild calls: [0] is width plus horizontal margins, [1] is height plus
     * vertical margins. When a measure returns early or fails, the previous values stay.
     */
    private int[] childSize = new int[2];

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }


    /**
     * 直接调用onMeasure方法对child进行测量
     */
    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] childSize) {
        // A position past the item count returns early and leaves childSize unchanged.
        if (position >= getItemCount()){
            return;
        }
        try {
            View child = recycler.getViewForPosition(0);
            if (child != null) {
                RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) child.getLayoutParams();
                // getChildMeasureSpec combines the given spec, this manager's padding and the
                // child's layout width or height into the spec used to measure it.
                int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), p.width);
                int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), p.height);
                //系统中View的onMeasure()方法，测量child
                child.measure(childWidthSpec, childHeightSpec);
                childSize[0] = child.getMeasuredWidth() + p.leftMargin + p.rightMargin; //此处直接获取测量后的宽度+marginleft+marginRight
                childSize[1] = child.getMeasuredHeight() + p.bottomMargin + p.topMargin;//获取高度
                // The view goes back to the recycler after measuring so layout can reuse it.
                recycler.recycleView(child);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        //调用自定义的测量方法
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int sizeWidth = View.MeasureSpec.getSize(widthSpec);
        int sizeHeight = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        //获取item和列数
        int itemCount = getItemCount();
        final int spanCount = getSpanCount();
        //对所有的子Item进行测量
        for (int i = 0; i < itemCount; i += 1) {
            measureChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), childSize);
            //累加所有子Item的宽高得出RecyclerView的宽和高
            if (getOrientation() == GridLayoutManager.HORIZONTAL) {
                // Horizontal grids add one width for each column, at i = 0, spanCount, 2*spanCount
                // and so on. The height is taken from item 0 alone.
                if (i % spanCount == 0) {
                    width = width + childSize[0];
                }
                if (i == 0) {
                    height = childSize[1];
                }
            } else {
                // Vertical grids add one height for each row. With spanCount 3 and 7 items, i = 0,
                // 3 and 6 add three heights; the width comes from item 0 alone.
                if (i % spanCount == 0) {
                    height = height + childSize[1];
                }
                if (i == 0) {
                    width = childSize[0];
                }
            }
        }
        //如果测量模式是精确的，则使用父布局给出的宽/高值
        width = widthMode == View.MeasureSpec.EXACTLY ? sizeWidth : width;
        height = heightMode == View.MeasureSpec.EXACTLY ? sizeHeight : height;

        //存储RecyclerView的宽和高
        setMeasuredDimension(width, height);
    }

    /**
     * Same sizing with a chosen orientation and reverse flag; the orientation decides which branch
     * of onMeasure sums the sizes.
     */
    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
