/*
 * Shows the chat conversation list in a SessionPanel and fills in each conversation's title and
 * avatar from the app server. When the panel reports that its data has loaded, the fragment keeps
 * the provider and joins every peer id into one comma-separated string. It then asks the server
 * for the matching users and pushes the updated sessions back through updateSessions. A
 * ConversationListEvent on the main thread runs the same lookup for sessions that still have no
 * avatar. Clicking a session opens a group or one-to-one chat, and clicking the notice card opens
 * system messages through VisitorUtil.checkVisitor.
 */
package com.tencent.qcloud.uipojo.session;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import app.widget.shadowlayout.ShadowConstraintLayout;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseFragment;
import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.event.ConversationListEvent;
import com.telnodex.sny.json.JsonRequestGetConversationUserInfo;
import com.telnodex.sny.model.UserBean;
import com.telnodex.sny.utils.VisitorUtil;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.uikit.api.session.ISessionProvider;
import com.tencent.qcloud.uikit.business.session.model.SessionInfo;
import com.tencent.qcloud.uikit.business.session.view.SessionPanel;
import com.tencent.qcloud.uikit.business.session.view.wedgit.SessionClickListener;
import com.tencent.qcloud.uikit.business.session.view.wedgit.SessionDataLoadedListener;
import com.tencent.qcloud.uipojo.chat.ChatActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会话列表界面
 */
public class SessionFragment extends BaseFragment implements SessionClickListener, SessionDataLoadedListener {

    private SessionPanel sessionPanel;
    ISessionProvider mSessionProvider;

    private ShadowConstraintLayout scl_msg_inform;

    /**
     * An empty userIds string, as when there are no sessions, sends no request at all.
     */
    private void updateSession(String userIds) {
        if (!TextUtils.isEmpty(userIds)) {
            LogUtils.e("会话id:" + userIds);
            ServerApi.getConversationUserInfo(SessionFragment.this, userIds, new BaseResultCallback<JsonRequestGetConversationUserInfo>() {
                @Override
                public int getSuccessCode() {
                    // The callback is told to treat result code 1 as success.
                    return 1;
                }

                @Override
                public void onParseSuccess(JsonRequestGetConversationUserInfo result) {
                    List<SessionInfo> conversationInfo = new ArrayList<>();

                    // Each session's peer is compared with each returned user id, and only matched
                    // sessions are passed to updateSessions. For example, sessions A, B and C with
                    // users A and C returned give [A, C], each with its new title and icon.
                    for (SessionInfo sessionInfo : mSessionProvider.getDataSource()) {
                        for (UserBean userBean : result.getList()) {
                            if (userBean.getId().equals(sessionInfo.getPeer())) {
                                sessionInfo.setTitle(userBean.getUser_nickname());
                                sessionInfo.setIconUrl(userBean.getAvatar());
                                conversationInfo.add(sessionInfo);
                            }
                        }
                    }
                    mSessionProvider.updateSessions(conversationInfo);
                }
            });
        }
    }

    /**
     * 初始化会话列表视图
     */
    @Override
    protected void initView(View view) {

        sessionPanel = view.findViewById(R.id.session_panel);
        scl_msg_inform = (ShadowConstraintLayout) view.findViewById(R.id.scl_msg_inform);


        // Both listeners are registered before initDefault below starts loading, so the first load
        // reaches onDataLoaded.
        sessionPanel.setSessionDataLoadedListener(this);
        // 设置点击事件监听
        sessionPanel.setSessionClick(this);
        scl_msg_inform.setOnClickListener(v -> {
            VisitorUtil.checkVisitor(() -> {
                ActivityLauncher.openSystemMessage(getContext());
            });
        });
        // 初始化会话列表
        sessionPanel.initDefault();
    }

    @Override
    protected View onCreateView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_session, null);
    }

    @Override
    public void onDataLoaded(ISessionProvider provider) {

        mSessionProvider = provider;
        // Each peer gets a trailing comma, so peers u1 and u2 give "u1,u2,".
        StringBuilder userIds = new StringBuilder();
        for (SessionInfo sessionInfo : provider.getDataSource()) {
            userIds.append(sessionInfo.getPeer()).append(",");
        }
        updateSession(userIds.toString());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放监听
        sessionPanel.setSessionClick(null);
    }

    /**
     * 会话更新刷新不到头像的处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefreshConversation(ConversationListEvent event) {
        // Only C2C conversations in the event start a lookup. Each one rebuilds the id string from
        // the provider's current sessions.
        for (TIMConversation conversation : event.conversations) {
            if (conversation.getType().equals(TIMConversationType.C2C)) {
                StringBuilder userIds = new StringBuilder();
                for (SessionInfo sessionInfo : mSessionProvider.getDataSource()) {
                    // Sessions that already have an icon URL are skipped. If every session has
                    // one, the string stays empty and updateSession sends nothing.
                    if (TextUtils.isEmpty(sessionInfo.getIconUrl()))
                        userIds.append(sessionInfo.getPeer()).append(",");
                }
                updateSession(userIds.toString());
            }
        }
    }

    @Override
    public void onSessionClick(SessionInfo sessionInfo) {

        // Group chats open by peer id alone. One-to-one chats also pass the icon and title that
        // updateSession may have filled in.
        if (sessionInfo.isGroup()) {
            ChatActivity.startGroupChat(getActivity(), sessionInfo.getPeer()); // 群聊
        } else {
            ChatActivity.startC2CChat(getActivity(), sessionInfo.getPeer(), sessionInfo.getIconUrl(), sessionInfo.getTitle()); // 跳转到聊天界面
        }
    }
}
