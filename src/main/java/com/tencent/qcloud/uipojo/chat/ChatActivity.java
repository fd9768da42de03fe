package com.tencent.qcloud.uipojo.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Hosts one chat: PersonalChatFragment with the peer's id, avatar and nickname.
 */
public class ChatActivity extends FragmentActivity {

    public static void startC2CChat(Context context, String chatId, String headUrl, String nickname) {
        Intent intent = new Intent(context, ChatActivity.class)
                .putExtra("INTENT_DATA", chatId)
                .putExtra("INTENT_DATA_HEAD_URL", headUrl)
                .putExtra("INTENT_DATA_NICKNAME", nickname);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * A group conversation opens in the same chat screen, addressed by the group's id.
     */
    public static void startGroupChat(Context context, String groupId) {
        startC2CChat(context, groupId, null, groupId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        if (savedInstanceState == null) {
            PersonalChatFragment fragment = new PersonalChatFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commit();
        }
    }
}
