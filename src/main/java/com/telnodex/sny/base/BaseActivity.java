/*
 * Base screen that puts every subclass through one shared lifecycle. onCreate sets the status bar
 * and content view, binds views and loads the logged-in user's fields from UserManager. It then
 * runs the initView, initEvents, initSet and initData hooks and registers the screen with
 * ActivityStack and the event bus. onDestroy undoes those registrations and cancels this screen's
 * OkGo requests. AppView instances registered here get lifecycle, key and touch callbacks through
 * three synchronized lists, and key and touch events reach them before the activity's own
 * dispatch. The screen also owns three reusable tip dialogs, a home-key receiver that exists only
 * between onResume and onPause, and event-bus handlers for forced logout, closing screens and
 * ending video calls.
 */
package com.telnodex.sny.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.telnodex.sny.R;
import com.telnodex.sny.base.session.ActivityStack;
import com.telnodex.sny.base.session.UserManager;
import com.telnodex.sny.base.callback.ActivityDispatchKeyEventCallback;
import com.telnodex.sny.base.callback.ActivityDispatchTouchEventCallback;
import com.telnodex.sny.base.callback.ActivityLifecycleCallback;
import com.telnodex.sny.base.callback.IBaseActivity;
import com.telnodex.sny.base.callback.ILoginCallBack;
import com.telnodex.sny.base.callback.IObjectsHolder;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.common.ChatBusiness;
import com.telnodex.sny.common.DelayRunner;
import com.telnodex.sny.common.LogoutHelper;
import com.telnodex.sny.event.BGEventObserver;
import com.telnodex.sny.event.CustomMsgEvent;
import com.telnodex.sny.event.EFinishActivity;
import com.telnodex.sny.event.EventBusUtil;
import com.telnodex.sny.event.EventMessage;
import com.telnodex.sny.event.ExtraEvent;
import com.telnodex.sny.event.PlaceholderEvent;
import com.telnodex.sny.interfaces.MenuDialogClick;
import com.telnodex.sny.interfaces.MsgDialogClick;
import com.telnodex.sny.model.UserBean;
import com.telnodex.sny.ui.activity.CheckPermissionsActivity;
import com.telnodex.sny.ui.activity.LoginActivity;
import com.telnodex.sny.widget.AppView;
import com.telnodex.sny.ws.WsManager;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends CheckPermissionsActivity implements View.OnClickListener, BGEventObserver, IBaseActivity, ILoginCallBack {

    /**
     * refreshUserInfo fills userId and userToken only while logged in, and onForceOfflineEvent
     * sets them to null; isCurrentUser compares against userId.
     */
    public String userId, userToken;
    protected String userName, userAvatar;

    public UserBean currentUser;

    protected QMUITipDialog loadingDialog, errorTipDialog, tipDialog;

    /**
     * These lists feed the notify methods and dispatchKeyEvent/dispatchTouchEvent; registerView
     * puts one AppView into all three at once, and the getters let other code add its own
     * callbacks.
     */
    private IObjectsHolder<ActivityLifecycleCallback> lifecycleCallbacks = new SynchronizedObjectList<>();
    private IObjectsHolder<ActivityDispatchTouchEventCallback> touchEventCallbacks = new SynchronizedObjectList<>();
    private IObjectsHolder<ActivityDispatchKeyEventCallback> keyEventCallbacks = new SynchronizedObjectList<>();


    /**
     * Tells each lifecycle callback about the destroy; the lambda returns false, which is the
     * value the key and touch walks treat as not consumed, and the walk's result is ignored here.
     */
    private void notifyActivityDestroyed() {
        lifecycleCallbacks.foreach((i, item, iterator) -> {
            item.onActivityDestroyed(this);
            return false;
        });
    }

    private void notifyActivityPaused() {
        lifecycleCallbacks.foreach((i, item, iterator) -> {
            item.onActivityPaused(this);
            return false;
        });
    }

    private void notifyActivityResumed() {
        lifecycleCallbacks.foreach((i, item, iterator) -> {
            item.onActivityResumed(this);
            return false;
        });
    }

    private void notifyActivityStarted() {
        lifecycleCallbacks.foreach((i, item, iterator) -> {
            item.onActivityStarted(this);
            return false;
        });
    }

    private void notifyActivityStopped() {
        lifecycleCallbacks.foreach((i, item, iterator) -> {
            item.onActivityStopped(this);
            return false;
        });
    }


    /**
     * Adds the view to the key, touch and lifecycle lists together; null is ignored and
     * SynchronizedObjectList drops duplicates, so a second registration of the same view adds
     * nothing. Pair it with unregisterView so the view stops getting events.
     */
    public void registerView(AppView homeKeyReceiver) {
        if (null != homeKeyReceiver) {
            keyEventCallbacks.add(homeKeyReceiver);
            touchEventCallbacks.add(homeKeyReceiver);
            lifecycleCallbacks.add(homeKeyReceiver);
        }
    }

    @Override
    protected int getDefaultHeight() {
        // Converts 100 dp to pixels for this screen, e.g. about 300 px at density 3.
        return QMUIDisplayHelper.dp2px(getContext(), 100);
    }

    protected void showViewById(int id) {
        findViewById(id).setVisibility(View.VISIBLE);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Callbacks are asked newest first; when the walk reports true the event counts as
        // consumed and the normal view dispatch is skipped.
        if (keyEventCallbacks.foreachReverse((index, item, iterator) -> item.dispatchKeyEvent(this, event))) return true;
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (touchEventCallbacks.foreachReverse((index, item, iterator) -> item.dispatchTouchEvent(this, event))) return true;
        return super.dispatchTouchEvent(event);
    }

    public void logDebug(String msg) {
        com.blankj.utilcode.util.LogUtils.e("one2one", msg);
    }

    @Override
    public void finish() {
        // The dialogs are dismissed and the soft keyboard hidden before finishing, so none of them
        // stays attached to a window that is going away.
        hideLoading();
        hideErrorTip();
        hideTip();
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this);
        super.finish();
    }



    public void showToast(String tip) {
        Toast.makeText(getContext(), tip, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideErrorTip() {
        if (errorTipDialog != null) {
            errorTipDialog.dismiss();
            errorTipDialog = null;
        }
    }

    @Override
    public void hideLoading() {
        // Dismissing also nulls the field, so the next showLoading builds a new dialog with the
        // new text.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

    }

    @Override
    public void hideTip() {
        if (tipDialog != null) {
            tipDialog.dismiss();
            tipDialog = null;
        }
    }

    @Override
    public void initData() {
        // The loading dialog appears only when a subclass overrides shouldShowLoading to return
        // true; its text comes from getLoadingText.
        if (shouldShowLoading()) showLoading(getLoadingText());
    }

    @Override
    public boolean isLogin() {
        return UserManager.getInstance().isLogin();
    }

    @Override
    public void navToLogin() {
        // Starts the login screen, then finishes this one after DelayRunner's default delay rather
        // than at once.
        ActivityLauncher.openLogin(this);

        new DelayRunner().runDelayed(() ->{
            finish();
        });
    }


    protected void showPermissionDeniedDialog()
    {
        // Schedules the dismissal of all three tip dialogs 1000 ms later, not just the one just
        // shown. For example, a loading dialog shown 200 ms after an error tip closes with it
        // about 800 ms later, when the first scheduled run fires.
        new DelayRunner().runDelayed(() -> {
            hideLoading();
            hideErrorTip();
            hideTip();
        }, 1000);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lifecycle callbacks hear the result only after the superclass has handled it.
        notifyActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A screen that finished before this, such as a call screen with no call, is not set up.
        if (isFinishing()) return;
        if (isLightStatusBar()) QMUIStatusBarHelper.setStatusBarLightMode(this);
        else QMUIStatusBarHelper.setStatusBarDarkMode(this);

        // The content must be set before ButterKnife.bind and initView, which look up views in it;
        // lifecycle callbacks hear onActivityCreated once the layout exists.
        setContentView(getContextViewId());
        notifyActivityCreated(savedInstanceState);

        ButterKnife.bind(this);
        // User fields are loaded before initView, so subclass setup code can read userId,
        // currentUser and the rest.
        refreshUserInfo();
        initView();
        initEvents();
        // The ActivityStack entry and the event-bus subscription come before initSet and initData,
        // so events posted while data loads already reach this screen.
        ActivityStack.getInstance().addActivity(this);
        EventBusUtil.register(this);
        initSet();
        initData();

    }

    private void notifyActivityCreated(Bundle savedInstanceState) {
        lifecycleCallbacks.foreach((i, item, iterator) -> {
            item.onActivityCreated(this, savedInstanceState);
            return false;
        });
    }

    @Override
    protected void onDestroy() {
        // After the superclass destroy, callbacks hear onActivityDestroyed and the view bindings
        // and event subscription are released. Requests started with this activity as OkGo tag are
        // then cancelled and the stack entry is removed.
        super.onDestroy();

        notifyActivityDestroyed();
        ButterKnife.unbind(this);
        EventBusUtil.unregister(this);
        OkGo.getInstance().cancelTag(this);
        removeFromStack(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back press goes through handleBackKey, which subclasses can override; other keys
        // take the normal path.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return handleBackKey(keyCode, event);
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();

        notifyActivityPaused();

        // The home-key receiver is registered in onResume and removed here, so only the screen in
        // the foreground reacts to the home key.
        unregisterHomeKeyReceiver();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        logDebug(getClass().getSimpleName() + "---onRestart");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Any exception from restoring state is caught and passed to onRestoreStateError, which
        // does nothing by default, so the screen carries on without the restored state.
        try {
            super.onRestoreInstanceState(savedInstanceState);
            notifyActivityRestoreInstanceState(savedInstanceState);

        } catch (Exception e) {
            onRestoreStateError(e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        notifyActivityResumed();
        // User fields are reloaded on every resume, so a login or profile change made on another
        // screen shows up here.
        refreshUserInfo();

        registerHomeKeyReceiver();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        try {
            super.onSaveInstanceState(outState);
            // Removing the support library's saved fragment key means fragments are not recreated
            // from this bundle on restore.
            if (null != outState) outState.remove("android:support:fragments");
            notifyActivitySaveInstanceState(outState);

        } catch (Exception e) {
            onSaveStateError(e);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();

        notifyActivityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();

        notifyActivityStopped();
        logDebug(getClass().getSimpleName() + "---onStop");
    }

    protected void onRestoreStateError(Exception e) {
    }

    protected void onSaveStateError(Exception e) {
    }

    public IObjectsHolder<ActivityLifecycleCallback> getLifecycleCallbacks() {
        return lifecycleCallbacks;
    }

    public IObjectsHolder<ActivityDispatchKeyEventCallback> getKeyEventCallbacks() {
        return keyEventCallbacks;
    }

    public IObjectsHolder<ActivityDispatchTouchEventCallback> getTouchEventCallbacks() {
        return touchEventCallbacks;
    }

    /**
     * Each show method checks this; a subclass returning false keeps tip dialogs up until they are
     * hidden explicitly or the screen finishes.
     */
    public boolean shouldAutoHideTip() {
        return true;
    }

    @Override
    public void showErrorTip(String tip) {
        // Runs on the UI thread so it may be called from network callbacks, and a finishing screen
        // gets no dialog. An existing dialog is reused as is, so the tip text takes effect only
        // when the field was null. showLoading and showTip follow the same pattern with their own
        // fields.
        runOnUiThread(() -> {
            if (isFinishing()) return;
            if (errorTipDialog == null) {
                errorTipDialog = new QMUITipDialog.Builder(this)
                        .setIconType(3)
                        .setTipWord(tip)
                        .create();
                errorTipDialog.setCanceledOnTouchOutside(true);
            }

            errorTipDialog.show();
            if (shouldAutoHideTip()) showPermissionDeniedDialog();
        });
    }

    @Override
    public void showLoading(String tip) {
        runOnUiThread(() -> {
            if (isFinishing()) return;
            if (loadingDialog == null) {
                loadingDialog = new QMUITipDialog.Builder(this)
                        .setIconType(1)
                        .setTipWord(tip)
                        .create();
                loadingDialog.setCanceledOnTouchOutside(true);
            }
            loadingDialog.show();
            if (shouldAutoHideTip()) showPermissionDeniedDialog();
        });

    }

    @Override
    public void showTip(String tip) {
        runOnUiThread(() -> {
            if (isFinishing()) return;
            if (tipDialog == null) {
                tipDialog = new QMUITipDialog.Builder(this)
                        .setIconType(4)
                        .setTipWord(tip)
                        .create();
                this.tipDialog.setCanceledOnTouchOutside(true);
            }

            tipDialog.show();
            if (shouldAutoHideTip()) showPermissionDeniedDialog();
        });
    }

    protected void refreshUserInfo() {
        // Fields are overwritten only while logged in; after a logout they keep their last values.
        // currentUser is dereferenced, so a logged-in state must come with a user bean.
        if (isLogin()) {
            currentUser = UserManager.getInstance().getUserBean();
            userId = UserManager.getInstance().getUserId();
            userToken = UserManager.getInstance().getToken();
            userName = UserManager.getInstance().getUserName();
            userAvatar = currentUser.getAvatar();
        }

    }

    public void unregisterView(AppView homeKeyReceiver) {
        if (null != homeKeyReceiver) {
            keyEventCallbacks.remove(homeKeyReceiver);
            touchEventCallbacks.remove(homeKeyReceiver);
            lifecycleCallbacks.remove(homeKeyReceiver);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessage message) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseVideoLineEvent(CustomMsgEvent event) {
        logDebug("EImOnCloseVideoLine"+ JSON.toJSONString(event));
        // Ends the call for the video line id carried in the message, on behalf of currentUser.
        ChatBusiness.endVideoCall(this, currentUser, event.customMsg.getVideoLineId());
    }

    public boolean isCurrentUser(String id) {
        // Returns false when either id is empty, e.g. after a forced logout nulls userId, so
        // nothing matches.
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(userId)) return false;
        return userId.equals(id);
    }

    protected void initEvents() {
    }

    @Override
    public Context getContext() {
        return this;
    }

    public boolean isImmersive() {
        return true;
    }

    /**
     * Whether coming back to the app on this screen shows the unlock pad when a lock is set.
     */
    public boolean needsLockCheck() {
        return true;
    }

    protected boolean isLightStatusBar() {
        return true;
    }

    @Override
    public boolean onBackExitApp() {
        return false;
    }

    @Override
    public void onClick(View view) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishActivityEvent(EFinishActivity event) {
        // Compares against this screen's runtime class. Contain finishes only the listed classes,
        // while Except finishes every screen not listed; Except with LoginActivity closes all
        // others and keeps the login screen.
        if (event.getFinishType() == EFinishActivity.FinishType.Contain) {
            if (event.containsActivity(getClass())) this.finish();
        } else if (event.getFinishType() == EFinishActivity.FinishType.Except) {
            if (!event.containsActivity(getClass())) this.finish();
        }
    }

    protected void setViewInvisibleById(int id) {
        findViewById(id).setVisibility(View.INVISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGenericEvent(PlaceholderEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onForceOfflineEvent(ExtraEvent event) {
        logDebug("onEventForceOffline" + JSON.toJSONString(event));
        // The socket connection and stored session are dropped before the user is asked anything;
        // userId and userToken are nulled, but currentUser stays set.
        WsManager.getInstance().disconnect();
        UserManager.getInstance().logout();

        userId = null;
        userToken = null;

        // openAppSettings supplies the dialog's host. Back and outside taps cannot close the
        // dialog, so the user must pick an action: the first finishes every activity through
        // LogoutHelper, the second opens login and posts an Except event so every other subscribed
        // screen closes.
        new QMUIDialog.MessageDialogBuilder(openAppSettings())
                .setTitle("下线通知")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setMessage(event.getContent())
                .addAction("退出", (dialog, index) -> {
                    dialog.dismiss();
                    LogoutHelper.finishAllActivities();

                })
                .addAction(0, "重新登录", 2, (dialog, index) -> {
                    dialog.dismiss();

                    ActivityLauncher.openLogin(this);
                    EventBusUtil.post(new EFinishActivity(EFinishActivity.FinishType.Except, LoginActivity.class));
                })
                .show();
    }

    public boolean shouldShowLoading() {
        return false;
    }

    private void notifyActivitySaveInstanceState(Bundle outState) {
        lifecycleCallbacks.foreach((i, item, iterator) -> {
            item.onActivitySaveInstanceState(this, outState);
            return false;
        });
    }

    private void notifyActivityRestoreInstanceState(Bundle savedInstanceState) {
        lifecycleCallbacks.foreach((i, item, iterator) -> {
            item.onActivityRestoreInstanceState(this, savedInstanceState);
            return false;
        });
    }

    /**
     * Returns this activity; onForceOfflineEvent uses the result as the host of its dialog.
     */
    public Activity openAppSettings() {
        return this;
    }

    protected View setViewGone(View view) {
        view.setVisibility(View.GONE);
        return view;
    }

    public void hideViewById(int id) {
        findViewById(id).setVisibility(View.GONE);
    }

    protected void removeFromStack(Activity activity) {
        ActivityStack.getInstance().removeActivity(activity);
    }

    public static Map<String, Object> parseJsonToMap(String json_str) {
        // fastjson parses the text with JsonMapType as the target type.
        return JSON.parseObject(json_str, new JsonMapType());
    }

    protected void setClickListeners(View... views) {
        // Null or empty arrays are ignored; each view gets this activity as listener, so clicks
        // arrive in onClick.
        if (views == null || views.length == 0) return;
        for (View v : views) {
            v.setOnClickListener(this);
        }

    }

    protected void setClickListeners(int... ids) {
        // Each id is looked up in the content view, so every id passed must exist there.
        if (ids.length == 0) return;

        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }

    }

    protected void setClickListenersInView(View root, int[] ids) {
        // Looks ids up under root rather than the content view, for inflated layouts such as
        // createActionSheet's.
        if (ids.length == 0 || root == null) return;

        for (int id : ids) {
            root.findViewById(id).setOnClickListener(this);
        }
    }

    protected String toSafeString(Object object) {
        // null becomes "" and anything else its String.valueOf form, e.g. 42 gives "42".
        return object != null ? String.valueOf(object) : "";
    }

    protected QMUIDialog.MessageDialogBuilder createMsgDialog(String title, String message, MsgDialogClick msgDialogClick) {
        QMUIDialog.MessageDialogBuilder msgDialog = new QMUIDialog.MessageDialogBuilder(getContext());
        msgDialog.setTitle(title);
        msgDialog.setMessage(message);
        // In both actions the callback runs before the dialog is dismissed; the builder is shown
        // before it is returned.
        msgDialog.addAction("取消", (dialog, i) -> {
            msgDialogClick.doNo(dialog, i);
            dialog.dismiss();
        });
        msgDialog.addAction("确定", (dialog, i) -> {
            msgDialogClick.doYes(dialog, i);
            dialog.dismiss();
        });
        msgDialog.show();
        return msgDialog;
    }

    protected QMUIDialog.EditTextDialogBuilder createInputDialog(String title, int type, String content, String hint, MsgDialogClick dialogClick) {
        QMUIDialog.EditTextDialogBuilder dialog = new QMUIDialog.EditTextDialogBuilder(getContext());
        dialog.setInputType(type);
        dialog.setTitle(title);
        dialog.setDefaultText(content);
        dialog.addAction("取消", (dialog2, index) -> {
            dialog2.dismiss();
        });
        dialog.addAction(" 确定", (aDialog, index) -> {
            // The text is trimmed first, so "  " counts as empty: a toast built from hint appears
            // and the dialog stays open. Otherwise the trimmed text goes to doYesGetStr and the
            // dialog closes.
            String text = dialog.getEditText().getText().toString().trim();
            if (text.isEmpty()) {
                ToastUtils.showShort(hint + "不能为空");
            } else {
                dialogClick.doYesGetStr(aDialog, text);
                aDialog.dismiss();
            }
        });
        dialog.show();
        // After showing, the cursor moves to the end of the default text, e.g. content "abc" puts
        // it at 3.
        if (!StringUtils.isEmpty(content)) {
            int len = content.length();
            dialog.getEditText().setSelection(len);
        }
        return dialog;
    }

    public QMUIDialog.MenuDialogBuilder createMenuDialog(String[] data, MenuDialogClick dialogClick) {
        QMUIDialog.MenuDialogBuilder menuDialog = new QMUIDialog.MenuDialogBuilder(getContext());
        // Passes the chosen index to the callback, then dismisses the menu.
        menuDialog.addItems(data, (dialogInterface, i) -> {
            dialogClick.OnMenuItemClick(dialogInterface, i);
            dialogInterface.dismiss();
        });

        menuDialog.show();
        return menuDialog;
    }

    protected Dialog createActionSheet(int layoutId, String msg, int[] ids) {
        Dialog dialog = new Dialog(getContext(), R.style.ActionSheetDialogStyle);
        View root = LayoutInflater.from(getContext()).inflate(layoutId, null);
        ((TextView) root.findViewById(R.id.tv_message)).setText(msg);
        setClickListenersInView(root, ids);

        dialog.setContentView(root);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        return dialog;
    }

    protected boolean handleBackKey(int keyCode, KeyEvent event) {
        if (onBackExitApp()) {
            // super.onKeyDown here is the parent class's version, not BaseActivity.onKeyDown, so
            // default back handling runs without looping back into handleBackKey.
            LogoutHelper.showExitAppDialog(this);
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    private void notifyActivityResult(int requestCode, int resultCode, Intent data) {
        lifecycleCallbacks.foreach((i, item, iterator) -> {
            item.onActivityResult(this, requestCode, resultCode, data);
            return false;
        });
    }

    private BroadcastReceiver homeKeyReceiver = new BroadcastReceiver() {
        private static final String HOME_KEY_VALUE = "homekey";
        private static final String REASON_KEY = "reason";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The system broadcasts ACTION_CLOSE_SYSTEM_DIALOGS with a reason extra; only the
            // homekey reason reaches onHomeKeyPressed, and only when shouldHandleHomeKey allows
            // it.
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(REASON_KEY);
                if (HOME_KEY_VALUE.equals(reason) && shouldHandleHomeKey())
                    onHomeKeyPressed();
            }
        }
    };

    /**
     * 判断是否使用Home Key
     */
    public boolean shouldHandleHomeKey() {
        return true;
    }

    /**
     * 处理Home Key
     */
    protected void onHomeKeyPressed() {
    }

    private void registerHomeKeyReceiver() {
        registerReceiver(homeKeyReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    private void unregisterHomeKeyReceiver() {
        this.unregisterReceiver(homeKeyReceiver);
    }

    public String getLoadingText() {
        // Text of the loading dialog that initData shows when shouldShowLoading is true.
        return "数据加载中...";
    }
}
