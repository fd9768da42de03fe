/*
 * Builds and sends an invite from a list of input rows whose layout depends on the selected skill.
 * One list has two rows (city and online money) and shows the switch panel; the other has four
 * rows (address, time, count and offline money). Each row click opens a picker, a dialog or
 * another screen. Each result writes its row title and the shared inviteParams, and may unlock the
 * next row through its canClick flag. The address event unlocks time, time unlocks count, count
 * unlocks offline money, and in the two-row list the city unlocks online money. The send button
 * checks inviteParams for the path chosen by the selected skill id and calls one of three
 * ApiRequests methods.
 */
package com.obvitec.otochat.ui.activity;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.b.a.e.h;

import butterknife.Bind;
import butterknife.OnClick;

import com.telnodex.sny.R;
import com.obvitec.otochat.App;
import com.obvitec.otochat.base.BaseActivity;
import com.obvitec.otochat.base.manager.UserManager;
import com.obvitec.otochat.common.api.ApiRequests;
import com.obvitec.otochat.decoration.RecycleViewDivider;
import com.obvitec.otochat.dialog.DialogInviteNewCount;
import com.obvitec.otochat.dialog.PickerViewOffMoney;
import com.obvitec.otochat.dialog.PickerViewOnMoney;
import com.obvitec.otochat.dialog.PickerViewTime;
import com.obvitec.otochat.event.ChooseAddressEvent;
import com.obvitec.otochat.model.ProvinceBean;
import com.obvitec.otochat.model.SendInviteParmsBean;
import com.obvitec.otochat.model.SkillBean;
import com.obvitec.otochat.model.StringModle;
import com.obvitec.otochat.ui.adapter.InviteContentAdapter;
import com.obvitec.otochat.ui.adapter.InviteTitleAdapter;
import com.obvitec.otochat.utils.ImageLoader;
import com.obvitec.otochat.utils.ToastUtils;
import com.obvitec.otochat.widget.InviteSelectView;
import com.obvitec.otochat.widget.InviteSlideTabView;
import com.obvitec.otochat.widget.SwitchButton;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity implements the count dialog and time picker callbacks itself, so those selections
 * arrive in onCountSelected and optionsClick below.
 */
public class InviteActivity extends BaseActivity implements DialogInviteNewCount.OnCountSelectedListener, PickerViewTime.OptionsPickerClick {
    private static final String[] strings = {"", "", "",
            "", "", "", "",
            "", "", ""};
    private List<View> views;
    private CommonNavigator commonNavigator;
    private List<Fragment> fragments;
    private InviteSelectView inviteSelectView;
    private InviteTitleAdapter titleAdapter;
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
    TextView tv_introduce;//介绍
    @Bind(R.id.cb)
    ImageView cb;
    @Bind(R.id.tv_rule)
    TextView tv_rule;//协议
    @Bind(R.id.tv_rule_right)
    TextView tv_rule_right;//协议
    @Bind(R.id.tv_send_invite)
    TextView tv_send_invite;//发邀约
    @Bind(R.id.cls_isShow_switch)
    ConstraintLayout cls_isShow_switch;
    @Bind(R.id.switch_bt)
    SwitchButton switch_bt;
    @Bind(R.id.iv_bg_color)
    ImageView iv_bg_color;

    /**
     * Starts true, so initView shows the checked image and the agreement check in the send handler
     * passes until the user toggles it off.
     */
    private boolean agreed = true;//是否同意相关条款
    /**
     * Index into skills of the tab last clicked. It starts at 0 and the send handler reads it to
     * pick the skill id and name.
     */
    int selectedTab = 0;
    /**
     * 默认为 true
     */
    private boolean isDefaultMode = true;
    /**
     * Handed to showCityPicker when the first row of the two-row list is clicked; an empty list
     * gives the picker empty options.
     */
    List<ProvinceBean> provinces = new ArrayList<>();
    List<String> names = new ArrayList<>();

    /**
     * Read by tab index in the tab listener and by selectedTab in the send handler, so its order
     * must match the tabs in slide_tab_view_invite.
     */
    List<SkillBean> skills = new ArrayList<>();
    /**
     * 城市选择器
     */
    private h cityPicker;
    /**
     * 被选中的城市名
     */
    private String cityName;


