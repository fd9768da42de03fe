/*
 * Shows a three-column staggered grid of nearby videos, requested with a city id, latitude,
 * longitude, a near_type filter and a page number. Pull-to-refresh, load-more, the SwitchView and
 * an EmptyEvent from the event bus all go through getVideoList. NearListCallback turns the results
 * into adapter rows, reading near_type and writing page, mAdapter and srl_view directly, which is
 * why those fields are package-private. While the user is logged out, initData and the event
 * handler skip the request and show the adapter's empty view instead. The lifecycle overrides at
 * the end only call super and log.
 */
package com.telnodex.sny.ui.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.telnodex.sny.App;
import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseFragment;
import com.telnodex.sny.base.session.UserManager;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.event.EmptyEvent;
import com.telnodex.sny.model.VideoBean;
import com.telnodex.sny.ui.adapter.HomeMultipleItemRvAdapter;
import com.telnodex.sny.widget.EmptyView;
import com.telnodex.sny.widget.SwitchView;
import com.blankj.utilcode.util.E;
import com.ksyun.media.player.KSYTextureView;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NearFragment extends BaseFragment {

    private KSYTextureView ksytv_play_video;
    private RecyclerView rv_list;
    private String type = "";
    HomeMultipleItemRvAdapter mAdapter;
    int page = 1;
    /**
     * Overwritten with the clicked item's video URL on each child click.
     */
    private String url;
    SmartRefreshLayout srl_view;
    private SwitchView sv_near;
    /**
     * Sent with every request, and NearListCallback copies it onto each returned VideoBean.
     */
    String near_type = "";

    private static final String TAG = "NEARFRAGMENT";


    private void getVideoList(boolean isRefresh) {

        // The location values are fetched again on every call, so a change takes effect with the
        // next request.
        String cityId = E.a(App.getInstance()).d("key_city_id");
        String latitude = E.a(App.getInstance()).d("key_latitude");
        String longitude = E.a(App.getInstance()).d("key_longitude");

        if (isRefresh) {
            // Resetting page and cancelling go together, so a response for an older page that
            // carries this fragment as its OkGo tag cannot append to the restarted list.
            page = 1;
            //cancel all call to avoid unnecessary requests
            OkGo.getInstance().cancelTag(this);
        }

        ServerApi.getIndexVideos(this, uId, uToken, type, cityId, latitude, longitude,near_type,page, new NearListCallback(this, isRefresh));
    }

    @Override
    protected void initData() {
        super.initData();
        // This branch depends on initView having already created mAdapter.
        if (UserManager.getInstance().isLogin()) {
            getVideoList(false);
        } else {
            mAdapter.isUseEmpty(true);
        }
        Log.e(TAG, "initData: ");
    }

    @Override
    protected void initView(View view) {
        rv_list = (RecyclerView) view.findViewById(R.id.rv_list);
        srl_view = (SmartRefreshLayout) view.findViewById(R.id.srl_view);
        sv_near = (SwitchView) view.findViewById(R.id.sv_near);
        ksytv_play_video = (KSYTextureView)view.findViewById(R.id.ksytv_play_video);
        // Any switch change reloads from page 1 through a refresh.
        sv_near.setOnSwitchListener((openState, text) -> {
            if ("".equals(text)) {
                near_type = "";
            } else {
                near_type = "";
            }
            getVideoList(true);
        });
        // mAdapter outlives the view for as long as the fragment instance lives, so the adapter,
        // layout manager, decoration and click handling are set up only the first time. The
        // refresh listeners below are bound on every call.
        if (mAdapter == null) {
            mAdapter = new HomeMultipleItemRvAdapter(null);
            EmptyView emptyView = new EmptyView(getContext());
            mAdapter.setEmptyView(emptyView);
            mAdapter.isUseEmpty(false);

            rv_list.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            // The span for each position is read from the HomeMultipleItem at that position.
            mAdapter.setSpanSizeLookup((gridLayoutManager, position) -> mAdapter.getItem(position).getSpanSize());
            // The bottom offset for each position comes from NearItemDecoration.
            rv_list.addItemDecoration(new NearItemDecoration(this));

            //加载数据动画
            mAdapter.openLoadAnimation(itemView -> new Animator[]{ObjectAnimator.ofFloat(itemView, "alpha", new float[]{0.5f, 1.0f}), ObjectAnimator.ofFloat(itemView, "scaleX", new float[]{0.7f, 1.0f}), ObjectAnimator.ofFloat(itemView, "scaleY", new float[]{0.7f, 1.0f})});

            mAdapter.setOnItemChildClickListener((adapter, childView, position) -> {
                // The cast assumes the item data is a VideoBean, which holds for rows built by
                // NearListCallback.
                final VideoBean videoBean = (VideoBean) mAdapter.getItem(position).getItemData();
                url = videoBean.getVideo_url();
                switch (childView.getId()) {
                    // Only the play button opens the video screen; taps on any other child view
                    // are ignored.
                    case R.id.iv_play:
                        ActivityLauncher.openNearVideo(getContext(),uId,videoBean);
                        break;
                    default:
                        break;
                }
            });
            // With the load animation above (alpha from 0.5 to 1, scale from 0.7 to 1 on both
            // axes), isFirstOnly(false) replays it every time an item comes into view, not just
            // the first time.
            mAdapter.isFirstOnly(false);
            rv_list.setAdapter(mAdapter);
        }

        srl_view.setOnRefreshListener(refreshLayout -> getVideoList(true));
        srl_view.setOnLoadMoreListener(refreshLayout -> getVideoList(false));


    }

    @Override
    protected View onCreateView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_near, null);
    }


    /**
     * This and the other lifecycle overrides below add nothing beyond a log line.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy: ");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e(TAG, "onDestroyView: ");
    }

    /**
     * Delivered on the main thread because it touches the adapter. A logged-in user gets a full
     * reload from page 1; otherwise only the empty view is switched on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocalEvent(EmptyEvent emptyEvent) {
        if (UserManager.getInstance().isLogin()) {
            getVideoList(true);
        } else {
            mAdapter.isUseEmpty(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e(TAG, "onPause: ");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: ");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e(TAG, "onStart: ");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e(TAG, "onStop: ");
    }
}
