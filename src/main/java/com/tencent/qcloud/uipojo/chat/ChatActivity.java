/*
 * Opens a chat screen in one of two ways, chosen by a boolean extra set by the starters. A group
 * chat builds a GroupChatPanel in code and makes it the whole content. A one-to-one chat puts
 * PersonalChatFragment into a frame that is created in code, and the frame's generated id is saved
 * and reused so the fragment finds its container again after the activity is recreated.
 */
package com.tencent.qcloud.uipojo.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.qcloud.uikit.business.chat.group.view.GroupChatPanel;
import com.tencent.qcloud.uikit.common.component.titlebar.PageTitleBar;

/**
 * Hosts one chat: PersonalChatFragment with the peer's id, avatar and nickname, or TUIKit's group
 * panel for a group.
 */
public class ChatActivity extends FragmentActivity {
    /**
     * This is a key for the extra that decides in onCreate whether a group panel or the personal
     * fragment is built.
     */
    private static final String INTENT_GROUP = "INTENT_GROUP";
    /**
     * This is the Bundle key under which the container's generated id is saved across recreation.
     */
    private static final String STATE_CONTAINER_ID = "STATE_CONTAINER_ID";
    /**
     * This holds the id of the frame that holds PersonalChatFragment; it stays NO_ID on the group
     * path.
     */
    private int containerId = View.NO_ID;

    public static void startC2CChat(Context context, String chatId, String headUrl, String nickname) {
        start(context, new Intent(context, ChatActivity.class)
                .putExtra("INTENT_DATA", chatId)
                .putExtra("INTENT_DATA_HEAD_URL", headUrl)
                .putExtra("INTENT_DATA_NICKNAME", nickname));
    }

    /**
     * A group conversation opens the same screen with the group's panel, titled with the group's id.
     */
    public static void startGroupChat(Context context, String groupId) {
        start(context, new Intent(context, ChatActivity.class)
                .putExtra("INTENT_DATA", groupId)
                .putExtra(INTENT_GROUP, true));
    }

    private static void start(Context context, Intent intent) {
        // Starting from a context that is not an Activity, such as the Application, needs
        // NEW_TASK, or startActivity throws.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The group branch returns before any container is made, so no fragment is added and no
        // container id is saved for it.
        if (getIntent().getBooleanExtra(INTENT_GROUP, false)) {
            String groupId = getIntent().getStringExtra("INTENT_DATA");
            GroupChatPanel panel = new GroupChatPanel(this);
            panel.initDefault();
            panel.setBaseChatId(groupId);
            panel.getTitleBar().setTitle(groupId, PageTitleBar.POSITION.CENTER);
            setContentView(panel);
            return;
        }
        FrameLayout container = new FrameLayout(this);
        // The fragment manager puts a restored fragment back into the view with the id it had
        // before, so the same id must be reused rather than generating a new one.
        if (savedInstanceState != null) {
            containerId = savedInstanceState.getInt(STATE_CONTAINER_ID, View.NO_ID);
        }
        if (containerId == View.NO_ID) {
            containerId = View.generateViewId();
        }
        container.setId(containerId);
        setContentView(container);
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // brings it back itself, and adding it again would show two.
        if (savedInstanceState == null) {
            PersonalChatFragment fragment = new PersonalChatFragment();
            // Every extra becomes the fragment's arguments, so it receives the peer id, head URL
            // and nickname under the same keys the starter used.
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commit();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_CONTAINER_ID, containerId);
    }
}
