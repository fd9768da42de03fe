/*
 * Shows a vertical list of new videos with pull-to-refresh and load-more. It uses the same
 * getIndexVideos request as NearFragment, but sends only the city id and passes null for latitude,
 * longitude and near_type. Results go to VideoListCallback with this fragment and the refresh
 * flag. The adapter and its item animation are created once per fragment instance, while the
 * refresh listeners are bound again on every initView.
 */
package com.telnodex.sny.ui.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.telnodex.sny.App;
import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseFragment;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.ui.adapter.HomeMultipleItemRvAdapter;
import com.telnodex.sny.widget.EmptyView;
import com.blankj.utilcode.util.E;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

//新人
public class NewPersonFragment extends BaseFragment {

    int page = 1;
    private String type = "";
    HomeMultipleItemRvAdapter mAdapter;
    RecyclerView rv_list;
    SmartRefreshLayout srl_view;
    Banner banner_view;


    /**
     * A refresh resets page to 1, but unlike the nearby list it cancels no pending requests.
     */
    private void getNewVideoList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        ServerApi.getIndexVideos(this, uId, uToken, type, E.a(App.getInstance()).d("key_city_id")
                , null, null,null,page, new VideoListCallback(this, isRefresh));
    }


    @Override
    protected void initData() {
        super.initData();
        getNewVideoList(true);
    }


    @Override
    protected void initView(View view) {
        rv_list = (RecyclerView) view.findViewById(R.id.rv_list);
        srl_view = (SmartRefreshLayout) view.findViewById(R.id.srl_view);
        banner_view = (Banner)view.findViewById(R.id.banner_view);

        // Guarded so a recreated view does not build a second adapter for the same fragment
        // instance.
        if (mAdapter == null) {
            mAdapter = new HomeMultipleItemRvAdapter(null);
            EmptyView emptyView = new EmptyView(getContext());
            mAdapter.setEmptyView(emptyView);
            mAdapter.isUseEmpty(false);

            rv_list.setLayoutManager(new LinearLayoutManager(getContext()));

            mAdapter.setSpanSizeLookup((gridLayoutManager, position) -> mAdapter.getItem(position).getSpanSize());

            //加载数据动画
            mAdapter.openLoadAnimation(itemView -> new Animator[]{
                    ObjectAnimator.ofFloat(itemView, "alpha", 0.65f, 1f),
                    ObjectAnimator.ofFloat(itemView, "scaleX", 0.85f, 1f),
                    ObjectAnimator.ofFloat(itemView, "scaleY", 0.85f, 1f)
            });

            // Items start at 65% opacity and 85% scale and animate to full size. With
            // isFirstOnly(false) this replays every time an item appears.
            mAdapter.isFirstOnly(false);
            rv_list.setAdapter(mAdapter);
        }

        srl_view.setOnRefreshListener(refreshLayout -> getNewVideoList(true));
        srl_view.setOnLoadMoreListener(refreshLayout -> getNewVideoList(false));

    }


    @Override
    protected View onCreateView() {
        // Inflated with a null parent, so any layout_ attributes on the root are not applied by a
        // parent here.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_new_person, null);
    }

}
