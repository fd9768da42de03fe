/*
 * Shows a two-column, pageable grid of users matching the FilterParamBean passed in the intent
 * under KEY_PARAM. initView reads the bean and wires the adapter and refresh layout. initData,
 * pull-to-refresh and load-more all go through loadData, which sends the bean as JSON, with uid,
 * token and the current page, to the filter-result request.
 */
package com.obvitec.otochat.ui.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.alibaba.fastjson.JSON;
import com.obvitec.otochat.decoration.SpaceItemDecoration;
import com.obvitec.otochat.base.BaseActivity;
import com.obvitec.otochat.common.ActivityRouter;
import com.obvitec.otochat.common.api.ApiRequests;
import com.obvitec.otochat.model.FilterParamBean;
import com.obvitec.otochat.model.RecommendBean;
import com.obvitec.otochat.ui.adapter.InviteAdapter;
import com.obvitec.otochat.widget.EmptyView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FilterResultActivity extends BaseActivity {

    /**
     * Intent extra key for the filter bean; the value is read back with getSerializableExtra and
     * cast, so it must be a FilterParamBean.
     */
    public static final String KEY_PARAM = "key_param";

    private FilterParamBean filterParam;

    @Bind(R.id.rv_list)
    RecyclerView rv_list;

    @Bind(R.id.srl_view)
    SmartRefreshLayout srl_view;

    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;

    InviteAdapter adapter;

    /**
     * Page number sent with each request; it starts at 1 and every refresh resets it to 1.
     */
    int page = 1;

    @Override
    public void initData() {
        loadData(true);
    }

    @Override
    public void initView() {
        filterParam = (FilterParamBean) getIntent().getSerializableExtra(KEY_PARAM);
        adapter = new InviteAdapter();
        // The lambda's adapter parameter shadows the field, hence this.adapter. Only taps on the
        // head image react, opening the profile of the RecommendBean at that position.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.qmui_iv_head:
                    RecommendBean bean = (RecommendBean) this.adapter.getData().get(position);
                    ActivityRouter.openUserDetail(getContext(), bean.getId());
                    break;
            }
        });
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        rv_list.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rv_list.addItemDecoration(new SpaceItemDecoration(QMUIDisplayHelper.dp2px(this, 10), 0));
        EmptyView ev = new EmptyView(getContext());
        ev.setEmptyMessage("对不起！找不到对应的内容");
        ev.setEmptyImageResId(R.drawable.no_filter_data);
        adapter.setEmptyView(ev);
        // The empty view is attached but switched off here, so an empty list shows nothing while
        // isUseEmpty stays false.
        adapter.isUseEmpty(false);
        rv_list.setAdapter(adapter);
        rv_list.setNestedScrollingEnabled(false);

        srl_view.setOnRefreshListener(layout -> {
            loadData(true);
        });
        srl_view.setOnLoadMoreListener(layout -> {
            loadData(false);
        });

    }

    @Override
    protected void initTopBar() {
        super.initTopBar();
        tb_layout.setTitle("筛选结果");
        tb_layout.addLeftBackImageButton().setOnClickListener(view -> {
            finish();
        });
    }

    /**
     * A refresh resets page to 1 before the request. Load-more sends page unchanged, since nothing
     * here advances it, and the callback is told which case it was. Because it serializes
     * filterParam, initView must have run first.
     */
    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            this.page = 1;
        }
        String uid = this.uid;
        String token = this.token;
        String param = JSON.toJSONString(filterParam);
        ApiRequests.getFilterResult(this, uid, token, param, page, new FilterResultCallback(this, isRefresh));
    }

    @Override
    public void initSet() {
    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_filter_result;
    }
}
