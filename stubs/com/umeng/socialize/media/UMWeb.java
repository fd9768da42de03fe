// Stand-in for Umeng share (umeng-share-core): a web page to share. The share stand-in carries no media, so nothing is
// kept.
package com.umeng.socialize.media;

public class UMWeb {

    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
