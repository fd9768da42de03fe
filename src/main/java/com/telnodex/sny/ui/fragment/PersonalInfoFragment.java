/*
 * Shows a user's profile page (skills, basic info, hobbies and signature) and switches each
 * section between its content panel and a placeholder. initView reads the "identify" argument,
 * initData builds the two grid adapters once, onResume asks ServerApi for the user page through
 * PersonalInfoUserCallback, and refreshView paints the views from targetUserBean. targetUserBean
 * is shared state that refreshView, the skill click handler and payWeichat all read, so it must be
 * set before any of them runs. Tapping tv_p_info_v_wx_look leads through RegPerfectUtil to
 * weichatCoinList. payWeichat posts a payment and carries a DialogPay into
 * PersonalInfoPayCallback2.
 */
package com.telnodex.sny.ui.fragment;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseFragment;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.decoration.GridSpacingDecoration;
import com.telnodex.sny.dialog.DialogPay;
import com.telnodex.sny.model.TargetUserBean;
import com.telnodex.sny.ui.adapter.PersonInfoAdapter;
import com.telnodex.sny.ui.adapter.SkillAdapter;
import com.telnodex.sny.utils.RegPerfectUtil;
import com.telnodex.sny.utils.StringUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

public class PersonalInfoFragment extends BaseFragment {

    @Bind(R.id.rv_person_info_hobbies)
    RecyclerView rv_person_info_hobbies;
    @Bind(R.id.tv_p_info_v_height_t)
    TextView tv_p_info_v_height_t;
    @Bind(R.id.tv_person_info_f_text_signature)
    TextView tv_person_info_f_text_signature;
    @Bind(R.id.tv_p_info_v_xz_t)
    TextView tv_constellate;
    @Bind(R.id.tv_p_info_v_site_t)
    TextView tv_address1;
    @Bind(R.id.rv_p_info_f_skill)
    RecyclerView rv_p_info_f_skill;
    @Bind(R.id.tv_p_info_v_wx_t)
    TextView tv_wx;
    @Bind(R.id.tv_p_info_v_wx)
    TextView tv_wx_lable;
    @Bind(R.id.tv_p_info_v_wx_look)
    TextView tv_p_info_v_wx_look;

    @Bind(R.id.cl_personal_redact)
    ConstraintLayout cl_personal_redact;

    @Bind(R.id.cl_personal_info_skill_null)
    ConstraintLayout cl_personal_info_skill_null;
    @Bind(R.id.cl_personal_info_skill)
    RelativeLayout cl_personal_info_skill;
    @Bind(R.id.cl_personal_info_info_null)
    ConstraintLayout cl_personal_info_info_null;
    @Bind(R.id.cl_personal_info_info)
    ConstraintLayout cl_personal_info_info;
    @Bind(R.id.cl_personal_info_hobbies_null)
    ConstraintLayout cl_personal_info_hobbies_null;
    @Bind(R.id.cl_personal_info_hobbies)
    ConstraintLayout cl_personal_info_hobbies;
    @Bind(R.id.cl_personal_info_introduce_null)
    ConstraintLayout cl_personal_info_introduce_null;
    @Bind(R.id.cl_personal_info_introduce)
    ConstraintLayout cl_personal_info_introduce;

    /**
     * Holds the value of the "identify" argument. requestTargetUserData sends it, and refreshView
     * tests it with isSelf.
     */
    String identify;
    @Bind(R.id.tv_p_info_f_info_title)
    TextView tv_p_info_f_info_title;
    @Bind(R.id.tv_p_info_f_info_text)
    TextView tv_p_info_f_info_text;
    @Bind(R.id.tv_p_info_f_intro_title)
    TextView tv_p_info_f_intro_title;
    @Bind(R.id.tv_p_info_f_intro_text)
    TextView tv_p_info_f_intro_text;
    @Bind(R.id.tv_p_info_f_like_title)
    TextView tv_p_info_f_like_title;
    @Bind(R.id.tv_p_info_f_like_text)
    TextView tv_p_info_f_like_text;
    @Bind(R.id.tv_person_info_f_skill_title)
    TextView tv_person_info_f_skill_title;
    @Bind(R.id.tv_person_info_f_skill_text)
    TextView tv_person_info_f_skill_text;
    @Bind(R.id.tv_person_f_redact)
    TextView tv_person_f_redact;


    private SkillAdapter recyc_skill_adapter;
    private PersonInfoAdapter recycler_personInfoAdapter;
    /**
     * Holds the latest profile data. refreshView, the skill click listener and payWeichat all
     * dereference it without a null check.
     */
    TargetUserBean targetUserBean;

    @Override
    protected View onCreateView() {
        return View.inflate(getContext(), R.layout.fragment_personinfo, null);
    }

    @Override
    protected void initView(View rootView) {
        Bundle bundle = getArguments();
        // getArguments() must return a Bundle here. If the "identify" key is absent, getString
        // gives null, and that null is later sent to the server and passed to isSelf.
        identify = bundle.getString("identify");
    }

