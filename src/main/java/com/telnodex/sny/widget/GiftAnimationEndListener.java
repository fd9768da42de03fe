/*
 * Animator listener that, when a gift animation finishes, lowers the owning content view's gift
 * counter and removes the animated child view one second later.
 */
package com.telnodex.sny.widget;

import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

/**
 * 礼物动画结束监听
 */
class GiftAnimationEndListener extends AnimatorListenerAdapter {
    final GiftAnimationContentView giftContentView;
    final View targetView;

    GiftAnimationEndListener(GiftAnimationContentView giftContentView, View targetView) {
        this.giftContentView = giftContentView;
        this.targetView = targetView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        //减少当前礼物数，延迟移除targetView
        if (giftContentView.nowGiftCount != 0) {
            // The check above stops the counter from going below zero if more animations end than
            // were counted.
            giftContentView.nowGiftCount--;
        }
        // The counter drops at once while the view stays for 1000 ms, so for that second the
        // counter already excludes a view that is still on screen.
        targetView.postDelayed(() -> {
            giftContentView.removeView(targetView);
        }, 1000);
    }
}
