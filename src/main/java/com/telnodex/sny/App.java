package com.telnodex.sny;

import android.app.Application;

import com.telnodex.greendao.DaoSession;
import com.telnodex.sny.base.crash.CrashHandler;
import com.telnodex.sny.base.session.RequestConfig;
import com.telnodex.sny.interfaces.ForegroundCallbacks;
import com.blankj.utilcode.util.E;
import com.tencent.qcloud.uikit.TUIKit;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

import org.greenrobot.greendao.database.StandardDatabase;

/**
 * The application: the one place that starts the crash handler, the foreground watcher, the IM
 * event handler and the push registration, and that names the IM big group.
 */
public class App extends Application {
    private static App instance;
    private DaoSession daoSession;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        CrashHandler.getInstance().init(this);
        ForegroundCallbacks.init(this);
        // Every IM login joins this group; its texts are the home headlines.
        RequestConfig.getInstance().setGroupId("big-group");
        TUIKit.init(this);
        TUIKit.addIMEventListener(new IMEventHandler(this));
        // The push token is what the logins send as key_umtoken.
        PushAgent.getInstance(this).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                E.a(App.this).b("key_umtoken", deviceToken).b();
            }

            @Override
            public void onFailure(String code, String message) {
            }
        });
    }

    /**
     * The greenDAO session that JsonDataManager stores its rows in, opened on first use.
     */
    public DaoSession getDaoSession() {
        if (daoSession == null) {
            daoSession = new DaoSession(new StandardDatabase(openOrCreateDatabase("sny-greendao.db", MODE_PRIVATE, null)));
        }
        return daoSession;
    }
}
