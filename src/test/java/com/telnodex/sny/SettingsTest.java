/*
 * Drives the app's settings, identity, account binding, lock, beauty and do-not-disturb screens
 * under Robolectric against the server object from Screens.server(), whose Store each test seeds
 * and then reads back. Each test makes a new user with its own phone number and usually reaches a
 * screen through the Mine tab. It clicks views and idles the main looper so posted work runs, then
 * checks toasts, view text, the next started intent and the Store user's fields. Helpers draw
 * gesture patterns on the lock pad with touch events, compute the digest the phone keeps for a
 * pattern, and queue a picture or video for the media picker. tearDown clears the picker and
 * sign-in test hooks so none of them carries into the next test.
 */
package com.telnodex.sny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.E;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.telnodex.sny.base.session.UserManager;
import com.telnodex.sny.dialog.HomeSettingsDialog;
import com.telnodex.sny.interfaces.ForegroundCallbacks;
import com.telnodex.sny.ui.activity.AboutUseActivity;
import com.telnodex.sny.ui.activity.AccountActivity;
import com.telnodex.sny.ui.activity.AccountSafeActivity;
import com.telnodex.sny.ui.activity.AddServiceActivity;
import com.telnodex.sny.ui.activity.BindAccountActivity;
import com.telnodex.sny.ui.activity.FUBeautyActivity;
import com.telnodex.sny.ui.activity.FeedBackActivity;
import com.telnodex.sny.ui.activity.HomeTabActivity;
import com.telnodex.sny.ui.activity.IDCardAttestatioActivity;
import com.telnodex.sny.ui.activity.IDCheckActivity;
import com.telnodex.sny.ui.activity.IDCheckFailActivity;
import com.telnodex.sny.ui.activity.IDCheckSuccessActivity;
import com.telnodex.sny.ui.activity.InviteFriendActivity;
import com.telnodex.sny.ui.activity.LockActivity;
import com.telnodex.sny.ui.activity.LockSettingsActivity;
import com.telnodex.sny.ui.activity.NoNotifyActivity;
import com.telnodex.sny.ui.activity.RemindActivity;
import com.telnodex.sny.ui.activity.SettingActivity;
import com.telnodex.sny.ui.activity.UnLockActivity;
import com.telnodex.sny.ui.activity.VerifyCodeActivity;
import com.telnodex.sny.ui.activity.VideoAuthActivity;
import com.telnodex.sny.ui.activity.VideoCheckFailActivity;
import com.telnodex.sny.ui.activity.VideoCheckSuccessActivity;
import com.telnodex.sny.ui.adapter.FragmentListPagerAdapter;
import com.telnodex.sny.widget.LockView;
import com.telnodex.sny.widget.SwitchButton;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import standin.StandIn;
import standin.Store;