    /**
     * Collects every choice made on this screen: the pickers, the count dialog, the switch and the
     * address event write into it, and the send handler reads it.
     */
    SendInviteParmsBean inviteParams = new SendInviteParmsBean();
    /**
     * Stays 0 until the offline money picker reports a value; onCountSelected and optionsClick
     * rewrite row 3's title only when it is non-zero.
     */
    private int offCoin;//线下配置
    /**
     * Multiplied by offCoin for row 3's total, e.g. offCoin 50 with count 3 puts 50 and 150 in the
     * title.
     */
    private int count;//人数
    /**
     * Sent as a string with the offline invite; updateSendButton sets the no_name_invite label for
     * 1 and clears the text for 0.
     */
    private int countType;//人数状态
    String extraValue;//传过来的值
    int sex;//用户性别
    int type = 0;
    private PickerViewTime timePicker;
    private PickerViewOnMoney onMoneyPicker;
    private PickerViewOffMoney offMoneyPicker;
    private int timeIndex;

    @Override
    public int getContextViewId() {
        return R.layout.activity_invite;
    }

    @Override
    public void initSet() {
    }

    /**
     * Creates all three pickers. A row click calls this again when a picker field is null, which
     * replaces all three instances.
     */
    private void initPickers() {
        offMoneyPicker = new PickerViewOffMoney(getContext());
        offMoneyPicker.setOnMoneySelectedListener(value -> {
            // get(3) exists only in the four-row list, where row 3 is the offline money row; its
            // title carries the per-person value and value times count, e.g. 50 and 100 for a
            // count of 2.
            offCoin = value;
            ((StringModle) contentAdapter.getData().get(3)).setTitle("" + offCoin + "" + offCoin * count + "");
            contentAdapter.notifyDataSetChanged();
            inviteParams.setOff_line_coin(String.valueOf(value));
        });
        onMoneyPicker = new PickerViewOnMoney(getContext());
        // Writes row 1 of whichever list is set; in the two-row list that is the online money row.
        onMoneyPicker.setOnMoneySelectedListener(value -> {
            ((StringModle) contentAdapter.getData().get(1)).setTitle("" + value + "");
            contentAdapter.notifyDataSetChanged();
            inviteParams.setOn_line_coin(String.valueOf(value));
        });
        timePicker = new PickerViewTime(getContext());
        // The chosen time range is delivered to this activity's optionsClick.
        timePicker.setOptionsPickerClick(this);
    }

    @Override
    public void initData() {
        // skills and provinces start as the empty lists from the field initializers; tab clicks
        // index skills and the city row builds its options from provinces.
        ApiRequests.getSkills(this, "", new SkillsCallback(this));
        ApiRequests.getProvinces(this, uid, token, "", new ProvincesCallback(this));
    }

    /**
     * 更新发送按钮文字
     */
    private void updateSendButton() {
        // Acts only in the four-row list, because in the two-row list the switch listener sets the
        // label; countType values other than 0 and 1 leave the text unchanged.
        if (!isDefaultMode) {//非默认模式
            if (countType == 1) {//无名邀约
                tv_send_invite.setText(R.string.no_name_invite);
            } else if (countType == 0) {
                tv_send_invite.setText("");
            }
        }
    }

    private InviteContentAdapter contentAdapter;

