/*
 * An EditText for entering codes that keeps the caret pinned to the end of the text and drops
 * touch presses arriving within 500 ms of the previous one.
 */
package com.telnodex.sny.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class VerifyCodeEditText extends AppCompatEditText {

    private long lastTime = 0;

    public VerifyCodeEditText(Context context) {
        super(context);
    }

    public VerifyCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerifyCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Any selection change, including a tap inside the text, moves the caret back to the end.
        setSelection(getText().length());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                long time = System.currentTimeMillis();
                if (time - lastTime >= 500) {
                    lastTime = time;
                    return super.onTouchEvent(event);
                } else {
                    // The time is updated even when a press is dropped, so taps at 0, 300 and 900
                    // ms pass, drop, then pass.
                    lastTime = time;
                    return true;
                }
        }
        return super.onTouchEvent(event);
    }
}
