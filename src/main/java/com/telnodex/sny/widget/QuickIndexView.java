/*
 * A vertical A-to-Z index strip that splits its height into 26 equal cells, draws one centred
 * letter per cell and maps touch y positions back to a letter. While a finger is down or moving,
 * it hides the soft keyboard, shows the bound hint TextView and reports each newly entered letter
 * to the listener once. Lifting the finger hides the hint and resets the current letter. bindView
 * must be called before any touch, since onTouchEvent uses the hint view and the
 * InputMethodManager it stores.
 */
package com.telnodex.sny.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * 自定义view，绘制26个字母
 */

public class QuickIndexView extends View {
    private static final String[] WORDS = {
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R",
            "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private TextView tv_hint;
    private InputMethodManager imm;
    private int cellWidth;
    private int cellHeight;
    /**
     * Index of the letter last reported, or -1 when no touch is active; this lets a new press
     * report its letter even if it equals the previous one.
     */
    private int curIndex = -1;

    public QuickIndexView(Context context) {
        this(context, null);
    }

    public void bindView(TextView textView,InputMethodManager inputMethodManager) {
        tv_hint = textView;
        imm = inputMethodManager;
    }

    /**
     * 绘制文字: 宽度等分, 高度等分
     */
    private Paint paint = new Paint();

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < WORDS.length; i++) {
            String word = WORDS[i];
            Rect bounds = new Rect();
            //测量绘制文字所占据的范围
            paint.getTextBounds(word, 0, word.length(), bounds);
            // Centres each letter in its cell, with y as the text baseline. With cellHeight 20 and
            // a letter 10 px tall, (20 + 10) / 2 = 15, so letter i is drawn at 15 + 20 * i.
            int x = (cellWidth - bounds.width()) / 2;
            int y = (cellHeight + bounds.height()) / 2 + cellHeight * i;
            canvas.drawText(word, x, y, paint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Each cell is the full width and 1/26 of the height in whole pixels. For example, a
        // height of 530 gives cellHeight 20, and the 10 px remainder is left below Z.
        cellWidth = getMeasuredWidth();
        cellHeight = getMeasuredHeight() / WORDS.length;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                imm.hideSoftInputFromWindow(tv_hint.getWindowToken(), 0);
                tv_hint.setVisibility(View.VISIBLE);
                // Integer division maps y to a cell: with cellHeight 20, y = 45.7 becomes 45, and
                // 45 / 20 = 2, which is C. The range check drops positions past the last cell, and
                // the listener fires only when the cell changes.
                int thisIndex1 = (int) event.getY() / cellHeight;
                if (thisIndex1 >= 0 && thisIndex1 < WORDS.length) {
                    if (thisIndex1 != curIndex) {
                        curIndex = thisIndex1;
                        if (indexChangeListener != null) {
                            indexChangeListener.onIndexChange(WORDS[curIndex]);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                imm.hideSoftInputFromWindow(tv_hint.getWindowToken(), 0);
                tv_hint.setVisibility(View.VISIBLE);
                int thisIndex = (int) event.getY() / cellHeight;
                if (thisIndex >= 0 && thisIndex < WORDS.length) {
                    if (thisIndex != curIndex) {
                        curIndex = thisIndex;
                        if (indexChangeListener != null) {
                            indexChangeListener.onIndexChange(WORDS[curIndex]);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // On release the hint is hidden, but the keyboard is left as it is.
                tv_hint.setVisibility(View.GONE);
                curIndex = -1;
                break;
        }

        // Returning true for every event keeps this view the target of the MOVE and UP events of
        // the same gesture.
        return true;
    }

    private OnIndexChangeListener indexChangeListener;

    public void setOnIndexChangeListener(OnIndexChangeListener listener) {
        indexChangeListener = listener;
    }

    public QuickIndexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here, and the paint field is initialised before this body runs. So the
     * text style is applied once per instance: black, anti-aliased, fake bold, with 12 dp
     * converted to pixels.
     */
    public QuickIndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);
        paint.setTextSize(QMUIDisplayHelper.dp2px(getContext(), 12));
        paint.setFakeBoldText(true);
    }

    public interface OnIndexChangeListener {
        void onIndexChange(String word);
    }

}
