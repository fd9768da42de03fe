/*
 * Shows a ranking list filtered by two radio groups, whose choices go to ServerApi.getRankingList
 * as the strings "1", "2" or "3" with a count of 100. initData does the first load, and every
 * filter change and pull-to-refresh calls loadData again. BangDanRefreshCallback receives each
 * response. Tapping an item's qmui_root view opens that user's profile.
 */
package com.telnodex.sny.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.model.BangDanBean;
import com.telnodex.sny.ui.adapter.BangDanAdapter;
import com.telnodex.sny.widget.EmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BangDanActivity extends BaseActivity {

    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;

    @Bind(R.id.rg_type_1)
    RadioGroup rg_type_1;
    @Bind(R.id.rg_type_2)
    RadioGroup rg_type_2;

    /**
     * Both filters start at "1", which matches the radio buttons that initView checks.
     */
    private String typeOneSelection = "1";
    private String typeTwoSelection = "1";

    RecyclerView recyclerView;
    BangDanAdapter adapter;
    SmartRefreshLayout refreshLayout;


    @Override
    public int getContextViewId() {
        return R.layout.activity_bang_dan;
    }

    @Override
    public void initSet() {

    }

    private void loadData(){
        // userId and userToken are not declared here and come from BaseActivity. Each call sends a
        // new request with the current pair of selections.
        ServerApi.getRankingList(this, userId, userToken, typeOneSelection, typeTwoSelection, 100, new BangDanRefreshCallback(BangDanActivity.this));
    }

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.rv_list);
        refreshLayout = findViewById(R.id.srl_view);

        recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        recyclerView.addItemDecoration(new BangDanItemDecoration(this));

        adapter = new BangDanAdapter(this);
        EmptyView emptyView = new EmptyView(getContext());
        adapter.setEmptyView(emptyView);
        // The empty view is attached to the adapter but switched off for now.
        adapter.isUseEmpty(false);
        recyclerView.setAdapter(adapter);

        // The default buttons are checked before the listeners are set, so this does not trigger
        // an extra loadData.
        rg_type_1.check(R.id.rbt_type_1_1);
        rg_type_2.check(R.id.rbt_type_2_1);

        // An unknown id falls to default, keeps the previous value and still reloads. For example,
        // checking rbt_type_1_2 sets "2" and requests with ("2", typeTwoSelection).
        rg_type_1.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                default:
                    break;
                case R.id.rbt_type_1_1:
                    typeOneSelection = "1";
                    break;
                case R.id.rbt_type_1_2:
                    typeOneSelection = "2";
                    break;
            }
            loadData();
        });

        rg_type_2.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                default:
                    break;
                case R.id.rbt_type_2_1:
                    typeTwoSelection = "1";
                    break;
                case R.id.rbt_type_2_2:
                    typeTwoSelection = "2";
                    break;
                case R.id.rbt_type_2_3:
                    typeTwoSelection = "3";
                    break;
            }
            loadData();
        });

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadData();
        });

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                default:
                    break;
                case R.id.qmui_root: {
                    //去个人页面
                    ActivityLauncher.openPersonalInfoById(getContext(), ""+ ((BangDanBean) this.adapter.getData().get(position)).getUser_id());
                    break;
            }
        }
        });

    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.setTitle("榜单");
        tb_layout.addLeftBackImageButton().setOnClickListener(v -> finish());


    }
}
