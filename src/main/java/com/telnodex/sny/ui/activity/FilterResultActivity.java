/*
 * Shows the users that match a FilterParamBean from the intent, in a two-column grid with
 * pull-to-refresh and load-more. initView reads the bean, configures the adapter, list and refresh
 * listeners; initData requests the first page. loadData sends the bean as JSON together with the
 * page number to ServerApi.selectUsers, and FilterRecommendCallback receives the response along
 * with a flag that says whether this was a refresh or a load-more. Tapping an avatar in the grid
 * opens that user's profile by id.
 */
package com.telnodex.sny.ui.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.decoration.GridSpacingDecoration;
import com.telnodex.sny.model.FilterParamBean;
import com.telnodex.sny.model.RecommendBean;
import com.telnodex.sny.ui.adapter.InviteAdapter;
import com.telnodex.sny.widget.EmptyView;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class FilterResultActivity extends BaseActivity {
    /**
     * Intent extra key under which the filter bean is read as a Serializable.
     */
    public static final String KEY_PARAM = "key_param";
    @Bind(R.id.tb_layout) QMUITopBarLayout tb_layout;
    @Bind(R.id.rv_list) RecyclerView rv_list;
    @Bind(R.id.srl_view) SmartRefreshLayout srl_view;

    InviteAdapter adapter;
    private FilterParamBean filterParam;
    /**
     * loadData sends this value as is and sets it back to 1 on every refresh.
     */
    int page = 1;
    @Override public void initSet() {

    }

    @Override public void initData() {
        loadData(true);
    }

    @Override public void initView() {
        // getSerializableExtra returns null when the intent has no extra under KEY_PARAM, and
        // loadData then serializes that null.
        filterParam = (FilterParamBean) getIntent().getSerializableExtra(KEY_PARAM);
        adapter = new InviteAdapter();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // The adapter item at the tapped position is cast to RecommendBean, so the
                    // adapter must hold only that type; its id selects the profile to open.
                    case R.id.qmui_iv_head:
                        ActivityLauncher.openPersonalInfoById(getContext(),
                                ((RecommendBean) (FilterResultActivity.this.adapter.getData()
                                        .get(position))).getId());
                        break;
                }
            }
        });
        adapter.openLoadAnimation(1);
        rv_list.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Adds 10dp spacing between grid cells.
        rv_list.addItemDecoration(new GridSpacingDecoration(QMUIDisplayHelper.dp2px(this, 10), 0));
        EmptyView emptyView = new EmptyView(getContext());
        emptyView.setEmptyMessage("对不起！找不到对应的内容");
        emptyView.setEmptyImageResId(R.drawable.no_filter_data);
        adapter.setEmptyView(emptyView);
        // The empty view is attached but kept hidden while isUseEmpty is false.
        adapter.isUseEmpty(false);

        rv_list.setAdapter(adapter);
        rv_list.setNestedScrollingEnabled(false);
        // Pull-to-refresh reloads from page 1; load-more below requests the current page value.
        srl_view.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh(RefreshLayout refreshlayout) {
                loadData(true);
            }
        });

        srl_view.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override public void onLoadMore(RefreshLayout refreshlayout) {
                loadData(false);
            }
        });
    }

    @Override protected void initEvents() {
        super.initEvents();

        tb_layout.setTitle("筛选结果");
        tb_layout.addLeftBackImageButton().setOnClickListener(view -> finish());
    }

    /**
     * isRefresh true resets paging to the first page; false keeps the current page. The flag is
     * also passed on so the callback can tell the two cases apart.
     */
    private void loadData(boolean isRefresh) {

        if(isRefresh) {
            page = 1;
        }

        // userId and userToken are inherited fields; the filter travels as a JSON string built by
        // fastjson.
        ServerApi.selectUsers(FilterResultActivity.this, userId, userToken,
                JSON.toJSONString(filterParam), page, new FilterRecommendCallback(this, isRefresh));
    }

    @Override public int getContextViewId() {
        return R.layout.activity_filter_result;
    }
}
