/*
 * Shows one user's video-call records as a paged pull-to-refresh list. initView reads the record
 * type from the arguments, wires refresh and load-more to getVideoLog, and builds the adapter.
 * initData then asks for the first page. Each request sends page, type and the inherited uId and
 * uToken to ServerApi, along with an OnlineInviteListCallback that gets this fragment and the
 * refresh flag.
 */
package com.telnodex.sny.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseFragment;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.ui.adapter.OnlineMyInviteAdapter;
import com.telnodex.sny.widget.EmptyView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class OnlineMyInviteFragment extends BaseFragment {
    @Bind(R.id.rv_list)
    RecyclerView rv_list;
    @Bind(R.id.srl_view)
    SmartRefreshLayout srl_view;

    OnlineMyInviteAdapter mAdapter;

    /**
     * Next page number sent to the server; every refresh puts it back to 1.
     */
    int page = 1;
    private int type=1;//1 我约，2 其他

    @Override
    protected void initData() {
        super.initData();
        getVideoLog(true);
    }

    /**
     * isRefresh true restarts from page 1; false sends the current page value for load-more.
     */
    private void getVideoLog(boolean isRefresh) {
        if(isRefresh){
            page=1;
        }
        ServerApi.getVideoCallRecordLog(this, uId, uToken, page,type, new OnlineInviteListCallback(this, isRefresh));
    }

    @Override
    protected void initView(View rootView) {
        // getArguments() must not be null here, and Bundle.getInt yields 0 when "type" is absent,
        // which is neither 1 nor 2.
        type=getArguments().getInt("type");
        srl_view.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            getVideoLog(true);
        });
        srl_view.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            getVideoLog(false);
        });
        mAdapter = new OnlineMyInviteAdapter();
        mAdapter.setPayMode(type);
        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        EmptyView emptyView = new EmptyView(getContext());
        emptyView.setEmptyMessage("暂无最新订单");
        emptyView.setEmptyImageResId(R.drawable.no_order);
        mAdapter.setEmptyView(emptyView);
        // The empty view starts disabled, so an empty list shows nothing until something turns it
        // on.
        mAdapter.isUseEmpty(false);
        rv_list.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            if (view.getId() == R.id.qmui_iv_head) {

                // When the row's user_id belongs to the current user, the avatar tap opens
                // call_be_user_id's profile; otherwise it opens user_id's. Both ids become strings
                // through concatenation.
                if(isSelf(mAdapter.getData().get(position).getUser_id())){
                    ActivityLauncher.openPersonalInfoById(getContext(), ""+mAdapter.getData().get(position).getCall_be_user_id());
                }else{
                    ActivityLauncher.openPersonalInfoById(getContext(), ""+mAdapter.getData().get(position).getUser_id());
                }
            }
        });

    }

    @Override
    protected View onCreateView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_online_my_invite, null);
    }

    @Override
    public boolean needShowLoading() {
        return true;
    }

}
