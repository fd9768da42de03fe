/*
 * Applies one progress value to WebViewActivity's progress bar when run. The bar is hidden only
 * when that value equals exactly 1000.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

/**
 * 进度条更新方法
 */
class WebProgressRunnable implements Runnable {
    final WebViewActivity activity;
    final int progress;
    WebProgressRunnable(WebViewActivity activity, int progress) {
        this.activity = activity;
        this.progress = progress;
    }
    //更新进度
    @Override
    public void run() {
        activity.progressBar.setProgress(progress);
        if (progress == 1000) {
            activity.progressBar.setVisibility(View.GONE);
        }
    }
}
