/*
 * Builds a filter screen whose controls each write one part of a shared FilterParamBean, then
 * hands that bean to the result screen. Age, height and weight each have a row of three preset
 * chips plus a text field that opens a range picker; both paths clear the row's chips, and they
 * store min and max bounds on filterParam. The online-status radio group and the two switches
 * store string codes. The area field shows a city picker once one is available, and otherwise
 * requests the city list. The top bar's confirm button starts the result screen with filterParam
 * and then finishes this one.
 */
package com.obvitec.otochat.ui.activity;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.alibaba.fastjson.JSON;
import com.obvitec.otochat.base.BaseActivity;
import com.obvitec.otochat.common.ActivityRouter;
import com.obvitec.otochat.common.DelayRunner;
import com.obvitec.otochat.common.api.ApiRequests;
import com.obvitec.otochat.dialog.PickerViewAge;
import com.obvitec.otochat.dialog.PickerViewBothHeight;
import com.obvitec.otochat.dialog.PickerViewCity;
import com.obvitec.otochat.dialog.PickerViewLimit;
import com.obvitec.otochat.model.FilterParamBean;
import com.obvitec.otochat.model.FilterTypeViewBean;
import com.obvitec.otochat.model.ProvinceBean;
import com.obvitec.otochat.widget.FilterTypeView;
import com.obvitec.otochat.widget.SwitchButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FilterActivity extends BaseActivity {
    @Bind(R.id.rg_filter_type)
    RadioGroup rg_filter_type;

    @Bind(R.id.rbt_filter_all)
    RadioButton rbt_filter_all;

    @Bind(R.id.rbt_filter_online)
    RadioButton rbt_filter_online;

    @Bind(R.id.rbt_filter_offline)
    RadioButton rbt_filter_offline;

    @Bind(R.id.tv_area)
    TextView tv_area;

    @Bind(R.id.sb_auth_video)
    SwitchButton chk_auth_video;

    @Bind(R.id.sb_auth_id)
    SwitchButton chk_auth_id;

    @Bind(R.id.tv_age_more)
    TextView tv_age_more;

    @Bind(R.id.tv_height_more)
    TextView tv_height_more;

    @Bind(R.id.tv_weight)
    TextView tv_weight;

    @Bind(R.id.qmui_fl_age)
    QMUIFloatLayout qmui_fl_age;

    @Bind(R.id.qmui_fl_height)
    QMUIFloatLayout qmui_fl_height;

    @Bind(R.id.qmui_fl_weight)
    QMUIFloatLayout qmui_fl_weight;

    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;

    /**
     * tv_area only shows cityPicker when provinces is non-empty and cityPicker is non-null;
     * otherwise it requests the city list again.
     */
    List<ProvinceBean> provinces = new ArrayList<>();
    PickerViewCity cityPicker;

    /**
     * Single mutable filter state shared by every listener on this screen. Each control overwrites
     * only its own fields, and the latest write wins, whether it came from a preset chip or a
     * picker.
     */
    FilterParamBean filterParam = new FilterParamBean();

    /**
     * The views lists are what the clear*Selection methods iterate, so a chip shown in a float
     * layout but not added here would stay checked when another chip is picked.
     */
    private List<FilterTypeView> ageViews = new ArrayList<>();//年龄筛选所有Views
    private List<FilterTypeView> heightViews = new ArrayList<>();
    private List<FilterTypeView> weightViews = new ArrayList<>();

    /**
     * Option data behind the chips, filled in display order by initFilterOptions; each bean is
     * handed to exactly one FilterTypeView.
     */
    private List<FilterTypeViewBean> ageOptions = new ArrayList<>();//年龄筛选选项数据
    private List<FilterTypeViewBean> heightOptions = new ArrayList<>();
    private List<FilterTypeViewBean> weightOptions = new ArrayList<>();

    /**
     * Creates three preset beans per category and wraps each in a FilterTypeView with a click
     * listener. Each view is added both to its float layout and to the matching views list.
     * Calling it a second time would append another set of chips and options, so it runs once,
     * from initView.
     */
    private void initFilterOptions() {
        // Age bounds are computed from the current year, so both bounds of every age chip rise by
        // one each calendar year. The int results are turned into strings by prefixing "".
        Calendar c = Calendar.getInstance();
        int nowYear = c.get(Calendar.YEAR);

        FilterTypeViewBean age80Bean = new FilterTypeViewBean(false, "80后", "80后", "" + (nowYear - 1990), "" + (nowYear - 1980), "",
                R.drawable.bg_w96h40_ffad7f_border, R.drawable.bg_w96h40_ffad7f);
        age80Bean.setSelect_text_color(getResources().getColor(R.color.white));
        age80Bean.setNormal_text_color(getResources().getColor(R.color.c999999));
        ageOptions.add(age80Bean);

        FilterTypeViewBean age90Bean = new FilterTypeViewBean(false, "90后", "90后", "" + (nowYear - 2000), "" + (nowYear - 1990), "",
                R.drawable.bg_w96h40_84eae1_border, R.drawable.bg_w96h40_84eae1);
        age90Bean.setSelect_text_color(getResources().getColor(R.color.white));
        age90Bean.setNormal_text_color(getResources().getColor(R.color.c999999));
        ageOptions.add(age90Bean);

        FilterTypeViewBean age95Bean = new FilterTypeViewBean(false, "95后", "95后", "" + (nowYear - 2000), "" + (nowYear - 1995), "",
                R.drawable.bg_w96h40_b97ded_border, R.drawable.bg_w96h40_b97ded);
        age95Bean.setSelect_text_color(getResources().getColor(R.color.white));
        age95Bean.setNormal_text_color(getResources().getColor(R.color.c999999));
        ageOptions.add(age95Bean);

        // Each age chip's listener clears the whole row and then checks the tapped view, which
        // keeps at most one age chip checked. The label and filterParam then take the tapped
        // bean's minValue and maxValue.
        for (FilterTypeViewBean itemBean : ageOptions) {
            FilterTypeView view = new FilterTypeView(this);
            view.setValue(itemBean);
            view.setOnFilterTypeClickListener((t, view1) -> {
                clearAgeSelection();
                ((FilterTypeView) view1).setChecked(true);
                // The label shows the bounds as min~max; a bean with minValue 25 and maxValue 35
                // would show 25~35.
                tv_age_more.setText(t.minValue + "~" + t.maxValue);
                filterParam.max_age = t.maxValue;
                filterParam.min_age = t.minValue;
            });
            // Added to the float layout for display and to ageViews so that clearAgeSelection can
            // uncheck it later.
            qmui_fl_age.addView(view);
            ageViews.add(view);
        }
        // 12 dp is converted to pixels for the current screen density and used as the gap between
        // chips.
        qmui_fl_age.setChildHorizontalSpacing(QMUIDisplayHelper.dp2px(getContext(), 12));

        // Height presets use fixed strings rather than derived values. The first chip spans 140 to
        // 160 and the last spans 170 to 220, so every chip yields a two-sided range.
        FilterTypeViewBean height1 = new FilterTypeViewBean(false, "160以下", "160以下", "140", "160", "",
                R.drawable.bg_w96h40_ffad7f_border, R.drawable.bg_w96h40_ffad7f);
        height1.setSelect_text_color(getResources().getColor(R.color.white));
        height1.setNormal_text_color(getResources().getColor(R.color.color_grey_999999));
        heightOptions.add(height1);

        FilterTypeViewBean height2 = new FilterTypeViewBean(false, "160~170", "160~170", "160", "170", "",
                R.drawable.bg_w96h40_84eae1_border, R.drawable.bg_w96h40_84eae1);
        height2.setSelect_text_color(getResources().getColor(R.color.white));
        height2.setNormal_text_color(getResources().getColor(R.color.color_grey_999999));
        heightOptions.add(height2);

        FilterTypeViewBean height3 = new FilterTypeViewBean(false, "170以上", "170以上", "170", "220", "",
                R.drawable.bg_w96h40_b97ded_border, R.drawable.bg_w96h40_b97ded);
        height3.setSelect_text_color(getResources().getColor(R.color.white));
        height3.setNormal_text_color(getResources().getColor(R.color.color_grey_999999));
        heightOptions.add(height3);


        for (FilterTypeViewBean itemBean : heightOptions) {
            FilterTypeView view = new FilterTypeView(this);
            view.setValue(itemBean);
            view.setOnFilterTypeClickListener((t, view1) -> {
                // Logs the tapped bean as JSON before applying it, which the age listener does not
                // do.
                log(JSON.toJSONString(t));
                clearHeightSelection();
                ((FilterTypeView) view1).setChecked(true);
                tv_height_more.setText(t.minValue + "~" + t.maxValue);
                filterParam.max_height = t.maxValue;
                filterParam.min_height = t.minValue;
            });
            qmui_fl_height.addView(view);
            heightViews.add(view);
        }
        qmui_fl_height.setChildHorizontalSpacing(QMUIDisplayHelper.dp2px(getContext(), 12));


        // Weight presets follow the same pattern, with outer bounds of 40 and 150. Adjacent chips
        // share their endpoints at 45 and 55.
        FilterTypeViewBean weight1 = new FilterTypeViewBean(false, "45以下", "45以下", "40", "45", "",
                R.drawable.bg_w96h40_ffad7f_border, R.drawable.bg_w96h40_ffad7f);
        weight1.setSelect_text_color(getResources().getColor(R.color.white));
        weight1.setNormal_text_color(getResources().getColor(R.color.color_grey_999999));
        weightOptions.add(weight1);

        FilterTypeViewBean weight2 = new FilterTypeViewBean(false, "45~55", "45~55", "45", "55", "",
                R.drawable.bg_w96h40_84eae1_border, R.drawable.bg_w96h40_84eae1);
        weight2.setSelect_text_color(getResources().getColor(R.color.white));
        weight2.setNormal_text_color(getResources().getColor(R.color.color_grey_999999));
        weightOptions.add(weight2);

        FilterTypeViewBean weight3 = new FilterTypeViewBean(false, "55以上", "55以上", "55", "150", "",
                R.drawable.bg_w96h40_b97ded_border, R.drawable.bg_w96h40_b97ded);
        weight3.setSelect_text_color(getResources().getColor(R.color.white));
        weight3.setNormal_text_color(getResources().getColor(R.color.color_grey_999999));
        weightOptions.add(weight3);

        for (FilterTypeViewBean itemBean : weightOptions) {
            FilterTypeView view = new FilterTypeView(this);
            view.setValue(itemBean);
            view.setOnFilterTypeClickListener((t, view1) -> {
                log(JSON.toJSONString(t));
                clearWeightSelection();
                ((FilterTypeView) view1).setChecked(true);
                tv_weight.setText(t.minValue + "~" + t.maxValue);
                filterParam.max_weight = t.maxValue;
                filterParam.min_weight = t.minValue;
            });
            qmui_fl_weight.addView(view);
            weightViews.add(view);
        }
        qmui_fl_weight.setChildHorizontalSpacing(QMUIDisplayHelper.dp2px(getContext(), 12));
    }


    /**
     * Requests the city list with the argument "1" and a callback built on this activity. It runs
     * from initData, and again from the area field whenever no city data or picker is present.
     */
    private void loadCities() {
        ApiRequests.getCityList(this, "1", new CityListCallback(this));
    }

    @Override
    public void initData() {
        loadCities();
    }

    /**
     * Unchecks every age chip. It runs both before a tapped chip is checked and when the custom
     * age picker opens, so a custom range is never applied while a preset is shown checked.
     */
    private void clearAgeSelection() {
        for (FilterTypeView itemView : ageViews) {
            itemView.setChecked(false);
        }
    }

    private void clearHeightSelection() {
        for (FilterTypeView itemView : heightViews) {
            itemView.setChecked(false);
        }
    }

    private void clearWeightSelection() {
        for (FilterTypeView itemView : weightViews) {
            itemView.setChecked(false);
        }
    }

    @Override
    public void initView() {
        // The preset chips are cleared at tap time, before any pick. filterParam changes only when
        // the picker reports a pick, so its previous bounds stay if none arrives.
        tv_age_more.setOnClickListener(view -> {
            clearAgeSelection();
            PickerViewAge pickerViewAge = new PickerViewAge(this);
            pickerViewAge.show();
            // The listener is attached after show(). A pick gives i as the lower and i1 as the
            // upper bound, so picking 20 and 30 sets min_age 20, max_age 30 and the label 20~30.
            pickerViewAge.setOnPickListener((i, i1) -> {
                tv_age_more.setText(i + "~" + i1);
                filterParam.max_age = i1;
                filterParam.min_age = i;
            });
        });
        tv_height_more.setOnClickListener(view -> {
            clearHeightSelection();
            PickerViewBothHeight pickerViewBothHeight = new PickerViewBothHeight(getContext());
            pickerViewBothHeight.show();
            pickerViewBothHeight.setOnPickListener((i, i1) -> {
                tv_height_more.setText(i + "~" + i1);
                filterParam.max_height = i1;
                filterParam.min_height = i;
            });
        });
        tv_weight.setOnClickListener(view -> {
            clearWeightSelection();
            PickerViewLimit pickerViewLimit = new PickerViewLimit(this);
            pickerViewLimit.show();
            pickerViewLimit.setOnPickListener((i, i1) -> {
                tv_weight.setText(i + "~" + i1);
                filterParam.max_weight = i1;
                filterParam.min_weight = i;
            });
        });
        // With no provinces loaded or no picker built, the tap re-requests the cities instead of
        // showing anything; the picker opens only when both are present.
        tv_area.setOnClickListener(view -> {
            if (provinces.size() == 0 || cityPicker == null) {
                loadCities();
            } else {
                cityPicker.show();
            }
        });
        // Switch state is stored as the string "1" when on and "0" when off, in separate fields
        // for video and identity.
        chk_auth_video.setOnCheckedChangeListener((compoundButton, b) -> {
            filterParam.auth_video_status = b ? "1" : "0";
        });
        chk_auth_id.setOnCheckedChangeListener((compoundButton, b) -> {
            filterParam.auth_identity_status = b ? "1" : "0";
        });
        // Maps the checked radio id to a type code: all is "0", online is "1" and offline is "2".
        // Any other id leaves filterParam.type unchanged, and until the selection changes, type
        // keeps FilterParamBean's initial value.
        rg_filter_type.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.rbt_filter_all:
                    filterParam.type = "0";
                    break;
                case R.id.rbt_filter_offline:
                    filterParam.type = "2";
                    break;
                case R.id.rbt_filter_online:
                    filterParam.type = "1";
                    break;
            }
        });
        // Chips are built at the end of initView, after the listeners above, and need the float
        // layouts and label fields already bound.
        initFilterOptions();
        initPlaceholder();
    }

    /**
     * Adds the title, a back button that finishes without opening results, and the confirm button.
     */
    @Override
    protected void initTopBar() {
        super.initTopBar();
        tb_layout.setTitle("筛选");
        tb_layout.addLeftBackImageButton().setOnClickListener(view ->
                finish()
        );
        // Confirm passes the current filterParam to the result screen, which reads it from its
        // intent. This screen is finished only afterwards, through DelayRunner rather than inline.
        tb_layout.addRightTextButton("确定", R.id.right_btn).setOnClickListener(view -> {
            ActivityRouter.startFilterResult(this, filterParam);
            new DelayRunner().post(() -> finish());
        });
    }

    private void initPlaceholder() {
    }

    @Override
    public void initSet() {

    }

    /**
     * This layout must contain every id bound for this activity, or binding throws.
     */
    @Override
    public int getContextViewId() {
        return R.layout.activity_filter;
    }
}