    @Override
    public void initView() {
        initPickers();
        // Read once while the view is built and used later by every send path.
        sex = UserManager.getInstance().getUser().getSex();
        // Always records user_type (1 when checked, 0 when not), but changes the button label only
        // in the two-row list, where the switch panel is visible.
        switch_bt.setOnCheckedChangeListener((button, isChecked) -> {
            inviteParams.setUser_type(isChecked ? 1 : 0);
            if (isDefaultMode) {//默认模式
                if (isChecked) {
                    tv_send_invite.setText(R.string.no_name_invite);
                } else {
                    tv_send_invite.setText("");
                }
            }
        });
        if (agreed) {
            cb.setImageResource(R.drawable.check_orange);
        } else {
            cb.setImageResource(R.drawable.noclick_icon);
        }


        // Both lists are created once and reused across tab switches, so titles and canClick flags
        // set earlier survive a change of mode and back. Only the first row of each list starts
        // clickable.
        List<StringModle> defaultItems = new ArrayList<>();
        defaultItems.add(new StringModle("", true));
        defaultItems.add(new StringModle("", false));
        List<StringModle> detailItems = new ArrayList<>();
        detailItems.add(new StringModle("", true));
        detailItems.add(new StringModle("", false));
        detailItems.add(new StringModle("", false));
        detailItems.add(new StringModle("", false));

        // contentAdapter is read inside this lambda at click time, so creating it a few lines
        // later is fine. The skill id chooses the list the same way the intent extra does below.
        slide_tab_view_invite.setOnTabClickListener(index -> {
            selectedTab = index;
            tv_introduce.setText(skills.get(index).getDescribe());
            RequestOptions requestOptions = new RequestOptions().c(R.drawable.bg_invite_default);
            // Glide is given the application instance, so the image load is not bound to this
            // activity's lifecycle.
            Glide.with(App.getInstance()).load(ImageLoader.getImageUrl(skills.get(index).getImg())).apply(requestOptions).into(iv_bg);

            if (skills.get(index).getId().equals("") || skills.get(index).getId().equals("")) {
                isDefaultMode = true;
                contentAdapter.setData(defaultItems);
                cls_isShow_switch.setVisibility(View.VISIBLE);
            } else {
                isDefaultMode = false;
                contentAdapter.setData(detailItems);
                cls_isShow_switch.setVisibility(View.GONE);
            }
        });
        // Starts on the two-row list; the extra check below may replace it before the screen is
        // used.
        contentAdapter = new InviteContentAdapter(getContext(), defaultItems);
        rv_content.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The divider is 1 dp converted to pixels for the device's density.
        rv_content.addItemDecoration(new RecycleViewDivider(this, 0, com.qmuiteam.qmui.util.QMUIDisplayHelper.dpToPx(this, 1), 0));
        rv_content.setAdapter(contentAdapter);


        // This extra sets the starting mode, matched the same way as a skill id in the tab
        // listener.
        extraValue = getIntent().getStringExtra("");

        if (extraValue.equals("") || extraValue.equals("")) {
            isDefaultMode = true;
            contentAdapter.setData(defaultItems);
            cls_isShow_switch.setVisibility(View.VISIBLE);
        } else {
            isDefaultMode = false;
            contentAdapter.setData(detailItems);
            cls_isShow_switch.setVisibility(View.GONE);
        }
        // In both modes a locked row 0 does nothing, while a locked later row shows a toast
        // instead of opening its input.
        contentAdapter.setOnItemClickListener(position -> {
            if (isDefaultMode) {
                switch (position) {
                    case 0:
                        if (defaultItems.get(position).isCanClick()) {
                            // showCityPicker builds a new picker from provinces on every click and
                            // stores it in cityPicker before the next line uses it.
                            showCityPicker(provinces, position);
                            cityPicker.l();
                        }
                        break;
                    case 1:
                        if (defaultItems.get(position).isCanClick()) {
                            if (onMoneyPicker != null) {
                                onMoneyPicker.showPicker();
                            } else {
                                initPickers();
                                onMoneyPicker.showPicker();
                            }
                        } else {
                            ToastUtils.show(getContext(), "", 17);
                        }
                        break;
                    default:
                        break;
                }
            } else {
                switch (position) {
                    case 0:
                        if (detailItems.get(position).isCanClick()) {

                            // No result is awaited here; the address row is filled by
                            // onAddressSelected when a ChooseAddressEvent is delivered.
                            Intent intent = new Intent(getContext(), ChooseAddressActivity.class);
                            intent.putExtra("", 1);
                            startActivity(intent);
                        }
                        break;
                    case 1:
                        if (detailItems.get(position).isCanClick()) {
                            timePicker.showPicker();
                        } else {
                            ToastUtils.show(getContext(), "", 17);
                        }
                        break;
                    case 2:
                        if (detailItems.get(position).isCanClick()) {
                            // The dialog receives the current count and countType, and its choice
                            // comes back through onCountSelected.
                            DialogInviteNewCount dialog = new DialogInviteNewCount(getContext(), count, countType);
                            dialog.setOnCountSelectedListener((this));
                            dialog.show();
                        } else {
                            ToastUtils.show(getContext(), "", 17);
                        }
                        break;
                    case 3:
                        if (detailItems.get(position).isCanClick()) {
                            if (offMoneyPicker != null) {
                                offMoneyPicker.showPicker();

                            } else {
                                initPickers();
                                offMoneyPicker.showPicker();
                            }
                        } else {
                            ToastUtils.show(getContext(), "", 17);
                        }
                        break;
                    default:
                        break;
                }
            }
        });

    }

