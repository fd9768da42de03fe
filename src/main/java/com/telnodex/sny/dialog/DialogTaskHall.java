/*
 * Right-side filter sheet for the task hall, with four type boxes, skill check boxes, an online
 * and an offline price range, a city picker and an all box. The views are wired in onCreate, not
 * in the constructor, and loadFilterData starts a skills request at that point; the range
 * listeners and server callbacks receive this sheet. On OK the collected values go into one
 * TaskHallFilterBean for the listener. The all box and the single boxes keep each other in step
 * through updateAllCheckBox, with syncState stopping feedback while all is toggled.
 */
package com.telnodex.sny.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.base.session.UserManager;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.model.ProvinceBean;
import com.telnodex.sny.model.TaskHallFilterBean;
import com.telnodex.sny.widget.SizeCheckBox;
import com.telnodex.sny.widget.rangeSeekBar.RangeSeekBar;
import com.lzy.okgo.OkGo;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import java.util.ArrayList;
import java.util.List;

public class DialogTaskHall extends QMUIRightSheet{
    private ImageView backView;
    TextView cityView;
    private SizeCheckBox quickVideoBox;
    private SizeCheckBox quickVoiceBox;
    private SizeCheckBox onLineVideoBox;
    private SizeCheckBox onLineVoiceBox;
    TextView onLinePriceView;
    private RangeSeekBar onLineSeekBar;
    QMUIFloatLayout floatLayout;
    TextView offLinePriceView;
    private RangeSeekBar offLineSeekBar;
    private SizeCheckBox allBox;
    private TextView okView;

    PickerViewCity pickerCity;
    /**
     * Never assigned in this class; whatever is stored here is copied into the filter on OK.
     */
    String maxCoin;
    String minCoin;

    String realityMaxCoin;
    String realityMinCoin;
    String city;

    List<ProvinceBean> cities = new ArrayList<>();

    private List<String> selectedTypes = new ArrayList<>();

    /**
     * Skill check boxes; updateAllCheckBox and the all listener loop over them, and nothing in
     * this class adds to the list.
     */
    List<CheckBox> checkBoxes = new ArrayList<>();

    List<String> tagList = new ArrayList<>();

    private List<String> typeList = new ArrayList<>();

    private int pageNo = 1;

    /**
     * "1" while the all box is checked, "0" after it is unchecked.
     */
    private String rangeFlag = "0";

    /**
     * A value of 1 lets updateAllCheckBox run. The all listener sets it to 0 while it changes
     * every box, so each box's own listener cannot reset the all box midway.
     */
    private int syncState = 1;

    private CompoundButton.OnCheckedChangeListener allCheckedListener = (buttonView, isChecked) -> {
        syncState = 0;
        if (isChecked){
            rangeFlag = "1";
            // Checking all widens both bars to their full range, 50 to 500 and 10000 to 100000;
            // unchecking collapses each bar to its low end.
            onLineSeekBar.setValue(50.0F,500.0F);
            offLineSeekBar.setValue(10000.0F,100000.0F);
        }else {
            rangeFlag = "0";
            onLineSeekBar.setValue(50.0F,50.0F);
            offLineSeekBar.setValue(10000.0F,10000.0F);
        }
        // setChecked fires a box's listener only when its state changes, so selectedTypes gains
        // each code at most once here.
        quickVideoBox.setChecked(isChecked);
        quickVoiceBox.setChecked(isChecked);
        onLineVoiceBox.setChecked(isChecked);
        onLineVideoBox.setChecked(isChecked);

        for (CheckBox box : checkBoxes){
            box.setChecked(isChecked);
        }

        syncState = 1;
    };

    private OnFilterSubmitListener filterListener;

    private TaskHallFilterBean filterBean;

    Context context;

    public DialogTaskHall(Context context){
        super(context);
        this.context = context;
        setContentView(R.layout.dialog_task_hall);
    }

    public void setFilterSubmitListener(OnFilterSubmitListener filterListener){
        this.filterListener = filterListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        loadFilterData();
    }

