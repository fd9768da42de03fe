// Stand-in for TUIKit 4.x (com.tencent.qcloud.uikit): app hook to fill a session's icon from its info.
package com.tencent.qcloud.uikit.business.session.view;

import com.tencent.qcloud.uikit.business.session.model.SessionInfo;

public abstract class DynamicSessionIconView {
    public abstract void parseInformation(SessionInfo sessionInfo);
}
