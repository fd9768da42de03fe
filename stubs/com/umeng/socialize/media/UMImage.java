// Stand-in for Umeng share (umeng-share-core): an image to share, from a URL or a bitmap. The share stand-in carries
// no media, so nothing is kept.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, Bitmap bitmap) {
    }
}
