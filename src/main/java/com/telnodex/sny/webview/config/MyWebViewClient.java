package com.telnodex.sny.webview.config;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links inside the page view and tells the screen when a page starts and finishes.
 */
public class MyWebViewClient extends WebViewClient {
    private final IWebPageView pageView;

    public MyWebViewClient(IWebPageView pageView) {
        this.pageView = pageView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        pageView.startProgress();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        pageView.hindProgressBar();
        pageView.showWebView();
        pageView.addImageClickListener();
    }
}
