// Stand-in for TUIKit 4.x (com.tencent.qcloud.uikit): result of a TUIKit call.
package com.tencent.qcloud.uikit.common;

public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
