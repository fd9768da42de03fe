/*
 * Makes a child view follow a QMUIAppBarLayout as it scrolls and hands the child, which must
 * implement HeadFloatViewCallBack, a visibility ratio on each change.
 */
package com.telnodex.sny.widget.behavior;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import com.telnodex.sny.interfaces.HeadFloatViewCallBack;
import com.qmuiteam.qmui.widget.QMUIAppBarLayout;

public class HeaderFloatBehavior extends CoordinatorLayout.Behavior<View> {

    public HeaderFloatBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof QMUIAppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        AppBarLayout appBar = (AppBarLayout) dependency;
        HeadFloatViewCallBack callBack = (HeadFloatViewCallBack) child;
        int offset = dependency.getTop();
        int speed = dependency.getHeight() - child.getTop();
        // The child tracks the app bar's top but stops speed short of full collapse: with range
        // 300 and speed 100 it halts at -200.
        if (offset <= -appBar.getTotalScrollRange() + speed) {
            child.setTranslationY(-appBar.getTotalScrollRange() + speed);
        } else {
            child.setTranslationY((float) offset);
        }
        // The ratio is 1 with the bar fully shown and 0 at top -300 for range 300.
        float radio = Math.abs(dependency.getTop() * 1.0f / appBar.getTotalScrollRange());
        radio = 1.0f - radio;
        callBack.onRatioChange(parent, child, radio);
        return true;
    }

}
