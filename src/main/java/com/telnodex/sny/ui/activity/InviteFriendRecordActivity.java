/*
 * Shows the user's invite records as a paged list inside a pull-to-refresh layout. initData and
 * pull-to-refresh both load page 1, while load-more requests the current page value. The response
 * goes to InviteRewardRecordCallback together with the refresh flag. Tapping a row's avatar opens
 * that user's profile, and both the rule label and the toolbar's right button open the rule
 * screen.
 */
package com.telnodex.sny.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.model.UserRewardBean;
import com.telnodex.sny.ui.adapter.InviteFriendRecordAdapter;
import com.telnodex.sny.widget.EmptyView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 邀请记录
 */
public class InviteFriendRecordActivity extends BaseActivity {

    @Bind(R.id.rv_list)
    RecyclerView rv_list;
    @Bind(R.id.tv_look_rule)
    TextView tv_look_rule;
    @Bind(R.id.srl_view)
    SmartRefreshLayout srl_view;
    @Bind(R.id.tv_bottom_coin)
    TextView tv_bottom_coin;
    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;
    @Bind(R.id.tv_top_tip)
    TextView tv_top_tip;

    InviteFriendRecordAdapter adapter;
    /**
     * Only loadRecords writes this field in this class, resetting it to 1 on a refresh.
     */
    int page = 1;

    @Override
    public int getContextViewId() {
        return R.layout.activity_invite_friend_record;
    }

    @Override
    public void initSet() {

    }

    @Override
    public void initData() {
        loadRecords(true);
    }

    @Override
    public void initView() {
        adapter = new InviteFriendRecordAdapter();
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.addItemDecoration(new InviteRecordItemDecoration(this));

        // The empty placeholder is attached but disabled by isUseEmpty(false), so an empty adapter
        // shows nothing until that setting is turned on.
        EmptyView emptyView = new EmptyView(getContext());
        emptyView.setEmptyImageResId(R.drawable.no_add_content);
        emptyView.setEmptyMessage("暂无邀请记录");
        adapter.setEmptyView(emptyView);
        adapter.isUseEmpty(false);

        rv_list.setAdapter(adapter);
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        // Only clicks on the qmui_iv_head child are handled; user_id becomes a String by
        // concatenation with an empty string.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            UserRewardBean reward = adapter.getItem(position);
            switch (view.getId()) {
                case R.id.qmui_iv_head:
                    ActivityLauncher.openPersonalInfoById(this, "" + reward.user_id);
                    break;
            }
        });
        tv_look_rule.setOnClickListener(view -> {
            ActivityLauncher.openInviteFriendRule(this);
        });
        // Pull-to-refresh restarts at page 1, while load-more keeps the current page.
        srl_view.setOnRefreshListener(refreshlayout -> {
            loadRecords(true);
        });
        srl_view.setOnLoadMoreListener(refreshlayout -> {
            loadRecords(false);
        });
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.setTitle("邀请记录");
        tb_layout.addLeftBackImageButton().setOnClickListener(view -> {
            finish();
        });
        tb_layout.addRightTextButton("规则", R.id.right_btn).setOnClickListener(view -> {
            ActivityLauncher.openInviteFriendRule(this);
        });
    }

    /**
     * When isRefresh is true, page is reset before the request. When false, whatever page holds is
     * sent, so with page 3 a load-more asks for page 3. The flag is also passed to the callback.
     */
    private void loadRecords(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        ServerApi.getRewardDetailList(this, userId, userToken, page, new InviteRewardRecordCallback(this, isRefresh));
    }

}
