// Stand-in for TUIKit 4.x (com.tencent.qcloud.uikit): a tap on a SessionPanel row.
package com.tencent.qcloud.uikit.business.session.view.wedgit;

import com.tencent.qcloud.uikit.business.session.model.SessionInfo;

public interface SessionClickListener {
    void onSessionClick(SessionInfo sessionInfo);
}
