/*
 * Applies one progress value to the web view screen's progress bar when this runnable runs.
 */
package com.telnodex.sny.ui.activity;

class WebViewProgressRunnable implements Runnable {
    final WebViewActivity webViewActivity;
    final int progress;

    WebViewProgressRunnable(WebViewActivity webViewActivity, int i) {
        this.webViewActivity = webViewActivity;
        this.progress = i;
    }

    public void run() {
        this.webViewActivity.progressBar.setProgress(this.progress);
        // At exactly 900 the screen marks its progress as shown and, while fullscreen is active,
        // ends the progress simulation; any other value only moves the bar.
        if (this.progress == 900) {
            this.webViewActivity.showProgress = true;
            if (this.webViewActivity.fullscreenActive) {
                this.webViewActivity.finishProgressSimulation();
            }
        }
    }
}
