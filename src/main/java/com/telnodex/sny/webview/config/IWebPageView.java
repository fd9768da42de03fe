/*
 * Declares callbacks for a web page host: showing or hiding the web view, a full-screen video view
 * and a progress bar, and reporting load progress.
 */
package com.telnodex.sny.webview.config;

import android.view.View;

/**
 * 重写web需要实现的方法
 */

public interface IWebPageView {
     void addImageClickListener();

    void hindVideoFullView();

    void showVideoFullView();

    void hindWebView();

    void showWebView();

    void hindProgressBar();

    void startProgress();

    void progressChanged(int newProgress);

    void fullViewAddView(View view);

}