    @Override
    protected void initData() {
        super.initData();
        // The null checks let initData run more than once without redoing setup. Adapters, layout
        // managers and the spacing decoration are attached only on the first call, so a repeat
        // call does not stack a second GridSpacingDecoration.
        if (recycler_personInfoAdapter == null) {
            recycler_personInfoAdapter = new PersonInfoAdapter(getContext(), new ArrayList<>());
            rv_person_info_hobbies.setLayoutManager(new GridLayoutManager(getContext(), 4));
            rv_person_info_hobbies.setAdapter(recycler_personInfoAdapter);
            rv_person_info_hobbies.setNestedScrollingEnabled(false);
        }
        if (recyc_skill_adapter == null) {
            recyc_skill_adapter = new SkillAdapter(new ArrayList<>(), getContext());
            // Four columns, together with refreshView's cap of eight skill cells, keep the skill
            // grid to at most two rows.
            rv_p_info_f_skill.setLayoutManager(new GridLayoutManager(getContext(), 4));
            // The 20dp spacing is converted to pixels for the current screen density before it
            // reaches the decoration.
            rv_p_info_f_skill.addItemDecoration(new GridSpacingDecoration(QMUIDisplayHelper.dp2px(getContext(), 20)));
            rv_p_info_f_skill.setAdapter(recyc_skill_adapter);
            // The "more" cell opens the full skill list; the "2" is passed unchanged to
            // openSkillList.
            recyc_skill_adapter.setSkillMoreClickListener(i -> ActivityLauncher.openSkillList(getContext(), "2"));
            // Index i is looked up in the full targetUserBean.getSkill() list. This still works
            // after refreshView trims the list, because the shown items are the first seven in the
            // same order. For example, with 10 skills, tapping cell 3 opens skill 3 of the full
            // list. The bean is read at click time: its owner gets the edit screen and others get
            // the detail screen.
            recyc_skill_adapter.setSkillItemClickListener(i -> {
                if (isSelf(targetUserBean.getId()))
                    ActivityLauncher.openEditServiceInfo(getContext(),
                            targetUserBean.getId(), 1
                            , targetUserBean.getSkill().get(i).getSkill_id() + ""
                            , targetUserBean.getSkill().get(i).getName());
                else
                    ActivityLauncher.openSkillDetail(getContext()
                            , targetUserBean.getSkill().get(i).getSkill_id() + ""
                            , targetUserBean.getSkill().get(i).getName());
            });
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume reloads the profile when the user returns from the editor or
        // skill screens opened from this fragment.
        requestTargetUserData(identify);
    }

    /**
     * Assumes targetUserBean and its skill and tag lists are non-null. Each section sets both its
     * content and placeholder visibility, so a later call with different data fully replaces the
     * earlier state.
     */
    final void refreshView() {
        /**
         * 刷新数据
         */

        if (isSelf(identify)) {
            // The wording is set before the sections below choose a panel, so whichever
            // placeholder appears already has the right text.
            setMeInfoNullText();
            cl_personal_redact.setVisibility(View.VISIBLE);
        } else {
            cl_personal_redact.setVisibility(View.GONE);
            setSheInfoNullText();
        }

        tv_person_f_redact.setOnClickListener(v -> ActivityLauncher.openEditInfo(getQMUIActivity()));
        if (targetUserBean.getSkill().size() > 0) {
            List<TargetUserBean.Skill> skill = targetUserBean.getSkill();
            // For example, 8 skills are shown as they are, while 9 become seven plus the marker,
            // again 8 cells. Copying subList into a new ArrayList keeps the add from writing into
            // the bean's own list.
            if (targetUserBean.getSkill().size() > 8) {
                // show the first seven skills followed by a "more" item
                skill = new ArrayList<>(skill.subList(0, 7));
                skill.add(new TargetUserBean.Skill(true));
            }
            recyc_skill_adapter.setSkills(skill);
            cl_personal_info_skill_null.setVisibility(View.GONE);
            cl_personal_info_skill.setVisibility(View.VISIBLE);
        } else if (targetUserBean.getSkill().size() == 0) {
            // A size is never negative, so these two branches cover every case.
            cl_personal_info_skill_null.setVisibility(View.VISIBLE);
            cl_personal_info_skill.setVisibility(View.GONE);
        }

        /**
         * 个人信息部分视图
         */
        if (StringUtils.isEmpty(targetUserBean.getConstellate())
                && "0".equals(targetUserBean.getHeight())
                && StringUtils.isEmpty(targetUserBean.getAddress())
                && StringUtils.isEmpty(targetUserBean.getWeichat())) {
            // The placeholder is chosen only when all four values are empty and height is exactly
            // the string "0". Any one filled value shows the panel, and the blank values show as
            // empty text.
            cl_personal_info_info_null.setVisibility(View.VISIBLE);
            cl_personal_info_info.setVisibility(View.GONE);
        } else {
            cl_personal_info_info_null.setVisibility(View.GONE);
            cl_personal_info_info.setVisibility(View.VISIBLE);
            tv_constellate.setText(targetUserBean.getConstellate());
            // A height of "0" shows nothing; for example, "170" is shown as "170cm".
            if (targetUserBean.getHeight().equals("0")) {
                tv_p_info_v_height_t.setText("");
            } else {
                tv_p_info_v_height_t.setText(targetUserBean.getHeight() + "cm");
            }
            tv_address1.setText(targetUserBean.getAddress());
            // Pay type 1 shows getWeichat() and hides the look button. Any other value blanks the
            // text and shows the button.
            if (targetUserBean.getWeichat_pay_type() == 1) {
                tv_wx.setText(targetUserBean.getWeichat());
                tv_p_info_v_wx_look.setVisibility(View.GONE);
            } else {
                tv_wx.setText("");
                tv_p_info_v_wx_look.setVisibility(View.VISIBLE);
                // The click passes weichatCoinList to RegPerfectUtil.checkRegPerfect, with two
                // empty strings, instead of calling it directly.
                tv_p_info_v_wx_look.setOnClickListener((View v) ->
                        RegPerfectUtil.checkRegPerfect(
                                this::weichatCoinList,
                                "",
                                ""));
            }
        }

        // Tags go to the adapter only when the list is non-empty. Otherwise the adapter keeps its
        // old tags behind the hidden panel.
        if (targetUserBean.getTag().size() > 0) {
            recycler_personInfoAdapter.replaceTags(targetUserBean.getTag());
            cl_personal_info_hobbies.setVisibility(View.VISIBLE);
            cl_personal_info_hobbies_null.setVisibility(View.GONE);
        } else {
            cl_personal_info_hobbies.setVisibility(View.GONE);
            cl_personal_info_hobbies_null.setVisibility(View.VISIBLE);
        }
        // An empty signature leaves the old text in tv_person_info_f_text_signature but hides its
        // panel.
        if (StringUtils.isEmpty(targetUserBean.getSignature())) {
            cl_personal_info_introduce.setVisibility(View.GONE);
            cl_personal_info_introduce_null.setVisibility(View.VISIBLE);
        } else {
            tv_person_info_f_text_signature.setText(targetUserBean.getSignature());
            cl_personal_info_introduce.setVisibility(View.VISIBLE);
            cl_personal_info_introduce_null.setVisibility(View.GONE);
        }
    }

    final void requestTargetUserData(String idd) {

        // Sends idd along with uId and uToken. The reply goes to a PersonalInfoUserCallback that
        // holds this fragment.
        ServerApi.getUserPageInfo(this
                , idd
                , uId
                , uToken
                , new PersonalInfoUserCallback(this));
    }

    final void payWeichat(DialogPay dialogPay) {
        // Pays toward the id in targetUserBean, and the dialog travels with the
        // PersonalInfoPayCallback2 that handles the reply.
        ServerApi.payWeChat(this
                , uId
                , uToken
                , targetUserBean.getId()
                , new PersonalInfoPayCallback2(this, dialogPay)
        );
    }

    /**
     * 设置个人信息完善文案（自己）
     */
    private void setMeInfoNullText() {
        // Writes the four placeholder title and text pairs plus the contact label.
        // setSheInfoNullText writes the same nine views, so the two methods must stay in step.
        tv_p_info_f_info_title.setText("您还没填写个人信息");
        tv_p_info_f_info_text.setText("妾身年方几许，身高体重什么座");
        tv_p_info_f_intro_title.setText("您还没填写个人信息");
        tv_p_info_f_intro_text.setText("小女子三岁识千字，五岁背唐诗，七岁爬墙头……");
        tv_p_info_f_like_title.setText("您还没填写兴趣爱好");
        tv_p_info_f_like_text.setText("一嘴吃遍天，一嗓震天下");
        tv_person_info_f_skill_title.setText("您还没发布个人技能");
        tv_person_info_f_skill_text.setText("文能提笔控萝莉，武能提枪卫国家");
        tv_wx_lable.setText("我的微信号");
    }

    /**
     * 设置个人信息完善文案（TA）
     */
    private void setSheInfoNullText() {
        // These are the same nine views as setMeInfoNullText, with wording for someone else's
        // profile.
        tv_p_info_f_info_title.setText("他还没填写个人信息");
        tv_p_info_f_info_text.setText("完善个人信息，增进彼此的了解");
        tv_p_info_f_intro_title.setText("他还没填写自我介绍");
        tv_p_info_f_intro_text.setText("完善自我介绍，增进彼此的了解");
        tv_p_info_f_like_title.setText("他还没填写兴趣爱好");
        tv_p_info_f_like_text.setText("完善兴趣爱好，增进彼此的了解");
        tv_person_info_f_skill_title.setText("他还没发布技能");
        tv_person_info_f_skill_text.setText("发布技能更容易接单哦！");
        tv_wx_lable.setText("Ta的微信号");
    }


    public void weichatCoinList() {
        // Requests getWeChatCoinList with uId and uToken and hands the reply to
        // PersonalInfoPayCallback. It is reached from the look button through checkRegPerfect.
        ServerApi.getWeChatCoinList(this
                , uId
                , uToken
                , new PersonalInfoPayCallback(this)
        );
    }


}
