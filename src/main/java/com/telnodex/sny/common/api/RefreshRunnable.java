/*
 * Hands a loader thread's bitmap list to that thread's callback when run.
 */
package com.telnodex.sny.common.api;

class RefreshRunnable implements Runnable {
    final BitmapLoadThread loader;

    RefreshRunnable(BitmapLoadThread loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        this.loader.callback.doThenByRefresh(this.loader.bitmaps);
    }
}
