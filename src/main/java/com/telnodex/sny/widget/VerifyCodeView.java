/*
 * Lays six framed boxes under one transparent numeric input of the same size, so taps and typing
 * go to the input while the boxes carry the digits. The input is capped at MAX characters, and
 * each change goes to a VerifyCodeTextWatcher that is given this view, which reaches the boxes,
 * inputContent and the listener through their package-private fields.
 */
package com.telnodex.sny.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Six boxes for a verification code. The digits go into one invisible input laid over the boxes,
 * and VerifyCodeTextWatcher shows one character per box and reports a complete code.
 */
public class VerifyCodeView extends FrameLayout {
    /**
     * Sets both the number of boxes built and the LengthFilter cap on the input, so the two always
     * match.
     */
    public static final int MAX = 6;

    VerifyCodeEditText editText;
    TextView[] textViews = new TextView[MAX];
    /**
     * Starts empty, so getEditContent returns "" rather than null before anything is typed.
     */
    String inputContent = "";
    InputCompleteListener inputCompleteListener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout boxes = new LinearLayout(context);
        boxes.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < MAX; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.parseColor("#333333"));
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            GradientDrawable frame = new GradientDrawable();
            frame.setColor(Color.WHITE);
            // The border is one density-independent pixel but never thinner than one pixel:
            // density 0.75 gives 1 px and density 3 gives 3 px.
            frame.setStroke((int) Math.max(1, density), Color.parseColor("#CCCCCC"));
            frame.setCornerRadius(4 * density);
            box.setBackground(frame);
            // Width 0 with weight 1 splits the row evenly among the six boxes; the height is 48
            // dp, or 96 px at density 2.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int) (48 * density), 1);
            params.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
            boxes.addView(box, params);
            textViews[i] = box;
        }
        // The row is added before the input, so the input is the later child and lies on top,
        // where it gets the touches.
        addView(boxes, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        editText = new VerifyCodeEditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The filter stops the text at MAX characters, so the watcher never sees more than six,
        // even from a paste.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX)});
        // Transparent text, no background and no cursor hide the input itself; only the boxes show
        // the digits.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setBackground(null);
        editText.setCursorVisible(false);
        editText.addTextChangedListener(new VerifyCodeTextWatcher(this));
        // MATCH_PARENT in both directions stretches the input over the whole row of boxes, so a
        // tap anywhere on them focuses it.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The code typed so far.
     */
    public String getEditContent() {
        return inputContent;
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        this.inputCompleteListener = listener;
    }

    public interface InputCompleteListener {
        void inputComplete();

        void invalidContent();
    }
}
