// Stand-in for TUIKit 4.x (com.tencent.qcloud.uikit): the sessions a SessionPanel shows.
package com.tencent.qcloud.uikit.api.session;

import com.tencent.qcloud.uikit.business.session.model.SessionInfo;

import java.util.List;

public interface ISessionProvider {
    /** The live list the panel shows. */
    List<SessionInfo> getDataSource();

    /** Puts these sessions in place of the shown ones with the same peer, and redraws. */
    void updateSessions(List<SessionInfo> sessions);
}
