/*
 * Shows one user's profile, with a photo banner, a collapsing header, two tabbed fragments, and
 * bottom actions for message, voice and video. initView reads the "identify" key and the starting
 * tab from the intent, starts the circular reveal and builds the pager. initData then requests the
 * profile by that key. updateViews fills the header from targetUser, so targetUser must be set
 * before it runs. Nothing in this class assigns targetUser, so click handlers and the more button
 * check it for null. The back key and the back button both play a reverse reveal and leave closing
 * to the listener set on ral_root.
 */
package com.telnodex.sny.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.widget.shadowlayout.ShadowConstraintLayout;

import butterknife.Bind;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.chat.CallManager;
import com.telnodex.sny.chat.CallState;
import com.telnodex.sny.chat.CallType;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.common.ChatBusiness;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.dialog.DialogBlackReportSheet;
import com.telnodex.sny.event.StringEvent;
import com.telnodex.sny.model.ChatData;
import com.telnodex.sny.model.ReportBean;
import com.telnodex.sny.model.TargetUserBean;
import com.telnodex.sny.ui.adapter.FragmentListPagerAdapter;
import com.telnodex.sny.ui.fragment.PersonalInfoFragment;
import com.telnodex.sny.ui.fragment.PersonalVideoFragment;
import com.telnodex.sny.utils.AppUtil;
import com.telnodex.sny.utils.RegPerfectUtil;
import com.telnodex.sny.widget.HeadFloatView;
import com.telnodex.sny.widget.PersonalBottomMenuView;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.E;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIAppBarLayout;
import com.qmuiteam.qmui.widget.QMUICollapsingTopBarLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.revealanimation.RevealAnimationLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalInfoActivity extends BaseActivity {
    /**
     * Starts as an empty string and is replaced in initView by the "identify" extra, which is null
     * if the intent lacks it. It is the key for the profile request, for both fragments'
     * arguments, and for the isCurrentUser checks.
     */
    private String identify = "";

    private QMUIAlphaImageButton backButton;
    /**
     * Created only in initEvents when the profile is not the current user's. Otherwise it stays
     * null, which is why updateMoreButtonIcon checks it.
     */
    private QMUIAlphaImageButton moreButton;
    @Bind(R.id.banner_view)
    BGABanner banner_view;

    @Bind(R.id.vp_info)
    QMUIViewPager vp_info;

    @Bind(R.id.cl_chat_message)
    ShadowConstraintLayout cl_chat_message;

    @Bind(R.id.cl_chatO2O)
    ShadowConstraintLayout cl_chatO2O;

    @Bind(R.id.cl_chat_voice)
    ShadowConstraintLayout cl_chat_voice;

    @Bind(R.id.cl_bottom_opts)
    ConstraintLayout cl_bottom_opts;

    @Bind(R.id.qmui_topbar)
    QMUITopBar qmui_topbar;

    @Bind(R.id.hfv_float_view)
    HeadFloatView hfv_float_view;

    /**
     * Package-private and not assigned here, so it stays null until something else sets it.
     * onClick and the more button test for null, but updateViews and the share button do not.
     */
    TargetUserBean targetUser;

    @Bind(R.id.tv_attention)
    TextView tv_attention;

    @Bind(R.id.iv_p_info_top_age)
    TextView iv_p_info_top_age;

    @Bind(R.id.tv_p_info_top_address)
    TextView tv_p_info_top_address;

    @Bind(R.id.tv_person_head_attention_num)
    TextView tv_person_head_attention_num;

    @Bind(R.id.tv_person_head_fans_num)
    TextView tv_person_head_fans_num;
    @Bind(R.id.tv_p_info_name)
    TextView tv_p_info_name;

    @Bind(R.id.iv_p_info_top_sex)
    ImageView iv_p_info_top_sex;

    @Bind(R.id.qmui_appbar_layout)
    QMUIAppBarLayout qmui_appbar_layout;

    @Bind(R.id.qmui_ctbl_person)
    QMUICollapsingTopBarLayout qmui_ctbl_person;
    @Bind(R.id.ll_person_info_age)
    LinearLayout ll_person_info_age;
    @Bind(R.id.tv_p_info_voice_price)
    TextView tv_p_info_voice_price;
    @Bind(R.id.iv_p_info_voice)
    ImageView iv_p_info_voice;
    @Bind(R.id.tv_p_info_video_price)
    TextView tv_p_info_video_price;
    @Bind(R.id.iv_p_info_video)
    ImageView iv_p_info_video;
    @Bind(R.id.iv_p_info_status)
    ImageView iv_p_info_status;

    @Bind(R.id.ral_root)
    RevealAnimationLayout ral_root;
    @Bind(R.id.tv_p_info_id)
    TextView tv_p_info_id;
    @Bind(R.id.iv_share)
    ImageView iv_share;

    /**
     * Starting tab taken from the "selIndex" extra, default 0. With two pages, only 0 and 1 select
     * a real tab.
     */
    private int selectedIndex;

    private PersonalInfoFragment personalInfoFragment;
    private PersonalVideoFragment personalVideoFragment;
    PersonalBottomMenuView bottomMenuView;
    /**
     * Stays null until initFragments fills it. The null check there means the list is created and
     * filled only once.
     */
    private List<Fragment> fragments = null;
    /**
     * Banner data, cleared and rebuilt on every updateViews call.
     */
    private List<String> imageUrls = new ArrayList<>();
    private List<ReportBean> reportBeans = new ArrayList<>();

    @Override
    public void initData() {
        super.initData();
        loadUserInfo(identify);
    }

    /**
     * Precondition: targetUser is non-null and getStatus() is non-null, since both are
     * dereferenced without checks.
     */
    final void updateViews() {
        qmui_ctbl_person.setTitle(targetUser.getUser_nickname());
        tv_p_info_name.setText(targetUser.getUser_nickname());

        // Concatenates the id after the prefix, so an id of 1024 shows as "ID:1024".
        tv_p_info_id.setText("ID:" + targetUser.getId());
        imageUrls.clear();
        // Adds one absolute URL per image. If the image list exists but is empty, the avatar is
        // added instead, so the banner still shows one picture. For example, three images give
        // three URLs and zero images give one. If getImg() is null, the list stays empty and the
        // avatar is not added.
        if (targetUser.getImg() != null) {
            for (TargetUserBean.ImgBean st :targetUser.getImg()) {
                imageUrls.add(AppUtil.toAbsoluteUrl(st.getImg()));
            }
            if (targetUser.getImg().size() == 0) {
                imageUrls.add(AppUtil.toAbsoluteUrl(targetUser.getAvatar()));
            }
        }
        // Each banner page gets its ImageView and the URL at that position from imageUrls, and
        // loads it with default RequestOptions.
        banner_view.setAdapter((BGABanner.Adapter<ImageView, String>) (banner, view, imageUrl, position) -> {
            AppUtil.loadImageWithOptions(imageUrl, view, new RequestOptions());
        });
        banner_view.setData(imageUrls, null);

        //设置性别和背景
        if (targetUser.getSex() == 1) {
            iv_p_info_top_sex.setImageResource(R.drawable.ic_sex_white_man);
            ll_person_info_age.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_person_info_age_man));
        } else if (targetUser.getSex() == 2) {
            iv_p_info_top_sex.setImageResource(R.drawable.ic_sex_white_n);
            ll_person_info_age.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_person_info_age_nv));
        } else {
            iv_p_info_top_sex.setImageResource(R.drawable.ic_sex_unknown);
        }
        //设置年龄
        iv_p_info_top_age.setText(targetUser.getAge() + "岁");
        tv_p_info_top_address.setText(targetUser.getDistance() + "km");
        tv_person_head_attention_num.setText(targetUser.getAttention_all());
        tv_person_head_fans_num.setText(targetUser.getAttention_fans());

        // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
        // collapses. The order of the checks matters. Example with a total scroll range of 600:
        // offset 0 shows the follow button and resumes autoplay and swiping. Offset -300 hides the
        // follow button, makes the more icon white and stops autoplay and swiping. Offset -600
        // hits the full-collapse branch first and turns the icon black. Offsets -1 to -20 match no
        // branch, so the last state stays.
        qmui_appbar_layout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (verticalOffset == 0) {
                updateAttentionButton(false);
                banner_view.startAutoPlay();
                banner_view.setAllowUserScrollable(true);
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                updateMoreButtonIcon(false);
                banner_view.stopAutoPlay();
            } else if (Math.abs(verticalOffset) > 20) {
                updateAttentionButton(true);
                updateMoreButtonIcon(true);
                banner_view.stopAutoPlay();
                banner_view.setAllowUserScrollable(false);
            }
        });

        //设置聊天状态
        if (targetUser.getStatus().equals("1")) {
            iv_p_info_status.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_online));
        } else if (targetUser.getStatus().equals("0")) {
            iv_p_info_status.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_offline));
        } else if (targetUser.getStatus().equals("-1")) {
            iv_p_info_status.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_busy));
        }

        //设置聊天价格
        tv_p_info_voice_price.setText(targetUser.getVoice_deduction() + "闪豆/分钟");
        tv_p_info_video_price.setText(targetUser.getVideo_deduction() + "闪豆/分钟");
    }

    /**
     * Builds the two pages in order, profile details at index 0 and video album at index 1. Each
     * page gets its own Bundle carrying identify under the "identify" key.
     */
    private void initFragments() {
        //个人中心
        Bundle bundle = new Bundle();
        bundle.putString("identify", identify);
        personalInfoFragment = new PersonalInfoFragment();
        personalInfoFragment.setArguments(bundle);

        //视频相册
        Bundle bundle3 = new Bundle();
        bundle3.putString("identify", identify);
        personalVideoFragment = new PersonalVideoFragment();
        personalVideoFragment.setArguments(bundle3);

        if (fragments == null) {
            fragments = new ArrayList<>();
            fragments.add(personalInfoFragment);
            fragments.add(personalVideoFragment);
        }

        vp_info.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments));
        // A limit of 2 with only two pages keeps both fragments alive while swiping between them.
        vp_info.setOffscreenPageLimit(2);
    }

    private void requestAttention() {
        // Sends the follow request for targetUser using the inherited userId and userToken, and
        // hands the response to FollowUserCallback2. targetUser must be non-null.
        ServerApi.clickAttention(this, targetUser.getId(), userId, userToken, new FollowUserCallback2(this));
    }

    private void showBlackReportSheet() {
        // Only reached from the more button after its null check. The block action calls
        // notifyActivityDestroyed, and the report action opens the report screen for the target
        // id.
        DialogBlackReportSheet dialog = new DialogBlackReportSheet(this, targetUser);
        dialog.setBlackListener(() -> notifyActivityDestroyed());
        dialog.setReportListener(() -> ActivityLauncher.openReport(this, targetUser.getId()));
        dialog.show();
    }

    private void loadUserInfo(String username) {
        // Requests the profile page for the given key with the current user's credentials;
        // PersonalInfoTargetCallback receives the result.
        ServerApi.getUserPageInfoNew(this, username, userId, userToken, new PersonalInfoTargetCallback(this));
    }

    public void notifyActivityDestroyed() {
        // 拉黑
        ServerApi.blackUser(this, userId, userToken, targetUser.getId(), new BlackToggleCallback(this));
    }

    @Override
    public void initView() {
        identify = getIntent().getStringExtra("identify");
        selectedIndex = getIntent().getIntExtra("selIndex", 0);
        bottomMenuView = (PersonalBottomMenuView) findViewById(R.id.pbmv_view);


        // The listener is set before startAnimal so it is in place when the reveal runs.
        ral_root.mAnimatorListener = new PersonalInfoAnimListener(this);
        ral_root.startAnimal(RevealAnimationLayout.AnimaType.Circle);


        // The pager needs its adapter before initTabs attaches the tabs to it and selects
        // selectedIndex, so this order must be kept.
        initFragments();
        hfv_float_view.initTabs(vp_info, selectedIndex);


    }

    @Override
    public void initSet() {
        // All four views send clicks to this activity's onClick, which dispatches on the view id.
        cl_chat_message.setOnClickListener(this);
        cl_chat_voice.setOnClickListener(this);
        cl_chatO2O.setOnClickListener(this);
        iv_share.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_chat_message:
                // All three chat actions run inside checkRegPerfect as a callback, passing two
                // empty strings.
                RegPerfectUtil.checkRegPerfect(() -> {
                    if (targetUser != null)
                        ChatBusiness.openPrivateChat(getContext(), currentUser, targetUser.getId());
                }, "", "");
                break;
            case R.id.cl_chat_voice:
                RegPerfectUtil.checkRegPerfect(() -> {

                    // When E's "first_call" lookup returns true, this branch writes false under
                    // that key through E and shows the call guide. No call starts on that tap.
                    if (E.a(this).a("first_call", true)) {
                        E.a(this).b("first_call", false).b();
                        ActivityLauncher.showFirstCallGuide(this);
                    } else {

                        if (targetUser != null) {
                            // When no call is active, the target is stored in CallManager as new
                            // ChatData before the voice screen opens. During an ongoing video call
                            // it only shows a toast. During any other active call it opens
                            // VoiceCallActivity without setting new ChatData.
                            if (CallManager.getInstance().getCallState() == CallState.IDEL) {
                                ChatData data = new ChatData(true, targetUser.getId());
                                data.setTargetUser(targetUser);
                                CallManager.getInstance().setChatData(data);

                                ActivityLauncher.openVoiceCall(getContext());
                            } else {
                                // 判断此时是否在视频通话
                                if (CallManager.getInstance().getCallType() == CallType.VIDEO) {
                                    showToast("您正在视频通话中,请稍后再试");
                                } else {
                                    startActivity(new Intent(getContext(), VoiceCallActivity.class));
                                }
                            }
                        }
                    }
                }, "", "");
                break;
            case R.id.cl_chatO2O:
                RegPerfectUtil.checkRegPerfect(() -> {

                    if (E.a(this).a("first_call", true)) {
                        E.a(this).b("first_call", false).b();
                        ActivityLauncher.showFirstCallGuide(this);
                    } else {

                        if (targetUser != null) {

                            // Same flow as voice, in reverse: if idle, it stores ChatData and
                            // launches the video call. During a voice call it shows a toast;
                            // otherwise it opens VideoCallActivity directly.
                            if (CallManager.getInstance().getCallState() == CallState.IDEL) {
                                ChatData data = new ChatData(true, targetUser.getId());
                                data.setTargetUser(targetUser);
                                CallManager.getInstance().setChatData(data);

                                ActivityLauncher.launchVideoCallInBackground(getContext());
                            } else {
                                // 判断此时是否在语音通话
                                if (CallManager.getInstance().getCallType() == CallType.VOICE) {
                                    showToast("您正在语音通话中,请稍后再试");
                                } else {
                                    startActivity(new Intent(getContext(), VideoCallActivity.class));
                                }
                            }
                        }
                    }
                }, "", "");
                break;
            case R.id.iv_share:
                // No null check here, so targetUser is passed as is, even before the profile has
                // loaded.
                ActivityLauncher.openShare(this, targetUser);
                break;
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_person_info;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ral_root.mAnimatorListener = new FinishOnAnimationEndListener(this);
            ral_root.startAnimal(RevealAnimationLayout.AnimaType.BackCircle);
            return false;
        } else return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initEvents() {
        // On the current user's own profile, the bottom actions are hidden and no more button is
        // added, so moreButton stays null.
        if (isCurrentUser(identify))
            cl_bottom_opts.setVisibility(View.GONE);
        else {
            moreButton = qmui_topbar.addRightImageButton(R.drawable.ic_more_white, R.id.right_btn);
            // Guarded because targetUser may still be null if the profile has not loaded; in that
            // case an error tip is shown instead of the sheet.
            moreButton.setOnClickListener(v -> {
                if (targetUser == null) {
                    showErrorTip("用户信息不足，请稍后重试");
                    return;
                }
                showBlackReportSheet();
            });
            cl_bottom_opts.setVisibility(View.VISIBLE);
        }
        backButton = qmui_topbar.addLeftBackImageButton();
        // The back button always exists. It uses a different exit listener from the back key but
        // plays the same reverse reveal.
        backButton.setOnClickListener(v -> {
            //执行离场动画
            ral_root.mAnimatorListener = new ExitAnimationListener(this);
            ral_root.startAnimal(RevealAnimationLayout.AnimaType.BackCircle);
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditInfoResult(StringEvent event) {
        logDebug("EditInfoResult" + JSON.toJSONString(event));
    }

    /**
     * A true argument hides the button, and false shows it unless the profile is the current
     * user's. Each time the button is shown, its click listener is set again, and targetUser is
     * read for the follow state.
     */
    private void updateAttentionButton(boolean show) {
        if (show || isCurrentUser(identify)) {
            tv_attention.setVisibility(View.GONE);
        } else {
            tv_attention.setVisibility(View.VISIBLE);
            tv_attention.setOnClickListener(view -> RegPerfectUtil.checkRegPerfect(() -> requestAttention(), "", ""));
            // "1".equals avoids a null dereference. "1" shows the followed label on grey, and
            // anything else, including null, shows the follow label on orange.
            if ("1".equals(targetUser.getAttention())) {
                tv_attention.setText("已关注");
                tv_attention.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_r30_d8d8d8));
            } else {
                tv_attention.setText("关注");
                tv_attention.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_r30_fe772d));
            }
        }
    }

    /**
     * true selects the white icon and false the black one. The call does nothing on the user's own
     * profile, where moreButton is null.
     */
    private void updateMoreButtonIcon(boolean white) {
        if (white) {
            if (moreButton != null) moreButton.setImageResource(R.drawable.ic_more_white);
        } else {
            if (moreButton != null) moreButton.setImageResource(R.drawable.ic_more_black);
        }
    }
}
