/*
 * Edits the user's city and region of residence. initView seeds the selection from the launching
 * intent, and tapping the city opens CityChooseActivity for a result. A returned city resets the
 * region and asks ServerApi for that city's regions. Tapping the region shows a menu built from
 * regionNames and fills the region name, code and id from the same index in regions. Save checks
 * that both a city and a region are chosen, then either returns them to the caller or sends them
 * to the server, depending on mode.
 */
package com.telnodex.sny.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.model.ChooseCityBean;
import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：编辑常住地信息
 */
public class EditMyCityInfoActivity extends BaseActivity {

    @Bind(R.id.tv_city)
    TextView tv_city;

    /**
     * These defaults are replaced by intent extras in initView.
     */
    private String cityName = "";
    String cityCode = "";
    String regionName = "";
    String regionCode = "";
    String regionId = "";
    /**
     * regions and regionNames are parallel: menu index i maps to regionNames[i] and
     * regions.get(i). A null regionNames means no list is available, so the region tap shows only
     * a toast.
     */
    List<ChooseCityBean> regions;
    String[] regionNames;
    @Bind(R.id.ll_region)
    LinearLayout ll_region;
    @Bind(R.id.tv_region)
    TextView tv_region;
    @Bind(R.id.et_address)
    EditText et_address;
    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;

    // 0: 返回选择结果, 1: 直接提交保存
    private int mode = 0;

    // 切换城市后清空已选区域并重新加载该城市的区域列表
    private void loadRegions(String cityid){
        // Clearing the old region before the request keeps a region of the previous city from
        // being saved with the new one. The empty regionId makes save ask for a region again.
        regions = new ArrayList<>();
        regionName = "";
        tv_region.setText("");
        regionCode = "";
        regionId = "";
        regionNames = null;
        ServerApi.getRegions(this, cityid, new RegionCallback(this));
    }

    @Override
    public void initSet() {

    }

    @Override
    public void initView() {
        // The "type" extra selects the save behaviour, and an absent extra gives 0.
        mode = getIntent().getIntExtra("type", 0);
        cityCode = getIntent().getStringExtra("citycode");
        cityName = getIntent().getStringExtra("cityname");
        regionCode = getIntent().getStringExtra("regioncode");
        regionId = getIntent().getStringExtra("regionid");
        regionName = getIntent().getStringExtra("regionname");
        tv_city.setText(cityName);
        tv_region.setText(regionName);
    }

    @Override
    public void initData() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result intent can be absent, for example when the chooser closes without setting
        // one, so extras are read only after this check.
        if (data == null) {
            return;
        }
        // 城市选择回调
        if (resultCode == RESULT_OK && requestCode == 10086) {
            ChooseCityBean cityBean = (ChooseCityBean) data.getSerializableExtra("citybean");
            cityName = cityBean.getName();
            cityCode = cityBean.getId();
            tv_city.setText(cityName);
            loadRegions(cityBean.getId());
            // The typed address belonged to the previous city, so it is dropped along with the
            // region.
            et_address.getText().clear();
        }
    }



    @OnClick({R.id.tv_city, R.id.tv_region})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_city:
                Intent it = new Intent(getContext(), CityChooseActivity.class);
                // The current selection is passed along so the chooser receives what is already
                // picked.
                it.putExtra("citycode", cityCode);
                it.putExtra("cityname", cityName);
                it.putExtra("regioncode", regionCode);
                it.putExtra("regionname", regionName);
                it.putExtra("regionid", regionId);
                it.putExtra("chooseType", 1);
                startActivityForResult(it, 10086);
                break;
            case R.id.tv_region:
                if (regionNames != null) {
                    createMenuDialog(regionNames, (dialog, which) -> {
                        tv_region.setText(regionNames[which]);
                        // which indexes both lists. For example, choosing the third entry (which =
                        // 2) takes regionNames[2] and the code and id of regions.get(2).
                        regionCode = regions.get(which).getCode();
                        regionId = regions.get(which).getId();
                        regionName = regionNames[which];
                        // Changing the region also clears the address, as a new city does.
                        et_address.getText().clear();
                    });
                } else {
                    ToastUtils.showShort("不可选");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.setTitle("常住地");
        tb_layout.addLeftBackImageButton().setOnClickListener(view -> finish());
        tb_layout.addRightTextButton("保存", R.id.right_btn).setOnClickListener(view -> {
            // The city is checked before the region, so with neither chosen only the city prompt
            // appears.
            if (cityCode.isEmpty()) {
                ToastUtils.showShort("请选择城市");
                return;
            }
            if (regionId.isEmpty()) {
                ToastUtils.showShort("请选择区域");
                return;
            }
            // Mode 0 hands the selection back without saving. Note that the names go out under
            // "city" and "region", not the "cityname" and "regionname" keys read in initView.
            if (mode == 0){
                Intent it = new Intent();
                it.putExtra("citycode", cityCode);
                it.putExtra("regioncode", regionCode);
                it.putExtra("regionid", regionId);
                it.putExtra("city", cityName);
                it.putExtra("region", regionName);
                setResult(RESULT_OK, it);
                finish();
            }else if (mode == 1){
                // Mode 1 saves immediately, and completion is left to CityInfoSaveCallback, so the
                // screen stays open here.
                ServerApi.updateUserCity(this, userId, cityCode, regionId, "", new CityInfoSaveCallback(this));
            }else{
                // Any type extra other than 0 or 1 ends up here, and nothing is returned or saved.
                ToastUtils.showShort("错误请求");
            }
        });
    }


    @Override
    public int getContextViewId() {
        return R.layout.activity_edit_my_city_info;
    }

}
