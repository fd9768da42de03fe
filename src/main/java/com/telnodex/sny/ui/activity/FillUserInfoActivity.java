/*
 * Screen where a user fills in profile details: avatar, name, gender, age and city. initData
 * starts two server requests, the province list and the existing profile, each with a callback
 * object that receives this activity. initSet, initView and initEvents attach listeners to the
 * bound views. Chosen values are kept in package-visible fields such as gender, age and cityCode.
 * The avatar path runs from the choice dialog through PictureSelector to onActivityResult, which
 * compresses the image and uploads it.
 */
package com.telnodex.sny.ui.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.dialog.DialogSelectVideo;
import com.telnodex.sny.dialog.PickerViewYear;
import com.telnodex.sny.model.CityListBean;
import com.telnodex.sny.model.ProvinceBean;
import com.telnodex.sny.widget.SizeCheckBox;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.nanchen.compresshelper.CompressHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Collects the avatar, gender, age and city, and hands the commit button to
 * FillUserInfoClickListener.
 */
public class FillUserInfoActivity extends BaseActivity {

    /**
     * Layout resource for this screen; it must contain every id bound below, because the generated
     * binder requires each one.
     */
    @Override
    public int getContextViewId() {
        return R.layout.activity_fill_user_info;
    }

    @Bind(R.id.scb_boy)
    SizeCheckBox scb_boy;
    @Bind(R.id.scb_girl)
    SizeCheckBox scb_girl;
    @Bind(R.id.qmui_btn_commit)
    QMUIRoundButton qmui_btn_commit;
    @Bind(R.id.et_name)
    EditText et_name;
     @Bind(R.id.tv_select_age)
    TextView tv_select_age;
    @Bind(R.id.circ_icon)
    QMUIRadiusImageView circ_icon;
     @Bind(R.id.tv_select_address)
    TextView tv_select_address;
    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;
    @Bind(R.id.iv_change)
    ImageView iv_change;
    /**
     * Holds the last PictureSelector result; only its first element is ever read.
     */
    private List<LocalMedia> selectedMedia;
    String avatarUrl = "";
    /**
     * Starts at 1 to match the boy box, which initSet checks by default.
     */
    int gender = 1;
    int age = 1;


    /**
     * Per-province city name lists, kept at the same index as the province names built in
     * showCityPicker, so both picker levels stay aligned.
     */
    private ArrayList<ArrayList<String>> cityNames = new ArrayList<>();//城市的集合
    List<ProvinceBean> provinces = new ArrayList<>();
    /**
     * Set either by the city picker, as the city id in text form, or by the 10086 result; it stays
     * empty until one of them runs.
     */
    String cityCode = "";
    private List<CityListBean> cityList;
    private String regionCode = "";
    private String cityName = "";
    private String regionName = "";

    String regionId = "";
    String introduction = "";

    @Override
    public void initData() {
        // Loads provinces without opening the picker; the address label requests them again with
        // true when needed.
        requestCityList(false);
        loadUserInfo();
    }

    private void showAvatarDialog(){
        // A new dialog is built on each tap; both of its options end in a PictureSelector screen
        // that returns with code 188.
        final DialogSelectVideo dialog = new DialogSelectVideo(getContext());
        dialog.setShootListener(() -> openCamera());
        dialog.setLocalUploadListener(()-> openGallery());
        dialog.show();
    }

    @Override
    public void initSet() {


        circ_icon.setOnClickListener(v -> {
            showAvatarDialog();
        });

        // Submission is handled by FillUserInfoClickListener, which receives this activity.
        qmui_btn_commit.setOnClickListener(new FillUserInfoClickListener(this));

        // Boy is the default, so gender is set to 1 to match the checked box.
        scb_boy.setChecked(true);
        scb_girl.setChecked(false);
        gender=1;

        // Each box sets the other to the opposite state, so checking one unchecks its partner.
        scb_boy.setOnCheckedChangeListener((buttonView, isChecked) -> {
            scb_boy.setChecked(isChecked);
            scb_girl.setChecked(!isChecked);

        });
        scb_girl.setOnCheckedChangeListener((buttonView, isChecked) -> {
            scb_girl.setChecked(isChecked);
            scb_boy.setChecked(!isChecked);
        });

    }


