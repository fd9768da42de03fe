/*
 * Shows the video feed requested with type "attention". initView finds the views, builds the list
 * adapter once and wires refresh and load-more, and initData fetches page 1. Each request sends
 * the type, the city id stored under key_city_id and the current page to the index-video endpoint,
 * and hands the fragment and the isClear flag to the callback. A row's video or voice button
 * starts a new call through CallManager when it is idle, and otherwise blocks with a toast or
 * reopens the running call screen.
 */
package com.telnodex.sny.ui.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.telnodex.sny.App;
import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseFragment;
import com.telnodex.sny.chat.CallManager;
import com.telnodex.sny.chat.CallState;
import com.telnodex.sny.chat.CallType;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.model.ChatData;
import com.telnodex.sny.model.VideoBean;
import com.telnodex.sny.ui.activity.VideoCallActivity;
import com.telnodex.sny.ui.activity.VoiceCallActivity;
import com.telnodex.sny.ui.adapter.HomeMultipleItemRvAdapter;
import com.telnodex.sny.widget.EmptyView;
import com.blankj.utilcode.util.E;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class AttentionFragment extends BaseFragment {
    RecyclerView rv_list;
    SmartRefreshLayout srl_view;
    Banner banner_view;
    HomeMultipleItemRvAdapter mAdapter;
    /**
     * 1-based, as the other home feeds on the same endpoint. A refresh resets it to 1.
     */
    int page = 1;
    private String type = "attention";



    /**
     * A refresh resets page to 1 first; load-more sends the page as it stands. The city id is read
     * on every call, so a city saved by HomeFragment applies from the next request on.
     */
    private void getNewVideoList(boolean isClear) {
        if(isClear){
            page=1;
        }
        ServerApi.getIndexVideos(this, uId, uToken, type, E.a(App.getInstance()).d("key_city_id"), null, null, null, page, new AttentionVideoListCallback(this,isClear));
    }





    @Override
    protected void initData() {
        super.initData();
        getNewVideoList(true);
    }




    @Override
    protected void initView(View rootView) {
        rv_list = rootView.findViewById(R.id.rv_list);
        srl_view = rootView.findViewById(R.id.srl_view);
        banner_view = rootView.findViewById(R.id.banner_view);
        // The adapter, decoration, item listener and empty view are set up only once per fragment
        // instance.
        if (mAdapter == null) {
            mAdapter = new HomeMultipleItemRvAdapter(null);
            rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
            rv_list.addItemDecoration(new AttentionItemDecoration(this));
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                // Each item's data is cast to VideoBean, so every row of this feed must carry one
                // or a tap throws ClassCastException.
                VideoBean item = (VideoBean) mAdapter.getItem(position).getItemData();
                switch (view.getId()) {
                    case R.id.qmui_btn_video:
                        // When idle, a ChatData holding the video's id is stored in CallManager
                        // before the launch. When busy, a voice call blocks with a toast, and any
                        // other call type reopens VideoCallActivity.
                        if (CallManager.getInstance().getCallState() == CallState.IDEL) {
                            ChatData mChatData1 = new ChatData(true, item.getId());
                            CallManager.getInstance().setChatData(mChatData1);
                            ActivityLauncher.launchVideoCallInBackground(getContext());

                        } else {
                            if(CallManager.getInstance().getCallType() == CallType.VOICE){
                                Toast.makeText(getContext(), "您正在语音通话中,请稍后再试", Toast.LENGTH_SHORT).show();
                            }else {
                                startActivity(new Intent(getContext(), VideoCallActivity.class));
                            }

                        }
                        break;
                    case R.id.qmui_btn_voice:
                        // Mirrors the video branch: a running video call blocks with a toast, and
                        // any other busy type reopens VoiceCallActivity.
                        if (CallManager.getInstance().getCallState() == CallState.IDEL) {
                            ChatData mChatData1 = new ChatData(true, item.getId());
                            CallManager.getInstance().setChatData(mChatData1);
                            ActivityLauncher.openVoiceCall(getContext());
                        } else {
                            if(CallManager.getInstance().getCallType() == CallType.VIDEO){
                                Toast.makeText(getContext(), "您正在视频通话中,请稍后再试", Toast.LENGTH_SHORT).show();
                            }else {
                                startActivity(new Intent(getContext(), VoiceCallActivity.class));
                            }
                        }
                        break;
                    default:
                        break;
                }

            });
                EmptyView mEmptyView = new EmptyView(getContext());
                mEmptyView.setEmptyMessage("暂无相关人员");
                mEmptyView.setEmptyImageResId(R.drawable.no_attention);
                mAdapter.setEmptyView(mEmptyView);
                mAdapter.isUseEmpty(false);
                // Rows fade in from half opacity and grow from 70% to full size;
                // isFirstOnly(false) lets this replay beyond a row's first appearance.
                mAdapter.openLoadAnimation(view -> new Animator[]{ObjectAnimator.ofFloat(view, "alpha", 0.5f, 1f), ObjectAnimator.ofFloat(view, "scaleX", 0.7f, 1f), ObjectAnimator.ofFloat(view, "scaleY", 0.7f, 1f)});
                mAdapter.isFirstOnly(false);
                rv_list.setAdapter(mAdapter);
            }
            // Set outside the null check, so the listeners attach to the srl_view found in this
            // initView call.
            srl_view.setOnRefreshListener(refreshLayout -> getNewVideoList(true));
            srl_view.setOnLoadMoreListener(refreshLayout -> getNewVideoList(false));
        }

    @Override
    protected View onCreateView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_attention, null);
    }

}