    @Override
    public void onCountSelected(int num, int type) {
        count = num;
        countType = type;
        if (!contentAdapter.getData().get(3).isCanClick()) {
            ((StringModle) contentAdapter.getData().get(3)).setCanClick(true);
        }
        ((StringModle) contentAdapter.getData().get(2)).setTitle(String.valueOf(num) + "");
        contentAdapter.notifyDataSetChanged();
        inviteParams.setCount(num);
        // Refreshes the total only once a money value exists, e.g. offCoin 40 with a new count of
        // 5 puts 40 and 200 in the title.
        if (offCoin != 0) {
            ((StringModle) contentAdapter.getData().get(3)).setTitle("" + offCoin + "" + offCoin * count + "");
            contentAdapter.notifyDataSetChanged();
        }
        updateSendButton();
    }

    @OnClick({R.id.iv_back, R.id.cb, R.id.tv_rule_right, R.id.tv_send_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Each click flips agreed and swaps the check image to match.
            case R.id.cb:
                if (!agreed) {
                    cb.setImageResource(R.drawable.check_orange);
                    agreed = true;
                } else {
                    cb.setImageResource(R.drawable.noclick_icon);
                    agreed = false;
                }
                break;
            case R.id.tv_rule_right:
                startActivity(new Intent(this, InviteRuleActivity.class));
                break;
            case R.id.tv_send_invite:
                //发送邀约
                // Nothing to send for until the skills have arrived.
                if (skills.isEmpty()) break;
                // Two skill ids use the two-row fields (city_on, on_line_coin, user_type) and go
                // to sendInvite or sendCustomInvite; any other id uses the four-row fields and
                // goes to sendOfflineInvite. Each path checks its fields in order, stops at the
                // first missing one with a toast and checks agreement last.
                if (skills.get(selectedTab).getId().equals("")) {
                    if (inviteParams.getCity_on() == null || inviteParams.getCity_on().equals("")) {
                        ToastUtils.show(getContext(), "", 17);
                        return;
                    }
                    if (inviteParams.getOn_line_coin() == null || inviteParams.getOn_line_coin().equals("")) {
                        ToastUtils.show(getContext(), "", 17);
                        return;
                    }
                    //条款
                    if (!agreed) {
                        ToastUtils.show(getContext(), "", 17);
                        return;
                    }
                    // The opposite sex value is sent: a user sex of 1 sends 2 and any other value
                    // sends 1.
                    ApiRequests.sendInvite(this, uid, token, inviteParams.getOn_line_coin(),
                            sex == 1 ? String.valueOf(2) : String.valueOf(1),
                            skills.get(selectedTab).getId(),
                            inviteParams.getUser_type(), inviteParams.getCity_on(), new SendInviteCallback(this));


                } else if (skills.get(selectedTab).getId().equals("")) {
                    if (inviteParams.getCity_on() == null || inviteParams.getCity_on().equals("")) {
                        ToastUtils.show(getContext(), "", 17);
                        return;
                    }
                    if (inviteParams.getOn_line_coin() == null || inviteParams.getOn_line_coin().equals("")) {
                        ToastUtils.show(getContext(), "", 17);
                        return;
                    }
                    //条款
                    if (!agreed) {
                        ToastUtils.show(getContext(), "", 17);
                        return;
                    }
                    ApiRequests.sendCustomInvite(this, uid, token, inviteParams.getOn_line_coin(),
                            sex == 1 ? String.valueOf(2) : String.valueOf(1),
                            skills.get(selectedTab).getId(),
                            inviteParams.getUser_type(), inviteParams.getCity_on(), new SendCustomInviteCallback(this));
                } else {
                    if (inviteParams.getAddress() == null || inviteParams.getAddress().equals("")) {
                        ToastUtils.show(getContext(), "", 17);
                        return;
                    }
                    if (inviteParams.getStart_time() == null || inviteParams.getStart_time().equals("")) {
                        ToastUtils.show(getContext(), "", 17);
                        return;
                    }
                    // A count of 0 is treated as not chosen.
                    if (inviteParams.getCount() == 0) {
                        ToastUtils.show(getContext(), "", 17);
                        return;
                    }
                    if (inviteParams.getOff_line_coin() == null || inviteParams.getOff_line_coin().equals("")) {
                        ToastUtils.show(getContext(), "", 17);
                        return;
                    }
                    //条款
                    if (!agreed) {
                        ToastUtils.show(getContext(), "", 17);
                        return;
                    }
                    // The location argument joins city_off and area_off, both stored by
                    // onAddressSelected.
                    ApiRequests.sendOfflineInvite(this, uid, token, inviteParams.getOff_line_coin(),
                            sex == 1 ? String.valueOf(2) : String.valueOf(1),
                            inviteParams.getCount(),
                            inviteParams.getCity_off() + "" + inviteParams.getArea_off(),
                            inviteParams.getAddress(),
                            inviteParams.getStart_time(),
                            inviteParams.getEnd_time(),
                            skills.get(selectedTab).getName(),
                            skills.get(selectedTab).getId(),
                            String.valueOf(countType), new SendOfflineInviteCallback(this));
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected boolean useImmersiveBar() {
        return false;
    }

    @Override
    public void optionsClick(String startTime, String endTime, String clickTime, int timeInterval) {
        timeIndex = timeInterval;
        if (!contentAdapter.getData().get(2).isCanClick()) {
            ((StringModle) contentAdapter.getData().get(2)).setCanClick(true);
        }
        ((StringModle) contentAdapter.getData().get(1)).setTitle(clickTime);
        contentAdapter.notifyDataSetChanged();
        inviteParams.setStart_time(startTime);
        inviteParams.setEnd_time(endTime);
        if (offCoin != 0) {
            ((StringModle) contentAdapter.getData().get(3)).setTitle("" + offCoin + "" + offCoin * count + "");
            contentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds parallel option lists: names[i] is province i and cityList2[i] holds that province's
     * city names, so picker indexes map straight back into provinceBeans. The value returned is
     * cityName at build time, which is the previous selection or null, because the selection
     * callback runs later.
     */
    private String showCityPicker(final List<ProvinceBean> provinceBeans, final int index) {
        List<String> names = new ArrayList<>();
        List<List<String>> cityList2 = new ArrayList<>();
        for (ProvinceBean item : provinceBeans) {
            List<String> strings = new ArrayList<>();
            for (ProvinceBean.City city : item.getCity()) {
                strings.add("" + city.getName());
            }
            cityList2.add(strings);
            names.add(item.getName());
        }
        cityPicker = new b.b.a.b.a_2(this, (options1, option2, options3, v) -> {
            // E.g. options1 2 and option2 0 give province 2's name followed by the name of its
            // first city; that city's id is then stored as city_on.
            cityName = provinceBeans.get(options1).getName() + provinceBeans.get(options1).getCity().get(option2).getName();
            ((StringModle) contentAdapter.getData().get(index)).setTitle(cityName);
            inviteParams.setCity_on(String.valueOf(provinceBeans.get(options1).getCity().get(option2).getId()));
            // Row index + 1 must exist; with index 0 in the two-row list this unlocks the online
            // money row.
            if (!contentAdapter.getData().get(index + 1).isCanClick()) {
                ((StringModle) contentAdapter.getData().get(index + 1)).setCanClick(true);
            }
            contentAdapter.notifyDataSetChanged();
        })
                .a(R.layout.pickerview_city, view -> {
                    TextView tv_picker_cancel = view.findViewById(R.id.tv_picker_cancel);
                    TextView tv_picker_sure = view.findViewById(R.id.tv_picker_sure);
                    // cityPicker is read when a button is clicked, after the assignment has
                    // finished, so these lambdas use the new instance.
                    tv_picker_cancel.setOnClickListener(view1 -> cityPicker.b());
                    tv_picker_sure.setOnClickListener(view12 -> {
                        cityPicker.m();
                        cityPicker.b();
                    });
                })
                .d(17)
                .a(2.5f)
                .c(true)
                .b(true)
                .a();
        // Options are supplied after the build, with city lists in the same order as the province
        // names.
        cityPicker.a(names, cityList2);

        return cityName;
    }


    /**
     * Delivered on the main thread, so the adapter can be changed directly. It unlocks the time
     * row, puts the address in row 0 and stores city, area and address for the offline send path,
     * which needs the four-row list to be showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressSelected(ChooseAddressEvent event) {

        if (!contentAdapter.getData().get(1).isCanClick()) {
            ((StringModle) contentAdapter.getData().get(1)).setCanClick(true);
        }
        ((StringModle) contentAdapter.getData().get(0)).setTitle(event.address);
        contentAdapter.notifyDataSetChanged();
        inviteParams.setCity_off(event.city);
        inviteParams.setArea_off(event.area);
        inviteParams.setAddress(event.address);
    }
}
