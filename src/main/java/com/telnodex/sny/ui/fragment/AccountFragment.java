/*
 * Shows one of three paged account lists, chosen by the position passed to getInstance: 0 loads
 * income details plus wealth page info, 1 loads spending details and hides the bottom coin text, 2
 * loads invite reward records and shows that text. initView builds the matching adapter, empty
 * view and item decoration. initData sends the first request and wires pull-to-refresh and
 * load-more to the same request method. Each list keeps its own page counter, which a refresh
 * resets to 1, and every callback receives the fragment and the isClear flag.
 */
package com.telnodex.sny.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseFragment;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.model.UserRewardBean;
import com.telnodex.sny.ui.adapter.AccountDetailAdapter;
import com.telnodex.sny.ui.adapter.InviteFriendRecordAdapter;
import com.telnodex.sny.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AccountFragment extends BaseFragment {

    @Bind(R.id.rv_list)
    RecyclerView rv_list;
    @Bind(R.id.srl_view)
    SmartRefreshLayout srl_view;
    @Bind(R.id.tv_bottom_coin)
    TextView tv_bottom_coin;

    /**
     * Set through getInstance and kept in the arguments. It picks the request, the adapter and the
     * item decoration.
     */
    private int position;

    /**
     * For a given position only one of these two adapters is created; the other stays null.
     */
    AccountDetailAdapter mAccountDetailAdapter;
    InviteFriendRecordAdapter inviteFriendRecordAdapter;
    /**
     * Page counters for positions 0, 1 and 2, sent as the page argument of their requests.
     * pagerecommend starts at 0, but initData's first call passes true, so 1 is the first page
     * sent.
     */
    int pagein = 1;
    int pageout = 1;
    int pagerecommend = 0;

    /**
     * Sets the field and also stores it in the arguments, because a fragment recreated by the
     * system comes back through its empty constructor with only its arguments bundle kept;
     * initView reads it back from there.
     */
    public static AccountFragment getInstance(int position) {
        AccountFragment accountFragment=new AccountFragment();
        accountFragment.position = position;
        Bundle args = new Bundle();
        args.putInt("position", position);
        accountFragment.setArguments(args);
        return accountFragment;
    }

    @Override
    protected void initData() {
        super.initData();
        // Positions other than 0, 1 and 2 match no case, so no request is made and no listener is
        // set.
        switch (position){
            case 0:
                getIntCoinDetail(true);
                srl_view.setOnRefreshListener(refreshLayout -> getIntCoinDetail(true));
                srl_view.setOnLoadMoreListener(refreshLayout -> getIntCoinDetail(false));
                requestGetWealthPageInfo();
                break;
            case 1:
                getOutCoinDetail(true);
                srl_view.setOnRefreshListener(refreshLayout -> getOutCoinDetail(true));
                srl_view.setOnLoadMoreListener(refreshLayout -> getOutCoinDetail(false));
                tv_bottom_coin.setVisibility(View.GONE);
                break;
            case 2:
                getRecommendData(true);
                srl_view.setOnRefreshListener(refreshLayout -> getRecommendData(true));
                srl_view.setOnLoadMoreListener(refreshLayout -> getRecommendData(false));
                tv_bottom_coin.setVisibility(View.VISIBLE);
                break;
        }
    }
    @Override
    protected void initView(View rootView) {
        // Restores position from the arguments, falling back to the current field value when the
        // key is absent.
        if (getArguments() != null) {
            position = getArguments().getInt("position", position);
        }
        switch (position){
            case 0:
            case 1:
                // The null check builds the adapter, layout manager and decoration once per
                // fragment instance, so a second initView call adds no second decoration.
                if(mAccountDetailAdapter==null){
                    mAccountDetailAdapter=new AccountDetailAdapter();
                    // One adapter class serves both income and spending; setType hands it 0 or 1.
                    mAccountDetailAdapter.setType(position);
                    rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
                    rv_list.addItemDecoration(new AccountItemOffsets(this));
                    EmptyView mEmptyView=new EmptyView(getContext());
                    mEmptyView.setEmptyMessage("暂无收支明细");
                    mEmptyView.setEmptyImageResId(R.drawable.no_add_content);
                    mAccountDetailAdapter.setEmptyView(mEmptyView);
                    // The empty view is attached but disabled here; it stays hidden unless
                    // isUseEmpty(true) is called later.
                    mAccountDetailAdapter.isUseEmpty(false);
                    rv_list.setAdapter(mAccountDetailAdapter);
                }
                break;
            case 2:
                if(inviteFriendRecordAdapter==null){
                    inviteFriendRecordAdapter=new InviteFriendRecordAdapter();
                    rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rv_list.addItemDecoration(new AccountSecondItemOffsets(this));
                    EmptyView mEmptyView=new EmptyView(getContext());
                    mEmptyView.setEmptyImageResId(R.drawable.no_add_content);
                    mEmptyView.setEmptyMessage("暂无邀请记录");
                    inviteFriendRecordAdapter.setEmptyView(mEmptyView);
                    inviteFriendRecordAdapter.isUseEmpty(false);
                    rv_list.setAdapter(inviteFriendRecordAdapter);
                    // Inside this lambda, position is the clicked row index and shadows the field.
                    // Only taps on the head image act, opening the profile for that row's user_id
                    // turned into a string.
                    inviteFriendRecordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                        UserRewardBean item=inviteFriendRecordAdapter.getItem(position);
                        if(view.getId()==R.id.qmui_iv_head){
                            ActivityLauncher.openPersonalInfoById(getActivity(),item.user_id+"");
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected View onCreateView() {
        // Inflated with a null parent, so the root's XML layout parameters are not resolved
        // against a container.
        View rootView=LayoutInflater.from(getContext()).inflate(R.layout.fragment_account,null);
        return rootView;
    }
    /**
     * isClear true means refresh, and the counter goes back to 1 before the request. Load-more
     * sends the counter as it stands. The flag is also handed to the callback.
     */
    private void getIntCoinDetail(boolean isClear) {
        if(isClear){
            pagein=1;
        }
        ServerApi.getProfitDetails(this, uId, uToken, pagein, new AccountCoinInCallback(this,isClear));
    }
    /**
     * Same pattern as the income request, using the spending counter and endpoint.
     */
    private void getOutCoinDetail(boolean isClear) {
        if(isClear){
            pageout=1;
        }
        ServerApi.getConsumptionDetails(this, uId, uToken, pageout, new AccountCoinOutCallback(this,isClear));
    }

    private void getRecommendData( boolean isClear) {
        if(isClear){
            pagerecommend=1;
        }
        ServerApi.getRewardDetailList(this,uId,uToken,pagerecommend,new AccountInviteRecordCallback(this,isClear));
    }
    /**
     * Only position 0 calls this, once from initData; refresh and load-more do not repeat it.
     */
    private void requestGetWealthPageInfo() {
        ServerApi.getWealthPageInfo(this,uId,uToken,new AccountWealthPageCallback(this));
    }
}
