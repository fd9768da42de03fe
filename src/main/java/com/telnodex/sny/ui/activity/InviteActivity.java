/*
 * Composes an invitation for a chosen skill and sends it to the server. Provinces and skills are
 * requested in initData, and tapping a skill tab shows its description and image and switches the
 * content list between a two-row form (city and on-line coin) and a four-row form (address, time,
 * count and off-line coin). Each row opens a picker, a dialog or the address screen, and the
 * result sets the row's title, fills inviteParams and unlocks the next row. The send button checks
 * inviteParams and the agreement flag for the selected skill and calls one of three ServerApi
 * methods.
 */
package com.telnodex.sny.ui.activity;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.telnodex.sny.App;
import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.base.session.UserManager;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.decoration.DividerDecoration;
import com.telnodex.sny.dialog.DialogInviteNewCount;
import com.telnodex.sny.dialog.PickerViewOffMoney;
import com.telnodex.sny.dialog.PickerViewOnMoney;
import com.telnodex.sny.dialog.PickerViewTime;
import com.telnodex.sny.event.FourStringEvent;
import com.telnodex.sny.model.ProvinceBean;
import com.telnodex.sny.model.SendInviteParmsBean;
import com.telnodex.sny.model.SkillBean;
import com.telnodex.sny.model.StringModle;
import com.telnodex.sny.ui.adapter.InviteContentAdapter;
import com.telnodex.sny.ui.adapter.InviteTitleAdapter;
import com.telnodex.sny.utils.AppUtil;
import com.telnodex.sny.utils.IdentityUtil;
import com.telnodex.sny.utils.ToastUtil;
import com.telnodex.sny.widget.InviteSelectView;
import com.telnodex.sny.widget.InviteSlideTabView;
import com.telnodex.sny.widget.SwitchButton;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InviteActivity extends BaseActivity implements DialogInviteNewCount.OnCountSelectedListener,
        PickerViewTime.OptionsPickerClick {
    private List<View> views;
    private List<Fragment> fragments;
    private CommonNavigator commonNavigator;
    private InviteTitleAdapter titleAdapter;
    private InviteContentAdapter contentAdapter;
    @Bind(R.id.iv_back)
    ImageView iv_back;
    @Bind(R.id.iv_bg)
    ImageView iv_bg;
    @Bind(R.id.view_bottom)
    View view_bottom_shadow;
    @Bind(R.id.slide_tab_view_invite)
    InviteSlideTabView slide_tab_view_invite;
    @Bind(R.id.rv_content)
    RecyclerView rv_content;
    @Bind(R.id.tv_introduce)
    TextView tv_introduce;
    @Bind(R.id.cb)
    ImageView cb;
    @Bind(R.id.tv_rule)
    TextView tv_rule;
    @Bind(R.id.tv_rule_right)
    TextView tv_rule_right;
    @Bind(R.id.tv_send_invite)
    TextView tv_send_invite;
    @Bind(R.id.cls_isShow_switch) ConstraintLayout cls_isShow_switch;
    @Bind(R.id.switch_bt) SwitchButton switch_bt;
    @Bind(R.id.iv_bg_color)
    ImageView iv_bg_color;

    private InviteSelectView inviteSelectView;
    /**
     * Agreement flag toggled by the check image; it starts true, and every send path shows a toast
     * instead of sending while it is false.
     */
    private boolean agreed = true;
    /**
     * Index into skills of the last tapped tab; the send handler reads the skill at this index.
     */
    int selectedTab = 0;
    /**
     * True while the two-row form is shown; it picks the branch the row click handler takes and
     * which input drives the send button text.
     */
    private boolean noNameMode = true;
    private PickerViewTime timePicker;
    private PickerViewOnMoney onLinePicker;
    private PickerViewOffMoney offLinePicker;
    private OptionsPickerView cityPicker;
    private String cityName;

    List<ProvinceBean> provinces = new ArrayList<>();
    List<String> optionNames = new ArrayList<>();
    List<SkillBean> skills = new ArrayList<>();
    /**
     * Collects every value the rows and the visibility switch choose; the send handler reads its
     * fields to validate and build the request.
     */
    SendInviteParmsBean inviteParams = new SendInviteParmsBean();

    private static final String[] labels = new String[]{
            "", "", "",
            "", "", "", "",
            "", "", ""
    };

    private int timeIndex;
    /**
     * Per-person off-line coin from the picker; zero means none chosen yet, which keeps the total
     * in row 3 from being redrawn.
     */
    private int offLineCoin;
    /**
     * Count and its type from the count dialog; both are handed to the dialog's constructor when
     * it reopens, and countType is also sent with the off-line request.
     */
    private int countValue;
    private int countType;
    String sourceId;
    int pageIndex = 0;
    /**
     * Read once in initView; a value of 1 is sent to the server as "2" and any other value as "1".
     */
    int sex;

    @Override
    public void initData() {
        // Both lookups run asynchronously with callbacks built from this activity; tab clicks and
        // the send handler index into skills, so they rely on that list being filled.
        ServerApi.getProvinces(this, "", new ProvinceListCallback(this));
        ServerApi.getTaskHallSkillList(this, userId, userToken, "", new InviteSkillCallback(this));
    }

    /**
     * In the four-row form the count type chooses the send text: type 1 shows
     * R.string.no_name_invite, type 0 another text, and any other type leaves it unchanged; in the
     * two-row form the switch sets it instead.
     */
    private void updateSendButtonText() {
        if (!noNameMode) {
            if (countType == 1) {
                tv_send_invite.setText(R.string.no_name_invite);
            } else if (countType == 0) {
                tv_send_invite.setText("");
            }
        }
    }

    @Override
    public void initView() {
        // The pickers are created before contentAdapter, which works because their listeners only
        // touch the adapter once a value is selected.
        initPickers();
        sex = UserManager.getInstance().getUserBean().getSex();

        // Checked sets user_type 1 and unchecked sets 0; the send text follows the switch only in
        // the two-row form, where the switch row is visible.
        switch_bt.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                inviteParams.setUser_type(1);
                if (noNameMode) {
                    tv_send_invite.setText(R.string.no_name_invite);
                }
            } else {
                inviteParams.setUser_type(0);
                if (noNameMode) {
                    tv_send_invite.setText("");
                }
            }
        });

        if (agreed) {
            cb.setImageResource(R.drawable.check_orange);
        } else {
            cb.setImageResource(R.drawable.noclick_icon);
        }

        // Each list keeps its own row state, so switching forms back and forth keeps titles
        // already chosen in either one.
        List<StringModle> shortItems = new ArrayList<>();
        shortItems.add(new StringModle("", true));
        shortItems.add(new StringModle("", false));

        List<StringModle> fullItems = new ArrayList<>();
        fullItems.add(new StringModle("", true));
        fullItems.add(new StringModle("", false));
        fullItems.add(new StringModle("", false));
        fullItems.add(new StringModle("", false));

        // Assumes skills already holds an entry at position; the image falls back to
        // bg_invite_default if loading fails.
        slide_tab_view_invite.setOnTabClickListener(position -> {
            selectedTab = position;
            tv_introduce.setText(skills.get(position).getDescribe());
            RequestOptions options = new RequestOptions().error(R.drawable.bg_invite_default);
            Glide.with(App.getInstance()).load(AppUtil.toAbsoluteUrl(skills.get(position).getImg())).apply(options).into(iv_bg);
            // The skill's id decides the form: an id matching neither compared literal selects the
            // four-row form and hides the switch row, and any other id selects the two-row form
            // and shows it.
            if (!skills.get(position).getId().equals("") && !skills.get(position).getId().equals("")){
                noNameMode = false;
                contentAdapter.setItems(fullItems);
                cls_isShow_switch.setVisibility(View.GONE);
            }else {
                noNameMode = true;
                contentAdapter.setItems(shortItems);
                cls_isShow_switch.setVisibility(View.VISIBLE);
            }
        });

        contentAdapter = new InviteContentAdapter(getContext(), shortItems);
        rv_content.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_content.addItemDecoration(new DividerDecoration(this, 0, com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(this, 1), 0));
        rv_content.setAdapter(contentAdapter);

        // The incoming extra makes the same form choice as a tab click, so the screen opens in the
        // form that matches it.
        sourceId = getIntent().getStringExtra("");
        if (!sourceId.equals("") && !sourceId.equals("")){
            noNameMode = false;
            contentAdapter.setItems(fullItems);
            cls_isShow_switch.setVisibility(View.GONE);
        }else {
            noNameMode = true;
            contentAdapter.setItems(shortItems);
            cls_isShow_switch.setVisibility(View.VISIBLE);
        }

        // Row taps are routed by position and current form, reading click state from the list
        // captured for that form.
        contentAdapter.setTypeSelectListener(pos -> {
            if (noNameMode) {
                switch (pos) {
                    case 0:
                        if (shortItems.get(pos).isCanClick()) {
                            showCityPicker(provinces, pos);
                            cityPicker.show();
                        }
                        break;
                    case 1:
                        // initPickers recreates all three pickers, not just this one, when the
                        // on-line picker is missing.
                        if (onLinePicker != null) {
                            onLinePicker.show();
                        } else {
                            initPickers();
                            onLinePicker.show();
                        }
                        break;
                    default:
                        break;

                }

            } else {
                switch (pos) {
                    case 0:
                        if (fullItems.get(pos).isCanClick()) {
                            // The chosen address comes back through onAddressSelected as a
                            // FourStringEvent rather than as an activity result.
                            Intent intent = new Intent(getContext(), ChooseAddressActivity.class);
                            intent.putExtra("", 1);
                            startActivity(intent);
                        }
                        break;
                    case 1:
                        timePicker.show();
                        break;
                    case 2:
                        // The dialog starts from the current count and type and reports back
                        // through onCountSelected.
                        DialogInviteNewCount dialog = new DialogInviteNewCount(getContext(), countValue, countType);
                        dialog.setOnCountSelectedListener(this);
                        dialog.show();
                        break;
                    case 3:
                        if (offLinePicker != null) {
                            offLinePicker.show();
                        } else {
                            initPickers();
                            offLinePicker.show();
                        }
                        break;
                }

            }
        });
    }

    private void loadInviteInfo() {
        // Runs on every resume, passing IdentitySubmitCallback the activity.
        ServerApi.getIdentityNo(openAppSettings(), userId, userToken, new IdentitySubmitCallback(this));

    }

    private void initPickers() {
        offLinePicker = new PickerViewOffMoney(getContext());
        // Shows the per-person coin and the total for the current count; for example, a coin of 50
        // with a count of 3 puts 50 and 150 in row 3's title. The coin is stored as a string in
        // inviteParams.
        offLinePicker.setOptionsClickListener(pos -> {
            offLineCoin = pos;
            contentAdapter.getItems().get(3).setTitle("" + offLineCoin + "" + offLineCoin * countValue + "");
            contentAdapter.notifyDataSetChanged();
            inviteParams.setOff_line_coin(String.valueOf(pos));
        });

        onLinePicker = new PickerViewOnMoney(getContext());
        // Row 1's title shows the chosen on-line coin, which is also stored as a string in
        // inviteParams.
        onLinePicker.setOptionsClickListener(pos -> {
            contentAdapter.getItems().get(1).setTitle("" + pos + "");
            contentAdapter.notifyDataSetChanged();
            inviteParams.setOn_line_coin(String.valueOf(pos));
        });

        timePicker = new PickerViewTime(getContext());
        timePicker.setOptionsClickListener(this);
    }

    @Override
    public void onCountSelected(int count, int type) {
        countValue = count;
        countType = type;

        if (!contentAdapter.getItems().get(3).isCanClick()) {
            contentAdapter.getItems().get(3).setCanClick(true);
        }
        contentAdapter.getItems().get(2).setTitle(count + "");
        contentAdapter.notifyDataSetChanged();

        inviteParams.setCount(count);

        if (offLineCoin != 0) {
            contentAdapter.getItems().get(3).setTitle("" + offLineCoin + "" + offLineCoin * countValue + "");
            contentAdapter.notifyDataSetChanged();
        }

        updateSendButtonText();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadInviteInfo();
    }

    @Override
    protected boolean isLightStatusBar() {
        return false;
    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_invite;
    }

    @Override
    public void initSet() {
    }

    @OnClick({R.id.cb, R.id.iv_back, R.id.tv_rule_right, R.id.tv_send_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb:
                if (!agreed) {
                    cb.setImageResource(R.drawable.check_orange);
                } else {
                    cb.setImageResource(R.drawable.noclick_icon);
                }
                agreed = !agreed;
                break;
            case R.id.tv_rule_right:
                startActivity(new Intent(this, InviteRuleActivity.class));
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_send_invite:
                // Nothing to send for until the skills have arrived.
                if (skills.isEmpty()) break;
                // The selected skill's id is compared with string literals: the first match calls
                // addVoiceTrystWithCity and the second addVideoTrystByParams, both needing a city,
                // an on-line coin and agreement, checked in that order with a toast at the first
                // gap; any other id goes to the off-line request.
                if (skills.get(selectedTab).getId().equals("")){
                    if (inviteParams.getCity_on() != null && !inviteParams.getCity_on().equals("")){
                        if (inviteParams.getOn_line_coin() != null && !inviteParams.getOn_line_coin().equals("")){
                            if (!agreed){
                                ToastUtil.showToast(getContext(), "", 17);
                            }else {
                                ServerApi.addVoiceTrystWithCity(this, userId, userToken, inviteParams.getOn_line_coin(),
                                        sex  == 1 ? String.valueOf(2) : String.valueOf(1), skills.get(selectedTab).getId(), inviteParams.getUser_type(), inviteParams.getCity_on(), new InviteSendCallback2(this));
                            }
                        }else {
                            ToastUtil.showToast(getContext(), "", 17);
                        }
                    }else {
                        ToastUtil.showToast(getContext(), "", 17);
                    }
                }else if (skills.get(selectedTab).getId().equals("")){
                    if (inviteParams.getCity_on() != null && !inviteParams.getCity_on().equals("")){
                        if (inviteParams.getOn_line_coin() != null && !inviteParams.getOn_line_coin().equals("")){
                            if (!agreed){
                                ToastUtil.showToast(getContext(), "", 17);
                            }else {
                                ServerApi.addVideoTrystByParams(this, userId, userToken, inviteParams.getOn_line_coin(),
                                        sex  == 1 ? String.valueOf(2) : String.valueOf(1), skills.get(selectedTab).getId(), inviteParams.getUser_type(), inviteParams.getCity_on(), new InviteSendCallback(this));
                            }
                        }else {
                            ToastUtil.showToast(getContext(), "", 17);
                        }
                    }else {
                        ToastUtil.showToast(getContext(), "", 17);
                    }
                } else {
                    // The off-line checks run inside the action given to
                    // IdentityUtil.checkIdentity, in this order: address, start time, a non-zero
                    // count, off-line coin, then agreement; the first one that fails shows a toast
                    // and stops.
                    IdentityUtil.checkIdentity(() -> {
                        if (inviteParams.getAddress() == null || inviteParams.getAddress().equals("")) {
                            ToastUtil.showToast(getContext(), "", 17);
                        } else if (inviteParams.getStart_time() == null || inviteParams.getStart_time().equals("")) {
                            ToastUtil.showToast(getContext(), "", 17);
                        } else if (inviteParams.getCount() == 0) {
                            ToastUtil.showToast(getContext(), "", 17);
                        } else if (inviteParams.getOff_line_coin() == null || inviteParams.getOff_line_coin().equals("")) {
                            ToastUtil.showToast(getContext(), "", 17);
                        } else {
                            if (!agreed) {
                                ToastUtil.showToast(getContext(), "", 17);
                            } else {
                                // City and area are concatenated into one location argument, and
                                // countType is sent as a string after the skill name and id.
                                ServerApi.addRealityTrystWithType(this, userId, userToken, inviteParams.getOff_line_coin(),
                                        sex  == 1 ? String.valueOf(2) : String.valueOf(1), inviteParams.getCount(), inviteParams.getCity_off() + "" + inviteParams.getArea_off(), inviteParams.getAddress(), inviteParams.getStart_time(),
                                        inviteParams.getEnd_time(), skills.get(selectedTab).getName(), skills.get(selectedTab).getId(), String.valueOf(countType), new SendInviteCallback(this));
                            }
                        }
                    }, "", "");
                }
                break;
        }
    }

    @Override
    public void optionsClick(String startTime, String endTime, String title, int pos) {
        timeIndex = pos;
        if (!contentAdapter.getItems().get(2).isCanClick()) {
            contentAdapter.getItems().get(2).setCanClick(true);
        }
        contentAdapter.getItems().get(1).setTitle(title);
        contentAdapter.notifyDataSetChanged();
        inviteParams.setStart_time(startTime);
        inviteParams.setEnd_time(endTime);

        if (offLineCoin != 0) {
            contentAdapter.getItems().get(3).setTitle("" + offLineCoin + "" + offLineCoin * countValue + "");
            contentAdapter.notifyDataSetChanged();
        }
    }

    // Builds the province/city picker; the chosen city fills the item at pos and unlocks the next one.
    private String showCityPicker(List<ProvinceBean> provinces, int pos) {
        // Both lists are parallel to provinces: the first holds province names, and the second
        // holds, at the same index, that province's city names.
        ArrayList<String> options2Items = new ArrayList<>();
        ArrayList<ArrayList<String>> options3Items = new ArrayList<>();
        for (ProvinceBean provinceBean : provinces) {
            ArrayList<String> options3 = new ArrayList();
            for (ProvinceBean.City city : provinceBean.getCity()) {
                options3.add("" + city.getName());
            }
            options3Items.add(options3);
            options2Items.add(provinceBean.getName());
        }

        cityPicker = new OptionsPickerBuilder(InviteActivity.this, (options1, option2, options3, v) -> {
            // options1 indexes provinces and option2 indexes that province's cities, so 1 and 0
            // give the second province's first city; the title is province name plus city name,
            // and city_on gets the city's id.
            cityName = provinces.get(options1).getName() +  provinces.get(options1).getCity().get(option2).getName();
            contentAdapter.getItems().get(pos).setTitle(cityName);
            inviteParams.setCity_on(String.valueOf(provinces.get(options1).getCity().get(option2).getId()));
            // Unlocking pos + 1 assumes the list has a row after pos; in the two-row form that is
            // the on-line coin row.
            if (!contentAdapter.getItems().get(pos + 1).isCanClick()) {
                contentAdapter.getItems().get(pos + 1).setCanClick(true);
            }
            contentAdapter.notifyDataSetChanged();
        }).setLayoutRes(R.layout.pickerview_city, v -> {
            TextView tv_cancel = v.findViewById(R.id.tv_picker_cancel);
            tv_cancel.setOnClickListener(v12 -> cityPicker.dismiss());

            TextView tv_sure = v.findViewById(R.id.tv_picker_sure);
            tv_sure.setOnClickListener(v1 -> {
                // returnData fires the selection listener above before the dialog closes.
                cityPicker.returnData();
                cityPicker.dismiss();
            });
        }).setContentTextSize(17).setLineSpacingMultiplier(2.5f).isDialog(true)
                .setOutSideCancelable(true).build();
        cityPicker.setPicker(options2Items, options3Items);
        // Returns the cityName held when the picker is built; the new choice is set later, by the
        // listener.
        return cityName;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressSelected(FourStringEvent event) {

        if (!contentAdapter.getItems().get(1).isCanClick()) {
            contentAdapter.getItems().get(1).setCanClick(true);
        }
        contentAdapter.getItems().get(0).setTitle(event.fourth);
        contentAdapter.notifyDataSetChanged();

        inviteParams.setCity_off(event.second);
        inviteParams.setArea_off(event.third);
        inviteParams.setAddress(event.first);
    }
}
