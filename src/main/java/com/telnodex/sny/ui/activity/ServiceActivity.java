/*
 * Lists services and routes a tap according to the "type" extra. initView reads that type and
 * builds the adapter and its click handler. initData then loads either the skill list for type "1"
 * or the task-hall skills for type "3", each handled by its own callback class that receives this
 * activity. A tap opens the service editor for "1", a filter result screen for "0" and the invite
 * screen for "3".
 */
package com.telnodex.sny.ui.activity;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.decoration.DividerDecoration;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.model.ServiceList;
import com.telnodex.sny.ui.adapter.ServiceAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ServiceActivity extends BaseActivity {

    /**
     * 视图
     */
    @Bind(R.id.rv_list)
    RecyclerView rv_list;
    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;

    /**
     * Read from the "from" extra in initSet, -1 when absent.
     */
    private int fromSource = -1;
    private String serviceType = "1";

    /**
     * 数据集
     */
    List<ServiceList> serviceLists = new ArrayList<>();
    HashMap<String, ServiceList> serviceMap = new HashMap<>();
    ServiceAdapter serviceAdapter;


    /**
     * 加载技能
     */
    private void loadServiceList() {
        ServerApi.getSkillList(this, userId, userToken, new ServiceListCallback(this));
    }

    private void loadSkills() {
        ServerApi.getTaskHallSkillList(this, userId, userToken, "0", new ServiceSkillsCallback(this));
    }

    @Override
    public void initData() {
        // serviceType starts as "1" and is replaced in initView, so which request is made depends
        // on initView having run before this method; type "0" or any other value loads nothing
        // here.
        if ("1".equals(serviceType)) {
            loadServiceList();
        } else if ("3".equals(serviceType)) {
            loadSkills();
        }
    }

    @Override
    public void initSet() {
        fromSource = getIntent().getIntExtra("from", -1);
    }

    @Override
    public void initView() {
        serviceType = getIntent().getStringExtra("type");
        serviceAdapter = new ServiceAdapter();
        serviceAdapter.setServiceClickListener((view, item) -> {
            if (serviceType.equals("1")) {
                ActivityLauncher.openEditServiceInfo(getContext(), userId, 0, item.getId(), item.getName());
            } else if (serviceType.equals("0")) {
                Intent intent = new Intent(getContext(), com.telnodex.sny.ui.activity.FilterResultActivity.class);
                // Opens the filter result screen with type 2 and empty sex, age, height, coin and
                // time filters, so the only narrowing value passed is the tapped item's skill_id.
                intent.putExtra("type", 2);
                intent.putExtra("sex", "");
                intent.putExtra("age", "");
                intent.putExtra("height", "");
                intent.putExtra("coin", "");
                intent.putExtra("time", "");
                intent.putExtra("skill_id", item.getId());
                startActivity(intent);
            } else if (serviceType.equals("3")) {
                ActivityLauncher.openInvite(this, item.getId());
            }
        });
        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Items are separated by a 20dp vertical divider.
        rv_list.addItemDecoration(new DividerDecoration(getContext(), DividerItemDecoration.VERTICAL, QMUIDisplayHelper.dp2px(getContext(), 20)));
        rv_list.setAdapter(serviceAdapter);
    }

    @Override
    protected void initEvents() {
        tb_layout.setTitle("选择服务");
        super.initEvents();
        tb_layout.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_service;
    }
}
