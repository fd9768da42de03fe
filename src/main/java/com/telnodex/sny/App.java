package com.telnodex.sny;

import android.app.Application;

import com.telnodex.sny.base.crash.CrashHandler;
import com.telnodex.sny.interfaces.ForegroundCallbacks;
import com.tencent.qcloud.uikit.TUIKit;

/**
 * The application: the one place that starts the crash handler, the foreground watcher and the IM
 * event handler.
 */
public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        CrashHandler.getInstance().init(this);
        ForegroundCallbacks.init(this);
        TUIKit.init(this);
        TUIKit.addIMEventListener(new IMEventHandler(this));
    }
}
