// Stand-in for Umeng share (umeng-share-core): sign-in options; the stand-in's sign-in has none to honour.
package com.umeng.socialize;

public class UMShareConfig {

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean needAuth) {
        return this;
    }
}
