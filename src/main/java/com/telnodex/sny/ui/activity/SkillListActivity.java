/*
 * Lets the user pick one skill from a list and hands it back by event. initData asks
 * ServerApi.filterTaskHallSkills for the list and gives the reply to SkillListCallback2 along with
 * this activity. initView builds the RecyclerView and its adapter, and a tap on a skill posts a
 * SkillEvent carrying that skill through EventBusUtil and then finishes the activity.
 */
package com.telnodex.sny.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.decoration.DividerDecoration;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.event.SkillEvent;
import com.telnodex.sny.event.EventBusUtil;
import com.telnodex.sny.model.SkillGroupBean;
import com.telnodex.sny.ui.adapter.SkillListAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SkillListActivity extends BaseActivity {

    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;

    @Bind(R.id.rv_list)
    RecyclerView rv_list;
    SkillListAdapter skillAdapter;

    List<SkillGroupBean> skillGroups = new ArrayList<>();
    HashMap<String, SkillGroupBean> skillGroupsByKey = new HashMap<>();


    @Override
    public void initSet() {

    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_skill_list;
    }

    @Override
    public void initData() {
        // The empty string and "1" are fixed arguments, and the reply is handled by
        // SkillListCallback2, not by this class.
        ServerApi.filterTaskHallSkills(SkillListActivity.this, userId, userToken, "", "1", new SkillListCallback2(this));

    }

    @Override
    public void initView() {
        rv_list.setLayoutManager(new LinearLayoutManager(openAppSettings()));
        // The last argument is 20 dp converted to pixels for the device, for example 60 px at
        // density 3.0.
        rv_list.addItemDecoration(new DividerDecoration(getContext(), 1, QMUIDisplayHelper.dp2px(getContext(), 20)));
        skillAdapter = new SkillListAdapter();
        rv_list.setAdapter(skillAdapter);
        skillAdapter.setSkillClickListener((view, skill) -> {
            SkillEvent skillEvent = new SkillEvent();
            skillEvent.skill = skill;
            EventBusUtil.post(skillEvent);
            // Finishing right after posting closes the list; a screen gets the chosen skill only
            // if it subscribes to SkillEvent.
            finish();
        });
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.setTitle("");
        tb_layout.addLeftBackImageButton().setOnClickListener(v -> finish());
    }
}
