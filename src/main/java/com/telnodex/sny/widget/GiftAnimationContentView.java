/*
 * Gifts come in through addGift into a first-in-first-out queue. showWaiting moves them out only
 * while running is set and nowGiftCount is below MAX_SLIDING. showGift builds each row, appends
 * it, raises the count and starts the slide. The slide's end listeners hand the row to
 * GiftAnimationEndListener and then call showWaiting again, so the queue drains as slots free up.
 * running starts false, so nothing is shown before the first startHandel.
 */
package com.telnodex.sny.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;
import com.telnodex.sny.model.GiftAnimationBean;
import com.telnodex.sny.utils.AppUtil;

import java.util.LinkedList;

/**
 * Column of gift notices during a call. Gifts wait in a queue; while started (startHandel), up to
 * MAX_SLIDING of them at a time slide in from the left as a row (sender avatar, name, message and
 * gift icon), each removed a second after it arrives (GiftAnimationEndListener). nowGiftCount is
 * the number of rows still sliding in. stopHandel holds the queue until the next start.
 */
public class GiftAnimationContentView extends LinearLayout {
    private static final long SLIDE_DURATION = 500;
    private static final int MAX_SLIDING = 3;
    /**
     * Package-visible and raised in showGift right after a row is added; showWaiting compares it
     * with MAX_SLIDING to decide whether another gift may start.
     */
    int nowGiftCount;
    private final LinkedList<GiftAnimationBean> queue = new LinkedList<>();
    private boolean running;

    public GiftAnimationContentView(Context context) {
        this(context, null);
    }

    public GiftAnimationContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftAnimationContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void addGift(GiftAnimationBean gift) {
        queue.add(gift);
        // The gift starts at once if the view is started and a slot is free; otherwise it waits in
        // the queue for its turn.
        showWaiting();
    }

    public void startHandel() {
        running = true;
        // Starts as many waiting gifts as there are free slots: with one row sliding and five
        // queued, two rows start and three stay queued.
        showWaiting();
    }

    public void stopHandel() {
        // Rows already sliding still finish; only gifts that have not started yet are held back.
        running = false;
    }

    /**
     * Lets waiting gifts in while started and fewer than MAX_SLIDING rows are sliding.
     */
    private void showWaiting() {
        while (running && nowGiftCount < MAX_SLIDING && !queue.isEmpty()) {
            showGift(queue.poll());
        }
    }

    private void showGift(GiftAnimationBean gift) {
        float density = getResources().getDisplayMetrics().density;
        int iconSize = (int) (36 * density);
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (4 * density);
        row.setPadding(padding, padding, (int) (12 * density), padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#99000000"));
        background.setCornerRadius(iconSize);
        row.setBackground(background);

        ImageView avatar = new ImageView(getContext());
        avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        AppUtil.loadImage(AppUtil.toAbsoluteUrl(gift.getUserAvatar()), avatar);
        row.addView(avatar, new LayoutParams(iconSize, iconSize));

        LinearLayout texts = new LinearLayout(getContext());
        texts.setOrientation(VERTICAL);
        texts.setPadding(padding * 2, 0, padding * 2, 0);
        TextView name = new TextView(getContext());
        name.setTextColor(Color.WHITE);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        name.setText(gift.getUserNickname());
        TextView message = new TextView(getContext());
        message.setTextColor(Color.parseColor("#FFD24D"));
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        message.setText(gift.getMsg());
        texts.addView(name);
        texts.addView(message);
        row.addView(texts);

        ImageView icon = new ImageView(getContext());
        AppUtil.loadImage(AppUtil.toAbsoluteUrl(gift.getGiftIcon()), icon);
        row.addView(icon, new LayoutParams(iconSize, iconSize));

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = padding * 2;
        // The column is vertical, so each new row goes below the rows already present, 8 dp under
        // the one above.
        addView(row, params);
        // The row is counted before its slide starts, so the loop in showWaiting sees the slot as
        // taken and stops at MAX_SLIDING.
        nowGiftCount++;
        // Start offset: on a 1080 px wide screen with this view 400 px wide, from is -max(400,
        // 540) = -540, so the row travels 540 px to the right to rest at 0 over SLIDE_DURATION. A
        // view with width 0 gives the same -540.
        float from = -Math.max(getWidth(), getResources().getDisplayMetrics().widthPixels / 2f);
        ObjectAnimator slide = ObjectAnimator.ofFloat(row, "translationX", from, 0f);
        slide.setDuration(SLIDE_DURATION);
        slide.addListener(new GiftAnimationEndListener(this, row));
        // Runs after GiftAnimationEndListener has counted this row out.
        slide.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                showWaiting();
            }
        });
        slide.start();
    }
}