/** Settings and security: J85–J96, N09 (foreground tracking) and N14 (push switch). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Counter for the last four digits of each new user's phone number; it is static, so it keeps
     * counting across the test instances JUnit creates for each method.
     */
    private static int phones;
    /**
     * Server handle from setUp; tests seed users and catalog values through its store and read
     * back, from the same objects, what the app saved.
     */
    private StandIn server;

    @Before
    public void setUp() throws Exception {
        server = Screens.server();
        android.app.Application app = RuntimeEnvironment.getApplication();
        E.a(app).b("is_not_first_use", true).b("is_reg_perfect", true).b();
        // Grants every permission the app's package requests, so no screen stops at a runtime
        // permission request.
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
    }

    /**
     * Clears the picker media and both sign-in identities, so a queued file or identity cannot
     * reach a later test; the cancelled sign-in test relies on WEIXIN having none.
     */
    @After
    public void tearDown() {
        PictureSelector.setTestMedia(null);
        UMShareAPI.setTestIdentity(SHARE_MEDIA.QQ, null);
        UMShareAPI.setTestIdentity(SHARE_MEDIA.WEIXIN, null);
    }

    /**
     * Adds a completed user with the next number: the first call gives 1370011 plus 0001, that is
     * 13700110001, always with password secret12.
     */
    private Store.User user(String name) {
        return server.store().addPerfectUser("1370011" + String.format("%04d", ++phones), "secret12", name, 2, 24);
    }

    /** Logs in, shows the Mine tab and waits until it has stored the user's own profile. */
    private View mine(Store.User u) {
        Screens.loggedIn(u);
        HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        ViewPager pager = home.findViewById(R.id.vp_home);
        // Index 3 is the fourth page of the home pager.
        pager.setCurrentItem(3);
        // A matching mobile shows the profile request has finished; a test that reads UserManager
        // any earlier could see an empty or previous user.
        Screens.waitFor(() -> u.mobile.equals(UserManager.getInstance().getUserBean().getMobile()));
        // Drains every intent started while home loaded, so a test's later nextStarted sees only
        // what its own clicks open.
        while (Screens.nextStarted() != null) { }
        // The Mine views belong to the pager's fourth fragment, so they are reached through the
        // adapter rather than through the activity.
        return ((FragmentListPagerAdapter) pager.getAdapter()).getItem(3).getView();
    }

    private static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    private static void click(View v) {
        v.performClick();
        // Idling the main looper runs what the click posted, such as dialogs and started
        // activities, before the caller asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        // The id must name a TextView or a subclass such as Button or EditText; an id missing from
        // the layout throws NullPointerException.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String toast() {
        // This is the latest toast of the whole test, so an older toast still matches when the
        // last click showed none.
        return ShadowToast.getTextOfLatestToast();
    }

    private static void waitStarted() {
        // Peeks rather than takes, so the intent stays queued for the Screens.open or nextStarted
        // call that follows.
        Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    /** Draws the nodes (0–8, row by row) on the pad in one stroke. */
    private static void draw(LockView pad, int... nodes) {
        // A pad that has not been laid out has width 0, which would put every node at 0, 0.
        Screens.waitFor(() -> pad.getWidth() > 0);
        // The pad's width is split into three square cells; height is never read, so the grid is
        // taken as square.
        float cell = pad.getWidth() / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < nodes.length; i++) {
            // Node n sits in column n % 3 and row n / 3 and is touched at its cell centre: with
            // width 300, node 5 is column 2, row 1, giving x = 250 and y = 150.
            float x = cell * (nodes[i] % 3) + cell / 2, y = cell * (nodes[i] / 3) + cell / 2;
            // The first node sends DOWN and the rest MOVE, all stamped with the same time t; a
            // single node gives DOWN then UP at one point.
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            // UP comes only after the last node, which ends the stroke there.
            if (i == nodes.length - 1) pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        }
        // Runs the pad's posted work, such as tip changes, before the caller reads it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** What the phone keeps for a pattern: the digest of its node list as text. */
    private static String hash(int... nodes) {
        // Digest of the bracketed list text, for 0, 1, 2, 5, 8 the bytes of "[0, 1, 2, 5, 8]",
        // turned back into a String so it compares with UserManager.getLockPassword.
        return new String(com.blankj.utilcode.util.EncryptUtils.encryptMD5(java.util.Arrays.toString(nodes).getBytes()));
    }

    /** Puts a file of the given kind on offer to the picker. */
    private static File offer(String name, String mime) throws Exception {
        // Each name gets its own file in the cache dir, so offer can be called twice in one test,
        // as the ID test does for front.jpg and back.jpg.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Any MIME type starting with image gets a real 40 by 30 JPEG at quality 90; every
            // other type gets only a short fixed byte header, not playable media.
            if (mime.startsWith("image")) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } else {
                out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
            }
        }
        // Replaces the picker's queued result with this one file; its picture flag comes from the
        // MIME type, so a video/mp4 offer is queued as video.
        PictureSelector.setTestMedia(Collections.singletonList(new LocalMedia(file.getPath(), 8000,
                com.luck.picture.lib.config.PictureMimeType.isPictureType(mime), mime)));
        return file;
    }

    /**
     * Depth-first search in child order: returns the root itself when it matches, else the first
     * matching descendant, or null when none matches.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the identity check screen as a user reaches it: Mine, wallet, "身份认证". */
    private IDCheckActivity idCheck(Store.User u) {
        click(mine(u).findViewById(R.id.iv_my_money));
        AccountActivity account = Screens.open(AccountActivity.class);
        // Lets the wallet run for 200 ms and then drains what it started, so the next started
        // intent comes from the right button.
        Screens.pass(Duration.ofMillis(200));
        while (Screens.nextStarted() != null) { }
        click(account, R.id.right_btn);
        IDCheckActivity check = Screens.open(IDCheckActivity.class);
        // Both the status and the WeChat line fill in after loading, so waiting on both keeps
        // tests from reading an empty label.
        Screens.waitFor(() -> text(check, R.id.tv_id_status).length() > 0 && text(check, R.id.tv_wx).length() > 0);
        return check;
    }

    // J85: Mine's system settings row opens settings; its rows open about, feedback and account
    // security, and clearing the cache only says it is not built.
    @Test
    public void settingsRowsOpenTheirScreens() {
        click(mine(user("Ann")).findViewById(R.id.v_system_setting));
        SettingActivity settings = Screens.open(SettingActivity.class);
        click(settings, R.id.v_delete_cache);
        assertEquals("功能尚未开发", toast());
        // Cache clearing only toasts; a null next intent shows it opened no screen.
        assertNull(Screens.nextStarted());
        click(settings, R.id.v_about_us);
        Screens.open(AboutUseActivity.class);
        click(settings, R.id.v_feedback);
        Screens.open(FeedBackActivity.class);
        click(settings, R.id.v_identity_safe);
        Screens.open(AccountSafeActivity.class);
    }

    // J86, N14: the order-taking sheet shows the server's switches and fees; a switch is saved at
    // once, the push switch also turns the push agent off, and a picked fee is saved.
    @Test
    public void orderTakingSheetSavesSwitchesPushAndFee() {
        Store.User u = user("Bea");
        // The server's fee of 150 is what the sheet must show as 150闪豆/分钟.
        u.videoPrice = 150;
        // Status 1 lets the sheet open; the next test, whose user gets no status here, shows the
        // reminder instead.
        u.identityStatus = 1;
        click(mine(u).findViewById(R.id.right_btn));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof HomeSettingsDialog);
        TextView videoFee = sheet.findViewById(R.id.tv_video_fee);
        Screens.waitFor(() -> videoFee.getText().toString().equals("150闪豆/分钟"));
        SwitchButton push = sheet.findViewById(R.id.sb_push);
        // Push starts checked, so one click turns it off.
        assertTrue(push.isChecked());
        click(push);
        // 500 ms passes before polling, giving the switch's save time to reach the server before
        // the field is read.
        Screens.pass(Duration.ofMillis(500));
        Screens.waitFor(() -> u.pushType == 0);
        // Reads the push agent's preferences file; the default of true makes the assert fail if
        // the key was never written.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("umeng_push_agent", Context.MODE_PRIVATE)
                .getBoolean("enabled", true));
        click(sheet.findViewById(R.id.sb_video));
        Screens.pass(Duration.ofMillis(500));
        Screens.waitFor(() -> u.videoType == 0);

        // Confirming the picker without moving it saves 50, so 50 is the picker's initial
        // selection.
        click(videoFee);
        Dialog picker = ShadowDialog.getLatestDialog();
        click(picker.findViewById(R.id.tv_picker_sure));
        Screens.waitFor(() -> u.videoPrice == 50);
        assertEquals("50闪豆/分钟", videoFee.getText().toString());

        // Drains what has started so far, so each link's intent can be read in turn.
        while (Screens.nextStarted() != null) { }
        int[] links = {R.id.cl_invite_friend, R.id.tv_income_money, R.id.cl_join_service};
        Class<?>[] screens = {InviteFriendActivity.class, AccountActivity.class, AddServiceActivity.class};
        for (int i = 0; i < links.length; i++) {
            click(sheet.findViewById(links[i]));
            // Pairs links[i] with screens[i] by the class name of the very next started intent.
            assertEquals(screens[i].getName(), Screens.nextStarted().getComponent().getClassName());
        }
    }

    // J86: without a passed identity check the sheet does not open; the reminder screen does.
    @Test
    public void orderTakingSheetNeedsIdentity() {
        click(mine(user("Cat")).findViewById(R.id.right_btn));
        Intent remind = Screens.nextStarted();
        assertEquals(RemindActivity.class.getName(), remind.getComponent().getClassName());
        // The reminder gets code 1; the -1 default makes a missing extra fail the check.
        assertEquals(1, remind.getIntExtra("code", -1));
        // The latest dialog may be null, and instanceof on null is false, so this passes whether
        // no dialog or another kind was shown.
        assertFalse(ShadowDialog.getLatestDialog() instanceof HomeSettingsDialog);
    }

    // J87: "about us" shows the text, phone, e-mail and address the server keeps.
    @Test
    public void aboutUsShowsServerDetails() {
        // Seeded before the activity is built, so its first load already sees these values.
        server.store().catalog.about = "关于本应用";
        server.store().catalog.serviceMobile = "400-000-0000";
        server.store().catalog.serviceEmail = "help@example.com";
        Screens.loggedIn(user("Dee"));
        AboutUseActivity about = Robolectric.buildActivity(AboutUseActivity.class).setup().get();
        Screens.waitFor(() -> text(about, R.id.tv_about_desc).equals("关于本应用"));
        assertEquals("400-000-0000", text(about, R.id.about_phoneNum));
        assertEquals("help@example.com", text(about, R.id.about_email));
        // Only the end of the address is checked; its start is not asserted.
        assertTrue(text(about, R.id.about_url).endsWith("/h5/about_me"));
    }

    // J88: a picked picture is uploaded and counted; the feedback goes out with it and the form closes.
    @Test
    public void feedbackWithPictureIsSent() throws Exception {
        Store.User u = user("Eve");
        Screens.loggedIn(u);
        FeedBackActivity fb = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Queued before the tile is clicked, so the picker returns this picture.
        offer("fb.jpg", "image/jpeg");
        RecyclerView images = fb.findViewById(R.id.recyc_add_icon);
        Screens.waitFor(() -> images.getChildCount() > 0);
        click(images.getChildAt(0).findViewById(R.id.iv_image));
        // The counter reads 1 of 4 once the picture is added, so four is the limit it shows.
        Screens.waitFor(() -> text(fb, R.id.tv_fb_photo).equals("上传图片(1/4)："));
        ((EditText) fb.findViewById(R.id.et_fb_name)).setText("小E");
        ((EditText) fb.findViewById(R.id.et_fb_phone)).setText("13700119999");
        ((EditText) fb.findViewById(R.id.et_feedback)).setText("视频卡顿");
        // The count follows characters of the feedback text: 视频卡顿 is four characters out of 240.
        assertEquals("4/240", text(fb, R.id.tv_fb_num));
        click(fb, R.id.right_btn);
        Screens.waitFor(fb::isFinishing);
        // The newest report is the last one in the store's list.
        Store.Report report = server.store().reports.get(server.store().reports.size() - 1);
        assertEquals(u.id, report.userId);
        assertEquals("视频卡顿", report.content);
        assertEquals(1, report.images.size());
        // An address containing /upload/ shows the stored image is an uploaded file, not the local
        // path.
        assertTrue(report.images.get(0).contains("/upload/"));
    }

    // J88: name, phone and text are each required, in that order.
    @Test
    public void feedbackChecksEachField() {
        Screens.loggedIn(user("Fay"));
        FeedBackActivity fb = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        click(fb, R.id.right_btn);
        assertEquals("姓名不能为空", toast());
        ((EditText) fb.findViewById(R.id.et_fb_name)).setText("  ");
        click(fb, R.id.right_btn);
        assertEquals("姓名不能为空", toast());
        ((EditText) fb.findViewById(R.id.et_fb_name)).setText("小F");
        click(fb, R.id.right_btn);
        assertEquals("联系电话不能为空", toast());
        ((EditText) fb.findViewById(R.id.et_fb_phone)).setText("13700118888");
        click(fb, R.id.right_btn);
        assertEquals("问题和意见不能为空", toast());
        // None of the failed submits closes the form.
        assertFalse(fb.isFinishing());
    }

    // J89: from the wallet's "身份认证", the ID card row opens the upload screen; both photos go to
    // the server, which then reviews them.
    @Test
    public void identityCheckUploadsBothCardPhotos() throws Exception {
        Store.User u = user("Gia");
        // Set before idCheck, so the screen's first load shows this WeChat id.
        server.store().catalog.serviceWechat = "kefu_wx";
        IDCheckActivity check = idCheck(u);
        assertEquals("去认证", text(check, R.id.tv_id_status));
        assertEquals("微信: kefu_wx", text(check, R.id.tv_wx));
        // Copy puts the bare id, without the label text, on the clipboard.
        click(check, R.id.tv_copy_wx);
        assertEquals("复制成功！", toast());
        ClipboardManager clip = (ClipboardManager) check.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("kefu_wx", clip.getText().toString());

        click(check, R.id.shl_id_check);
        IDCardAttestatioActivity card = Screens.open(IDCardAttestatioActivity.class);
        // With no photos the front is named first, then the back, so the two are checked in that
        // order.
        click(card, R.id.right_btn);
        assertEquals("请上传身份证正面照", toast());
        offer("front.jpg", "image/jpeg");
        // Each image slot takes the media queued at its click, so offer is called before each
        // slot.
        click(card, R.id.iv_img01);
        click(card, R.id.right_btn);
        assertEquals("请上传身份证反面照", toast());
        offer("back.jpg", "image/jpeg");
        click(card, R.id.iv_img02);
        click(card, R.id.right_btn);
        Screens.waitFor(card::isFinishing);
        // Status 0 is the value the under-review test sets to get 审核中.
        assertEquals(0, u.identityStatus);
        assertTrue(u.cardImg.contains("/upload/") && u.peopImg.contains("/upload/"));
        // Different addresses show each slot uploaded its own file.
        assertFalse(u.cardImg.equals(u.peopImg));
    }

    // J89: a refused check opens the refusal with its reason, from where it can be sent again.
    @Test
    public void refusedIdentityShowsReasonAndRetries() {
        Store.User u = user("Hil");
        // Gives the user a card image before the refusal and its reason are recorded.
        u.cardImg = "a.jpg";
        server.store().review(u.id, true, false, "照片模糊");
        IDCheckActivity check = idCheck(u);
        assertEquals("审核拒绝", text(check, R.id.tv_id_status));
        click(check, R.id.shl_id_check);
        IDCheckFailActivity fail = Screens.open(IDCheckFailActivity.class);
        Screens.waitFor(() -> text(fail, R.id.tv_fail_reason).equals("照片模糊"));
        // The refusal screen's right button leads back to the upload screen so the photos can be
        // sent again.
        click(fail, R.id.right_btn);
        Screens.open(IDCardAttestatioActivity.class);
    }

    // J89: while the photos are under review, the ID row opens nothing.
    @Test
    public void identityRowOpensNothingWhileUnderReview() {
        Store.User u = user("Ida");
        u.identityStatus = 0;
        IDCheckActivity check = idCheck(u);
        assertEquals("审核中", text(check, R.id.tv_id_status));
        click(check, R.id.shl_id_check);
        // No intent means the row stays inert while status is 0.
        assertNull(Screens.nextStarted());
    }

    // J90: the video row opens the selfie video check; the recorded video is published and
    // submitted for review.
    @Test
    public void videoCheckRecordsPublishesAndSubmits() throws Exception {
        Store.User u = user("Jo");
        IDCheckActivity check = idCheck(u);
        click(check, R.id.shl_video_check);
        VideoAuthActivity auth = Screens.open(VideoAuthActivity.class);
        // Submitting before any video is picked only toasts.
        click(auth, R.id.btn_submit);
        assertEquals("请先录制视频", toast());
        File video = offer("selfie.mp4", "video/mp4");
        // Clicking the cover takes the queued video from the picker.
        click(auth, R.id.iv_video_cover);
        click(auth, R.id.btn_submit);
        Screens.waitFor(auth::isFinishing);
        assertEquals(0, u.videoStatus);
        // The server receives the picked file's absolute local path as the video address.
        assertEquals(video.getAbsolutePath(), u.videoUrl);
        assertEquals("提交成功", toast());
    }

    // J90: a refused video opens the refusal with its reason; "重新认证" opens the recorder again.
    @Test
    public void refusedVideoShowsReasonAndRetries() {
        Store.User u = user("Kay");
        // Gives the user a video address before the refusal is recorded.
        u.videoUrl = "v.mp4";
        server.store().review(u.id, false, false, "未露脸");
        IDCheckActivity check = idCheck(u);
        click(check, R.id.shl_video_check);
        VideoCheckFailActivity fail = Screens.open(VideoCheckFailActivity.class);
        Screens.waitFor(() -> text(fail, R.id.tv_fail_reason).equals("未露脸"));
        click(fail, R.id.right_btn);
        Screens.open(VideoAuthActivity.class);
    }

    // J89, J90: the pages for passed checks (opened by nothing) load the submitted pictures.
    @Test
    public void passedCheckPagesOpen() {
        Store.User u = user("Lea");
        server.store().review(u.id, true, true, "");
        Screens.loggedIn(u);
        // Both success screens are built directly since no screen opens them; isFinishing false
        // after setup shows neither closes itself.
        assertFalse(Robolectric.buildActivity(IDCheckSuccessActivity.class).setup().get().isFinishing());
        assertFalse(Robolectric.buildActivity(VideoCheckSuccessActivity.class).setup().get().isFinishing());
    }

    // J91: account security shows the phone and each bound account's own nickname; QQ is bound
    // through its sign-in, and each is unbound after confirming.
    @Test
    public void bindQqAndUnbindWechat() {
        Store.User u = user("May");
        // Seeds an existing WeChat binding, so its row shows the bound nickname and its button
        // later unbinds.
        u.wxOpenId = "wx-1";
        u.wxName = "微信小May";
        click(mine(u).findViewById(R.id.v_system_setting));
        click(Screens.open(SettingActivity.class), R.id.v_identity_safe);
        click(Screens.open(AccountSafeActivity.class), R.id.v_identity);
        BindAccountActivity bind = Screens.open(BindAccountActivity.class);
        Screens.waitFor(() -> text(bind, R.id.tv_phone_num).equals(u.mobile));
        assertEquals("微信小May", text(bind, R.id.tv_wx));
        // An unbound account's label shows its platform name, QQ here and 微信 after unbinding.
        assertEquals("QQ", text(bind, R.id.tv_qq));

        Map<String, String> qq = new HashMap<>();
        qq.put("openid", "qq-9");
        qq.put("name", "Q小May");
        // Makes the QQ sign-in return this open id and name; tearDown clears it.
        UMShareAPI.setTestIdentity(SHARE_MEDIA.QQ, qq);
        click(bind, R.id.btn_bind_qq);
        // The server field and the label are awaited separately, since either may lag the click.
        Screens.waitFor(() -> "qq-9".equals(u.qqOpenId));
        Screens.waitFor(() -> text(bind, R.id.tv_qq).equals("Q小May"));
        assertEquals("Q小May", u.qqName);

        // With WeChat bound, its button opens a confirm dialog naming the bound account instead of
        // signing in.
        click(bind, R.id.btn_bind_wx);
        Dialog unbind = ShadowDialog.getLatestDialog();
        assertEquals("微信小May", ((TextView) unbind.findViewById(R.id.tv_confirm_name)).getText().toString());
        click(unbind.findViewById(R.id.btn_submit));
        // Unbinding leaves an empty open id rather than null.
        Screens.waitFor(() -> u.wxOpenId.isEmpty());
        Screens.waitFor(() -> text(bind, R.id.tv_wx).equals("微信"));
        // QQ is bound now, so the same button that bound it asks to unbind.
        click(bind, R.id.btn_bind_qq);
        unbind = ShadowDialog.getLatestDialog();
        assertEquals("Q小May", ((TextView) unbind.findViewById(R.id.tv_confirm_name)).getText().toString());
        click(unbind.findViewById(R.id.btn_submit));
        Screens.waitFor(() -> "解绑成功".equals(toast()));
        assertEquals("", u.qqOpenId);
    }

    // J91: a cancelled sign-in binds nothing.
    @Test
    public void cancelledSignInBindsNothing() {
        Store.User u = user("Ned");
        Screens.loggedIn(u);
        // Built directly; the phone label filling in shows the account data has arrived.
        BindAccountActivity bind = Robolectric.buildActivity(BindAccountActivity.class).setup().get();
        Screens.waitFor(() -> text(bind, R.id.tv_phone_num).length() > 0);
        // No WEIXIN identity is set in this test, and the sign-in ends with the cancel toast.
        click(bind, R.id.btn_bind_wx);
        Screens.waitFor(() -> "绑定取消".equals(toast()));
        assertEquals("", u.wxOpenId);
    }

    // J92: with no lock, Mine's lock row opens the pad; the pattern drawn twice is saved on the
    // server and kept on the phone.
    @Test
    public void gestureLockIsDrawnTwiceAndSaved() {
        Store.User u = user("Oli");
        // This user has no lock, so the row opens the drawing pad.
        click(mine(u).findViewById(R.id.v_my_lock));
        waitStarted();
        LockActivity lock = Screens.open(LockActivity.class);
        LockView pad = lock.findViewById(R.id.lock_view);
        // Pattern 0, 1, 2, 5, 8 runs along the top row and down the right column.
        draw(pad, 0, 1, 2, 5, 8);
        assertEquals("请再次绘制您的锁屏密码", text(lock, R.id.tv_lock_tip));
        // Time moves on one second before the repeat, so delayed work the pad posted after the
        // first stroke has run.
        Screens.pass(Duration.ofSeconds(1));
        draw(pad, 0, 1, 2, 5, 8);
        Screens.waitFor(lock::isFinishing);
        assertFalse(u.lock.isEmpty());
        // The phone keeps the digest, not the node list, so hash must build the same text the pad
        // does.
        assertEquals(hash(0, 1, 2, 5, 8), UserManager.getInstance().getLockPassword());
    }

    // J92: a one-node stroke is ignored; a second drawing that differs starts over.
    @Test
    public void gestureLockMismatchStartsOver() {
        Store.User u = user("Pat");
        Screens.loggedIn(u);
        // Mode 1 is the extra lock settings passes to this pad, as the change test checks.
        LockActivity lock = Robolectric.buildActivity(LockActivity.class, new Intent().putExtra("mode", 1)).setup().get();
        LockView pad = lock.findViewById(R.id.lock_view);
        String first = text(lock, R.id.tv_lock_tip);
        // A single node leaves the tip unchanged, so it is not taken as a first drawing.
        draw(pad, 4);
        assertEquals(first, text(lock, R.id.tv_lock_tip));
        draw(pad, 0, 4, 8);
        assertEquals("请再次绘制您的锁屏密码", text(lock, R.id.tv_lock_tip));
        // Two nodes 0, 1 differ from 0, 4, 8, so the tip asks to draw again.
        draw(pad, 0, 1);
        assertEquals("请重新绘制您的锁屏密码", text(lock, R.id.tv_lock_tip));
        // After the reset, 2, 4, 6 becomes the new first drawing, so 0, 4, 8 is now the mismatch
        // and the tip resets once more.
        draw(pad, 2, 4, 6);
        draw(pad, 0, 4, 8);
        assertEquals("请重新绘制您的锁屏密码", text(lock, R.id.tv_lock_tip));
        Screens.pass(Duration.ofSeconds(1));
        assertFalse(lock.isFinishing());
        // Nothing was saved, so the server lock stays empty.
        assertEquals("", u.lock);
    }

    // J93: with a lock, the row opens lock settings; changing it needs the SMS code, then the pad
    // opens; closing it after confirming clears it on the server and the phone.
    @Test
    public void lockIsChangedWithCodeAndClosed() {
        Store.User u = user("Quin");
        // The lock is set both on the server and on the phone, so Mine's row treats the user as
        // having one.
        u.lock = "old";
        UserManager.getInstance().setLockPassword("old");
        click(mine(u).findViewById(R.id.v_my_lock));
        waitStarted();
        LockSettingsActivity settings = Screens.open(LockSettingsActivity.class);
        click(settings, R.id.v_update_lock);
        waitStarted();
        VerifyCodeActivity verify = Screens.open(VerifyCodeActivity.class);
        // Typing the full SMS code into the EditText inside the code view triggers the check with
        // no submit click; find locates that field within the custom view.
        find(verify.findViewById(R.id.vcv_code), EditText.class).setText(server.smsCodeFor(u.mobile));
        waitStarted();
        Intent pad = Screens.nextStarted();
        assertEquals(LockActivity.class.getName(), pad.getComponent().getClassName());
        // The pad opens with mode 1; the 0 default makes a missing extra fail.
        assertEquals(1, pad.getIntExtra("mode", 0));

        // Settings stays open after the pad started, so its close row is clicked directly.
        click(settings, R.id.v_close_lock);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否确认关闭锁屏", ((TextView) confirm.findViewById(R.id.tv_confirm_content)).getText().toString());
        click(confirm.findViewById(R.id.btn_submit));
        Screens.waitFor(settings::isFinishing);
        assertEquals("", u.lock);
        assertEquals("", UserManager.getInstance().getLockPassword());
    }

    // J94, N09: with a lock stored, home coming to the foreground shows the unlock pad, which Back
    // cannot leave and coming back to does not stack; a wrong pattern keeps it, the right one closes it. A pause shorter than 500 ms
    // is no trip to the background; a longer one is.
    @Test
    public void foregroundShowsUnlockUntilPatternMatches() throws Exception {
        // Clears the static field named instance before calling init, so this test registers on
        // its own application rather than relying on one from an earlier test.
        Field instance = ForegroundCallbacks.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        ForegroundCallbacks.init(RuntimeEnvironment.getApplication());
        Store.User u = user("Sam");
        Screens.loggedIn(u);
        // Stores the digest of 6, 3, 0, 1, 2, so home coming to the front must be met by the
        // unlock pad.
        UserManager.getInstance().setLockPassword(hash(6, 3, 0, 1, 2));

        ActivityController<HomeTabActivity> home = Robolectric.buildActivity(HomeTabActivity.class).setup();
        // Building home is the foreground event; its first started intent must be the unlock pad.
        Intent opened = Screens.nextStarted();
        assertEquals(UnLockActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<UnLockActivity> unlockScreen = Robolectric.buildActivity(UnLockActivity.class, opened).setup();
        UnLockActivity unlock = unlockScreen.get();
        while (Screens.nextStarted() != null) { }
        // A 600 ms pause of the pad itself followed by resume must start no second pad.
        unlockScreen.pause();
        Screens.pass(Duration.ofMillis(600));
        unlockScreen.resume();
        assertNull(Screens.nextStarted());
        // Back is checked through onKeyDown directly; a false result is what this test takes as
        // Back not leaving.
        assertFalse(unlock.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        LockView pad = unlock.findViewById(R.id.lock_view);
        // A wrong three-node pattern keeps the pad open.
        draw(pad, 0, 1, 2);
        assertFalse(unlock.isFinishing());
        // One second passes before the right pattern, as between strokes in the drawing tests.
        Screens.pass(Duration.ofSeconds(1));
        draw(pad, 6, 3, 0, 1, 2);
        assertTrue(unlock.isFinishing());

        home.pause();
        // 200 ms is under the 500 ms limit, so resuming home starts nothing.
        Screens.pass(Duration.ofMillis(200));
        home.resume();
        assertNull(Screens.nextStarted());
        home.pause();
        // 600 ms is over the limit and counts as a trip to the background, so the pad opens again.
        Screens.pass(Duration.ofMillis(600));
        home.resume();
        Screens.open(UnLockActivity.class);
    }

    // J94: "forgot" sends a code to the user's phone and opens the code screen.
    @Test
    public void forgottenPatternAsksForSmsCode() {
        Store.User u = user("Tia");
        // Logs in and loads the profile through Mine, so the unlock screen has the user's phone
        // number.
        mine(u);
        UnLockActivity unlock = Robolectric.buildActivity(UnLockActivity.class).setup().get();
        click(unlock, R.id.tv_forget);
        waitStarted();
        VerifyCodeActivity verify = Screens.open(VerifyCodeActivity.class);
        assertNotNull(server.smsCodeFor(u.mobile));
        // Only the tail is checked: substring(7) of 13700110005 is 0005.
        assertTrue(text(verify, R.id.tv_phone_num).endsWith(u.mobile.substring(7)));
    }

    // J95: the beauty screen loads the saved preset, and "保存" stores the panel's preset.
    @Test
    public void beautyPresetIsSaved() {
        Store.User u = user("Uma");
        // A saved preset with blurLevel 0.25 that the panel must load.
        u.beauty = "{\"blurLevel\":0.25}";
        click(mine(u).findViewById(R.id.v_fair_setting));
        FUBeautyActivity beauty = Screens.open(FUBeautyActivity.class);
        com.faceunity.ui.control.BeautyControlView panel = beauty.findViewById(R.id.fu_beauty_control);
        // Serialising the panel's params with Gson and finding 0.25 shows the preset reached the
        // panel.
        Screens.waitFor(() -> new com.google.gson.Gson().toJson(panel.getBeautyParams()).contains("0.25"));
        // Clearing the server copy shows the save writes the preset again rather than leaving the
        // old value.
        u.beauty = "";
        click(beauty, R.id.right_btn);
        Screens.waitFor(beauty::isFinishing);
        assertEquals("保存成功", toast());
        // u.beauty is the failure message, so a mismatch prints what was saved.
        assertTrue(u.beauty, u.beauty.contains("\"blurLevel\":0.25"));
    }

    // J96: do-not-disturb (opened by nothing) shows the server's state and saves a change.
    @Test
    public void doNotDisturbIsSaved() {
        Store.User u = user("Val");
        // Starts on, so the box must load checked.
        u.doNotDisturb = true;
        Screens.loggedIn(u);
        NoNotifyActivity quiet = Robolectric.buildActivity(NoNotifyActivity.class).setup().get();
        CheckBox box = quiet.findViewById(R.id.cb);
        Screens.waitFor(box::isChecked);
        // Unchecking saves and closes the screen in one step.
        click(box);
        Screens.waitFor(quiet::isFinishing);
        assertFalse(u.doNotDisturb);
    }
}
