/*
 * Shows a throwable's message as a short toast from its own thread, using the context held by the
 * given CrashHandler.
 */
package com.telnodex.sny.base.crash;

import android.os.Looper;
import android.widget.Toast;

class CrashToastThread extends Thread {
    final CrashHandler handler;
    final Throwable throwable;

    CrashToastThread(CrashHandler handler, Throwable throwable) {
        this.handler = handler;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        // Toast needs a Looper on the calling thread. prepare creates one and loop keeps the
        // thread running so the toast can show; loop blocks for the rest of the thread's life.
        Looper.prepare();
        Toast.makeText(handler.context, throwable.getMessage(), Toast.LENGTH_SHORT).show();
        Looper.loop();
    }
}
