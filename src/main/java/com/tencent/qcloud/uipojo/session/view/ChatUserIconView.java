package com.tencent.qcloud.uipojo.session.view;

import com.tencent.qcloud.uikit.business.chat.view.DynamicChatUserIconView;

/**
 * 自定义聊天界面头像
 */
public abstract class ChatUserIconView extends DynamicChatUserIconView {

}
