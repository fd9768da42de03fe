/*
 * The constructor reads the colours and text size, then installs one horizontal LinearLayout as
 * the scroll view's only child. initTab fills that layout and the tabs list together, so a tab's
 * position is its index in both. select recolours the tabs, scrolls the chosen one towards the
 * middle and calls invalidate. onDraw then paints the underline for currIndex.
 */
package com.telnodex.sny.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnodex.sny.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrolling row of text tabs with a line under the chosen one. initTab replaces the tabs and
 * chooses the first; tapping another tab chooses it and tells the listener its position.
 * Colours and text size come from R.styleable.SlideTabView by index, as in InviteSlideTabView:
 * 0 chosen, 1 not chosen, 2 line, 4 text size.
 */
public class SlideTabView extends HorizontalScrollView {
    private final LinearLayout tabLayout;
    private final List<TextView> tabs = new ArrayList<>();
    private final Paint linePaint = new Paint();
    private final int currColor;
    private final int noCurrColor;
    private final int textSize;
    private int currIndex;
    private OnItemClickListener onItemClickListener;

    public SlideTabView(Context context) {
        this(context, null);
    }

    public SlideTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each entry falls back to a default when it is absent: black, grey, the chosen colour for
        // the line, and 15 sp converted to pixels for the text size.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SlideTabView);
        currColor = attributes.getColor(0, Color.BLACK);
        noCurrColor = attributes.getColor(1, Color.GRAY);
        linePaint.setColor(attributes.getColor(2, currColor));
        textSize = attributes.getDimensionPixelSize(4,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        attributes.recycle();
        setHorizontalScrollBarEnabled(false);
        // A scroll view otherwise skips onDraw, and the underline is painted there.
        setWillNotDraw(false);
        tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void initTab(List<String> titles) {
        tabLayout.removeAllViews();
        tabs.clear();
        currIndex = 0;
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            // textSize is already in pixels, so it is applied as px rather than sp.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tab.setPadding(padding, 0, padding, 0);
            final int position = i;
            tab.setOnClickListener(v -> {
                // Tapping the tab that is already chosen does nothing and calls no listener.
                if (position != currIndex) {
                    select(position);
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
            tabs.add(tab);
            tabLayout.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // The first tab is chosen without calling the listener. With no titles, no tab is coloured
        // and onDraw draws no line.
        select(0);
        // The new tabs have no layout yet, so the row is put back at its start directly.
        scrollTo(0, 0);
    }

    private void select(int position) {
        currIndex = position;
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setTextColor(i == position ? currColor : noCurrColor);
        }
        if (position < tabs.size()) {
            View tab = tabs.get(position);
            // Centres the tab where it can. A tab at left 500 with width 100 in a 400 px view
            // gives 500 - 150 = 350; a tab near the start gives a negative value, which is clamped
            // to 0.
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (currIndex < tabs.size()) {
            View tab = tabs.get(currIndex);
            float height = 2 * getResources().getDisplayMetrics().density;
            // The line spans only the text, the tab's bounds minus its side padding, and is 2 dp
            // tall at the view's bottom edge.
            canvas.drawRect(tab.getLeft() + tab.getPaddingLeft(), getHeight() - height,
                    tab.getRight() - tab.getPaddingRight(), getHeight(), linePaint);
        }
    }

    public void setOnItemClick(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