    /**
     * Also cancels any OkGo requests tagged with this sheet object.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        OkGo.getInstance().cancelTag(this);
    }

    private void loadFilterData(){
        // Passes "1" where the invite sheet passes "0".
        ServerApi.filterTaskHallSkills(this, UserManager.getInstance().getUserId(), UserManager.getInstance().getToken(),"","1",new TaskHallSkillCallback(this));
    }

    /**
     * The all box ends up checked only if every skill box and all four type boxes are checked;
     * with no skill boxes it depends on the four type boxes alone.
     */
    final void updateAllCheckBox(){
        if (syncState == 1){
            boolean checkAll = true;
            for (CheckBox box : checkBoxes){
                if (!box.isChecked()){
                    checkAll = false;
                    break;
                }
            }
            checkAll = !checkAll || !quickVoiceBox.isChecked() || !quickVideoBox.isChecked() ||
                    !onLineVideoBox.isChecked() || !onLineVoiceBox.isChecked() ? false : checkAll;
            // Update the "all" box without triggering its listener
            allBox.setOnCheckedChangeListener(null);
            allBox.setChecked(checkAll);
            allBox.setOnCheckedChangeListener(allCheckedListener);
        }
    }

    private void initViews(){
        backView = findViewById(R.id.iv_back);
        cityView = findViewById(R.id.tv_city);
        quickVideoBox = findViewById(R.id.scb_quick_video);
        quickVoiceBox = findViewById(R.id.scb_quick_voice);
        onLineVideoBox = findViewById(R.id.scb_on_line_video);
        onLineVoiceBox = findViewById(R.id.scb_on_line_voice);

        onLinePriceView = findViewById(R.id.tv_on_line_price_range);
        onLineSeekBar = findViewById(R.id.rsb_on_line);
        floatLayout = findViewById(R.id.qmui_float_view);
        offLinePriceView = findViewById(R.id.tv_off_line_price_range);
        offLineSeekBar = findViewById(R.id.rsb_off_line);
        allBox = findViewById(R.id.scb_all);

        okView = findViewById(R.id.tv_ok);

        // Creates the bean only once, so a second onCreate keeps the earlier values.
        if (filterBean == null){
            filterBean = new TaskHallFilterBean();
        }

        // Fetches cities while the list is empty or no picker exists; otherwise it reuses the
        // existing picker.
        cityView.setOnClickListener((view)->{
            if (cities.size() == 0 || pickerCity == null){
                loadCities();
            }else {
                pickerCity.show();
            }
        });

        // Each type box adds or removes its code in selectedTypes: "6", "5", "1" and "2".
        quickVideoBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                selectedTypes.add("6");
            }else {
                selectedTypes.remove("6");
            }
            updateAllCheckBox();
        });

        quickVoiceBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                selectedTypes.add("5");
            }else {
                selectedTypes.remove("5");
            }
            updateAllCheckBox();
        });

        onLineVideoBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                selectedTypes.add("1");
            }else {
                selectedTypes.remove("1");
            }
            updateAllCheckBox();
        });

        onLineVoiceBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                selectedTypes.add("2");
            }else {
                selectedTypes.remove("2");
            }
            updateAllCheckBox();
        });

        allBox.setOnCheckedChangeListener(allCheckedListener);

        onLineSeekBar.setOnRangeChangedListener(new TaskHallLevelRangeListener(this));
        offLineSeekBar.setOnRangeChangedListener(new TaskHallMoneyRangeListener(this));

        backView.setOnClickListener((view)->{
            dismiss();
        });

        // Range, city, type and skill values go into filterBean only when a listener is set. The sheet closes
        // either way.
        okView.setOnClickListener((view)->{
            if (filterListener != null){
                filterBean.setMin_coin(minCoin);
                filterBean.setMax_coin(maxCoin);
                filterBean.setmCity(city);
                filterBean.setReality_min_coin(realityMinCoin);
                filterBean.setReality_max_coin(realityMaxCoin);
                filterBean.setTypes(selectedTypes);
                filterBean.setSkills(tagList);
                filterListener.onFilterSubmit(filterBean);
            }
            dismiss();
        });

        floatLayout.setChildHorizontalSpacing(QMUIDisplayHelper.dpToPx(21));
        floatLayout.setChildVerticalSpacing(QMUIDisplayHelper.dp2px(getContext(),18));

        // Starts both bars at their full range, the same values the all box sets.
        onLineSeekBar.setValue(50.0F,500.0F);
        offLineSeekBar.setValue(10000.0F,100000.0F);
    }

    private void loadCities(){
        ServerApi.getProvinces(this,"1",new TaskHallProvinceCallback(this));
    }

    public interface OnFilterSubmitListener{
        void onFilterSubmit(TaskHallFilterBean filterBean);
    }
}
