package com.telnodex.sny.webview.config;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URISyntaxException;

/**
 * Keeps web links inside the page view, hands other links to the system, and tells the screen
 * when a page starts and finishes.
 */
public class MyWebViewClient extends WebViewClient {
    private final IWebPageView pageView;

    public MyWebViewClient(IWebPageView pageView) {
        this.pageView = pageView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (URLUtil.isValidUrl(url)) {
            view.loadUrl(url);
            return true;
        }
        try {
            Intent intent = url.startsWith("intent:")
                    ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException | URISyntaxException e) {
            // no app can handle this link; stay on the current page
        }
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
