/*
 * Home screen header with a tab indicator bound to a ViewPager, a city label, a search hint, a
 * settings entry and a filter icon. onBaseInit binds the children, makes this view their click
 * handler and fills the city label from a stored lookup. initTabs, called later by the owner,
 * wires up the tab indicator. Every click goes through VisitorUtil.checkVisitor, and the filter
 * and settings clicks also go through RegPerfectUtil.checkRegPerfect, with the actual navigation
 * passed in as the last callback.
 */
package com.telnodex.sny.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.dialog.HomeSettingsDialog;
import com.telnodex.sny.utils.RegPerfectUtil;
import com.telnodex.sny.utils.VisitorUtil;
import com.blankj.utilcode.util.E;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class HomeHeadView extends AppView {
    static final String[] INDIC_ITEMS = new String[]{"推荐", "附近", "新人", "关注"};
    private MagicIndicator mi_view;
    private CommonNavigator mCommonNavigator;
    private TextView tv_seach_tip;
    private View v_city;
    private TextView tv_city;
    private TextView tv_settings;
    private ImageView iv_filter_icon;

    public HomeHeadView(@NonNull Context context) {
        super(context);
    }

    public String getCity() {
        return city;
    }

    /**
     * Updates both the field and the label. Calling it before onBaseInit has bound tv_city would
     * throw a NullPointerException.
     */
    public void setCity(String city) {
        this.city = city;
        tv_city.setText(city);
    }

    private String city;

    @Override
    protected int onCreateContentView() {
        return R.layout.view_home_head;
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        tv_city = (TextView)findViewById(R.id.tv_city);
        mi_view = (MagicIndicator)findViewById(R.id.mi_view);
        tv_settings = (TextView)findViewById(R.id.tv_settings);
        iv_filter_icon = (ImageView)findViewById(R.id.iv_filter_icon);
        v_city = (View) findViewById(R.id.v_city);
        tv_settings.setOnClickListener(this);
        iv_filter_icon.setOnClickListener(this);
        tv_seach_tip = (TextView)findViewById(R.id.tv_seach_tip);
        tv_seach_tip.setOnClickListener(this);
        v_city.setOnClickListener(this);
        // Only a non-empty result replaces the label, so a null or empty value leaves the city
        // field null and the layout's own text in place.
        String city = E.a(getContext()).d("key_city");
        if (!TextUtils.isEmpty(city)){
            setCity(city);
        }
    }

    public HomeHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Three colours go to the adapter: normal, selected and highlight. Unlike the profile header's
     * initTabs, no start position is set here; bind keeps the indicator and pager in step on page
     * changes.
     */
    public void initTabs(ViewPager viewPager) {
        int normalColor =getResources().getColor(R.color.color_grey_666666);
        int selectedColor=getResources().getColor(R.color.color_black_333333);
        int highLightColor = getResources().getColor(R.color.cfe772d);
        mCommonNavigator = new CommonNavigator(getContext());
        mCommonNavigator.setAdapter(new HomeHeadIndicatorAdapter(this, normalColor, selectedColor, viewPager,highLightColor));
        mi_view.setNavigator(mCommonNavigator);
        ViewPagerHelper.bind(mi_view, viewPager);
    }

    @Override
    public void onClick(View v) {
        // The filter icon and the city area share one branch, and both lead to the filter screen.
        switch (v.getId()){
            case R.id.iv_filter_icon:
            case R.id.v_city:
                // The checks are nested: the filter screen opens only if the callback passed to
                // checkVisitor runs and then the one passed to checkRegPerfect runs. Both extra
                // arguments are empty strings.
                VisitorUtil.checkVisitor(() -> RegPerfectUtil.checkRegPerfect(() -> {
                   ActivityLauncher.openFilter(getContext());
                },"",""));
                break;
            case R.id.tv_seach_tip:
                // Search needs only the visitor check, not the registration check.
                VisitorUtil.checkVisitor(() -> ActivityLauncher.openSearchUser(getContext()));
                break;
            case R.id.tv_settings:
                // A new settings dialog is created on each click that passes the checks.
                VisitorUtil.checkVisitor(() -> RegPerfectUtil.checkRegPerfect(() -> {
                    HomeSettingsDialog dialog = new HomeSettingsDialog(getContext());
                    dialog.show();
                },"",""));

                break;
        }
    }
}
