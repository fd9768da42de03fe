// Stand-in for Umeng share (umeng-share-core): the platforms that sign-in and sharing go through.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, WEIXIN, WEIXIN_CIRCLE, SINA, SMS
}
