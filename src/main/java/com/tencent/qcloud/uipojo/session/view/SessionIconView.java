/*
 * Session avatar view whose parseInformation override has an empty body and does not call the
 * superclass version.
 */
package com.tencent.qcloud.uipojo.session.view;

import com.tencent.qcloud.uikit.business.session.model.SessionInfo;
import com.tencent.qcloud.uikit.business.session.view.DynamicSessionIconView;

/**
 * 自定义会话界面头像
 */
public class SessionIconView extends DynamicSessionIconView {
    @Override
    public void parseInformation(SessionInfo sessionInfo) {

    }
}
