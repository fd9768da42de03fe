/*
 * Connects a WebView to the screen behind IWebPageView. It forwards load progress, swaps the page
 * for a full-screen video view and back, and opens the system file picker for file inputs. The
 * picker's callback is stored here until the screen passes the activity result back through one of
 * the two delivery methods.
 */
package com.telnodex.sny.webview.config;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Progress, full-screen video and file picking for the page view. The screen hands the picked
 * file back through mUploadMessage / mUploadMessageForAndroid5 from onActivityResult.
 */
public class MyWebChromeClient extends WebChromeClient {
    /**
     * Request codes for startActivityForResult; the screen uses them to choose which delivery
     * method gets the result.
     */
    public static final int FILECHOOSER_RESULTCODE = 1;
    public static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2;

    private final IWebPageView pageView;
    private View customView;
    private CustomViewCallback customViewCallback;
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageForAndroid5;

    public MyWebChromeClient(IWebPageView pageView) {
        this.pageView = pageView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        pageView.progressChanged(newProgress);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Only one custom view is shown at a time; a second request is closed at once through its
        // own callback.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        customView = view;
        customViewCallback = callback;
        // The page is hidden before the video view is added and shown, so the two are never
        // visible together.
        pageView.hindWebView();
        pageView.fullViewAddView(view);
        pageView.showVideoFullView();
    }

    @Override
    public void onHideCustomView() {
        // Without a custom view there is nothing to restore, and the callback is not called twice.
        if (customView == null) return;
        pageView.hindVideoFullView();
        pageView.showWebView();
        customView = null;
        // Tells the WebView the custom view is gone so the page can resume its normal state.
        if (customViewCallback != null) customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }

    public boolean inCustomView() {
        return customView != null;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
        // The callback is kept until the picker result arrives; pageView must be an Activity,
        // because it is cast to start the picker.
        uploadMessageForAndroid5 = callback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
        ((Activity) pageView).startActivityForResult(Intent.createChooser(intent, null), FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
        // Returning true tells the WebView the app will answer through the stored callback.
        return true;
    }

    public void mUploadMessage(Intent data, int resultCode) {
        if (uploadMessage == null) return;
        // A cancelled pick or missing data sends null, so the page's file input is released empty.
        uploadMessage.onReceiveValue(data == null || resultCode != Activity.RESULT_OK ? null : data.getData());
        // Clearing the callback makes each one receive exactly one value.
        uploadMessage = null;
    }

    public void mUploadMessageForAndroid5(Intent data, int resultCode) {
        if (uploadMessageForAndroid5 == null) return;
        Uri uri = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
        // The newer callback takes an array: one picked file becomes a one-element array, and no
        // file becomes null.
        uploadMessageForAndroid5.onReceiveValue(uri == null ? null : new Uri[]{uri});
        uploadMessageForAndroid5 = null;
    }
}
