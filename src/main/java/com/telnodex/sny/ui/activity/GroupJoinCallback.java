/*
 * Receives the result of the request to join the group after the chat login; success is only
 * logged and errors are ignored.
 */
package com.telnodex.sny.ui.activity;

import android.util.Log;

import com.tencent.imsdk.TIMCallBack;

class GroupJoinCallback implements TIMCallBack {
    final ImLoginCallback tabCallback;

    GroupJoinCallback(ImLoginCallback imLoginCallback) {
        this.tabCallback = imLoginCallback;
    }

    public void onError(int i, String str) {
    }

    public void onSuccess() {
        Log.e("img", "onSuccess: 加入大群成功");
    }
}
