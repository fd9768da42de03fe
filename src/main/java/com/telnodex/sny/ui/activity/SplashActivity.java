/*
 * Decides where the app goes at launch. initData opens the guide when the check keyed by
 * "is_not_first_use" returns false. Otherwise a logged-in user triggers requestAppConfig, whose
 * reply goes to SplashConfigCallback, and a logged-out user is sent to login. navToLogin and
 * notifyActivityStarted each open the next screen and then finish this one through DelayRunner.
 * startTimer can repeat the config request every 5 seconds while taskRunState is 0, and onDestroy
 * stops that timer.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;
import android.widget.ImageView;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.base.session.RequestConfig;
import com.telnodex.sny.common.DelayRunner;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.utils.BGTimedTaskManage;

public class SplashActivity extends BaseActivity implements BGTimedTaskManage.BGTimeTaskRunnable {

    private ImageView splashImage;
    private BGTimedTaskManage bgTimedTask;

    @Override
    public boolean isCheckOnResume() {
        return false;
    }

    @Override
    public boolean onBackExitApp() {
        return true;
    }

    @Override
    public void onRunTask() {
        // Each timer tick requests the config again only while taskRunState is still 0.
        if (taskRunState == 0) requestAppConfig();
    }

    int taskRunState = 0;

    //开启定时任务
    final void startTimer() {
        // The null check keeps repeated calls from starting a second timer; onDestroy clears the
        // field.
        if (bgTimedTask == null) {
            bgTimedTask = new BGTimedTaskManage();
            bgTimedTask.setTask(this);
            bgTimedTask.setIntervalMillis(5000L);
            bgTimedTask.scheduleTask(true);
        }
    }

    @Override
    public void initSet() {
    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData() {
        if (com.blankj.utilcode.util.E.a(this).b("is_not_first_use")) {
            if (notifyActivityDestroyed()) {
                requestAppConfig();
            } else {
                navToLogin();
            }
        } else {
            ActivityLauncher.openGuide(getContext());
        }
    }

    /**
     * Returns only the login state, which picks between requestAppConfig and navToLogin in
     * initData.
     */
    public boolean notifyActivityDestroyed() {
        return isLogin();
    }

    @Override
    public void initView() {
        splashImage = findViewById(R.id.splash_img);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.splash_img) openAdPage();
    }

    private void openAdPage() {
        // With no device token a tap on the splash image does nothing; otherwise the token is
        // passed as WebViewActivity.launch's last argument.
        if (RequestConfig.getInstance().getDeviceToken() == null) {
            return;
        }
        WebViewActivity.launch(this, false, "", RequestConfig.getInstance().getDeviceToken());
    }

    private void requestAppConfig() {
        ServerApi.getAppConfig(this, userId, userToken, new SplashConfigCallback(this));
    }

    @Override
    public void navToLogin() {
        ActivityLauncher.openLogin(this);
        new DelayRunner().runDelayed(this::finish);
    }

    public void notifyActivityStarted() {
        ActivityLauncher.openHomeTab(getContext());
        new DelayRunner().runDelayed(this::finish);
    }

    @Override
    protected void onDestroy() {
        // Stopping the timer before super.onDestroy keeps ticks from requesting config after the
        // activity is gone.
        if (bgTimedTask != null) {
            bgTimedTask.stopTask();
            bgTimedTask = null;
        }
        super.onDestroy();
    }
}
