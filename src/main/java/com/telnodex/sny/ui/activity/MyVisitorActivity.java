/*
 * Shows the user's recent visitors in a vertical list, fetched through ServerApi.getVisitors with
 * VisitorListCallback using the current pageIndex. initView builds the adapter and its empty view,
 * and tapping a visitor's avatar opens that visitor's profile.
 */
package com.telnodex.sny.ui.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.ui.adapter.MyVisitorAdapter;
import com.telnodex.sny.widget.EmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;

/**
 * 我的最近来访列表
 */
public class MyVisitorActivity extends BaseActivity {

    @Bind(R.id.recyc_visitor)
    RecyclerView recyc_visitor;
    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;

    /**
     * Page number sent with each request; it starts at 1.
     */
    private int pageIndex = 1;
    MyVisitorAdapter visitorAdapter;

    @Override
    public void initData() {
        super.initData();
        loadVisitors();
    }

    private void loadVisitors() {
        ServerApi.getVisitors(this, userId, pageIndex, new VisitorListCallback(this));
    }

    @Override
    public void initView() {
        // The null check stops a repeated initView from replacing the adapter and its listeners.
        if(visitorAdapter==null){
            visitorAdapter = new MyVisitorAdapter(new ArrayList<>());
            recyc_visitor.setLayoutManager(new LinearLayoutManager(MyVisitorActivity.this));
            EmptyView emptyView = new EmptyView(getContext());
            emptyView.setEmptyMessage("暂无相关内容");
            emptyView.setEmptyImageResId(R.drawable.no_add_content);
            visitorAdapter.setEmptyView(emptyView);
            // The empty view, with its message and image, is attached here but switched off.
            visitorAdapter.isUseEmpty(false);
            recyc_visitor.setAdapter(visitorAdapter);
            visitorAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                // Only taps on the circ_icon child respond. The visitor's id is turned into a
                // string with +"" before it is passed to the profile launcher.
                if(view.getId()==R.id.circ_icon){
                    ActivityLauncher.openPersonalInfoById(getContext(), visitorAdapter.getData().get(position).getId()+"");
                }
            });
        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.addLeftBackImageButton().setOnClickListener(v -> {
            finish();
        });
        tb_layout.setTitle("最近来访");
    }

    @Override
    public void initSet() {

    }

    @Override
    public boolean shouldShowLoading() {
        return true;
    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_my_visitor;
    }

    @Override
    public Context getContext() {
        // Returns this activity, which initView uses for the empty view and for the profile
        // launch.
        return MyVisitorActivity.this;
    }
}
