// Stand-in for Tencent IM SDK 4.x (imsdk): result of a call that returns no value.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
