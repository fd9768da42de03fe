// Stand-in for TUIKit 4.x (com.tencent.qcloud.uikit): told once SessionPanel.initDefault has loaded.
package com.tencent.qcloud.uikit.business.session.view.wedgit;

import com.tencent.qcloud.uikit.api.session.ISessionProvider;

public interface SessionDataLoadedListener {
    void onDataLoaded(ISessionProvider provider);
}
