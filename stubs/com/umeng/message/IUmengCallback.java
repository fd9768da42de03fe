// Stand-in for Umeng push (umeng-push): the answer to turning push on or off.
package com.umeng.message;

public interface IUmengCallback {
    void onSuccess();

    void onFailure(String errorCode, String errorMessage);
}
