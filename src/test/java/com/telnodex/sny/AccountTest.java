/*
 * Drives real screens under Robolectric against the server and store given by Screens. Tests add
 * users to the store, act on the views and then check both the screens started and the store
 * records the server kept. setUp logs out and grants every permission; tearDown clears the fake
 * third-party identities and gallery media, so tests do not leak into each other. Helpers take
 * care of the main looper: click idles after each click, and waitToast, waitStarted and
 * Screens.waitFor poll for results that come back from the server. started and nextOf each use up
 * started intents from Screens.nextStarted, so the order of checks matters.
 */
package com.telnodex.sny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.E;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.telnodex.sny.base.session.UserManager;
import com.telnodex.sny.model.UserBean;
import com.telnodex.sny.dialog.DialogCheckPermissions;
import com.telnodex.sny.ui.activity.AccountSafeActivity;
import com.telnodex.sny.ui.activity.AgreementActivity;
import com.telnodex.sny.ui.activity.BindPhoneActivity;
import com.telnodex.sny.ui.activity.FillUserInfoActivity;
import com.telnodex.sny.ui.activity.HomeTabActivity;
import com.telnodex.sny.ui.activity.IDCheckActivity;
import com.telnodex.sny.ui.activity.LoginActivity;
import com.telnodex.sny.ui.activity.PermissionSettingsActivity;
import com.telnodex.sny.ui.activity.RegistActivity;
import com.telnodex.sny.ui.activity.RemindActivity;
import com.telnodex.sny.ui.activity.ResetPwdActivity;
import com.telnodex.sny.ui.activity.SetPwdActivity;
import com.telnodex.sny.ui.activity.SettingActivity;
import com.telnodex.sny.ui.activity.VerifyCodeActivity;
import com.telnodex.sny.ui.fragment.LoginFragment;
import com.telnodex.sny.ui.fragment.MineFragment;
import com.telnodex.sny.ui.fragment.QuickLoginFragment;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import standin.StandIn;
import standin.Store;

