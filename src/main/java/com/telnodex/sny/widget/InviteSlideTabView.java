/*
 * Horizontal scrolling tab bar that puts one TextView per title into a single horizontal
 * LinearLayout and keeps the selected tab in currIndex. initTab stores the titles and the
 * selection and creates the tabs. Tapping an unselected tab restyles all tabs, scrolls that tab
 * toward the screen's centre and reports its index to onTabClickListener. onDraw can paint an
 * underline under the current tab, blended toward the next tab by offSet. Colors come from the
 * SlideTabView styleable in init or from the setters; a color setter changes nothing already shown
 * until the next restyle or redraw.
 */
package com.telnodex.sny.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面顶部Tablayout
 */
public class InviteSlideTabView extends HorizontalScrollView {

    /**
     * Resolved by the field initializers, which run after the HorizontalScrollView constructor and
     * before init, so init and addTab build views with this Activity rather than getContext().
     */
    private Context context = getActivityFromView(this);

    private List<String> list;
    private List<TextView> textViews;
    /**
     * Index of the selected tab; it is also the child index in linearLayout that onDraw and
     * scrollToChild use.
     */
    int currIndex = 0;

    private LinearLayout linearLayout;
    private Paint paint;
    private int currColor;

    private int noCurrColor;

    private int offLineColor;

    /**
     * Fraction from 0 to 1 of the way toward the next tab; above 0, onDraw blends the underline
     * toward that tab.
     */
    private float offSet;

    private int stTextSize;



    private boolean isShowInditaor;

    private int stBackground;
    private onTabClickListener onTabClickListener;
    private int lastIndex = 0;
    private float maxCount = 3.5f;

    public InviteSlideTabView(Context context) {
        this(context, null);
    }

    public InviteSlideTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InviteSlideTabView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }


    private void addTab(int index) {
        for (int i = 0; i < list.size(); i++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            TextView textView = new TextView(context);
            // Initial sizes are 28 and 16 sp; after the first tap, refresh applies 30 and 18
            // instead.
            if (i == index) {

                textView.setTextColor(currColor);
                textView.setTextSize(28);
            } else {
                textView.setTextColor(noCurrColor);
                textView.setTextSize(16);
            }
            // A 120dp minimum width keeps short titles from making narrow tabs.
            textView.setMinWidth(QMUIDisplayHelper.dpToPx(120));
            textView.setLayoutParams(layoutParams);
            textView.setGravity(Gravity.CENTER);
            textView.setText(list.get(i));
            // Copy of i for the lambda, so each tab keeps its own index.
            int finalI = i;
            textView.setOnClickListener(v -> {
                // Taps on the tab already selected are ignored, so the listener fires only when
                // the selection changes.
                if (currIndex != finalI) {
                    currIndex = finalI;
                    refresh(finalI);
                    scrollToChild(currIndex, 0);
                    lastIndex = currIndex;
                    onTabClickListener.onTabClick(lastIndex);
                }
            });

            textViews.add(textView);
            linearLayout.addView(textView);
        }
        invalidate();
    }

    public static Activity getActivityFromView(View view) {
        Context context = view.getContext();
        // Unwraps nested ContextWrapper layers until an Activity appears; returns null if the
        // chain ends first, as with an application context.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
    private int getWth(){
        // Screen width in pixels from the Activity's window manager; this requires context to be
        // an Activity.
        WindowManager windowManager = ((Activity) context).getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }
    /**
     * 定制属性
     */
    private void init(AttributeSet attrs) {
        // Attributes are read by position in the SlideTabView styleable: 0 is the current color, 1
        // the other tabs, 2 the underline, and 4 the text size, which defaults to 18 px.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SlideTabView);

        noCurrColor = attributes.getColor(1, Color.BLACK);
        currColor = attributes.getColor(0, Color.BLACK);
        offLineColor = attributes.getColor(2, Color.BLACK);
        stTextSize = attributes.getDimensionPixelSize(4, 18);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        textViews = new ArrayList<TextView>();
        linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(layoutParams);
        // stBackground is still 0 here, which is a transparent color, until setBackground is
        // called.
        setBackgroundColor(stBackground);
        // The scroll view's only child; every tab goes into it.
        addView(linearLayout);
    }

    private void refresh(int index) {
        for (int i = 0; i < textViews.size(); i++) {
            if (i != index) {
                textViews.get(i).setTextColor(noCurrColor);
                textViews.get(i).setTextSize(18);
            } else {
                textViews.get(i).setTextColor(currColor);
                textViews.get(i).setTextSize(30);
            }
        }
    }

    private void setListener() {
        //在初次加载界面后，Viewtree将会调用OnGlobalLayoutListener接口的OnGlobalLayout方法
        // getViewTreeObserver观察者模式监听视图树的变化
        getViewTreeObserver().addOnGlobalLayoutListener(new TabLayoutListener(this));
    }

    public int getIndex() {
        return currIndex;
    }

    public void initTab(List<String> arrName, int index) {
        this.list = arrName;
        currIndex = index;
        addTab(index);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int height = getHeight();

        // 画底线
        paint.setColor(offLineColor);

        float left = 0;
        float right = 0;
        View textView = linearLayout.getChildAt(currIndex);
        if (textView != null) {
            // The underline is inset 60 px from each side of the current tab: a tab spanning 0 to
            // 360 gets a line from 60 to 300.
            left = textView.getLeft() + 60;
            right = textView.getRight() - 60;
        }
        if (offSet > 0) {

            // 获取下一个view，决定偏移量到偏向哪里
            View nextView = linearLayout.getChildAt(currIndex + 1);

            float nextLeft = nextView.getLeft();
            float nextRight = nextView.getRight();

            // Linear blend: with offSet 0.5, right 300 and a next tab ending at 720, right becomes
            // 720×0.5 + 300×0.5 = 510.
            right = (nextRight * offSet + right * (1 - offSet));
            left = (nextLeft * offSet + left * (1 - offSet));
        }
        if (isShowInditaor) {
            // A 10 px bar along the bottom edge, drawn only when isShowInditaor is set.
            canvas.drawRect(left, height - 10, right, height, paint);
        }
    }

    /**
     * 滚动到index位置的tab
     */
    public void scrollToChild(int index, int offSet) {
        // Aims the tab's centre at the screen's horizontal centre. On a 1080 px screen, a child
        // spanning 240 to 600 gives scrollX = 600 − 540 − 180 = −120, which smoothScrollTo clamps
        // to 0.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int widthPi = dm.widthPixels;
        int width = widthPi / 2;
        // 获得当前child对象
        View child = linearLayout.getChildAt(index);
        int oldScrollX =
                child.getRight() - width - child.getWidth() / 2;
        smoothScrollTo(oldScrollX, 0);
    }

    /**
     * 设置背景颜色
     */
    public void setBackground(int white) {
        // This stores the value and applies it as the background colour.
        this.stBackground = white;
        setBackgroundColor(white);
    }

    public void setCurrColor(int currColor) {
        this.currColor = currColor;
    }

    public void setMaxCount(float maxCount){
        this.maxCount = maxCount;
    }

    public void setNoCurrColor(int noCurrColor) {
        this.noCurrColor = noCurrColor;
    }

    public void setOffLineColor(int offLineColor) {
        this.offLineColor = offLineColor;
    }

    public void setOnTabClickListener(onTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    public void setShowInditaor(boolean showInditaor) {
        isShowInditaor = showInditaor;
    }

    public void setTxtSize(int size) {
        this.stTextSize = size;
    }

    public interface onTabClickListener {
        public void onTabClick(int index);
    }
}
