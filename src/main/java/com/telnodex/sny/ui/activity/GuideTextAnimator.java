package com.telnodex.sny.ui.activity;

import android.animation.ObjectAnimator;
import android.view.View;

import com.telnodex.sny.animation.BaseAnimator;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

class GuideTextAnimator extends BaseAnimator {
    final GuidePageChangeListener pageListener;

    GuideTextAnimator(GuidePageChangeListener guidePageChangeListener) {
        this.pageListener = guidePageChangeListener;
    }

    @Override
    public void prepare(View view) {
        // Text starts QMUIDisplayHelper.dpToPx(100) below its place, overshoots to -30, dips to 10
        // and settles at 0, while alpha rises from 0 to 1 at the same time.
        getAnimatorAgent().playTogether(ObjectAnimator.ofFloat(view, "translationY", new float[]{(float) QMUIDisplayHelper.dpToPx(100), -30.0f, 10.0f, 0.0f}), ObjectAnimator.ofFloat(view, "alpha", new float[]{0.0f, 0.4f, 0.6f, 1.0f}));
    }
}