/**
 * Accounts: logins (J03–J07), registration (J08, J09), passwords (J10, J11), the profile and its
 * gates (J12, J13), logout (J14), permissions (J15), SMS count-downs (N13) and the push token (N14).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * setUp grants this whole list, and the J15 tests deny it; DialogCheckPermissions and the
     * resume requests are checked against it.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.DISABLE_KEYGUARD, Manifest.permission.WAKE_LOCK};
    /**
     * It is static and only goes up, so every call in a run gives a new number and users added by
     * earlier tests never clash.
     */
    private static int phones;
    private StandIn server;
    private Store store;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The store holds the records the server works from; tests add users to it and then read
        // their fields, such as pushToken or password, to check what the server saved.
        server = Screens.server();
        store = server.store();
        app = RuntimeEnvironment.getApplication();
        // Every test starts without a session, whatever the test before it left behind.
        UserManager.getInstance().logout();
        // As on a phone where they were granted before; J15's tests take them back.
        shadowOf(app).grantPermissions(PERMISSIONS);
    }

    @After
    public void tearDown() {
        // Without an identity, the QQ click in J05 is cancelled, so an identity one test sets must
        // not carry over to the next.
        UMShareAPI.setTestIdentity(SHARE_MEDIA.QQ, null);
        UMShareAPI.setTestIdentity(SHARE_MEDIA.WEIXIN, null);
        PictureSelector.setTestMedia(null);
    }

    /**
     * The counter goes up before it is formatted: the first call gives "1394" followed by
     * "0000001", an 11-digit "13940000001".
     */
    private static String phone() {
        return String.format("1394%07d", ++phones);
    }

    private static void idle() {
        // This runs the tasks already posted to the main looper, such as Handler posts and
        // fragment commits.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * This sets the text directly, with no key events, so text watchers fire but input filters see
     * it only as one change.
     */
    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    private static void type(Activity a, int id, String text) {
        type(a.getWindow().getDecorView(), id, text);
    }

    /** Clicks, then lets the debounced click listeners take the next click. */
    private static void click(View root, int id) {
        // The idle lets the click's posted work run before the test looks at the result.
        root.findViewById(id).performClick();
        idle();
    }

    private static void click(Activity a, int id) {
        click(a.getWindow().getDecorView(), id);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * This is for toasts that appear only after a server reply; toasts shown on the spot are
     * checked at once with toast().
     */
    private static void waitToast(String text) {
        Screens.waitFor(() -> text.equals(toast()));
    }

    private void waitStarted() {
        // The check only peeks, so the started intent stays queued for started or nextOf to read.
        Screens.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
    }

    /** The next screen started, which must be of the given class. */
    private static Intent started(Class<? extends Activity> screen) {
        // This takes the next started intent from the queue, so a screen started earlier but not
        // yet read would fail this check.
        Intent intent = Screens.nextStarted();
        assertNotNull("no screen was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The first of the screens started so far that is of the given class; the others are passed over. */
    private static Intent nextOf(Class<? extends Activity> screen) {
        // Non-matching intents are taken off the queue and dropped, so a later started() cannot
        // see them.
        for (Intent intent = Screens.nextStarted(); intent != null; intent = Screens.nextStarted()) {
            if (intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " was not started");
    }

    /** The root view of the activity's fragment of the given class. */
    private static View page(FragmentActivity a, Class<? extends Fragment> type) {
        // The idle runs pending fragment transactions first; the returned view is the fragment's
        // root, found by class in the manager's list.
        idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Of the two children VerifyCodeView adds, only the hidden input matches EditText; the row of
     * boxes is a LinearLayout and is skipped. The whole code goes in as one change, and the idle
     * lets the completion work run.
     */
    private static void enterCode(Activity a, String code) {
        ViewGroup box = a.findViewById(R.id.vcv_code);
        for (int i = 0; i < box.getChildCount(); i++) {
            if (box.getChildAt(i) instanceof EditText) ((EditText) box.getChildAt(i)).setText(code);
        }
        idle();
    }

    /** All the text that the latest dialog shows. */
    private static String dialogText() {
        // This fails at once if no dialog has been shown yet in the test.
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        StringBuilder sb = new StringBuilder();
        // The text is gathered depth first, with '|' after each TextView; buttons are TextViews
        // too, so their labels are included, and the tests only use contains.
        collect(d.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        // A TextView that is also a ViewGroup is added and then searched as well, since both
        // checks are made.
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    /**
     * This is the map handed to UMShareAPI.setTestIdentity: uid is the id the server looks up, and
     * the profile URL is built from it.
     */
    private static Map<String, String> identity(String uid, String name) {
        Map<String, String> m = new HashMap<>();
        m.put("uid", uid);
        m.put("name", name);
        m.put("profile_image_url", "http://img.example/" + uid + ".png");
        return m;
    }

    /** The push registration App starts has answered; the token it stored is replaced by this one. */
    private void pushToken(String token) {
        // The idle lets the app's own registration finish first, so that the value it stored under
        // key_umtoken is present before being replaced.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(E.a(app).d("key_umtoken").isEmpty());
        // The token is overwritten with a known value, so tests can compare the exact string the
        // server received.
        E.a(app).b("key_umtoken", token).b();
    }

    private Store.User loggedIn(Store.User u) {
        Screens.loggedIn(u);
        // The session's mobile is set from the store user and written back with setUser, so the
        // session and the store agree on the phone.
        UserBean bean = UserManager.getInstance().getUserBean();
        bean.setMobile(u.mobile);
        UserManager.getInstance().setUser(bean);
        return u;
    }

    // J03, N14: the password login refuses empty fields and a wrong password, then sends the push
    // token and opens home as the user.
    @Test
    public void passwordLoginSendsPushTokenAndOpensHome() {
        Store.User amy = store.addPerfectUser(phone(), "secret12", "Amy", 2, 22);
        pushToken("um-amy");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View form = page(login, LoginFragment.class);
        // Empty fields are refused before any request, so the toast is already there; the wrong
        // password needs a server reply, hence waitToast.
        click(form, R.id.iv_login);
        assertEquals("账号不能为空", toast());
        type(form, R.id.cet_phone, amy.mobile);
        click(form, R.id.iv_login);
        assertEquals("密码不能为空", toast());
        type(form, R.id.cet_pwd, "wrong123");
        click(form, R.id.iv_login);
        waitToast("账号或密码错误");
        type(form, R.id.cet_pwd, "secret12");
        click(form, R.id.iv_login);
        waitStarted();
        started(HomeTabActivity.class);
        assertEquals(amy.id, UserManager.getInstance().getUserId());
        // This shows the token placed by pushToken was sent with the login.
        assertEquals("um-amy", amy.pushToken);
    }

    // J04, N13, N14: the SMS login checks the phone, counts 60 s down before a resend, and the
    // typed code logs in with the push token.
    @Test
    public void codeLoginWaitsSixtySecondsToResendAndLogsIn() {
        Store.User bob = store.addPerfectUser(phone(), "", "Bob", 1, 30);
        pushToken("um-bob");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View form = page(login, QuickLoginFragment.class);
        click(form, R.id.btn_login);
        assertEquals("请输入手机号", toast());
        type(form, R.id.cet_phone, "1234567");
        click(form, R.id.btn_login);
        assertEquals("手机号格式不正确!", toast());
        type(form, R.id.cet_phone, bob.mobile);
        click(form, R.id.btn_login);
        waitStarted();
        VerifyCodeActivity verify = Screens.open(VerifyCodeActivity.class);
        TextView resend = verify.findViewById(R.id.btn_get_code_tip);
        // The first code is kept so the test can tell when the resend has produced a different
        // one.
        String first = server.smsCodeFor(bob.mobile);
        // After 30 s the button is still counting down with an "S" label; after 30 + 31 = 61 s the
        // 60-second wait is over and it is enabled again.
        Screens.pass(Duration.ofSeconds(30));
        assertFalse(resend.isEnabled());
        assertTrue(resend.getText().toString().endsWith("S"));
        Screens.pass(Duration.ofSeconds(31));
        assertTrue(resend.isEnabled());
        assertEquals("获取验证码", resend.getText().toString());
        click(verify, R.id.btn_get_code_tip);
        // A resend starts a new countdown at once.
        assertFalse(resend.isEnabled());
        // The code entered must be the one from the resend, so the test waits for the server's
        // code to change.
        Screens.waitFor(() -> !first.equals(server.smsCodeFor(bob.mobile)));
        enterCode(verify, server.smsCodeFor(bob.mobile));
        waitStarted();
        started(HomeTabActivity.class);
        assertEquals(bob.id, UserManager.getInstance().getUserId());
        assertEquals("um-bob", bob.pushToken);
    }

    // J05, N14: QQ and WeChat sign-in send the platform's id and source to auth_login: a bound id
    // opens home, an unbound one opens phone binding with them and the push token; without an
    // identity it is cancelled.
    @Test
    public void thirdPartySignInOpensHomeOrPhoneBinding() {
        Store.User cat = store.addPerfectUser(phone(), "", "Cat", 2, 24);
        cat.qqOpenId = "qq-cat";
        cat.wxOpenId = "wx-cat";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // No identity is set here (tearDown cleared it), so the sign-in is cancelled, a dialog
        // says so and no screen starts.
        click(login, R.id.iv_qq);
        assertTrue(dialogText().contains("取消登录"));
        assertNull(Screens.nextStarted());

        UMShareAPI.setTestIdentity(SHARE_MEDIA.QQ, identity("qq-cat", "Cat"));
        click(login, R.id.iv_qq);
        waitStarted();
        started(HomeTabActivity.class);
        assertEquals(cat.id, UserManager.getInstance().getUserId());

        // The test logs out and builds a new login screen, so the WeChat sign-in starts without a
        // session.
        UserManager.getInstance().logout();
        UMShareAPI.setTestIdentity(SHARE_MEDIA.WEIXIN, identity("wx-cat", "Cat"));
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.iv_wx);
        waitStarted();
        started(HomeTabActivity.class);
        assertEquals(cat.id, UserManager.getInstance().getUserId());

        // qq-new matches no user in the store, so the server answer sends the app to binding
        // instead of home.
        UMShareAPI.setTestIdentity(SHARE_MEDIA.QQ, identity("qq-new", "New"));
        pushToken("um-new");
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.iv_qq);
        waitStarted();
        Intent bind = started(BindPhoneActivity.class);
        assertEquals("QQ", bind.getStringExtra("source"));
        assertEquals("qq-new", bind.getStringExtra("open_id"));
        assertEquals("um-new", bind.getStringExtra("xgToken"));
    }

    // J06, N13, N14: binding a phone to a new QQ account: a code with a 60 s timer, then QQ is asked
    // again and do_login binds the id to the phone and signs in with the push token.
    @Test
    public void bindPhoneBindsQqIdAndSignsIn() {
        String mobile = phone();
        // These extras are the ones the J05 flow passes to BindPhoneActivity: source, open id and
        // push token.
        Intent intent = new Intent(app, BindPhoneActivity.class).putExtra("source", "QQ")
                .putExtra("open_id", "qq-dan").putExtra("xgToken", "um-dan");
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
        TextView getCode = bind.findViewById(R.id.btn_getPhoneCode);
        click(bind, R.id.btn_getPhoneCode);
        assertEquals("手机号格式不正确!", toast());
        type(bind, R.id.et_phone_number, mobile);
        click(bind, R.id.btn_getPhoneCode);
        // One second in, the button is disabled and shows the resend countdown; 60 more seconds,
        // 61 in all, enable it again.
        Screens.pass(Duration.ofSeconds(1));
        assertFalse(getCode.isEnabled());
        assertTrue(getCode.getText().toString().startsWith("重发("));
        Screens.pass(Duration.ofSeconds(60));
        assertTrue(getCode.isEnabled());
        // Login is tried with an empty code field and is refused locally with a toast.
        click(bind, R.id.btn_login);
        assertEquals("验证码不为空!", toast());
        // The code is typed only after the server has one for this phone.
        Screens.waitFor(() -> server.smsCodeFor(mobile) != null);
        type(bind, R.id.et_phone_code, server.smsCodeFor(mobile));
        // The identity is set just before login, because binding asks QQ again at that point and
        // reads this id.
        UMShareAPI.setTestIdentity(SHARE_MEDIA.QQ, identity("qq-dan", "Dan"));
        click(bind, R.id.btn_login);
        waitStarted();
        started(HomeTabActivity.class);
        Store.User dan = store.byMobile(mobile);
        assertEquals("qq-dan", dan.qqOpenId);
        assertEquals("um-dan", dan.pushToken);
        assertEquals(dan.id, UserManager.getInstance().getUserId());
    }

    // J06: without a known source binding refuses; the back key asks before leaving the app.
    @Test
    public void bindPhoneRefusesUnknownSourceAndAsksOnBack() {
        // With no extras the screen has no source, and login shows an error dialog instead of
        // sending a request.
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        type(bind, R.id.et_phone_code, "123456");
        click(bind, R.id.btn_login);
        assertTrue(dialogText().contains("操作异常,请重试"));
        // true means the back key was handled; the screen shows a confirm dialog and keeps
        // running.
        assertTrue(bind.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        idle();
        assertTrue(dialogText().contains("是否退出应用？"));
        assertFalse(bind.isFinishing());
    }

    // J07: a guest opens home without a session; a gated button sends them to log in.
    @Test
    public void guestBrowsesHomeAndIsSentToLogInAtAGate() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.scl_look);
        HomeTabActivity home = Screens.open(HomeTabActivity.class);
        assertFalse(UserManager.getInstance().isLogin());
        View mine = minePage(home);
        click(mine, R.id.right_btn);
        assertEquals("请先登录", toast());
        started(LoginActivity.class);
    }

    private static View minePage(HomeTabActivity home) {
        ((android.support.v4.view.ViewPager) home.findViewById(R.id.vp_home)).setCurrentItem(3, false);
        return page(home, MineFragment.class);
    }

    // J08: registration asks the server about the phone first, then checks sex and agreement; the
    // code creates the account with the chosen sex and opens home.
    @Test
    public void registerWithPhoneAndCode() {
        String mobile = phone();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.scl_register);
        RegistActivity reg = Screens.open(RegistActivity.class);
        type(reg, R.id.cet_phone, mobile);
        click(reg, R.id.iv_submit);
        // The sex and agreement checks run only after the server has answered about the phone, so
        // each toast is awaited.
        waitToast("请选择性别");
        ((CompoundButton) reg.findViewById(R.id.rbt_female)).setChecked(true);
        click(reg, R.id.iv_submit);
        waitToast("请先同意《用户使用和隐私协议》后注册");
        ((CompoundButton) reg.findViewById(R.id.chk_agree)).setChecked(true);
        click(reg, R.id.iv_submit);
        waitStarted();
        VerifyCodeActivity verify = Screens.open(VerifyCodeActivity.class);
        enterCode(verify, server.smsCodeFor(mobile));
        waitStarted();
        started(HomeTabActivity.class);
        Store.User eve = store.byMobile(mobile);
        // Checking the female button sends sex 2 to the server.
        assertEquals(2, eve.sex);
        assertEquals(eve.id, UserManager.getInstance().getUserId());
    }

    // J08: the phone checks run after the server's answer; a phone that has an account (code 1000)
    // is told so and closes the form.
    @Test
    public void registerChecksPhoneAndClosesOnKnownPhone() {
        Store.User fay = store.addPerfectUser(phone(), "secret12", "Fay", 2, 26);
        RegistActivity reg = Robolectric.buildActivity(RegistActivity.class).setup().get();
        click(reg, R.id.iv_submit);
        waitToast("请输入手机号");
        type(reg, R.id.cet_phone, "12345");
        click(reg, R.id.iv_submit);
        waitToast("手机号格式不正确!");
        type(reg, R.id.cet_phone, fay.mobile);
        click(reg, R.id.iv_submit);
        // A known phone gets a toast and closes the form; the toast is checked after the close.
        Screens.waitFor(reg::isFinishing);
        assertEquals("该手机号已注册，请直接登录", toast());
    }

    // J09: the agreement opens from the registration form on its fixed page.
    @Test
    public void agreementOpensFromRegistration() {
        RegistActivity reg = Robolectric.buildActivity(RegistActivity.class).setup().get();
        click(reg, R.id.tv_read_agree);
        AgreementActivity agreement = Screens.open(AgreementActivity.class);
        WebView web = agreement.findViewById(R.id.wv_readId);
        // The check reads the URL the WebView was last asked to load.
        assertEquals(AgreementActivity.AGREEMENT_URL, shadowOf(web).getLastLoadedUrl());
    }

    // J10: a forgotten password is reset through a code (the back arrow leaves the first step);
    // the new password must be given twice, 6–16 letters or digits, and then logs in.
    @Test
    public void forgottenPasswordIsResetThroughACode() {
        Store.User gus = store.addPerfectUser(phone(), "oldpass1", "Gus", 1, 40);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(page(login, LoginFragment.class), R.id.tv_forget);
        ResetPwdActivity left = Screens.open(ResetPwdActivity.class);
        // The back arrow finishes the first reset screen; the test then opens a second one from
        // the login form.
        click(left, R.id.iv_back);
        assertTrue(left.isFinishing());
        click(page(login, LoginFragment.class), R.id.tv_forget);
        ResetPwdActivity reset = Screens.open(ResetPwdActivity.class);
        click(reset, R.id.rbt_code);
        // A missing phone here is reported in a dialog, not a toast.
        assertTrue(dialogText().contains("请输入手机号"));
        type(reset, R.id.et_phone_num, gus.mobile);
        click(reset, R.id.rbt_code);
        waitStarted();
        VerifyCodeActivity verify = Screens.open(VerifyCodeActivity.class);
        enterCode(verify, server.smsCodeFor(gus.mobile));
        SetPwdActivity set = Screens.open(SetPwdActivity.class);
        View form = set.getWindow().getDecorView();
        click(form, R.id.btn_submit);
        assertEquals("请输入密码", toast());
        type(form, R.id.cet_pwd, "newpass1");
        type(form, R.id.cet_again_pwd, "newpass2");
        click(form, R.id.btn_submit);
        assertEquals("两次输入的新密码不相同", toast());
        type(form, R.id.cet_pwd, "new1");
        type(form, R.id.cet_again_pwd, "new1");
        click(form, R.id.btn_submit);
        // "new1" has only 4 characters, below the minimum of 6, even though both fields match.
        assertEquals("请输入6~16英文、数字", toast());
        type(form, R.id.cet_pwd, "newpass1");
        type(form, R.id.cet_again_pwd, "newpass1");
        click(form, R.id.btn_submit);
        Screens.waitFor(set::isFinishing);
        // The store keeps the plain text the server saved, so it can be compared directly.
        assertEquals("newpass1", gus.password);
    }

    // J11: changing the password from account safety: the code screen is started for a result,
    // the password screen's RESULT_OK is forwarded to it, and the user is logged out to log in.
    @Test
    public void passwordChangeLogsOutToLogin() {
        Store.User hal = loggedIn(store.addPerfectUser(phone(), "oldpass1", "Hal", 1, 33));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings, R.id.v_identity_safe);
        AccountSafeActivity safe = Screens.open(AccountSafeActivity.class);
        click(safe, R.id.v_change_pw);
        waitStarted();
        // The intent found here is used to pick, from the activity's for-result records, the entry
        // with the same intent and read its request code.
        Intent toVerify = nextOf(VerifyCodeActivity.class);
        ShadowActivity.IntentForResult forResult = shadowOf(safe).getNextStartedActivityForResult();
        while (!forResult.intent.filterEquals(toVerify)) forResult = shadowOf(safe).getNextStartedActivityForResult();
        assertEquals(10086, forResult.requestCode);
        VerifyCodeActivity verify = Robolectric.buildActivity(VerifyCodeActivity.class, forResult.intent).setup().get();
        enterCode(verify, server.smsCodeFor(hal.mobile));
        Intent toSet = nextOf(SetPwdActivity.class);
        // With FORWARD_RESULT, the result SetPwdActivity sets goes to the account safety screen
        // that started the code screen.
        assertTrue((toSet.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        SetPwdActivity set = Robolectric.buildActivity(SetPwdActivity.class, toSet).setup().get();
        type(set, R.id.cet_pwd, "newpass2");
        type(set, R.id.cet_again_pwd, "newpass2");
        click(set, R.id.btn_submit);
        Screens.waitFor(set::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());
        // Each screen here is built alone, so the password screen's result is handed to the
        // account safety screen by hand.
        shadowOf(safe).receiveResult(forResult.intent, shadowOf(set).getResultCode(), null);
        started(LoginActivity.class);
        assertFalse(UserManager.getInstance().isLogin());
        assertEquals("newpass2", hal.password);
    }

    // J12, N14: from the remind screen the profile is completed: the checks, an avatar from the
    // gallery, the birth year and the city; the server keeps it with the push token.
    @Test
    public void profileIsCompletedFromTheRemindScreen() throws Exception {
        Store.User ivy = loggedIn(store.addUser(phone(), "", "", 2));
        pushToken("um-ivy");
        Intent remind = new Intent(app, RemindActivity.class).putExtra("code", 0);
        click(Robolectric.buildActivity(RemindActivity.class, remind).setup().get(), R.id.tv_ensure);
        FillUserInfoActivity fill = Screens.open(FillUserInfoActivity.class);
        View form = fill.getWindow().getDecorView();
        // The test waits until the screen has filled in the name before clearing it, so the
        // empty-name check is tested on a field the screen is done setting.
        Screens.waitFor(() -> ((TextView) fill.findViewById(R.id.et_name)).length() > 0);
        type(form, R.id.et_name, "");
        click(form, R.id.qmui_btn_commit);
        assertEquals("昵称不能为空!", toast());
        type(form, R.id.et_name, "Ivy");
        click(form, R.id.qmui_btn_commit);
        assertEquals("年龄不能为空", toast());
        click(form, R.id.tv_select_age);
        // Confirming the picker without moving it keeps its first value, which the label then
        // shows as 21.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_picker_sure);
        assertEquals("21", ((TextView) fill.findViewById(R.id.tv_select_age)).getText().toString());
        click(form, R.id.qmui_btn_commit);
        assertEquals("请选择头像", toast());

        File picture = new File(app.getCacheDir(), "ivy.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The gallery pick returns this 40 × 40 PNG written to the cache.
        PictureSelector.setTestMedia(Collections.singletonList(new LocalMedia(picture.getPath(), 0, PictureMimeType.ofImage(), "image/png")));
        click(form, R.id.circ_icon);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_dialog_local_upload);
        // The wait ends once iv_change is hidden after the upload.
        Screens.waitFor(() -> fill.findViewById(R.id.iv_change).getVisibility() == View.GONE);

        // The sheet is remembered so the wait can tell when the city picker is a new dialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(form, R.id.tv_select_address);
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != sheet);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_picker_sure);
        assertTrue(((TextView) fill.findViewById(R.id.tv_select_address)).getText().toString().contains("-"));

        click(form, R.id.qmui_btn_commit);
        // Each poll moves the clock on by 100 ms, so delayed work after the save can run until the
        // screen finishes.
        Screens.waitFor(() -> {
            Screens.pass(Duration.ofMillis(100));
            return fill.isFinishing();
        });
        assertTrue(ivy.regPerfect);
        assertEquals("Ivy", ivy.nickname);
        assertEquals(21, ivy.age);
        assertFalse(ivy.avatar.isEmpty());
        assertFalse(ivy.cityId.isEmpty());
        assertEquals("um-ivy", ivy.pushToken);
    }

    // J13: server codes 20001 and 20002 turn the gates off; the gated "接单设置" then sends the user
    // to finish the profile first, and once that is done, to the identity check.
    @Test
    public void serverCodesSendUserToProfileThenIdentity() {
        loggedIn(store.addUser(phone(), "", "Jon", 1));
        // Both gates are set to true first, so the wait can only pass once home's server reply has
        // turned them off.
        E.a(app).b("is_reg_perfect", true).b("is_identity", true).b();
        HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        Screens.waitFor(() -> !E.a(app).b("is_reg_perfect") && !E.a(app).b("is_identity"));
        View mine = minePage(home);
        click(mine, R.id.right_btn);
        RemindActivity remind = Screens.open(RemindActivity.class);
        click(remind, R.id.tv_ensure);
        started(FillUserInfoActivity.class);

        // With only the profile gate reopened, the same button reaches the identity-check gate.
        E.a(app).b("is_reg_perfect", true).b();
        click(mine, R.id.right_btn);
        remind = Screens.open(RemindActivity.class);
        assertEquals("请完善身份验证后使用该功能", ((TextView) remind.findViewById(R.id.tv_text)).getText().toString());
        assertEquals("去完善", ((TextView) remind.findViewById(R.id.tv_ensure)).getText().toString());
        click(remind, R.id.tv_ensure);
        started(IDCheckActivity.class);
    }

    // J14: logging out from settings asks first, then clears the session and opens login.
    @Test
    public void logoutAsksThenOpensLogin() {
        loggedIn(store.addPerfectUser(phone(), "secret12", "Kim", 2, 28));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings, R.id.btn_logout);
        assertTrue(dialogText().contains("确定退出登录吗？"));
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent intent = started(LoginActivity.class);
        // CLEAR_TASK removes the screens below, so login is the only one left.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(UserManager.getInstance().isLogin());
        assertTrue(settings.isFinishing());
    }

    // J14: a request answered with 10001 (stale session) shows the message and logs out.
    @Test
    public void staleSessionLogsOut() {
        loggedIn(store.addPerfectUser(phone(), "secret12", "Lea", 2, 27));
        UserBean stale = UserManager.getInstance().getUserBean();
        // The bad token makes the server answer 10001 to home's first request.
        stale.setToken("stale");
        UserManager.getInstance().setUser(stale);
        Robolectric.buildActivity(HomeTabActivity.class).setup();
        Screens.waitFor(() -> !UserManager.getInstance().isLogin());
        assertEquals("登录已失效，请重新登录", toast());
        // Other screens may start before login, so nextOf skips over them.
        nextOf(LoginActivity.class);
    }

    // J15: home's first resume explains the permissions and its button asks for them; later
    // resumes do not show it again.
    @Test
    public void homeExplainsPermissionsOnFirstResumeOnly() {
        loggedIn(store.addPerfectUser(phone(), "secret12", "Max", 1, 35));
        // Denied permissions make home show DialogCheckPermissions on its first resume.
        shadowOf(app).denyPermissions(PERMISSIONS);
        ActivityController<HomeTabActivity> controller = Robolectric.buildActivity(HomeTabActivity.class).setup();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first instanceof DialogCheckPermissions);
        Object asked = shadowOf(controller.get()).getLastRequestedPermission();
        click(first.getWindow().getDecorView(), R.id.qmui_rbt_commit);
        assertFalse(first.isShowing());
        // The commit button sends a new request, so the last request is no longer the one made at
        // start-up.
        assertNotSame(asked, shadowOf(controller.get()).getLastRequestedPermission());
        controller.pause().resume();
        // The latest dialog is still the first one, so resuming did not show another.
        assertSame(first, ShadowDialog.getLatestDialog());
    }

    // J15: every screen asks for the missing permissions on resume; a refusal offers the app's
    // settings page and stops asking; granted permissions are not asked for.
    @Test
    public void refusedPermissionsOfferAppSettings() {
        shadowOf(app).denyPermissions(PERMISSIONS);
        ActivityController<RegistActivity> none = Robolectric.buildActivity(RegistActivity.class).setup();
        // RegistActivity makes no request even with every permission denied.
        assertNull(shadowOf(none.get()).getLastRequestedPermission());
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity screen = controller.get();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertTrue(java.util.Arrays.asList(request.requestedPermissions).contains(Manifest.permission.CAMERA));
        // One denied result is enough for the screen to offer the settings dialog.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent settingsPage = Screens.nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settingsPage.getAction());
        assertEquals("package:" + app.getPackageName(), settingsPage.getDataString());
        controller.pause().resume();
        // The request is the same object as before, so after the refusal the resume asked nothing
        // more.
        assertSame(request, shadowOf(screen).getLastRequestedPermission());

        shadowOf(app).grantPermissions(PERMISSIONS);
        SettingActivity granted = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // With everything granted, the screen asks for nothing.
        assertNull(shadowOf(granted).getLastRequestedPermission());
    }

    // J15: the permission settings screen (opened by nothing) sends the user to the system page
    // and closes.
    @Test
    public void permissionSettingsOpensSystemPage() {
        PermissionSettingsActivity screen = Robolectric.buildActivity(PermissionSettingsActivity.class).setup().get();
        click(screen, R.id.tv_ensure);
        // The overlay-permission settings page is started, and the screen finishes in the same
        // click.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Screens.nextStarted().getAction());
        assertTrue(screen.isFinishing());
    }
}
