// Stand-in for TUIKit 4.x (com.tencent.qcloud.uikit): app hook to fill a chat row's avatar. mContainer
// is the row's avatar box, holding an ImageView with the app's id "profile_icon".
package com.tencent.qcloud.uikit.business.chat.view;

import android.view.ViewGroup;

import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;

public abstract class DynamicChatUserIconView {
    protected ViewGroup mContainer;

    public void setContainer(ViewGroup container) {
        mContainer = container;
    }

    public abstract void parseInformation(MessageInfo messageInfo);
}
