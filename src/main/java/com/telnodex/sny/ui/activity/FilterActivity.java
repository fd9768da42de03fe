/*
 * Collects search criteria into one FilterParamBean and passes it to the filter result screen.
 * initFilterOptions builds preset chips for age, height and weight. Tapping a chip unchecks the
 * rest of its group, checks itself, shows its range in the group's text view and writes the min
 * and max into filterParam. The same text views open pickers that clear the group's chips and
 * write the picked range into the same fields, so the last choice in a group wins. Switches and
 * the radio group write status and type codes, and the confirm button opens the result screen with
 * filterParam.
 */
package com.telnodex.sny.ui.activity;

import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.common.DelayRunner;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.dialog.PickerViewAge;
import com.telnodex.sny.dialog.PickerViewBothHeight;
import com.telnodex.sny.dialog.PickerViewCity;
import com.telnodex.sny.dialog.PickerViewLimit;
import com.telnodex.sny.model.FilterParamBean;
import com.telnodex.sny.model.FilterTypeViewBean;
import com.telnodex.sny.model.ProvinceBean;
import com.telnodex.sny.widget.FilterTypeView;
import com.telnodex.sny.widget.SwitchButton;
import com.alibaba.fastjson.JSON;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FilterActivity extends BaseActivity {

  @Bind(R.id.rg_filter_type) RadioGroup rg_filter_type;
  @Bind(R.id.rbt_filter_all) RadioButton rbt_filter_all;
  @Bind(R.id.rbt_filter_online) RadioButton rbt_filter_online;
  @Bind(R.id.rbt_filter_offline) RadioButton rbt_filter_offline;

  @Bind(R.id.tv_area) TextView tv_area;
  @Bind(R.id.sb_auth_video) SwitchButton chk_auth_video;
  @Bind(R.id.sb_auth_id) SwitchButton chk_auth_id;

  @Bind(R.id.tv_age_more) TextView tv_age_more;
  @Bind(R.id.tv_height_more) TextView tv_height_more;
  @Bind(R.id.tv_weight) TextView tv_weight;
  @Bind(R.id.qmui_fl_age) QMUIFloatLayout qmui_fl_age;
  @Bind(R.id.qmui_fl_height) QMUIFloatLayout qmui_fl_height;
  @Bind(R.id.qmui_fl_weight) QMUIFloatLayout qmui_fl_weight;
  @Bind(R.id.tb_layout) QMUITopBarLayout tb_layout;

  /**
   * Read only by the area click handler: while provinces is empty or cityPicker is null, a tap
   * requests provinces again instead of showing a picker.
   */
  PickerViewCity cityPicker;
  List<ProvinceBean> provinces = new ArrayList<>();
  /**
   * Shared by every listener on this screen and sent as a whole on confirm; criteria the user
   * never touches keep the values a new FilterParamBean starts with.
   */
  FilterParamBean filterParam = new FilterParamBean();

  /**
   * The view lists let clearAgeSelection and the other clear methods uncheck a whole group; the
   * bean lists hold the preset data the chips were built from.
   */
  private List<FilterTypeView> ageViews = new ArrayList<>();
  private List<FilterTypeView> heightViews = new ArrayList<>();
  private List<FilterTypeView> weightViews = new ArrayList<>();
  private List<FilterTypeViewBean> ageBeans = new ArrayList<>();
  private List<FilterTypeViewBean> heightBeans = new ArrayList<>();
  private List<FilterTypeViewBean> weightBeans = new ArrayList<>();

  /**
   * Adds chips to the three float layouts, so it needs the bound fields; initView calls it after
   * setting its listeners.
   */
  private void initFilterOptions() {
    Calendar calendar = Calendar.getInstance();
    // Turns birth-decade presets into age ranges: for current year Y, the first chip holds Y−1995
    // and Y−1985, a ten-year span.
    int year = calendar.get(Calendar.YEAR);

    FilterTypeViewBean filterTypeViewBean1 = new FilterTypeViewBean(false,"85后","85后","" + (year - 1995),
        "" + (year - 1985), "", R.drawable.bg_w96h40_ffad7f_border, R.drawable.bg_w96h40_ffad7f);
    // Selected chips use white text and unselected ones grey.
    filterTypeViewBean1.setSelect_text_color(getResources().getColor(R.color.white));
    filterTypeViewBean1.setNormal_text_color(getResources().getColor(R.color.c999999));
    ageBeans.add(filterTypeViewBean1);
    FilterTypeViewBean filterTypeViewBean2 = new FilterTypeViewBean(false,"90后","90后","" + (year - 2000),
        "" + (year - 1990), "",  R.drawable.bg_w96h40_84eae1_border, R.drawable.bg_w96h40_84eae1);
    filterTypeViewBean2.setSelect_text_color(getResources().getColor(R.color.white));
    filterTypeViewBean2.setNormal_text_color(getResources().getColor(R.color.c999999));
    ageBeans.add(filterTypeViewBean2);
    FilterTypeViewBean filterTypeViewBean3 = new FilterTypeViewBean(false,"95后","95后","" + (year - 2000), "" + (year - 1995), "",  R.drawable.bg_w96h40_b97ded_border, R.drawable.bg_w96h40_b97ded);
    filterTypeViewBean3.setSelect_text_color(getResources().getColor(R.color.white));
    filterTypeViewBean3.setNormal_text_color(getResources().getColor(R.color.c999999));
    ageBeans.add(filterTypeViewBean3);
    FilterTypeViewBean filterTypeViewBean4 = new FilterTypeViewBean(false, "00后", "00后", "" + (year - 2001), "" + (year - 2000), "",  R.drawable.bg_w96h40_b97ded_border, R.drawable.bg_w96h40_b97ded);
    filterTypeViewBean4.setSelect_text_color(getResources().getColor(R.color.white));
    filterTypeViewBean4.setNormal_text_color(getResources().getColor(R.color.c999999));
    ageBeans.add(filterTypeViewBean4);

    for (FilterTypeViewBean b : ageBeans) {
      FilterTypeView view = new FilterTypeView(this);
      view.setValue(b);
      // Clearing the group comes before checking the tapped chip; in the other order the tapped
      // chip would end up unchecked as well.
      view.setOnFilterTypeClickListener((value, view1) -> {

        clearAgeSelection();

        FilterTypeView filterTypeView = (FilterTypeView) view1;
        filterTypeView.setChecked(true);

        // The text view shows the chosen range as min~max, for example (Y−1995)~(Y−1985) for the
        // first age chip.
        tv_age_more.setText(value.minValue + "~" + value.maxValue);
        filterParam.max_age = value.maxValue;
        filterParam.min_age = value.minValue;
      });

      // Only the age chips get a fixed width of 60dp; the height and weight chips are added with
      // the layout's default parameters.
      ViewGroup.LayoutParams params =
          new ViewGroup.LayoutParams(QMUIDisplayHelper.dpToPx(60),
              ViewGroup.LayoutParams.WRAP_CONTENT);
      qmui_fl_age.addView(view, params);

      ageViews.add(view);
    }

    // Puts 12dp of horizontal space between chips; the height and weight groups use the same
    // spacing.
    qmui_fl_age.setChildHorizontalSpacing(QMUIDisplayHelper.dp2px(getContext(), 12));

    // Height presets cover 140–158, 164–169 and 170–220. Tapping the first one sets min_height to
    // "140" and max_height to "158".
    FilterTypeViewBean b1 = new FilterTypeViewBean(false,"158以下","158以下","140", "158", "",  R.drawable.bg_w96h40_ffad7f_border, R.drawable.bg_w96h40_ffad7f);
    b1.setSelect_text_color(getResources().getColor(R.color.white));
    b1.setNormal_text_color(getResources().getColor(R.color.color_grey_999999));
    heightBeans.add(b1);
    FilterTypeViewBean b2 = new FilterTypeViewBean(false,"164~169","164~169","164", "169", "",  R.drawable.bg_w96h40_84eae1_border, R.drawable.bg_w96h40_84eae1);
    b2.setSelect_text_color(getResources().getColor(R.color.white));
    b2.setNormal_text_color(getResources().getColor(R.color.color_grey_999999));
    heightBeans.add(b2);
    FilterTypeViewBean b3 = new FilterTypeViewBean(false, "170以上", "170以上", "170", "220", "",  R.drawable.bg_w96h40_b97ded_border, R.drawable.bg_w96h40_b97ded);
    b3.setSelect_text_color(getResources().getColor(R.color.white));
    b3.setNormal_text_color(getResources().getColor(R.color.color_grey_999999));
    heightBeans.add(b3);

    for (FilterTypeViewBean b : heightBeans) {
      FilterTypeView view = new FilterTypeView(this);
      view.setValue(b);
      view.setOnFilterTypeClickListener((value, view1) -> {
        // Logs the tapped preset as JSON through fastjson before applying it.
        logDebug(JSON.toJSONString(value));
        clearHeightSelection();

        FilterTypeView filterTypeView = (FilterTypeView) view1;
        filterTypeView.setChecked(true);

        tv_height_more.setText(value.minValue + "~" + value.maxValue);
        filterParam.max_height = value.maxValue;
        filterParam.min_height = value.minValue;
      });
      qmui_fl_height.addView(view);

      heightViews.add(view);
    }
    qmui_fl_height.setChildHorizontalSpacing(QMUIDisplayHelper.dp2px(getContext(), 12));

    // Weight presets cover 40–45, 45–55 and 55–150; neighbouring presets share the endpoints 45
    // and 55.
    FilterTypeViewBean b4 = new FilterTypeViewBean(false,"45以下","45以下","40", "45", "",  R.drawable.bg_w96h40_ffad7f_border, R.drawable.bg_w96h40_ffad7f);
    b4.setSelect_text_color(getResources().getColor(R.color.white));
    b4.setNormal_text_color(getResources().getColor(R.color.color_grey_999999));
    weightBeans.add(b4);
    FilterTypeViewBean b5 = new FilterTypeViewBean(false,"45~55","45~55","45", "55", "",  R.drawable.bg_w96h40_84eae1_border, R.drawable.bg_w96h40_84eae1);
    b5.setSelect_text_color(getResources().getColor(R.color.white));
    b5.setNormal_text_color(getResources().getColor(R.color.color_grey_999999));
    weightBeans.add(b5);
    FilterTypeViewBean b6 = new FilterTypeViewBean(false, "55以上", "55以上", "55", "150", "",  R.drawable.bg_w96h40_b97ded_border, R.drawable.bg_w96h40_b97ded);
    b6.setSelect_text_color(getResources().getColor(R.color.white));
    b6.setNormal_text_color(getResources().getColor(R.color.color_grey_999999));
    weightBeans.add(b6);

    for (FilterTypeViewBean b : weightBeans) {
      FilterTypeView view = new FilterTypeView(this);
      view.setValue(b);
      view.setOnFilterTypeClickListener((value, view1) -> {
        logDebug(JSON.toJSONString(value));
        clearWeightSelection();

        FilterTypeView filterTypeView = (FilterTypeView) view1;
        filterTypeView.setChecked(true);

        tv_weight.setText(value.minValue + "~" + value.maxValue);
        filterParam.max_weight = value.maxValue;
        filterParam.min_weight = value.minValue;
      });
      qmui_fl_weight.addView(view);

      weightViews.add(view);
    }
    qmui_fl_weight.setChildHorizontalSpacing(QMUIDisplayHelper.dp2px(getContext(), 12));
  }

  /**
   * Called from initData and again from the area tap while no province data is present;
   * FilterProvinceCallback receives the response with a reference to this activity.
   */
  private void loadProvinces() {
    ServerApi.getProvinces(this, "1", new FilterProvinceCallback(this));
  }

  @Override public void initSet() {
  }

  @Override public void initData() {
    loadProvinces();
  }

  @Override public void initView() {
    // The chips are unchecked as soon as the picker opens, but filterParam keeps its earlier age
    // range until the picker reports a new one.
    tv_age_more.setOnClickListener(view -> {

      clearAgeSelection();

      PickerViewAge pickerViewAge = new PickerViewAge(FilterActivity.this);

      pickerViewAge.show();

      // The listener is attached after show(); the picker's two values are stored directly as
      // min_age and max_age.
      pickerViewAge.setOnOptionsClickListener((min_year, max_year) -> {

        tv_age_more.setText(min_year + "~" + max_year);
        filterParam.max_age = max_year;
        filterParam.min_age = min_year;
      });
    });
    tv_height_more.setOnClickListener(view -> {

      clearHeightSelection();

      PickerViewBothHeight pickerViewBothHeight = new PickerViewBothHeight(getContext());
      pickerViewBothHeight.show();

      // left is stored as the minimum height and right as the maximum.
      pickerViewBothHeight.setOnOptionsClickListener((left, right) -> {
        tv_height_more.setText(left + "~" + right);
        filterParam.max_height = right;
        filterParam.min_height = left;
      });
    });
    tv_weight.setOnClickListener(view -> {

      clearWeightSelection();

      PickerViewLimit pickerViewLimit = new PickerViewLimit(FilterActivity.this);

      pickerViewLimit.show();
      pickerViewLimit.setOptionsClickListener((min_weight, max_weight) -> {
        tv_weight.setText(min_weight + "~" + max_weight);
        filterParam.max_weight = max_weight;
        filterParam.min_weight = min_weight;
      });
    });
    tv_area.setOnClickListener(view -> {

      // Until provinces and cityPicker are both present, a tap only triggers another request and
      // shows nothing.
      if (provinces.size() == 0 || cityPicker == null) {
        loadProvinces();
      } else {
        cityPicker.show();
      }
    });

    // Each switch stores "1" when checked and "0" when unchecked.
    chk_auth_video.setOnCheckedChangeListener((buttonView, isChecked) -> filterParam.auth_video_status = isChecked ? "1" : "0");
    chk_auth_id.setOnCheckedChangeListener(
        (buttonView, isChecked) -> filterParam.auth_identity_status = isChecked ? "1" : "0");
    // All, online and offline map to type "0", "1" and "2"; any other id leaves type unchanged.
    rg_filter_type.setOnCheckedChangeListener((group, checkedId) -> {
      switch (checkedId) {
        case R.id.rbt_filter_all:
          filterParam.type = "0";
          break;
        case R.id.rbt_filter_online:
          filterParam.type = "1";
          break;
        case R.id.rbt_filter_offline:
          filterParam.type = "2";
          break;
      }
    });

    // Runs after the listeners above are set; initEmpty has an empty body.
    initFilterOptions();
    initEmpty();
  }

  @Override protected void initEvents() {
    super.initEvents();

    // Sets the title, a back button that closes the screen, and a confirm button on the right.
    tb_layout.setTitle("筛选");
    tb_layout.addLeftBackImageButton().setOnClickListener(view -> finish());
    tb_layout.addRightTextButton("确定", R.id.right_btn).setOnClickListener(view -> {
      // Passes the current filterParam; FilterResultActivity reads a FilterParamBean from its
      // intent under KEY_PARAM.
      ActivityLauncher.openFilterResult(FilterActivity.this, filterParam);

      // finish runs later through DelayRunner instead of right after the result screen is started.
      new DelayRunner().runDelayed(() -> finish());
    });
  }

  private void initEmpty() {

  }

  @Override public int getContextViewId() {
    return R.layout.activity_filter;
  }

  /**
   * Unchecks every chip in the age group; chip taps and the age picker both call it before
   * applying a new range.
   */
  private void clearAgeSelection() {
    for (FilterTypeView v : ageViews) {
      v.setChecked(false);
    }
  }

  private void clearHeightSelection() {
    for (FilterTypeView v : heightViews) {
      v.setChecked(false);
    }
  }

  private void clearWeightSelection() {
    for (FilterTypeView v : weightViews) {
      v.setChecked(false);
    }
  }
}
