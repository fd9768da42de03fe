/*
 * Loads a user's profile from ServerApi into editable views, lets each field be changed through
 * pickers, dialogs and a hobby screen, and sends the edits once the top bar's confirm button
 * passes its checks. initData fires the profile, city and user-page requests, and each request
 * gets a callback object holding this activity. showTargetUser, initCityPicker and showAvatar are
 * the entry points that take user, province and avatar data. Pictures go through PictureSelector:
 * request code 188 fills one of the five picture slots and 111 replaces the avatar, each
 * compressed and uploaded at once. Shared fields such as constellation, age and cityId are written
 * by the pickers and read by saveProfile.
 */
package com.telnodex.sny.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.utils.StringUtils;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.dialog.DialogSelectVideo;
import com.telnodex.sny.dialog.PickerViewHeight;
import com.telnodex.sny.dialog.PickerViewYear;
import com.telnodex.sny.model.CityListBean;
import com.telnodex.sny.model.ProvinceBean;
import com.telnodex.sny.model.TargetUserBean;
import com.telnodex.sny.model.UserBean;
import com.telnodex.sny.ui.adapter.PersonInfoAdapter;
import com.telnodex.sny.utils.AppUtil;
import com.telnodex.sny.utils.StringUtils;
import com.telnodex.sny.widget.CustomImageView;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.nanchen.compresshelper.CompressHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EditInfoActivity extends BaseActivity {

    @Bind(R.id.cl_edit_info)
    ConstraintLayout cl_edit_info;
    @Bind(R.id.rv_edit_hobbies)
    RecyclerView rv_edit_hobbies;
    @Bind(R.id.tv_video_num)
    TextView tv_video_num;
    @Bind(R.id.tv_edit_info_changeHobby)
    TextView tv_edit_info_changeHobby;
    @Bind(R.id.tv_edit_info_sex_e)
    TextView tv_edit_info_sex_e;
    @Bind(R.id.et_edit_info_name)
    EditText et_edit_info_name;
    @Bind(R.id.et_edit_info_wx)
    EditText et_edit_info_wx;
    @Bind(R.id.et_edit_info_cm)
    TextView et_edit_info_cm;
    @Bind(R.id.et_edit_info_introduce)
    EditText et_edit_info_introduce;
    @Bind(R.id.tv_edit_info_compile)
    TextView tv_edit_info_compile;
    @Bind(R.id.tv_edit_info_constellation_e)
    TextView tv_edit_info_constellation_e;
    @Bind(R.id.tv_edit_info_city)
    TextView tv_edit_info_city;
    @Bind(R.id.tv_edit_info_age_e)
    TextView tv_edit_info_age_e;
    @Bind(R.id.tv_edit_info_myself)
    TextView tv_edit_info_myself;
    @Bind(R.id.civ_user_avatar)
    CustomImageView civ_avatar;
    @Bind(R.id.civ_img01)
    CustomImageView civ_img01;
    @Bind(R.id.civ_img02)
    CustomImageView civ_img02;
    @Bind(R.id.civ_img03)
    CustomImageView civ_img03;
    @Bind(R.id.civ_img04)
    CustomImageView civ_img04;
    @Bind(R.id.civ_img05)
    CustomImageView civ_img05;
    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;
    /**
     * Order matters here. showTargetUser falls back to index 0 when the server sends no
     * constellation, and the menu callback in onClick maps the tapped position straight into this
     * array.
     */
    private String[] constellations = {"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座",};
    private String[] sexes = {"男", "女",};
    //个人图片
    List<CustomImageView> imageViews = new ArrayList<>();
    /**
     * Dereferenced directly when the hobby screen is opened, and its tag list is replaced by the
     * 10087 result, so it has to be set before either path runs.
     */
    TargetUserBean targetUser;
    /**
     * Built by initCityPicker. The city click shows it only when cityList is non-null.
     */
    OptionsPickerView cityPicker;
    //星座
    private String constellation = "";
    int imageStart = 0;
    int imageLimit = 5;
    private PersonInfoAdapter hobbyAdapter;
    /**
     * Id of the city last chosen in the picker, kept as a string. It stays "" until a city is
     * picked, and saveProfile sends it unchanged.
     */
    private String cityId = "";
    private String draftIntro = "";
    private String draftName = "";
    private String draftWx = "";
    private String draftAge = "";
    /**
     * Set only by the year picker, to its value argument while the label shows its options
     * argument. saveProfile sends this field as it stands.
     */
    private String age = "";

    /**
     * Slot chosen by pickImageAt. The single-pick branch for code 188 writes the result into
     * avatarViews at this index.
     */
    private int selectedImageIndex = 0;

    /**
     * One inner list of city names per province, in the same order as the province names handed to
     * the picker with it.
     */
    private ArrayList<ArrayList<String>> cityNames = new ArrayList<>();
    List<ProvinceBean> provinces = new ArrayList<>();

    /**
     * 打开相册
     */

    private void openAlbum() {
        // The avatar's album and camera picks come back under 111, the avatar branch of
        // onActivityResult; slot picks use 188.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .c(true)
                .b(true)
                .e(true)
                .q(false)
                .r(true)
                .g(false)
                .f(50)
                .h(1)
                .e(true)
                .m(true)
                .forResult(111);//图片选择结果回调
    }

    /**
     * 打开摄像机
     **/
    private void openCamera() {
        // A shot photo comes back under 111 like the album pick, and becomes the avatar.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .c(true)
                .b(true)
                .e(true)
                .q(false)
                .r(true)
                .g(true)
                .m(true)
                .f(50)
                .h(1)
                .e(true)
                .forResult(111);//图片选择结果回调
    }


    //初始化加载数据
    final void loadUserInfo() {
        // Shows a loading indicator, then requests the profile with the session's userId and
        // userToken. The response is handled by an ImageListCallback that holds this activity.
        showLoading("加载中...");
        ServerApi.editUserInfo(this, userId, userToken, new ImageListCallback(this));
    }


    //刷新个人数据
    final void refreshUserData() {
        // Requests the user-center data with the same userId and token. The response goes to a
        // UserInfoCallback holding this activity.
        ServerApi.getUserCenterInfo(this, userId, userToken, new UserInfoCallback(this));
    }


    //清空图片
    final void clearImages() {
        // Iterates avatarViews, so the avatar view at index 0 is reset along with the five slots.
        // Each loses its local file and data and shows the add-image icon, which also makes slots
        // 1 to 5 free again for the multi-pick fill in onActivityResult. avatarViews is assigned
        // in initView, which must have run first.
        for (CustomImageView view : avatarViews) {
            view.setLocalFile(null);
            view.setData(null);
            view.setImageResource(R.drawable.add_image_icon);
        }
    }

    //保存数据
    private void saveProfile() {
        // Sex is encoded from the displayed text: "男" gives 1, and anything else, including an
        // empty label, gives 2.
        int sex = tv_edit_info_sex_e.getText().equals("男") ? 1 : 2;
        // Height, nickname and the wx field are trimmed before sending. constellation, age and
        // cityId are taken from the fields the pickers write.
        ServerApi.updateUserProfile(this, userId, userToken, constellation, et_edit_info_cm.getText().toString().trim(), age, et_edit_info_name.getText().toString().trim(), null, sex, et_edit_info_wx.getText().toString().trim(), cityId, new ArrayList<>(), new EditInfoSuccessCallback(this));
    }

    //显示爱好
    private void showHobbyList() {
        rv_edit_hobbies.setVisibility(View.VISIBLE);
        tv_edit_info_changeHobby.setVisibility(View.GONE);
        // Re-anchors the top of tv_edit_info_myself to the bottom of the hobby grid, because the
        // grid is now visible and the hobby button it replaces is gone. Cloning first keeps every
        // other constraint in the layout as it was.
        ConstraintSet set = new ConstraintSet();
        set.clone(cl_edit_info);
        set.connect(R.id.tv_edit_info_myself, ConstraintSet.TOP, R.id.rv_edit_hobbies, ConstraintSet.BOTTOM);
        set.applyTo(cl_edit_info);
        // Each call replaces the adapter's edit listener. Tapping it reopens the hobby screen with
        // targetUser's current tag list, which already ends with the extra empty tag.
        hobbyAdapter.setOnRedactClickListener(position -> {
            startHobbyActivity(getContext(), targetUser.getTag());
        });

    }

    //显示选择上传视频方式
    final void showSelectVideoDialog() {
        // Shooting maps to openCamera and local upload to openAlbum. Either choice ends in
        // onActivityResult under request code 111 and replaces the avatar.
        DialogSelectVideo dialog = new DialogSelectVideo(getContext());
        dialog.setShootListener(this::openCamera);
        dialog.setLocalUploadListener(this::openAlbum);
        dialog.show();
    }


    @Override
    public void initData() {
        // The three requests are sent before hobbyAdapter is created. showTargetUser and the 10087
        // result use the adapter directly, so it must exist before their responses are handled.
        loadUserInfo();
        // Called with false here. The city click passes true when the list has not been loaded
        // yet.
        loadCityList(false);
        loadTargetUser(userId);
        // The guard keeps a second initData call from replacing the adapter and the tags it holds.
        if (hobbyAdapter == null) {
            hobbyAdapter = new PersonInfoAdapter(getContext(), new ArrayList<>());
            // Four tags per row. Nested scrolling is turned off so the grid moves with the
            // surrounding page instead of scrolling on its own.
            rv_edit_hobbies.setLayoutManager(new GridLayoutManager(getContext(), 4));
            rv_edit_hobbies.setAdapter(hobbyAdapter);
            rv_edit_hobbies.setNestedScrollingEnabled(false);

        }
    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_edit_info;
    }

    @Override
    public void initSet() {

    }


    private CustomImageView[] avatarViews;

    @Override
    public void initView() {
        // Index 0 is the avatar and 1 to 5 are the picture slots. The same index goes to setIndex,
        // to the click listener and, for code 188, to uploadImage, so reordering this array
        // changes which server slot a picture is sent to.
        avatarViews = new CustomImageView[]{
                civ_avatar, civ_img01, civ_img02, civ_img03, civ_img04, civ_img05
        };
        for (int i = 0; i < avatarViews.length; i++) {
            avatarViews[i].setIndex(i);
            // imageViews mirrors avatarViews entry for entry. Its size of 6 bounds the free-slot
            // search in onActivityResult.
            imageViews.add(avatarViews[i]);
            imageViews.get(i).setOnClickListener(new EditInfoImageClickListener(EditInfoActivity.this, i));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers are ignored, so no slot, avatar or tag list changes.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // With exactly one pick, the file goes to selectedImageIndex. With several,
                    // each file fills the first of slots 1 to 5 that has no local file. For
                    // example, if slots 1 and 3 are taken, three picks go to 2, 4 and 5, and a
                    // pick that finds no free slot is dropped.
                    for (int i = 0; i < selectList.size(); i++) {
                        if (selectList.size() == 1) {
                            // The selector's compressed path is used, and uploadImage compresses
                            // the file again through CompressHelper.
                            File file = new File(selectList.get(i).getCompressPath());
                            avatarViews[selectedImageIndex].setLocalFile(file);
                            uploadImage(selectedImageIndex, file);
                        } else {
                            for (int j = 1; j < imageViews.size(); j++) {
                                if (avatarViews[j].getLocalFile() == null) {
                                    File file = new File(selectList.get(i).getCompressPath());
                                    avatarViews[j].setLocalFile(file);
                                    uploadImage(j, file);
                                    break;
                                }
                            }
                        }
                    }
                    break;
                // Avatar result from openAlbum or openCamera. Only the first item is read, so the
                // result list must not be empty.
                case 111:
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    File file = new File(localMedias.get(0).getCompressPath());
                    uploadAvatar(file);
                    break;
                // Result from the hobby screen. The returned tags are copied and a trailing
                // Tag("", true) is appended, as showTargetUser also does. That list then replaces
                // both targetUser's tags and the adapter's before the grid is shown.
                case 10087:
                    ArrayList<TargetUserBean.Tag> nameStrings = data.getParcelableArrayListExtra("nameStrings");
                    ArrayList<TargetUserBean.Tag> list = new ArrayList<>();
                    list.addAll(nameStrings);
                    list.add(new TargetUserBean.Tag("", true));
                    targetUser.setTag(list);
                    hobbyAdapter.replaceTags(list);
                    showHobbyList();
                    break;
            }
        }
    }


    /**
     * Sends only the introduction text. The callback also receives intro, the exact text this call
     * sent.
     */
    private void saveIntroduce(String intro) {
        ServerApi.updateSignature(this, userId, intro, new EditSignCallback(this, intro));
    }

    private void loadTargetUser(String userId) {
        // userId is passed twice, once as the argument and once as the activity's own field.
        // initData calls this with the field, so both values are the same there.
        ServerApi.getUserPageInfo(this, userId, this.userId, userToken, new EditInfoTargetUserCallback(this));
    }

    // 上传图片
    final void pickImageAt(int index, int limit) {
        // Remembers the slot so the single-pick branch of onActivityResult knows where the picture
        // belongs. The gallery opens under 188, separate from the avatar's 111.
        this.selectedImageIndex = index;
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .c(true)
                .b(true)
                .e(true)
                .q(false)
                .r(true)
                .g(false)
                .f(50)
                .h(1)
                .e(true)
                .m(true)
                .forResult(188);//图片选择结果回调
    }

    void showTargetUser(TargetUserBean result) {
        // Sex codes 1 and 2 map to the two labels. Any other value leaves the label empty, and
        // saveProfile later sends an empty label as 2.
        if (result.getSex() == 1) {
            tv_edit_info_sex_e.setText("男");
        } else if (result.getSex() == 2) {
            tv_edit_info_sex_e.setText("女");
        } else {
            tv_edit_info_sex_e.setText("");
        }
        constellation = result.getConstellate();
        // When the server sends no constellation, the first entry is shown and kept in
        // constellation, so saving without a change sends that first entry.
        if (constellation.isEmpty()) {
            constellation = constellations[0];
            tv_edit_info_constellation_e.setText(constellation);
        } else {
            tv_edit_info_constellation_e.setText(constellation);
        }
        // A non-empty tag list is extended in place with a trailing Tag("", true) and shown in the
        // grid. An empty list hides the grid and shows the button that opens the hobby screen
        // instead.
        if (result.getTag().size() > 0) {
            result.getTag().add(new TargetUserBean.Tag("", true));
            hobbyAdapter.replaceTags(result.getTag());
            showHobbyList();
        } else {
            rv_edit_hobbies.setVisibility(View.GONE);
            tv_edit_info_changeHobby.setVisibility(View.VISIBLE);
        }
        //数据填充
        tv_edit_info_city.setText(result.getAddress());
        tv_edit_info_constellation_e.setText(constellation);
        // A height or age of "0" is shown as blank, so the confirm checks refuse to save until a
        // value is picked.
        if (result.getHeight().equals("0")) {
            et_edit_info_cm.setText("");
        } else {
            et_edit_info_cm.setText(result.getHeight());
        }
        if (result.getAge().equals("0")) {
            tv_edit_info_age_e.setText("");
        } else {
            tv_edit_info_age_e.setText(result.getAge());
        }
        et_edit_info_name.setText(result.getUser_nickname());
        et_edit_info_wx.setText(result.getWeichat());
        et_edit_info_introduce.setText(result.getSignature());
        // A saved introduction locks the field and reveals the edit button. Tapping that button in
        // onClick restores focusability and opens the keyboard.
        if (!StringUtils.isEmpty(result.getSignature())) {
            tv_edit_info_compile.setVisibility(View.VISIBLE);
            //不可以编辑状态
            et_edit_info_introduce.setFocusable(false);
            et_edit_info_introduce.setFocusableInTouchMode(false);
        }
    }

    //上传头像
    private void uploadAvatar(File file) {
        // The file is compressed before upload, and the response goes to an EditInfoAvatarCallback
        // holding this activity.
        File compressedFile = CompressHelper.getDefault(getContext()).compressToFile(file);
        //上传图片
        ServerApi.uploadAvatar(this, userId, compressedFile, new EditInfoAvatarCallback(this));
    }

    void showAvatar(UserBean user) {
        // A non-empty avatar path is made absolute with AppUtil before loading. An empty one
        // leaves the current image in place.
        if (StringUtils.isNotEmpty(user.getAvatar())) {
            AppUtil.loadImage(AppUtil.toAbsoluteUrl(user.getAvatar()), civ_avatar);
        }
    }

    //上传图片
    private void uploadImage(int index, File file) {
        // Shows the upload indicator after compressing. index is sent with the file: 0 is the
        // avatar view and 1 to 5 are the slots.
        File compressedFile = CompressHelper.getDefault(this).compressToFile(file);
        showLoading("正在上传");
        ServerApi.uploadImg(EditInfoActivity.this, userId, index, compressedFile, new EditInfoUploadCallback(this));
    }

    //打开爱好选择页
    private void startHobbyActivity(Context context, ArrayList<TargetUserBean.Tag> tags) {
        Intent intent = new Intent(context, AddHobbyActivity.class);
        // The current tags, including any trailing empty tag, go out under oldHobby. The screen's
        // reply comes back to onActivityResult under 10087.
        intent.putExtra("oldHobby", tags);
        startActivityForResult(intent, 10087);
    }

    @Override
    @OnClick({R.id.et_edit_info_cm, R.id.tv_edit_info_changeHobby, R.id.tv_edit_info_city, R.id.tv_edit_info_constellation_e, R.id.tv_edit_info_age_e, R.id.tv_edit_info_compile, R.id.tv_edit_info_sex_e,})
    public void onClick(View v) {
        // Dispatches on the view id for the seven ids listed in @OnClick.
        switch (v.getId()) {
            case R.id.tv_edit_info_changeHobby:
                startHobbyActivity(getContext(), targetUser.getTag());
                break;
            case R.id.tv_edit_info_compile:
                et_edit_info_introduce.setFocusable(true);
                et_edit_info_introduce.setFocusableInTouchMode(true);
                et_edit_info_introduce.requestFocus();
                ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(et_edit_info_introduce, 0);
                break;
            case R.id.tv_edit_info_city:
                // While the province list is unknown, a click only requests it and passes true.
                // Otherwise the picker that is already built is shown.
                if (cityList == null) {
                    loadCityList(true);
                } else {
                    cityPicker.show();
                }
                break;
            case R.id.et_edit_info_cm:
                String edit_info_cm = et_edit_info_cm.getText().toString();
                // The current height text seeds the picker: "170" starts it at 170, and an empty
                // field starts it at 18.
                int i = 18;
                if (edit_info_cm.equals("")) {
                    i = 18;
                } else {
                    i = Integer.parseInt(edit_info_cm);
                }
                PickerViewHeight pickerViewHeight = new PickerViewHeight(EditInfoActivity.this,i);
                pickerViewHeight.show();
                pickerViewHeight.setOptionsClickListener(new PickerViewHeight.OptionsPickerClick() {
                    @Override
                    public void optionsClick(String heightOption) {
                        et_edit_info_cm.setText(heightOption);
                    }
                });
                break;
            case R.id.tv_edit_info_constellation_e:
                // The tapped index picks from constellations for both the label and the value that
                // saveProfile sends.
                createMenuDialog(constellations, (dialog, position) -> {
                    tv_edit_info_constellation_e.setText(constellations[position]);
                    constellation = constellations[position];
                });
                break;
            case R.id.tv_edit_info_age_e:
                final PickerViewYear instance = new PickerViewYear(EditInfoActivity.this);
                instance.showDialog();
                instance.setOptionsPickerClick(new PickerViewYear.OptionsPickerClick() {
                    @Override
                    public void optionsClick(int value, int options) {
                        // The label shows options while age stores value, so the two can hold
                        // different numbers.
                        tv_edit_info_age_e.setText(options + "");
                        age = value + "";
                    }
                });

                break;
        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.setTitle("编辑资料");
        // Back leaves the screen without saving anything.
        tb_layout.addLeftBackImageButton().setOnClickListener(v -> finish());
        tb_layout.addRightTextButton("确认", R.id.right_btn).setOnClickListener(v -> {
            // Checks run in the order nickname, age, height, and the first failure shows a toast
            // and stops. Age also counts as empty when its label reads "未填".
            if (et_edit_info_name.getText().toString().trim().isEmpty()) {
                ToastUtils.showShort("昵称不能为空");
                return;
            }
            if ("未填".equals(tv_edit_info_age_e.getText().toString()) || tv_edit_info_age_e.getText().toString().trim().isEmpty()) {
                ToastUtils.showShort("年龄不能为空");
                return;
            }
            if (et_edit_info_cm.getText().toString().trim().isEmpty()) {
                ToastUtils.showShort("身高不能为空");
                return;
            }
            String introduceText = et_edit_info_introduce.getText().toString().trim();
            // The introduction is saved through its own request only when it is non-empty, and the
            // trimmed text is written back to the field. saveProfile is sent whenever the checks
            // pass.
            if (!introduceText.isEmpty()) {
                et_edit_info_introduce.setText(introduceText);
                saveIntroduce(introduceText);
            }
            saveProfile();
        });
    }

    // 城市数据源
    private List<CityListBean> cityList;

    private void loadCityList(boolean isShowPicker) {
        // Requests provinces with the argument "1". isShowPicker is carried inside the callback
        // object.
        ServerApi.getProvinces(this, "1", new EditInfoProvinceCallback(this, isShowPicker));
    }

    void initCityPicker(List<ProvinceBean> cityList) {
        // Builds two lists in province order: provinceName, and for each province its city names
        // in cityNames. The picker's first and second wheel indexes therefore point straight back
        // into cityList.
        ArrayList<String> provinceName = new ArrayList<>();
        for (ProvinceBean value : cityList) {
            ArrayList<String> city = new ArrayList<>();
            for (ProvinceBean.City city1 : value.getCity()) {
                city.add(city1.getName() + "");
            }
            cityNames.add(city);
            provinceName.add(value.getName());
        }
        cityPicker = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(EditInfoActivity.this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            tv_edit_info_city.setText(cityList.get(options1).getCity().get(option2).getName());
            // options1 picks the province and option2 the city. For example, (2, 0) is the first
            // city of the third province; the third index is not read.
            cityId = cityList.get(options1).getCity().get(option2).getId() + "";
        }).setLayoutRes(R.layout.pickerview_city, v -> {
            // The custom layout supplies cancel and confirm views. Confirm calls returnData so the
            // current selection reaches the listener above, then dismisses.
            final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_picker_cancel);
            final TextView tvOk = (TextView) v.findViewById(R.id.tv_picker_sure);
            //取消
            tvSubmit.setOnClickListener(v1 -> cityPicker.dismiss());
            //确定
            tvOk.setOnClickListener(v1 -> {
                cityPicker.returnData();
                cityPicker.dismiss();
            });
        }).setContentTextSize(Gravity.CENTER).setLineSpacingMultiplier(2.5f)
                .isDialog(true)
                .setOutSideCancelable(true).build();


        // Two-level picker: each province name at position i is paired with the city list at
        // cityNames position i.
        cityPicker.setPicker(provinceName, cityNames);
    }
}
