/*
 * Records the selected guide page on GuideActivity and shows the start button only on the last
 * page, with an entrance animation when it appears.
 */
package com.telnodex.sny.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.daimajia.androidanimations.library.YoYo;

class GuidePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final GuideActivity activity;

    GuidePageChangeListener(GuideActivity guideActivity) {
        this.activity = guideActivity;
    }

    @Override
    public void onPageSelected(int i) {
        super.onPageSelected(i);
        this.activity.currentPage = i;
        // With 3 pages, index 2 plays the GuideTextAnimator and shows tv_start_use. Indices 0 and
        // 1 set it to GONE.
        if (this.activity.currentPage == this.activity.pageViews.size() - 1) {
            YoYo.with(new GuideTextAnimator(this)).duration(860).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateInterpolator()).playOn(this.activity.tv_start_use);
            this.activity.tv_start_use.setVisibility(View.VISIBLE);
            return;
        }
        this.activity.tv_start_use.setVisibility(View.GONE);
    }
}
