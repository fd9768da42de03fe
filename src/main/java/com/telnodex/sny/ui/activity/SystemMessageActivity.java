/*
 * Shows the system message list with pull-to-refresh. loadMessages requests the messages from
 * ServerApi and hands the reply to SystemMessageCallback with this activity; it runs once from
 * initData and again on each refresh. Tapping the link view of an item opens that message's URL in
 * WebViewActivity with the message's title.
 */
package com.telnodex.sny.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.ui.adapter.SystemMessageAdapter;
import com.telnodex.sny.widget.EmptyView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * @Description: 系统消息界面
 */
public class SystemMessageActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    private RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;

    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;
    SystemMessageAdapter messageAdapter;

    @Override
    public void initSet() {

    }

    @Override
    public boolean shouldShowLoading() {
        return true;
    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_system_message;
    }

    @Override
    public void initData() {
        super.initData();
        loadMessages();
    }

    private void loadMessages() {
        ServerApi.getSystemMessages(this, userId, userToken, new SystemMessageCallback(this));

    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.rv_list);
        refreshLayout = findViewById(R.id.srl_view);
        // Vertical and not reversed, so the first message is drawn at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new ItemOffsetDecoration(this));
        messageAdapter = new SystemMessageAdapter();
        EmptyView emptyView = new EmptyView(getContext());
        messageAdapter.setEmptyView(emptyView);
        // The empty view is attached but switched off, so an empty list shows nothing until
        // isUseEmpty(true) is called.
        messageAdapter.isUseEmpty(false);
        recyclerView.setAdapter(messageAdapter);
        messageAdapter.setOnItemChildClickListener(this);
        // The lambda's refreshLayout parameter shadows the field; it only reruns the same request.
        refreshLayout.setOnRefreshListener(refreshLayout -> loadMessages());
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on item_tv_url react, and the item at that position supplies both the title
        // and the URL.
        if (view.getId() == R.id.item_tv_url)
            WebViewActivity.launch(this, true, messageAdapter.getItem(position).getTitle(), messageAdapter.getItem(position).getUrl());

    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.setTitle("");
        tb_layout.addLeftBackImageButton().setOnClickListener(v -> finish());
    }
}
