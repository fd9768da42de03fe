package com.telnodex.sny.interfaces;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;

public interface HeadFloatViewCallBack {

    /**
     * 宽高比例回调
     *
     * @param parent    父控件
     * @param child     子控件
     * @param heightPer 高度比例
     */
    void onRatioChange(CoordinatorLayout parent, View child, float heightPer);

}