    @Override
    public void initView() {

        tv_select_age.setOnClickListener(v -> {
            PickerViewYear pickerViewYear = new PickerViewYear(getContext());
            pickerViewYear.showDialog();
            pickerViewYear.setOptionsPickerClick((options1, options2) -> {
                    tv_select_age.setText(options2 + "");
                    age = options1;
            });
        });

        tv_select_address.setOnClickListener(v -> {
            // A null cityList triggers a fresh province request with isToShow true; otherwise the
            // cityPicker built earlier is shown.
            if (cityList == null) {
                requestCityList(true);
            } else {
                cityPicker.show();
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the fields keep their previous values.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 图片选择结果：压缩后上传头像
                case 188:
                    // Code 188 matches forResult in openCamera and openGallery; maxSelectNum(1)
                    // allows one item, so only the first is used.
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    if (selectedMedia.size() > 0) {
                        File inputFile = new File(selectedMedia.get(0).getCompressPath());
                        // The compressed copy, not the original file, is uploaded; the loading
                        // indicator appears before the asynchronous upload starts.
                        File outputFile = CompressHelper.getDefault(this).compressToFile(inputFile);
                        showLoading("正在上传");
                        ServerApi.uploadAvatar(this, currentUser.getId(), outputFile, new AvatarUploadCallback(this));
                    }
                    break;
                // 城市选择结果
                case 10086:
                    // getStringExtra returns null for a missing key, and string concatenation
                    // would then put the text null into the address label.
                    cityCode = data.getStringExtra("citycode");
                    regionCode = data.getStringExtra("regioncode");
                    cityName = data.getStringExtra("city");
                    regionName = data.getStringExtra("region");
                    regionId = data.getStringExtra("regionid");
                    tv_select_address.setText(cityName + " " + regionName);
                    break;
                default:
                    break;
            }
        }
    }

    private void loadUserInfo(){
        // FillUserInfoDetailCallback receives this activity so the reply can be applied to it.
        ServerApi.getUserPerfectInfo(this,userId,userToken,new FillUserInfoDetailCallback(this));
    }


    @Override
    protected void initEvents() {
        super.initEvents();
         tb_layout.setTitle("补全信息");
        tb_layout.addLeftBackImageButton().setOnClickListener(v -> finish());

    }

    /**
     * 省市选择器
     */
    OptionsPickerView cityPicker;

    private void requestCityList(boolean isToShow) {
        // isToShow is passed, together with this activity, to FillUserInfoProvinceCallback; the
        // reply arrives asynchronously.
        ServerApi.getProvinces(this, "1", new FillUserInfoProvinceCallback(this, isToShow));

    }

    /**
     * Builds a two-level picker. names holds the province names, and cityNames holds one list of
     * city names per province at the same index, so options1 picks the province and options2 its
     * city. For example, choosing the second city of the first province sets the label to that
     * province name, a dash and the city name. It also sets cityCode to that city's id as text.
     */
    void showCityPicker(List<ProvinceBean> list) {
        ArrayList<String> names = new ArrayList<>();
        for (ProvinceBean provinceBean : list) {
            ArrayList<String> names2 = new ArrayList<>();
            for (ProvinceBean.City city : provinceBean.getCity()) {
                names2.add(city.getName() + "");
            }
            cityNames.add(names2);
            names.add(provinceBean.getName());
        }
        //条件选择器
        cityPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(FillUserInfoActivity.this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            tv_select_address.setText(list.get(options1).getName() + "-" + list.get(options1).getCity().get(options2).getName());
            cityCode = list.get(options1).getCity().get(options2).getId() + "";
        }).setLayoutRes(R.layout.pickerview_city, v -> {
            final TextView tvCancel = (TextView) v.findViewById(R.id.tv_picker_cancel);
            final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_picker_sure);
            tvCancel.setOnClickListener(v1 -> cityPicker.dismiss());
            tvSubmit.setOnClickListener(v12 -> {
                cityPicker.returnData();
                cityPicker.dismiss();
            });

        }).setContentTextSize(Gravity.CENTER).setLineSpacingMultiplier(2.5f).isDialog(true).setOutSideCancelable(true).build();
        // setPicker takes the aligned lists; setSelectOptions(2) preselects the third province.
        cityPicker.setPicker(names, cityNames);
        cityPicker.setSelectOptions(2);
    }

    /**
     * Captures one image with the camera and returns with request code 188, the same code as the
     * gallery path.
     */
    private void openCamera(){
        PictureSelector.create(this).openCamera(PictureMimeType.ofImage()).maxSelectNum(1).c(true).b(true).e(true).q(false).r(true).g(true).m(true).f(50).h(1).e(true).forResult(188);

    }

    private void openGallery(){
        // Picks one image from the gallery at a 1:1 aspect ratio; the result also arrives under
        // code 188.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).maxSelectNum(1).c(true).withAspectRatio(1,1).b(true).e(true).q(true).r(true).g(true).f(50).forResult(188);
    }



}
