/*
 * Floating profile header with a two-tab indicator bound to a ViewPager that reshapes itself as a
 * CoordinatorLayout scroll ratio changes. initTabs builds the navigator, selects a starting tab
 * and binds the indicator to the pager. onRatioChange, the HeadFloatViewCallBack hook, then
 * interpolates margins, height, corner radius, tab padding and title scale from the ratio. Its
 * title loop runs only after initTabs has created the navigator; before that, only the shadow
 * layout radius, the indicator padding and the child's layout params change.
 */
package com.telnodex.sny.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import app.widget.shadowlayout.ShadowConstraintLayout;

import com.telnodex.sny.R;
import com.telnodex.sny.interfaces.HeadFloatViewCallBack;
import com.telnodex.sny.widget.indicator.ScaleTransitionPagerTitleView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class HeadFloatView extends AppView implements HeadFloatViewCallBack {
    private CommonNavigator mCommonNavigator;
    private ShadowConstraintLayout scl_person_info_head;

    @Override
    protected int onCreateContentView() {
        return R.layout.view_head_float;
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        scl_person_info_head = findViewById(R.id.scl_person_info_head);
        mi_person_info = findViewById(R.id.mi_person_info);
    }

    public HeadFloatView(@NonNull Context context) {
        super(context);
    }

    public HeadFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    static final String[] INDIC_ITEMS = new String[]{"资料", "相册"};
    private MagicIndicator mi_person_info;

    public HeadFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * selectPosition is applied to both the indicator and the pager before ViewPagerHelper.bind,
     * so the indicator starts on that tab without waiting for a page-change callback; bind then
     * keeps the two in step on later swipes.
     */
    public void initTabs(ViewPager viewPager,int selectPosition) {
        int normalColor =getResources().getColor(R.color.c999999);
        int selectedColor=getResources().getColor(R.color.cff762e);
        mCommonNavigator = new CommonNavigator(getContext());
        mCommonNavigator.setAdapter(new HeadFloatIndicatorAdapter(this, normalColor, selectedColor, viewPager));
        mi_person_info.setNavigator(mCommonNavigator);
        mi_person_info.onPageSelected(selectPosition);
        viewPager.setCurrentItem(selectPosition, true);
        ViewPagerHelper.bind(mi_person_info, viewPager);
    }

    /**
     * 按ratio在0到1之间插值：scl_person_info_head左右边距0dp到38dp，高44dp到62dp，
     * 弧半径0到height的一半；标题左右边距31dp到28dp，最大缩放0.65到1；
     * 指示器上边距1dp到6dp，下边距3dp到5dp
     *
     * @param coordinatorLayout
     * @param child
     * @param ratio
     */
    @Override
    public void onRatioChange(CoordinatorLayout coordinatorLayout, View child, float ratio) {
        float leftMove = QMUIDisplayHelper.dpToPx(38);
        float minHeight = QMUIDisplayHelper.dpToPx(44);
        float maxHeight = QMUIDisplayHelper.dpToPx(62);
        // getHeight() is an int, so the halving is integer division: a 125 px header gives 62, not
        // 62.5. The height is read on each call, so the full radius follows the current height.
        float centerRadiu = getHeight() / 2;
        // Linear interpolation from 0 at ratio 0 to the full value at ratio 1. At density 2, 38dp
        // is 76 px, so ratio 0.5 gives 38 px margins.
        int nowLeftMove = (int) ((leftMove - 0F) * ratio + 0F);
        int nowHeight = (int) (minHeight + (maxHeight - minHeight) * ratio);

        int minPaddingLeft = 31;
        int maxPaddingLeft = 28;
        // These values are dp counts that are converted to pixels only when applied, and the int
        // cast truncates. At ratio 0.5, 31 - 1.5 = 29.5 is stored as 29, the top padding becomes 3
        // (from 3.5) and the bottom padding becomes 4.
        int newPaddingLeftNum = (int) (minPaddingLeft + (maxPaddingLeft - minPaddingLeft) * ratio);

        int minPaddingTop = 1;
        int maxPaddingTop = 6;
        int newPaddingTopNum = (int) (minPaddingTop + (maxPaddingTop - minPaddingTop) * ratio);

        int minPaddingBottom = 3;
        int maxPaddingBottom = 5;
        int newPaddingBottomNum = (int) (minPaddingBottom + (maxPaddingBottom - minPaddingBottom) * ratio);

        // Ratio 0.5 gives 0.825.
        float textScale = 0.65F + (1 - 0.65F) * ratio;
        int newRadius = (int) ((centerRadiu - 0F) * ratio + 0F);
        scl_person_info_head.setRadius(newRadius);

        if (mCommonNavigator != null) {
            // The adapter must produce ScaleTransitionPagerTitleView titles, or the cast below
            // throws a ClassCastException.
            for (int i = 0; i < mCommonNavigator.getAdapter().getCount(); i++) {
                ScaleTransitionPagerTitleView titleView = (ScaleTransitionPagerTitleView) mCommonNavigator.getPagerTitleView(i);
                titleView.setPadding(QMUIDisplayHelper.dpToPx(newPaddingLeftNum), 0, QMUIDisplayHelper.dpToPx(newPaddingLeftNum), 0);
                titleView.setmMaxScale(textScale);
            }
        }
        mi_person_info.setPadding(0, QMUIDisplayHelper.dpToPx(newPaddingTopNum), 0, QMUIDisplayHelper.dpToPx(newPaddingBottomNum));

        // child must sit directly in a CoordinatorLayout. The margins and height are written back,
        // and setLayoutParams triggers a new layout pass.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
        layoutParams.leftMargin = nowLeftMove;
        layoutParams.rightMargin = nowLeftMove;
        layoutParams.height = nowHeight;
        child.setLayoutParams(layoutParams);


    }
}
