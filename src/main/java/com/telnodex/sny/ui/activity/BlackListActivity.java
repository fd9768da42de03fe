/*
 * Shows the user's blacklist as a paged RecyclerView and lets entries be removed. initData
 * requests page pageIndex through BlackListCallback, and each load-more raises pageIndex by one
 * and requests again. Tapping an item's tv_relieve child, or receiving an IntEventMessage, shows a
 * loading indicator and calls blackUser with that user's id. BlackListRemoveCallback handles the
 * reply.
 */
package com.telnodex.sny.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.event.IntEventMessage;
import com.telnodex.sny.model.UserBean;
import com.telnodex.sny.ui.adapter.AdapterBlackList;
import com.telnodex.sny.widget.EmptyView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BlackListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {


    private List<UserBean> blackUsers = new ArrayList<>();
    @Bind(R.id.rv_content_list)
    RecyclerView rv_content_list;
    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;
    AdapterBlackList adapter;
    /**
     * Pages start at 1. The first request sends 1, and the first load-more changes it to 2 before
     * requesting.
     */
    int pageIndex = 1;

    @Override
    public int getContextViewId() {
        return R.layout.activity_black_list;
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.setTitle("黑名单");
        tb_layout.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void initView() {

        // The guard keeps a repeated initView from creating and attaching a second adapter.
        if (null == adapter) {
            adapter = new AdapterBlackList();
            rv_content_list.setLayoutManager(new LinearLayoutManager(this));
            EmptyView empty = new EmptyView(getContext());
            empty.setEmptyMessage("暂无不喜欢的人哦！");
            empty.setEmptyImageResId(R.drawable.iv_no_black);
            adapter.setEmptyView(empty);
            // isUseEmpty(false) keeps the empty view from showing until it is switched back on.
            adapter.isUseEmpty(false);
            rv_content_list.setAdapter(adapter);
            // Load-more is tied to this RecyclerView, so scrolling near its end calls
            // onLoadMoreRequested.
            adapter.setOnLoadMoreListener(this, rv_content_list);
            adapter.setOnItemChildClickListener((adapter, view, position) -> {
                switch (view.getId()) {
                    case R.id.tv_relieve:
                        // this.adapter is needed because the lambda's first parameter, also named
                        // adapter, shadows the field.
                        relieveBlack(this.adapter.getItem(position).getId());
                        break;
                }
            });
        }
    }


    @Override
    public void initData() {
        super.initData();
        loadBlackList();
    }


    @Override
    public void initSet() {

    }

    @Override
    public void onLoadMoreRequested() {
        pageIndex = pageIndex + 1;
        loadBlackList();
    }

    final void loadBlackList() {
        ServerApi.getBlackList(BlackListActivity.this, userId, userToken, pageIndex, new BlackListCallback(BlackListActivity.this));
    }

    private void relieveBlack(String toUserId) {
        showLoading("加载中...");
        ServerApi.blackUser(BlackListActivity.this, userId, userToken, toUserId, new BlackListRemoveCallback(BlackListActivity.this));
    }

    @Override
    public boolean shouldShowLoading() {
        return true;
    }

    /**
     * The subscriber runs on the main thread, which relieveBlack needs for showLoading.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(IntEventMessage msg) {
        // The event's code is used as an index into blackUsers, so it must lie within that list's
        // bounds.
        relieveBlack(blackUsers.get(msg.getCode()).getId());
    }
}
