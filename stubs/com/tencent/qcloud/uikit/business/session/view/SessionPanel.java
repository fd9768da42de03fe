// Stand-in for TUIKit 4.x (com.tencent.qcloud.uikit): the logged-in user's conversations from the IM
// stand-in, built in code: one row each with title, last message and unread count; kept up to date.
package com.tencent.qcloud.uikit.business.session.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.conversation.ConversationManager;
import com.tencent.qcloud.uikit.api.session.ISessionProvider;
import com.tencent.qcloud.uikit.business.session.model.SessionInfo;
import com.tencent.qcloud.uikit.business.session.model.SessionManager;
import com.tencent.qcloud.uikit.business.session.view.wedgit.SessionClickListener;
import com.tencent.qcloud.uikit.business.session.view.wedgit.SessionDataLoadedListener;

import java.util.ArrayList;
import java.util.List;

public class SessionPanel extends FrameLayout {
    private final int dp = Math.round(getResources().getDisplayMetrics().density);
    private final List<SessionInfo> sessions = new ArrayList<>();
    private final SessionAdapter adapter = new SessionAdapter();
    private TextView empty;
    private SessionClickListener sessionClick;
    private SessionDataLoadedListener dataLoadedListener;
    private boolean initialized;
    private final Runnable reload = this::reload;
    private final ISessionProvider provider = new ISessionProvider() {
        @Override
        public List<SessionInfo> getDataSource() {
            return sessions;
        }

        @Override
        public void updateSessions(List<SessionInfo> updated) {
            for (SessionInfo info : updated) {
                for (int i = 0; i < sessions.size(); i++) {
                    SessionInfo shown = sessions.get(i);
                    if (shown.isGroup() == info.isGroup() && shown.getPeer().equals(info.getPeer())) {
                        sessions.set(i, info);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    };

    public SessionPanel(Context context) {
        this(context, null);
    }

    public SessionPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (sessionClick != null) {
                sessionClick.onSessionClick(sessions.get(position));
            }
        });
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        empty = new TextView(context);
        empty.setText("暂无会话");
        empty.setTextColor(0xFF888888);
        addView(empty, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Loads the sessions, follows their changes, then tells the data-loaded listener. */
    public void initDefault() {
        initialized = true;
        reload();
        SessionManager.getInstance().addSessionList(reload);
        if (dataLoadedListener != null) {
            dataLoadedListener.onDataLoaded(provider);
        }
    }

    public void setSessionClick(SessionClickListener sessionClick) {
        this.sessionClick = sessionClick;
    }

    public void setSessionDataLoadedListener(SessionDataLoadedListener listener) {
        this.dataLoadedListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (initialized) {
            SessionManager.getInstance().addSessionList(reload);
            reload();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        SessionManager.getInstance().removeSessionList(reload);
        super.onDetachedFromWindow();
    }

    /** Rebuilds the list from the conversations, keeping the title and icon set on known sessions. */
    private void reload() {
        List<SessionInfo> fresh = new ArrayList<>();
        for (TIMConversation conversation : ConversationManager.getInstance().getConversationList()) {
            SessionInfo info = null;
            boolean group = conversation.getType() == TIMConversationType.Group;
            for (SessionInfo shown : sessions) {
                if (shown.isGroup() == group && shown.getPeer().equals(conversation.getPeer())) {
                    info = shown;
                    info.update(conversation);
                }
            }
            fresh.add(info != null ? info : new SessionInfo(conversation));
        }
        sessions.clear();
        sessions.addAll(fresh);
        adapter.notifyDataSetChanged();
        empty.setVisibility(sessions.isEmpty() ? VISIBLE : GONE);
    }

    private class SessionAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return sessions.size();
        }

        @Override
        public SessionInfo getItem(int position) {
            return sessions.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SessionInfo info = sessions.get(position);
            Context context = parent.getContext();
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setBackgroundColor(Color.WHITE);
            row.setPadding(12 * dp, 10 * dp, 12 * dp, 10 * dp);

            String title = info.getTitle() == null ? info.getPeer() : info.getTitle();
            TextView avatar = new TextView(context);
            avatar.setGravity(Gravity.CENTER);
            avatar.setTextColor(Color.WHITE);
            avatar.setText(title.isEmpty() ? "?" : title.substring(0, 1));
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(info.isGroup() ? 0xFFE08A2E : 0xFF4A90D9);
            avatar.setBackground(circle);
            row.addView(avatar, new LinearLayout.LayoutParams(44 * dp, 44 * dp));

            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(10 * dp, 0, 10 * dp, 0);
            TextView name = new TextView(context);
            name.setText(title);
            name.setTextColor(0xFF222222);
            name.setTypeface(Typeface.DEFAULT_BOLD);
            name.setSingleLine(true);
            texts.addView(name);
            TextView last = new TextView(context);
            last.setText(info.getLastMessage());
            last.setTextColor(0xFF888888);
            last.setSingleLine(true);
            texts.addView(last);
            row.addView(texts, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

            if (info.getUnRead() > 0) {
                TextView badge = new TextView(context);
                badge.setText(info.getUnRead() > 99 ? "99+" : String.valueOf(info.getUnRead()));
                badge.setTextColor(Color.WHITE);
                badge.setGravity(Gravity.CENTER);
                badge.setPadding(6 * dp, 0, 6 * dp, 0);
                badge.setMinWidth(20 * dp);
                GradientDrawable pill = new GradientDrawable();
                pill.setCornerRadius(10 * dp);
                pill.setColor(0xFFE53935);
                badge.setBackground(pill);
                row.addView(badge, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 20 * dp));
            }
            return row;
        }
    }
}
