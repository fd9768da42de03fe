/*
 * Receives IM SDK callbacks and turns them into app events posted through EventBusUtil. New
 * messages are parsed on a background handler, and each qualifying one goes out as a
 * CustomMessageEvent. Conversation refreshes go out as a ConversationListEvent. A forced offline
 * shows a toast, logs the user out and posts an ExtraEvent asking the user to sign in again.
 */
package com.telnodex.sny;

import com.telnodex.sny.base.session.UserManager;
import com.telnodex.sny.event.CustomMessageEvent;
import com.telnodex.sny.event.ConversationListEvent;
import com.telnodex.sny.event.EventBusUtil;
import com.telnodex.sny.event.EventMessage;
import com.telnodex.sny.event.ExtraEvent;
import com.telnodex.sny.msg.custom.MessageInfo2;
import com.telnodex.sny.msg.custom.ParsedMessage;
import com.telnodex.sny.utils.ThreadUtils;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMMessage;
import com.tencent.mm.opensdk.utils.Log;
import com.tencent.qcloud.uikit.IMEventListener;
import com.tencent.qcloud.uikit.common.utils.UIUtils;

import java.util.List;

/**
 * 自定义消息处理
 */
class IMEventHandler extends IMEventListener {
    final App app;

    IMEventHandler(App app) {
        this.app = app;
    }

    /**
     * Runs in this order: a long toast, then the logout, then the ExtraEvent with the re-login
     * notice.
     */
    @Override
    public void onForceOffline() {
        UIUtils.toastLongMessage("您的账号已在其它终端登录");
        UserManager.getInstance().logout();
        EventMessage messageEvent = new ExtraEvent();
        messageEvent.setContent("当前账号在其它设备登录,请重新登录!");
        EventBusUtil.post(messageEvent);
    }

    /**
     * A null list returns at once. Otherwise the whole list is logged and parsed later on the
     * background handler, so this callback returns without waiting.
     */
    @Override
    public void onNewMessages(final List<TIMMessage> msgs) {
        if (msgs == null) {
            return;
        }

        ThreadUtils.getBackgroundHandler().post(() -> {
            Log.e("App", com.alibaba.fastjson.JSON.toJSONString(msgs));
            for (TIMMessage msg : msgs) {
                if (msg.getElementCount() > 0) {
                    // Skips messages with no elements and messages from System conversations; each
                    // other message is parsed with ParsedMessage.
                    if (!msg.getConversation().getType().toString().equals("System")) {
                        MessageInfo2 info = new ParsedMessage(msg, true);

                        boolean needPost = true;

                        // A parsed status of 12 suppresses the post; any other status is
                        // forwarded.
                        if (info.getStatus() == 12) {
                            needPost = false;
                        }
                        if (needPost) {
                            postMessage(info);
                        }
                    }
                }
            }
        });

    }

    /**
     * Wraps one parsed message in a CustomMessageEvent and hands it to EventBusUtil.post.
     */
    private void postMessage(MessageInfo2 custom) {
        CustomMessageEvent event = new CustomMessageEvent();
        event.customMessage = custom;
        EventBusUtil.post(event);
    }


    /**
     * Calls the parent first, then posts the same list in a ConversationListEvent.
     */
    @Override
    public void onRefreshConversation(List<TIMConversation> conversations) {
        super.onRefreshConversation(conversations);
        ConversationListEvent event = new ConversationListEvent();
        event.conversations = conversations;
        EventBusUtil.post(event);
    }

    /**
     * After the parent's handling, shows the callback name as a long toast.
     */
    @Override
    public void onUserSigExpired() {
        super.onUserSigExpired();
        UIUtils.toastLongMessage("onUserSigExpired");
    }
}
