/*
 * Lists accounts the user follows, page by page, with pull-to-refresh and load-more, plus two
 * shadowed cards that open the add-friend and visitor screens. Both cards use this fragment as
 * their click listener, so their taps arrive in onClick, which switches on the view id. Tapping a
 * list row opens that account's personal page. getFriendList resets page to 1 on refresh and sends
 * uId, uToken and page to ServerApi.getFollowList, passing MyFriendCallback the fragment and the
 * refresh flag.
 */
package com.telnodex.sny.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import app.widget.shadowlayout.ShadowConstraintLayout;

import com.telnodex.sny.R;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.decoration.DividerDecoration;
import com.telnodex.sny.base.BaseFragment;
import com.telnodex.sny.ui.activity.AddFriendActivity;
import com.telnodex.sny.ui.activity.MyVisitorActivity;
import com.telnodex.sny.ui.adapter.MyFriendAdapter;
import com.telnodex.sny.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFriendFragment extends BaseFragment {
    private ShadowConstraintLayout scl_addFrient;
    int page = 1;
    MyFriendAdapter mAdapter;
    private RecyclerView rv_list;
    //访客
    private ShadowConstraintLayout scl_friend_visitor;
    SmartRefreshLayout srl_view;

    /**
     * Returns true unconditionally; what that changes is decided by BaseFragment.
     */
    @Override
    public boolean needShowLoading() {
        return true;
    }


    /**
     * Only a refresh resets page; load-more sends the current value as is.
     */
    private void getFriendList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        ServerApi.getFollowList(this, uId, uToken, page, new MyFriendCallback(this, isRefresh));

    }

    @Override
    protected void initData() {
        super.initData();
        getFriendList(true);
    }

    @Override
    protected void initView(View view) {
        rv_list = (RecyclerView) view.findViewById(R.id.rv_list);
        srl_view = (SmartRefreshLayout) view.findViewById(R.id.srl_view);
        scl_friend_visitor = (ShadowConstraintLayout) view.findViewById(R.id.scl_friend_visitor);
        //我的朋友列表适配器
        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_list.addItemDecoration(new DividerDecoration(getContext(), 1, 1, 0));

        mAdapter = new MyFriendAdapter();
        EmptyView emptyView = new EmptyView(getContext());
        emptyView.setEmptyMessage("这么多小姐姐没有你喜欢的嘛！");
        emptyView.setEmptyImageResId(R.drawable.iv_no_friend);
        mAdapter.setEmptyView(emptyView);
        // The empty view gets its own message and image, but stays disabled until something
        // re-enables it.
        mAdapter.isUseEmpty(false);
        rv_list.setAdapter(mAdapter);
        scl_addFrient = (ShadowConstraintLayout) view.findViewById(R.id.scl_friend_add);
        //跳转添加朋友界面
        scl_addFrient.setOnClickListener(this);
        // Because the fragment itself is the listener for both cards, handling for them lives in
        // onClick below.
        scl_friend_visitor.setOnClickListener(this);
        //跳转个人主页
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            ActivityLauncher.openPersonalInfoById(getContext(), mAdapter.getData().get(position).getId());
        });


        //刷新监听
        srl_view.setOnRefreshListener(refreshLayout -> {
            // getFriendList(true) also sets page to 1, so this reset and the one inside the method
            // give the same result.
            page = 1;
            getFriendList(true);
        });
        //加载更多
        srl_view.setOnLoadMoreListener(refreshLayout -> getFriendList(false));
    }


    /**
     * Ids other than the two cards fall through the switch and do nothing. The add screen is built
     * with getContext() and the visitor screen with getActivity().
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.scl_friend_add:
                startActivity(new Intent(getContext(), AddFriendActivity.class));
                break;
            case R.id.scl_friend_visitor:
                startActivity(new Intent(getActivity(), MyVisitorActivity.class));
                break;
        }
    }

    @Override
    protected View onCreateView() {
        // Inflated with a null parent, so any layout_ attributes on the layout's root are not
        // applied by a parent here.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_myfriend, null);
    }


}
