/*
 * Header view with a three-tab indicator and a friend-list button. onCreateContentView supplies
 * the layout, onBaseInit finds the indicator and the friend text view and wires the button, and
 * initTabs builds a CommonNavigator. The navigator's MessageTabAdapter reads its titles from
 * INDIC_ITEMS, and ViewPagerHelper binds the indicator to a ViewPager so paging and tab taps stay
 * in step.
 */
package com.telnodex.sny.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.utils.VisitorUtil;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 自定义View
 */

public class MessageHeadView extends AppView {
    /**
     * Tab titles in page order; MessageTabAdapter takes its tab count from this length, so the
     * bound pager should have a page for each entry.
     */
    static final String[] INDIC_ITEMS = {"消息", "通话", "约会"};
    private MagicIndicator mi_view;
    private TextView tv_friend;
    private CommonNavigator mCommonNavigator;

    public MessageHeadView(@NonNull Context context) {
        super(context);
    }

    /**
     * Uses mi_view, which only onBaseInit assigns, so this must run after that; afterwards the
     * pager's position moves the indicator through ViewPagerHelper.
     */
    public void initTabs(ViewPager viewPager) {
        int normalColor = getResources().getColor(R.color.color_grey_666666);
        int selectedColor = getResources().getColor(R.color.color_black_333333);
        int indicatorColor = getResources().getColor(R.color.cfe772d);
        mCommonNavigator = new CommonNavigator(getContext());
        mCommonNavigator.setAdapter(new MessageTabAdapter(this, normalColor, selectedColor, viewPager, indicatorColor));
        mi_view.setNavigator(mCommonNavigator);
        ViewPagerHelper.bind(mi_view, viewPager);
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        mi_view = findViewById(R.id.mi_view);
        tv_friend = findViewById(R.id.tv_friend);
        // The friend list opens only through the callback handed to VisitorUtil.checkVisitor,
        // never directly.
        tv_friend.setOnClickListener(v -> VisitorUtil.checkVisitor(() -> ActivityLauncher.openMyFriendList(getContext())));
    }

    public MessageHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int
            defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.view_message_head;
    }
}
