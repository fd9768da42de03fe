/*
 * Builds the recommend tab: a two-column video grid with a header view, fed by paged video
 * requests, plus banner and ranking requests whose callbacks take this fragment. initData fires
 * the first round, pull-to-refresh repeats all three requests, and load-more asks only for the
 * next video page. Group text messages arriving through EventBus are added to the header as
 * headlines.
 */
package com.telnodex.sny.ui.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.telnodex.sny.App;
import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseFragment;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.event.CustomMessageEvent;
import com.telnodex.sny.msg.custom.ParsedMessage;
import com.telnodex.sny.ui.adapter.HomeMultipleItemRvAdapter;
import com.telnodex.sny.widget.EmptyView;
import com.telnodex.sny.widget.RecommendHeadView;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.E;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendFragment extends BaseFragment {
    /**
     * Page index sent with each video request. It starts at 1 and is reset to 1 on refresh, while
     * load-more sends the current value.
     */
    int page = 1;

    private String type = "reference";
    private String borad_type = "1";
    private String status = "2";

    RecyclerView rv_list;
    SmartRefreshLayout srl_view;
    HomeMultipleItemRvAdapter mAdapter;
    RecommendHeadView recommendHeadView;

    private void getVideoList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        // The city argument is read through E.a(...).d with the key_city_id key. The response
        // handler is built with the same isRefresh flag as this call, so it matches the kind of
        // request sent.
        ServerApi.getIndexVideos(this, uId, uToken, type, E.a(App.getInstance()).d("key_city_id"), null, null, null
                , page, new RecommendVideoListCallback(this, isRefresh));
    }


    private void requestBorad() {
        // Ranking requests always send the fixed borad_type and status field values and the number
        // 10.
        ServerApi.getRankingList(this, uId, uToken, borad_type, status, 10, new RankingBoardCallback(this));
    }

    private void requestRecommendRoll() {
        ServerApi.getBannerImages(this, uId, uToken, "1", new RecommendBannerCallback(this));
    }

    @Override
    protected void initData() {
        super.initData();
        // Banner, first video page and ranking are requested one after another without waiting on
        // each other. A pull-to-refresh sends the same three.
        requestRecommendRoll();
        getVideoList(true);
        requestBorad();

        // The head view exists only after initView's first-time branch, hence the null check. The
        // placeholder headline goes in before any group message arrives.
        if (recommendHeadView != null) {
            recommendHeadView.addNewsData("暂无头条");
        }
    }

    @Override
    protected void initView(View view) {
        rv_list = view.findViewById(R.id.rv_list);
        srl_view = view.findViewById(R.id.srl_view);

        // The adapter, layout manager, decoration and header are set up only while mAdapter is
        // null. The refresh and load-more listeners below are registered on every call.
        if (mAdapter == null) {
            mAdapter = new HomeMultipleItemRvAdapter(null);
            EmptyView emptyView = new EmptyView(getContext());
            mAdapter.setEmptyView(emptyView);
            // The empty view is attached but kept off until a response decides whether the grid is
            // empty.
            mAdapter.isUseEmpty(false);

            rv_list.setLayoutManager(new GridLayoutManager(getContext(), 2));
            rv_list.addItemDecoration(new RecommendItemDecoration(this));

            recommendHeadView = new RecommendHeadView(getContext());
            mAdapter.addHeaderView(recommendHeadView);

            // Each item fades from 0.85 to full alpha as it appears, and isFirstOnly(false)
            // repeats this every time an item scrolls in, not only the first time.
            mAdapter.openLoadAnimation(animView -> new Animator[]{ObjectAnimator.ofFloat(animView, "alpha", 0.85f, 1f)});
            mAdapter.isFirstOnly(false);
            rv_list.setAdapter(mAdapter);

        }

        srl_view.setOnRefreshListener(refreshLayout -> {

            requestRecommendRoll();
            getVideoList(true);
            requestBorad();

        });
        srl_view.setOnLoadMoreListener(refreshLayout -> getVideoList(false));

    }

    @Override
    protected View onCreateView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_recommend, null);
    }


    // Text elements of group messages are shown as headlines in the header view
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventNewMessages(CustomMessageEvent customMessageEvent) {
        log("onEventNewMessages" + JSON.toJSONString(customMessageEvent));
        // Only ParsedMessage events are read; any other event is logged and then dropped.
        if (customMessageEvent.customMessage instanceof ParsedMessage) {
            TIMMessage message = ((ParsedMessage) customMessageEvent.customMessage).getMessage();
            for (int j = 0; j < message.getElementCount(); ++j) {
                // The group check runs for each element. A non-group message or a non-text element
                // adds nothing, and a group message with several text elements adds one headline
                // for each.
                if (TIMConversationType.Group.equals(message.getConversation().getType())
                        && message.getElement(j).getType() == TIMElemType.Text) {
                    TIMTextElem elem = (TIMTextElem) message.getElement(j);

                    if (recommendHeadView != null) {
                        recommendHeadView.addNewsData(elem.getText());
                    }

                }
            }
        }
    }


}
