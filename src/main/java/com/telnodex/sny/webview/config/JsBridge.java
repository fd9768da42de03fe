package com.telnodex.sny.webview.config;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.telnodex.sny.ui.activity.PerviewImgActivity;

/**
 * What the page's script calls back as window.injectedObject (see addImageClickListener): a tapped
 * picture opens full screen.
 */
public class JsBridge {
    private final Context context;

    public JsBridge(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void imageClick(String src, String hasLink) {
        if (src != null && !"1".equals(hasLink)) {
            PerviewImgActivity.start(context, src);
        }
    }

    @JavascriptInterface
    public void textClick(String type, String itemPk) {
    }
}
