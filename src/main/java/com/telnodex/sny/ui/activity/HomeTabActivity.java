/*
 * Hosts the main screen: four tabs (首页, 邀约, 消息, 我的) backed by a view pager, plus the background
 * services a logged-in session relies on. initView builds the tabs and fragments and schedules
 * imStatusChecker on its own thread. initData logs into TUIKit and vendor push and fetches config
 * and profile. initSet builds the location client, whose first good fix is posted as a CityEvent.
 * onCreate adds the foreground listener and connectivity receiver, onResume refetches user and
 * lock status, and onDestroy undoes the receiver, listener, location client, scheduler, websocket
 * and unread watcher.
 */
package com.telnodex.sny.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.Toast;

import com.telnodex.sny.App;
import com.telnodex.sny.ConnectReceiver;
import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.base.session.UserManager;
import com.telnodex.sny.chat.CallManager;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.dialog.DialogCheckPermissions;
import com.telnodex.sny.event.CityEvent;
import com.telnodex.sny.event.ClassEvent;
import com.telnodex.sny.event.EmptyEvent;
import com.telnodex.sny.event.EventBusUtil;
import com.telnodex.sny.event.TextEvent;
import com.telnodex.sny.interfaces.ForegroundCallbacks;
import com.telnodex.sny.model.BaseWsResult;
import com.telnodex.sny.model.ChooseCityBean;
import com.telnodex.sny.model.WsInviteBean;
import com.telnodex.sny.push.PushNotifier;
import com.telnodex.sny.ui.adapter.FragmentListPagerAdapter;
import com.telnodex.sny.ui.fragment.HomeFragment;
import com.telnodex.sny.ui.fragment.InviteNewFragment;
import com.telnodex.sny.ui.fragment.MessageFragment;
import com.telnodex.sny.ui.fragment.MineFragment;
import com.telnodex.sny.utils.StringUtils;
import com.telnodex.sny.ws.WsManager;
import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.LogUtils;
import com.huawei.android.hms.agent.HMSAgent;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.tencent.imsdk.log.QLog;
import com.tencent.imsdk.utils.IMFunc;
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.business.session.model.SessionManager;
import com.tencent.qcloud.uipojo.thirdpush.ThirdPushTokenMgr;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements MessageUnreadWatcher so SessionManager can push unread counts into updateUnread, and
 * ForegroundCallbacks.Listener so app-wide foreground and background switches reach
 * onBecameForeground and onBecameBackground.
 */
public class HomeTabActivity extends BaseActivity implements SessionManager.MessageUnreadWatcher, ForegroundCallbacks.Listener {
    /**
     *  说明：底部TAB导航
     */
    private QMUITabSegment tabSegment;
    /**
     * Pager pages follow list order: 0 home, 1 invite, 2 message, 3 mine. The tab order in
     * setupTabs must match, because updateUnread addresses the message tab as index 2.
     */
    private List<Fragment> fragments;
    private HomeFragment homeFragment;
    private InviteNewFragment inviteFragment;
    private MessageFragment messageFragment;
    private MineFragment mineFragment;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    private AMapLocationListener locationListener;
    private DialogCheckPermissions permissionDialog;
    private ConnectReceiver connectReceiver;

    FragmentListPagerAdapter pagerAdapter;
    private QMUIViewPager viewPager;

    /**
     * Set false in onCreate and true in onDestroy. imStatusChecker reads it on the scheduler
     * thread, so a run that starts during teardown skips its login.
     */
    private boolean destroyed = false;

    /**
     * A single background thread, so checker runs never overlap. It is shut down in onDestroy;
     * each new instance of the activity gets a fresh scheduler.
     */
    private ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();


    @Override
    public boolean onBackExitApp() {
        return true;
    }

    /**
     * Tabs are added before the fragments so that setupWithViewPager in setupFragments links the
     * pager to existing tabs. The status check then runs at a fixed rate: first 3 s after this
     * call, then at 13 s, 23 s and so on.
     */
    @Override
    public void initView() {
        viewPager = findViewById(R.id.vp_home);
        tabSegment =findViewById(R.id.tab_home);
        setupTabs();
        setupFragments();
        // 定时检查im状态,每隔10秒检查一次
        scheduler.scheduleAtFixedRate(imStatusChecker, 3, 10, TimeUnit.SECONDS);

    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_home_tab;
    }

