// Stand-in for TUIKit 4.x (com.tencent.qcloud.uikit): a one-to-one chat built in code: title bar, the
// conversation's messages from the IM stand-in, a text box that sends, and the app's "more" buttons.
package com.tencent.qcloud.uikit.business.chat.c2c.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.conversation.ConversationManager;
import com.tencent.imsdk.manager.BaseManager;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfoUtil;
import com.tencent.qcloud.uikit.business.chat.view.DynamicChatUserIconView;
import com.tencent.qcloud.uikit.business.chat.view.widget.ChatListEvent;
import com.tencent.qcloud.uikit.business.chat.view.widget.MessageOperaUnit;
import com.tencent.qcloud.uikit.common.component.titlebar.PageTitleBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class C2CChatPanel extends LinearLayout {
    private final int dp = Math.round(getResources().getDisplayMetrics().density);
    private PageTitleBar titleBar;
    private ListView listView;
    private EditText input;
    private LinearLayout moreRow;
    private final List<MessageInfo> messages = new ArrayList<>();
    private final List<MessageOperaUnit> units = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();
    private TIMConversation conversation;
    private ChatListEvent chatListEvent;
    private DynamicChatUserIconView userIcon;
    private final BaseManager.Listener imListener = new BaseManager.Listener() {
        @Override
        public void onRefreshConversation(List<TIMConversation> conversations) {
            if (conversations.contains(conversation)) {
                reload();
            }
        }
    };

    public C2CChatPanel(Context context) {
        this(context, null);
    }

    public C2CChatPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFF2F2F2);

        titleBar = new PageTitleBar(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, 48 * dp));

        listView = new ListView(context);
        listView.setDivider(null);
        listView.setAdapter(adapter);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        inputRow.setBackgroundColor(Color.WHITE);
        inputRow.setPadding(8 * dp, 4 * dp, 8 * dp, 4 * dp);
        input = new EditText(context);
        input.setHint("输入消息");
        inputRow.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button more = new Button(context);
        more.setText("+");
        more.setOnClickListener(v -> moreRow.setVisibility(moreRow.getVisibility() == VISIBLE ? GONE : VISIBLE));
        inputRow.addView(more, new LayoutParams(48 * dp, LayoutParams.WRAP_CONTENT));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (!text.isEmpty()) {
                // Only typed text can be sent here; the real panel also sends voice, emoji,
                // photos, video and files from its input area.
                sendMessage(MessageInfoUtil.buildTextMessage(text));
                input.setText("");
            }
        });
        inputRow.addView(send);
        addView(inputRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        moreRow = new LinearLayout(context);
        moreRow.setBackgroundColor(Color.WHITE);
        moreRow.setPadding(8 * dp, 8 * dp, 8 * dp, 8 * dp);
        moreRow.setVisibility(GONE);
        addView(moreRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Back on the title bar closes the screen until the app sets its own. */
    public void initDefault() {
        titleBar.setLeftClick(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }

    /** Shows the logged-in user's conversation with this peer. */
    public void setBaseChatId(String peer) {
        conversation = ConversationManager.getInstance().getConversation(conversationType(), peer);
        reload();
    }

    /** A one-to-one chat; the group panel shows group conversations. */
    protected TIMConversationType conversationType() {
        return TIMConversationType.C2C;
    }

    public PageTitleBar getTitleBar() {
        return titleBar;
    }

    public void sendMessage(MessageInfo info) {
        if (conversation == null || info == null) {
            return;
        }
        // The message shows only after a successful send reloads the list; the real panel adds it
        // at once with a sending state and marks a failed one in its row.
        conversation.sendMessage(info.getTIMMessage(), new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                Toast.makeText(getContext(), "发送失败: " + desc, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(TIMMessage message) {
                reload();
            }
        });
    }

    public void setChatListEvent(ChatListEvent chatListEvent) {
        this.chatListEvent = chatListEvent;
    }

    public void setUserChatIcon(DynamicChatUserIconView userIcon) {
        this.userIcon = userIcon;
        adapter.notifyDataSetChanged();
    }

    /** Puts these buttons in the "more" row, in place of the ones there when replace is set. */
    public void setMoreOperaUnits(List<MessageOperaUnit> list, boolean replace) {
        if (replace) {
            units.clear();
        }
        units.addAll(list);
        moreRow.removeAllViews();
        for (final MessageOperaUnit unit : units) {
            LinearLayout button = new LinearLayout(getContext());
            button.setOrientation(VERTICAL);
            button.setGravity(Gravity.CENTER_HORIZONTAL);
            ImageView icon = new ImageView(getContext());
            if (unit.getIconResId() != 0) {
                icon.setImageResource(unit.getIconResId());
            }
            button.addView(icon, new LayoutParams(40 * dp, 40 * dp));
            TextView title = new TextView(getContext());
            if (unit.getTitleId() != 0) {
                title.setText(unit.getTitleId());
            }
            button.addView(title);
            button.setOnClickListener(v -> {
                if (unit.getOnClickListener() != null) {
                    unit.getOnClickListener().onClick(v);
                }
            });
            moreRow.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        BaseManager.getInstance().addListener(imListener);
        reload();
    }

    @Override
    protected void onDetachedFromWindow() {
        BaseManager.getInstance().removeListener(imListener);
        super.onDetachedFromWindow();
    }

    /** Shows every message of the conversation, oldest first, and marks them read. */
    private void reload() {
        if (conversation == null) {
            return;
        }
        // Loads the whole history in one call; the real panel loads a page of recent messages and
        // fetches older ones as the user scrolls up.
        conversation.getMessage(Integer.MAX_VALUE, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMMessage> list) {
                messages.clear();
                for (TIMMessage message : list) {
                    messages.add(MessageInfoUtil.fromTIMMessage(message));
                }
                Collections.reverse(messages);
                adapter.notifyDataSetChanged();
                listView.setSelection(messages.size() - 1);
            }
        });
        conversation.setReadMessage();
    }

    private class MessageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public MessageInfo getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final MessageInfo info = messages.get(position);
            Context context = parent.getContext();
            LinearLayout row = new LinearLayout(context);
            row.setPadding(8 * dp, 6 * dp, 8 * dp, 6 * dp);
            row.setGravity(info.isSelf() ? Gravity.END : Gravity.START);

            FrameLayout iconBox = new FrameLayout(context);
            ImageView icon = new ImageView(context);
            int id = context.getResources().getIdentifier("profile_icon", "id", context.getPackageName());
            if (id != 0) {
                icon.setId(id);
            }
            // A plain coloured circle is shown where the real panel shows an avatar image.
            GradientDrawable placeholder = new GradientDrawable();
            placeholder.setShape(GradientDrawable.OVAL);
            placeholder.setColor(info.isSelf() ? 0xFF4A90D9 : 0xFF9E9E9E);
            icon.setBackground(placeholder);
            iconBox.addView(icon, new FrameLayout.LayoutParams(40 * dp, 40 * dp));
            iconBox.setOnClickListener(v -> {
                if (chatListEvent != null) {
                    chatListEvent.onUserIconClick(v, position, info);
                }
            });

            TextView bubble = new TextView(context);
            // Every message is drawn as its summary text in a bubble; the real panel draws images,
            // voice, files and other kinds with their own layouts.
            bubble.setText(info.getSummary());
            bubble.setTextColor(0xFF222222);
            bubble.setMaxWidth(parent.getWidth() > 0 ? parent.getWidth() * 2 / 3 : 240 * dp);
            bubble.setPadding(10 * dp, 8 * dp, 10 * dp, 8 * dp);
            GradientDrawable shape = new GradientDrawable();
            shape.setCornerRadius(6 * dp);
            shape.setColor(info.isSelf() ? 0xFF9EEA6A : Color.WHITE);
            bubble.setBackground(shape);
            bubble.setOnLongClickListener(v -> {
                if (chatListEvent != null) {
                    chatListEvent.onMessageLongClick(v, position, info);
                }
                return true;
            });
            LayoutParams bubbleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            bubbleParams.setMargins(8 * dp, 0, 8 * dp, 0);

            if (info.isSelf()) {
                row.addView(bubble, bubbleParams);
                row.addView(iconBox);
            } else {
                row.addView(iconBox);
                row.addView(bubble, bubbleParams);
            }
            if (userIcon != null) {
                userIcon.setContainer(iconBox);
                userIcon.parseInformation(info);
            }
            return row;
        }
    }
}