    @Override
    public void initData() {
        super.initData();
        // Chat login, config and profile fetches happen only for a logged-in user. For a guest
        // none run, and no unread watcher is added, since loginChat is what registers it.
        if (isLogin()) {
            // 登录IM系统
            loginChat(userId, userName);
            fetchAppConfig();
            fetchUserProfile();
        }
    }

    /**
     * Location setup and start happen through notifyActivityDestroyed.
     */
    @Override
    public void initSet() {
        notifyActivityDestroyed();
    }

    /**
     * Colors are read from theme attributes, so they follow the active theme.
     * HomeTabSelectedListener receives selection changes.
     */
    private void setupTabs() {
        int normalColor = QMUIResHelper.getAttrColor(this, R.attr.app_home_tab_normal_color);
        int selectColor = QMUIResHelper.getAttrColor(this, R.attr.app_home_tab_select_color);

        tabSegment.setDefaultNormalColor(normalColor);
        tabSegment.setDefaultSelectedColor(selectColor);

        // Tab类型: 首页 / 邀约 / 消息 / 我的
        QMUITabSegment.Tab home = new QMUITabSegment.Tab(ContextCompat.getDrawable(getContext(), R.drawable.ic_home_n), ContextCompat.getDrawable(getContext(), R.drawable.ic_home_h), "首页", false);
        QMUITabSegment.Tab invite = new QMUITabSegment.Tab(ContextCompat.getDrawable(getContext(), R.drawable.ic_invite_n), ContextCompat.getDrawable(getContext(), R.drawable.ic_invite_h), "邀约", false);
        QMUITabSegment.Tab message = new QMUITabSegment.Tab(ContextCompat.getDrawable(getContext(), R.drawable.ic_message_n), ContextCompat.getDrawable(getContext(), R.drawable.ic_message_h), "消息", false);
        QMUITabSegment.Tab mine = new QMUITabSegment.Tab(ContextCompat.getDrawable(getContext(), R.drawable.ic_mine_n), ContextCompat.getDrawable(getContext(), R.drawable.ic_mine_h), "我的", false);

        tabSegment.addTab(home)
                .addTab(invite)
                .addTab(message)
                .addTab(mine);
        tabSegment.addOnTabSelectedListener(new HomeTabSelectedListener(this));
    }

    /**
     * Each fragment is also kept in its own field; the list order fixes pager positions 0 to 3.
     */
    private void setupFragments() {
        // Tab对应Fragment
        fragments = new ArrayList<>();
        homeFragment = new HomeFragment();
        fragments.add(homeFragment);
        inviteFragment = new InviteNewFragment();
        fragments.add(inviteFragment);
        messageFragment = new MessageFragment();
        fragments.add(messageFragment);
        mineFragment = new MineFragment();
        fragments.add(mineFragment);
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        tabSegment.setupWithViewPager(viewPager, false);
    }

    /**
     * 动态注册网络状态广播接收器
     */
    private void registerNetworkReceiver() {
        connectReceiver = new ConnectReceiver();
        registerConnectReceiver(connectReceiver);
        notifyActivityResumed();
    }

    /**
     * 初始化定位
     */
    protected void notifyActivityDestroyed () {
        locationListener = location -> {
            if (location != null) {
                // A null location or a nonzero error code is ignored, and the client keeps polling
                // every 2 s.
                if (location.getErrorCode() == 0) {
                    // 城市
                    com.blankj.utilcode.util.E.a(HomeTabActivity.this).b("key_city", String.valueOf(location.getCity())).
                            b("key_latitude",String.valueOf(location.getLatitude())).
                            b("key_longitude",String.valueOf(location.getLongitude())).b();
                    //发空事件
                    EventBusUtil.post(new EmptyEvent());
                    // Stopping here turns continuous mode into one successful fix per start.
                    // Within this file startLocation is reached only through
                    // notifyActivityStarted.
                    locationClient.stopLocation();
                    // String.valueOf turns a null city into the text "null" instead of throwing.
                    CityEvent cityEvent = new CityEvent();
                    cityEvent.city=new ChooseCityBean();
                    cityEvent.city.setName(String.valueOf(location.getCity()));
                    logDebug("定位成功:"+cityEvent.city);
                    com.blankj.utilcode.util.E.a(App.getInstance()).b("key_city", String.valueOf(location.getCity())).b();
                    EventBusUtil.post(cityEvent);
                }
            }
        };
        locationClient = new AMapLocationClient(this);
        locationClient.setLocationListener(locationListener);
        locationOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setOnceLocation(false);  // 连续定位
        locationOption.setWifiActiveScan(true);
        locationOption.setInterval(2000);
        locationClient.setLocationOption(locationOption);
        //啟動定位
        notifyActivityStarted();
    }

    /**
     * 网络状态变化监听
     */
    public void notifyActivityResumed() {
        connectReceiver.setNetStatusListener(netstat -> {
            if (netstat == 0) {
                Toast.makeText(HomeTabActivity.this.getBaseContext(), "网络未连接", Toast.LENGTH_SHORT).show();
            } else {
                // 网络可以连接的情况需要更新IM状态
                if (UserManager.getInstance().isLogin()) {
                    CallManager.getInstance().login(userId);
                    // 重连
                    WsManager.getInstance().connect(userId);
                }
            }
        });
    }

    public void notifyActivityStarted() {
        //啟動定位
        if (locationClient != null){
            locationClient.startLocation();
        }
    }

    /**
     * Listens for CONNECTIVITY_ACTION broadcasts. The registration must be matched by the
     * unregisterReceiver in onDestroy, or the receiver outlives the activity.
     */
    public void registerConnectReceiver(ConnectReceiver connectReceiver) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        this.registerReceiver(connectReceiver, intentFilter);
    }

    @Override
    public boolean isLogin() {
        return UserManager.getInstance().isLogin();
    }

    /**
     * 登录IM服务
     */
    private void loginChat(String userID, String userSig) {
        TUIKit.login(userID, userSig, new ImLoginCallback(this));
        if (IMFunc.isBrandHuawei()) {
            //华为离线推送
            HMSAgent.connect(this, rst -> QLog.i("huaweipush", "HMS connect end:" + rst));
            requestHuaweiPushToken();
        }

        //vivo离线推送.
        if (IMFunc.isBrandVivo()) {
            com.vivo.push.PushClient.getInstance(getApplicationContext()).turnOnPush(rst -> {
                // Result 0 means push opened: its registration id is handed to ThirdPushTokenMgr
                // and then sent to TIM. Any other result is only logged.
                if (rst == 0) {
                    String regId = com.vivo.push.PushClient.getInstance(HomeTabActivity.this.getApplicationContext()).getRegId();
                    QLog.i("vivopush", "open vivo push success regId = " + regId);
                    //打开push服务，成功
                    ThirdPushTokenMgr.getInstance().setThirdPushToken(regId);
                    ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
                } else {
                    QLog.i("vivopush", "open vivo push fail state = " + rst);
                }
            });
        }

        SessionManager.getInstance().addUnreadWatcher(this);
    }

    /**
     * 请求华为离线推送token
     */
    private void requestHuaweiPushToken() {
        // Only the return code is logged; no token is handled here.
        HMSAgent.Push.getToken(rtnCode -> QLog.i("huaweipush", "get token: end" + rtnCode));
    }

    // Lifecycle事件回调
    @Override
    public void onBecameForeground(Activity activity) {
        if (isLogin()) {
            if (activity instanceof BaseActivity && ((BaseActivity) activity).needsLockCheck()) {
                // Excluding LockActivity keeps the unlock screen from launching itself again when
                // it comes to the front.
                if (!(activity instanceof EditServiceInfoActivity)
                        && !(activity instanceof BindAccountActivity)
                        && !(activity instanceof PersonalInfoActivity)
                        && !(activity instanceof LockActivity)) {
                    if (!StringUtils.isEmpty(UserManager.getInstance().getLockPassword())) {
                        ActivityLauncher.openUnLock(getApplicationContext());
                    }
                }
            }
            // 前端
            WsManager.getInstance().connect(userId);

        }
        Log.e("onBecame: ", "回到前端" + activity.getComponentName());
    }

    @Override
    public void onBecameBackground(Activity activity) {
        Log.e("onBecame: ", "回到后端");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The foreground listener and the network receiver registered here are both removed in
        // onDestroy.
        super.onCreate(savedInstanceState);
        destroyed = false;
        ForegroundCallbacks.getInstance(this).addListener(this);
        registerNetworkReceiver();
    }

    @Override
    protected void onDestroy() {
        // destroyed is set before shutdownNow, so a checker run already in progress skips its
        // login.
        super.onDestroy();
        ForegroundCallbacks.getInstance(this).removeListener(this);
        // 销毁定位客户端，同时销毁本地定位服务。
        if(locationClient!=null){
            locationClient.onDestroy();
            locationOption=null;
            locationListener=null;
        }
        this.unregisterReceiver(connectReceiver);
        destroyed = true;
        scheduler.shutdownNow();
        WsManager.getInstance().disconnect();
        SessionManager.getInstance().removeUnreadWatcher(this);
    }

    /**
     * Runs on the scheduler thread, not the UI thread: first after 3 s, then every 10 s. Only
     * status 2 counts as online; statuses 1 and 3 are left to finish, and any other status starts
     * a new login.
     */
    Runnable imStatusChecker = () -> {
        // The isLogin check stops further login attempts once the user has logged out.
        if (!destroyed && isLogin()) {
            // 每隔10秒检查一下IM状态
            int imStatus = CallManager.getInstance().getConnectionStatus();
            if (imStatus == 1 || imStatus == 3) {
                LogUtils.i("Agora 用户离线[" + imStatus + "]正在重连");
            } else if (imStatus == 2) {
                LogUtils.i("Agora 用户在线[" + imStatus + "]");
            } else {
                LogUtils.i("Agora 用户离线[" + imStatus + "]正在登陆");
                CallManager.getInstance().login(userId);
            }
        }
    };

    @Override
    public void updateUnread(int i) {
        QMUITabSegment.Tab tab = tabSegment.getTab(2);
        tab.setSignCountMargin(0, com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(getContext(), 1));
        // 显示数量
        if (i > 0) {
            tab.showSignCountView(getContext(), i);
        } else {
            tab.hideSignCountView();
        }
        tabSegment.notifyDataChanged();
        logDebug("消息数量" + i);
    }

    /**
     * 接收Eventbus消息,打开Activity(来自fragment等)
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartActivityEvent(final ClassEvent event) {
            // Opens whatever class the event carries in event.type, adding FLAG_ACTIVITY_NEW_TASK.
            Intent i = new Intent(getContext(), event.type);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWsMessage(TextEvent event) {
        // Parses websocket text as BaseWsResult. With code 0, message types 0 and 7 are ignored;
        // other types have their data parsed as WsInviteBean.
        logDebug(JSON.toJSONString(event));
        BaseWsResult result = JSON.parseObject(event.text, BaseWsResult.class);
        // Example: code 0, msg_type 3, status 1 shows a 邀约通知 notification that opens
        // TaskHallActivity; msg_type 7 does nothing. A nonzero code shows its msg as a toast only
        // when the msg is non-empty.
        if(result.getCode()==0){
            if(result.msg_type!=0&&result.msg_type!=7){
                WsInviteBean bean = JSON.parseObject(result.getData().toString(), WsInviteBean.class);
                if(bean.status==1){
                   Intent intent = new Intent(this, TaskHallActivity.class);
                   PushNotifier.getInstance().showNotification(this, "邀约通知", bean.content, intent, true);
                }
            }

        }else if(StringUtils.isNotEmpty(result.getMsg())) {
            showToast(result.getMsg());
        }

    }

    @Override
    public boolean isCheckOnResume() {
        return true;
    }

    @Override
    public boolean shouldShowLoading() {
        return false;
    }

    @Override
    protected void onResume() {
        // On API 23 and up, the permission dialog appears only while firstRequest is true, with
        // HomeTabDialogConfirmListener handling confirm. User status and lock status are fetched
        // on every resume, with no login check here.
        super.onResume();
        // 加载权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean firstRequest = com.blankj.utilcode.util.E.a(HomeTabActivity.this).a("is_first_request_permission", true);
            if (firstRequest) {
                permissionDialog = new DialogCheckPermissions(HomeTabActivity.this);
                permissionDialog.setOnConfirmListener(new HomeTabDialogConfirmListener(this));
                permissionDialog.show();
                com.blankj.utilcode.util.E.a(HomeTabActivity.this).b("is_first_request_permission", false).b();
            }
        }

        fetchUserStatus();
        fetchMessageStatus();
    }

    /**
     * Each fetch hands its reply to a callback class that holds this activity. None of the fetches
     * check login themselves.
     */
    private void fetchUserStatus() {
        ServerApi.checkRegPerfect(openAppSettings(), userId, userToken, new HomeTabRegisterCallback(this));
    }

    private void fetchUserProfile() {
        ServerApi.getUserCenterInfo(this, userId, userToken, new HomeUserInfoCallback(this));
    }

    private void fetchMessageStatus() {
        ServerApi.getLock(openAppSettings(), userId, userToken, new HomeLockCallback(this));
    }

    /**
     * Requests the identity number through getIdentityNo; HomeTabIdentityCallback handles the
     * reply.
     */
    private void fetchAppConfig() {
        ServerApi.getIdentityNo(this, userId, userToken, new HomeTabIdentityCallback(this));
    }
}
