/*
 * Walks the profile and social screens under Robolectric against a local server: viewing,
 * following, blocking and reporting a user, sharing a card, browsing media and skills, editing
 * one's own profile, hobbies, introduction and city, private photos, friends, fans, visitors and
 * the blacklist. Each test seeds users and relations in the Store, logs one in through me(), taps
 * views, and opens whichever screen the app started with Screens.open or opened(); results are
 * checked both on screen and in the Store. setUp turns ButterKnife's static tap debouncer back on
 * for every test, and each home a test builds is kept in homes so tearDown can close it. Screens
 * that return a result are checked by feeding the child's result intent back to the caller's
 * shadow.
 */
package com.telnodex.sny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.E;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.dialog.PromptDialog;
import com.telnodex.sny.model.VideoBean;
import com.telnodex.sny.ui.activity.AddFriendActivity;
import com.telnodex.sny.ui.activity.AddHobbyActivity;
import com.telnodex.sny.ui.activity.BlackListActivity;
import com.telnodex.sny.ui.activity.CityChooseActivity;
import com.telnodex.sny.ui.activity.EditInfoActivity;
import com.telnodex.sny.ui.activity.EditMyCityInfoActivity;
import com.telnodex.sny.ui.activity.HomeTabActivity;
import com.telnodex.sny.ui.activity.IntroduceActivity;
import com.telnodex.sny.ui.activity.LookMineBgActivity;
import com.telnodex.sny.ui.activity.LookPhotoActivity;
import com.telnodex.sny.ui.activity.LookVideoActivity;
import com.telnodex.sny.ui.activity.MyFriendListActivity;
import com.telnodex.sny.ui.activity.MyVisitorActivity;
import com.telnodex.sny.ui.activity.NewVideoPlayerActivity;
import com.telnodex.sny.ui.activity.PersonVideoMoreActivity;
import com.telnodex.sny.ui.activity.PersonalInfoActivity;
import com.telnodex.sny.ui.activity.PerviewImgActivity;
import com.telnodex.sny.ui.activity.PrivatePhotoActivity;
import com.telnodex.sny.ui.activity.ReportActivity;
import com.telnodex.sny.ui.activity.ReportTypeActivity;
import com.telnodex.sny.ui.activity.ShareActivity;
import com.telnodex.sny.ui.activity.SkillInfoActivity;
import com.telnodex.sny.ui.fragment.MineFragment;
import com.telnodex.sny.widget.MessageHeadView;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import butterknife.internal.DebouncingOnClickListener;
import standin.StandIn;
import standin.Store;

/** Profiles and social: view, follow, block, report, share, media, skills, edit, friends, city (J25–J42). */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Seeded from the clock so numbers differ between runs; user() puts it in an 8-digit field
     * after 137, so a value of 42 gives 13700000042.
     */
    private static int serial = (int) (System.nanoTime() % 1_000_000);
    private StandIn server;
    private Store store;
    private Application app;
    /**
     * Every home controller built by minePage, closed in tearDown.
     */
    private final List<ActivityController<HomeTabActivity>> homes = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = Screens.server();
        store = server.store();
        app = RuntimeEnvironment.getApplication();
        // ButterKnife's click debouncer is static: a tap that another test left pending would swallow the next.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        // The field is static, so the value set here carries into every later test in the JVM.
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void closeHomes() {
        // Each controller goes through pause, stop and destroy in that order, as a screen that is
        // left would.
        for (ActivityController<HomeTabActivity> c : homes) c.pause().stop().destroy();
    }

    private Store.User user(String name, int sex) {
        // Each call takes the next serial, so phone numbers don't repeat within a run; the seed is
        // under 1,000,000, so it stays within 8 digits.
        return store.addPerfectUser(String.format("137%08d", ++serial), "secret12", name, sex, 24);
    }

    /** A fresh user with a complete profile, logged in. */
    private Store.User me(String name) {
        // Sex 1, and age 24 from user(), which the profile test reads back as its age.
        Store.User u = user(name, 1);
        Screens.loggedIn(u);
        E.a(app).b("is_reg_perfect", true).b();
        return u;
    }

    /** Taps the view and lets the main looper run, as between two taps of a user. */
    private static void tap(View v) {
        v.performClick();
        Screens.pass(Duration.ofMillis(10));
    }

    private static void click(Activity a, int id) {
        tap(a.findViewById(id));
    }

    private static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static void waitForText(Activity a, int id, String expected) {
        // Polls until the text equals expected exactly.
        Screens.waitFor(() -> expected.equals(text(a, id)));
    }

    /** Lets HTTP answers that are on their way arrive. */
    private static void settle() {
        // 300 ms of wall-clock time, however far Screens.waitFor moves the looper.
        long end = System.currentTimeMillis() + 300;
        Screens.waitFor(() -> System.currentTimeMillis() > end);
    }

    private static <T extends Activity> T launch(Class<T> screen, Intent it) {
        // setup() runs the activity through create, start and resume and makes it visible, so it
        // is ready to tap.
        return Robolectric.buildActivity(screen, it).setup().get();
    }

    /** Waits for the app to start the screen, passing over other intents, and opens it. */
    private static <T extends Activity> T opened(Class<T> screen) {
        // A one-element array, so the lambda can keep the match.
        Intent[] found = new Intent[1];
        Screens.waitFor(() -> {
            // Pops every started intent on each poll, discarding those for other screens and
            // keeping the last match, which is launched with its extras.
            for (Intent i = Screens.nextStarted(); i != null; i = Screens.nextStarted()) {
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        return launch(screen, found[0]);
    }

    /** The row's view once the list is laid out; child is an id inside it, or 0 for the row. */
    private static View row(RecyclerView rv, int position, int child) {
        // Scrolls first so the position is among the rows that layout binds.
        rv.scrollToPosition(position);
        Screens.waitFor(() -> {
            // Measured and laid out on every poll, as the adapter may still be filling.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
            return rv.findViewHolderForAdapterPosition(position) != null;
        });
        View item = rv.findViewHolderForAdapterPosition(position).itemView;
        // 0 gives the row itself; any other value is looked up inside the row and can be null if
        // absent.
        return child == 0 ? item : item.findViewById(child);
    }

    private static int rows(RecyclerView rv) {
        // Counts what the adapter reports, which for BaseQuickAdapter includes header and footer
        // views; data() counts only the data list.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private static int data(RecyclerView rv) {
        // Casts to BaseQuickAdapter, so it throws for a list with another adapter or none.
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    private static <T> List<T> find(View v, Class<T> type, List<T> out) {
        // Depth first with the root included, so texts come out in the order the layout holds
        // them.
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), type, out);
        }
        return out;
    }

    private static List<TextView> texts(View root) {
        return find(root, TextView.class, new ArrayList<>());
    }

    /** All the text the latest dialog shows. */
    private static String dialogText() {
        StringBuilder sb = new StringBuilder();
        // Texts are joined with | and used both for contains checks and in clickMenu's failure
        // message.
        for (TextView t : texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())) sb.append(t.getText()).append('|');
        return sb.toString();
    }

    /** Taps the item with this text in the latest dialog. */
    private static void clickMenu(String item) {
        for (TextView t : texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
            // contentEquals compares against the view's CharSequence whatever its type, such as a
            // Spanned.
            if (item.contentEquals(t.getText())) {
                tap(t);
                return;
            }
        }
        throw new AssertionError("no item " + item + " in " + dialogText());
    }

    private File picture(String name) throws Exception {
        File file = new File(app.getCacheDir(), name);
        // Writes a real 20 x 20 PNG in the app's cache directory, so the picker has a readable
        // file.
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static List<LocalMedia> pick(File... files) {
        List<LocalMedia> out = new ArrayList<>();
        // Each file becomes an image LocalMedia of type image/png, with 0 as its second argument.
        for (File f : files) out.add(new LocalMedia(f.getPath(), 0, PictureMimeType.ofImage(), "image/png"));
        return out;
    }

    private PersonalInfoActivity profile(Store.User u) {
        // Opened by id; waiting for the nickname means the profile's answer has come before the
        // test taps.
        ActivityLauncher.openPersonalInfoById(app, u.id);
        PersonalInfoActivity p = Screens.open(PersonalInfoActivity.class);
        waitForText(p, R.id.tv_p_info_name, u.nickname);
        return p;
    }

    /** Mine, the home screen's last tab, with what the start opened put aside. */
    private View minePage() {
        E.a(app).b("is_not_first_use", true).b();
        // Kept so tearDown can close it.
        homes.add(Robolectric.buildActivity(HomeTabActivity.class).setup());
        // homes.get(0) is the first home built in the test.
        HomeTabActivity home = homes.get(0).get();
        ((ViewPager) home.findViewById(R.id.vp_home)).setCurrentItem(3, false);
        // settle lets the tab's requests answer.
        settle();
        // Drains the intents started while the home came up.
        while (Screens.nextStarted() != null) {
            // only what a tap starts is looked at
        }
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return f.getView();
        }
        throw new AssertionError("no mine page");
    }

    private View friendsPage(int id) {
        // Builds a new friends screen on each call and gives the view with that id from it.
        return Robolectric.buildActivity(MyFriendListActivity.class).setup().get().findViewById(id);
    }

    // J25: a profile opened by id shows the user's header and info tab; back plays the reveal and closes.
    @Test
    public void profileShowsTheUserAndBackCloses() {
        me("Me");
        Store.User amy = user("Amy", 2);
        amy.signature = "爱旅行";
        amy.height = "165";
        PersonalInfoActivity p = profile(amy);
        // The header shows the id after ID:, the age 24 from user() as 24岁, and the height 165
        // with cm.
        assertEquals("ID:" + amy.id, text(p, R.id.tv_p_info_id));
        assertEquals("24岁", text(p, R.id.iv_p_info_top_age));
        waitForText(p, R.id.tv_person_info_f_text_signature, "爱旅行");
        assertEquals("165cm", text(p, R.id.tv_p_info_v_height_t));
        // Back goes through onKeyDown, as a key press would.
        p.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Two seconds of looper time let the reveal run before the screen finishes.
        Screens.pass(Duration.ofSeconds(2));
        assertTrue(p.isFinishing());
    }

    // J26: the follow button follows and unfollows.
    @Test
    public void followButtonTogglesFollow() {
        Store.User me = me("Me");
        Store.User amy = user("Amy", 2);
        PersonalInfoActivity p = profile(amy);
        click(p, R.id.tv_attention);
        Screens.waitFor(() -> "关注成功".equals(toast()));
        assertEquals("已关注", text(p, R.id.tv_attention));
        // store.follows checks one direction: me following Amy.
        assertTrue(store.follows(me.id, amy.id));
        click(p, R.id.tv_attention);
        Screens.waitFor(() -> "取消关注成功".equals(toast()));
        assertFalse(store.follows(me.id, amy.id));
    }

    // J26: a refusal from the server is shown and the button stays as it was.
    @Test
    public void followRefusedShowsReason() {
        Store.User me = me("Me");
        Store.User amy = user("Amy", 2);
        // Amy blocks me first, so the follow is refused.
        store.block(amy.id, me.id, true);
        PersonalInfoActivity p = profile(amy);
        click(p, R.id.tv_attention);
        Screens.waitFor(() -> "对方已将你拉黑".equals(toast()));
        // The button keeps its unfollowed label.
        assertEquals("关注", text(p, R.id.tv_attention));
    }

    // J27: the more menu blocks the user, then unblocks; its report item opens the report screen.
    @Test
    public void moreMenuBlocksUnblocksAndReports() {
        Store.User me = me("Me");
        Store.User amy = user("Amy", 2);
        PersonalInfoActivity p = profile(amy);
        // The first pass blocks and the second unblocks; each wait is for the store's block state
        // to flip from what it was before the tap.
        for (String label : new String[]{"拉黑", "解除拉黑"}) {
            click(p, R.id.right_btn);
            TextView black = ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_black);
            assertEquals(label, black.getText().toString());
            boolean was = store.blocked(me.id, amy.id);
            tap(black);
            Screens.waitFor(() -> store.blocked(me.id, amy.id) != was);
            // settle lets the screen take the answer, so the menu label has changed by the next
            // pass.
            settle();
        }
        click(p, R.id.right_btn);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_report));
        Screens.open(ReportActivity.class);
    }

    // J27: the more menu needs the loaded profile.
    @Test
    public void moreMenuBeforeProfileLoadsShowsTip() {
        me("Me");
        // No user has this id, so the profile never loads.
        ActivityLauncher.openPersonalInfoById(app, "999999");
        PersonalInfoActivity p = Screens.open(PersonalInfoActivity.class);
        settle();
        click(p, R.id.right_btn);
        // The tip comes in a dialog, so the dialog's texts are searched.
        Screens.waitFor(() -> dialogText().contains("用户信息不足，请稍后重试"));
    }

    // J37: the friends screen lists my follows and my fans, which refresh again after a failed
    // refresh; a row opens that user's profile.
    @Test
    public void followsAndFans() {
        Store.User me = me("Me");
        Store.User amy = user("Amy", 2);
        Store.User bob = user("Bob", 1);
        // Me follows Amy, for the follows list; Bob follows me, for the fans list.
        store.follow(me.id, amy.id, true);
        store.follow(bob.id, me.id, true);
        // The friends entry is tapped on a MessageHeadView built on a bare activity.
        tap(new MessageHeadView(Robolectric.buildActivity(Activity.class).setup().get()).findViewById(R.id.tv_friend));
        MyFriendListActivity friends = Screens.open(MyFriendListActivity.class);
        // Lists come out in layout order: the first is the follows list and the second the fans
        // list.
        List<RecyclerView> lists = find(friends.getWindow().getDecorView(), RecyclerView.class, new ArrayList<>());
        Screens.waitFor(() -> data(lists.get(0)) == 1 && data(lists.get(1)) == 1);
        // A new fan, Cid, so the fans list has a row to gain.
        store.follow(user("Cid", 1).id, me.id, true);
        // The fans list's grandparent is handed to Screens.refreshAfterAFailedOne as the view to
        // refresh.
        Screens.refreshAfterAFailedOne((View) lists.get(1).getParent().getParent(), () -> data(lists.get(1)) == 2);
        // After the refresh Bob is at row 1, so the newest fan comes first; his row starts a
        // profile with his id as identify.
        tap(row(lists.get(1), 1, 0));
        assertEquals(bob.id, Screens.nextStarted().getStringExtra("identify"));
        tap(row(lists.get(0), 0, 0));
        // Amy's follows row opens her profile, which profile() then checks by her nickname.
        profile(amy);
    }

    // J28: the blacklist, from the friends screen's top right, pages on and unblocks a row.
    @Test
    public void blacklistPagesAndUnblocks() {
        Store.User me = me("Me");
        Store.User last = null;
        // Eleven blocked users, one more than the first page holds.
        for (int i = 0; i < 11; i++) {
            last = user("Cat" + i, 2);
            store.block(me.id, last.id, true);
        }
        Store.User cat = last;
        tap(friendsPage(R.id.right_btn));
        RecyclerView rv = Screens.open(BlackListActivity.class).findViewById(R.id.rv_content_list);
        // The first page holds 10.
        Screens.waitFor(() -> data(rv) == 10);
        // Scrolling to the end loads the second page with the eleventh.
        rv.scrollToPosition(10);
        Screens.waitFor(() -> data(rv) == 11);
        // Row 0 is the last user blocked, so the list starts with the newest; unblocking it brings
        // the data back to 10.
        tap(row(rv, 0, R.id.tv_relieve));
        Screens.waitFor(() -> !store.blocked(me.id, cat.id) && data(rv) == 10);
    }

    // J38: add a friend by id from the friends screen: search, follow from the row, avatar opens the profile.
    @Test
    public void addFriendByIdFollowsFromTheRow() {
        Store.User me = me("Me");
        Store.User amy = user("Amy", 2);
        tap(friendsPage(R.id.scl_friend_add));
        AddFriendActivity add = Screens.open(AddFriendActivity.class);
        // The id is padded with spaces, and the search still finds exactly one row.
        type(add, R.id.cet_halo_id, " " + amy.id + " ");
        click(add, R.id.tv_f_search);
        RecyclerView rv = add.findViewById(R.id.recyc_searchResult);
        Screens.waitFor(() -> rows(rv) == 1);
        // The row's about button follows the user.
        tap(row(rv, 0, R.id.tv_add_friend_about));
        Screens.waitFor(() -> "关注成功".equals(toast()));
        assertTrue(store.follows(me.id, amy.id));
        tap(row(rv, 0, R.id.circ_icon));
        assertEquals(amy.id, Screens.nextStarted().getStringExtra("identify"));
    }

    // J39: who visited my profile is listed, and the avatar opens the visitor's profile.
    @Test
    public void visitorsAreListed() {
        Store.User me = me("Me");
        Store.User amy = user("Amy", 2);
        Screens.loggedIn(amy);
        profile(me);
        Screens.loggedIn(me);
        tap(friendsPage(R.id.scl_friend_visitor));
        RecyclerView rv = Screens.open(MyVisitorActivity.class).findViewById(R.id.recyc_visitor);
        Screens.waitFor(() -> rows(rv) == 1);
        tap(row(rv, 0, R.id.circ_icon));
        assertEquals(amy.id, Screens.nextStarted().getStringExtra("identify"));
    }

    // J29: Mine's report entry lists the types; the form checks its fields in turn and sends with its screenshots.
    @Test
    public void reportWithScreenshots() throws Exception {
        Store.User me = me("Me");
        tap(minePage().findViewById(R.id.v_work_coalition));
        RecyclerView types = Screens.open(ReportTypeActivity.class).findViewById(R.id.rv_list);
        // One row per report type in the catalog.
        Screens.waitFor(() -> rows(types) == store.catalog.reportTypes.size());
        // Row 2 is type 3, as the saved report shows.
        tap(row(types, 2, 0));
        ReportActivity report = Screens.open(ReportActivity.class);
        String[] fields = {"骗钱", "张三", "13900000000"};
        int[] ids = {R.id.edit_text, R.id.edit_name, R.id.edit_mobile};
        // Each submit with the next field empty toasts that field's hint, so fields are checked in
        // the order text, name, mobile; the field is filled before the next submit.
        for (int i = 0; i < ids.length; i++) {
            click(report, R.id.right_btn);
            assertEquals(((TextView) report.findViewById(ids[i])).getHint().toString(), toast());
            type(report, ids[i], fields[i]);
        }
        // The picker gets these two pictures; the test media is cleared in finally so later
        // pickers get none.
        PictureSelector.setTestMedia(pick(picture("shot.png"), picture("shot2.png")));
        try {
            tap(row(report.findViewById(R.id.rv_select_pic), 0, R.id.fiv));
            // Two picked pictures make the count 3.
            Screens.waitFor(() -> rows(report.findViewById(R.id.rv_select_pic)) == 3);
        } finally {
            PictureSelector.setTestMedia(null);
        }
        int before = store.reports.size();
        click(report, R.id.right_btn);
        Screens.waitFor(() -> store.reports.size() == before + 1);
        // The new report sits at the index the size had before.
        Store.Report r = store.reports.get(before);
        // One line compares the user, type 3, content, name and the 2 images.
        assertEquals(me.id + " 3 骗钱 张三 2", r.userId + " " + r.type + " " + r.content + " " + r.name + " " + r.images.size());
    }

    // J30: the share button opens the card; a cancelled share leaves it open, a done one closes it.
    @Test
    public void shareProfileCard() {
        me("Me");
        PersonalInfoActivity p = profile(user("Amy", 2));
        click(p, R.id.iv_share);
        ShareActivity share = Screens.open(ShareActivity.class);
        assertEquals("是一个很不错的女生", text(share, R.id.tv_desc));
        click(share, R.id.iv_wx);
        // With no identity set for WeChat the share is cancelled and a dialog says so; the card
        // stays open.
        Screens.waitFor(() -> dialogText().contains("分享取消"));
        assertFalse(share.isFinishing());
        // A QQ test identity lets the QQ share complete, which closes the card; it is cleared in
        // finally.
        UMShareAPI.setTestIdentity(SHARE_MEDIA.QQ, Collections.singletonMap("uid", "q1"));
        try {
            click(share, R.id.iv_qq);
            Screens.waitFor(share::isFinishing);
        } finally {
            UMShareAPI.setTestIdentity(SHARE_MEDIA.QQ, null);
        }
    }

    // J31: another user's media tab leads to all their photos and videos, which open to look at and play.
    @Test
    public void lookAtAnotherUsersPhotosAndVideos() {
        me("Me");
        Store.User amy = user("Amy", 2);
        // An image with no url and a video with a url and a time of 00:05, both free.
        store.addMedia(amy.id, "img", "", 0);
        store.addMedia(amy.id, "video", server.baseUrl() + "/upload/clip.mp4", 0).time = "00:05";
        PersonalInfoActivity p = profile(amy);
        click(p, R.id.tv_person_video_album_more);
        RecyclerView photos = Screens.open(PersonVideoMoreActivity.class).findViewById(R.id.rl_p_more_video);
        Screens.waitFor(() -> rows(photos) == 1);
        tap(row(photos, 0, 0));
        // The photo viewer for another user's photo hides right_btn.
        assertEquals(View.GONE, Screens.open(LookPhotoActivity.class).findViewById(R.id.right_btn).getVisibility());

        click(p, R.id.tv_person_f_video_more);
        RecyclerView videos = Screens.open(PersonVideoMoreActivity.class).findViewById(R.id.rl_p_more_video);
        Screens.waitFor(() -> rows(videos) == 1);
        tap(row(videos, 0, 0));
        LookVideoActivity play = Screens.open(LookVideoActivity.class);
        click(play, R.id.iv_video_play);
        // The play button hides once the video plays.
        Screens.waitFor(() -> play.findViewById(R.id.iv_video_play).getVisibility() == View.GONE);
    }

    // J32: another user's skill opens its detail with a price; committing offers it at that price.
    @Test
    public void skillDetailCommitsAtThePrice() {
        Store.User me = me("Me");
        Store.User amy = user("Amy", 2);
        // Skill 3 priced at 200 coins.
        store.addUserSkill(amy.id, "3", 200);
        RecyclerView skills = profile(amy).findViewById(R.id.rv_p_info_f_skill);
        Screens.waitFor(() -> rows(skills) == 1);
        tap(row(skills, 0, 0));
        SkillInfoActivity skill = Screens.open(SkillInfoActivity.class);
        waitForText(skill, R.id.tv_name, "吃饭");
        waitForText(skill, R.id.tv_price, "200闪豆");
        click(skill, R.id.qmui_rbt_commit);
        Screens.waitFor(skill::isFinishing);
        // Committing gives me the same skill at Amy's price of 200.
        assertEquals(200, store.skillsOf(me.id).get(0).coin);
    }

    // J33: my own profile opens the editor; name and height are checked, then the edits are saved.
    @Test
    public void editMyProfile() {
        Store.User me = me("Me");
        click(profile(me), R.id.tv_person_f_redact);
        EditInfoActivity edit = Screens.open(EditInfoActivity.class);
        waitForText(edit, R.id.et_edit_info_name, "Me");
        // A single space counts as an empty name.
        type(edit, R.id.et_edit_info_name, " ");
        click(edit, R.id.right_btn);
        assertEquals("昵称不能为空", toast());
        type(edit, R.id.et_edit_info_name, "Max");
        click(edit, R.id.right_btn);
        assertEquals("身高不能为空", toast());
        click(edit, R.id.et_edit_info_cm);
        // Confirms the height picker at the value it shows first, which is then read back as
        // height.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_picker_sure));
        String height = text(edit, R.id.et_edit_info_cm);
        click(edit, R.id.tv_edit_info_constellation_e);
        // The constellation menu item is tapped by its text.
        clickMenu("双子座");
        click(edit, R.id.right_btn);
        Screens.waitFor(edit::isFinishing);
        // One line compares the saved nickname, height and constellation.
        assertEquals("Max " + height + " 双子座", me.nickname + " " + me.height + " " + me.constellate);
    }

    // J34: the hobby page lists the tags; saving none is refused, a chosen one is saved and handed back.
    @Test
    public void pickHobbies() {
        Store.User me = me("Me");
        EditInfoActivity edit = Robolectric.buildActivity(EditInfoActivity.class).setup().get();
        // Waits for both the hobby button and the loaded name, so the editor has its profile.
        Screens.waitFor(() -> edit.findViewById(R.id.tv_edit_info_changeHobby).getVisibility() == View.VISIBLE
                && "Me".equals(text(edit, R.id.et_edit_info_name)));
        click(edit, R.id.tv_edit_info_changeHobby);
        // The intent the tap started is launched by hand and kept, so the result can be fed back
        // with it.
        Intent asked = Screens.nextStarted();
        AddHobbyActivity hobby = launch(AddHobbyActivity.class, asked);
        RecyclerView grid = hobby.findViewById(R.id.recyc_hobby);
        Screens.waitFor(() -> rows(grid) == store.catalog.hobbies.size());
        click(hobby, R.id.right_btn);
        assertEquals("请选择爱好", toast());
        // The tag at row 2 has id 3, as me.tags shows.
        tap(row(grid, 2, R.id.tv_name));
        click(hobby, R.id.right_btn);
        Screens.waitFor(hobby::isFinishing);
        assertEquals(Collections.singletonList(3), me.tags);
        // Feeds the hobby screen's result back to the editor, which then shows its hobby list.
        shadowOf(edit).receiveResult(asked, Activity.RESULT_OK, shadowOf(hobby).getResultIntent());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.rv_edit_hobbies).getVisibility());
    }

    // J35: a short video opens in the player; a like counts, an empty comment is refused, a comment is listed.
    @Test
    public void watchLikeAndCommentShortVideo() {
        me("Me");
        Store.Media clip = store.addMedia(user("Amy", 2).id, "short", server.baseUrl() + "/upload/clip.mp4", 0);
        VideoBean bean = new VideoBean();
        bean.setId(clip.id);
        // Zero likes, so the first like shows 1; addtime is now in seconds.
        bean.setFollow_num("0");
        bean.setViewed("3");
        bean.setAddtime(String.valueOf(System.currentTimeMillis() / 1000));
        // A bare activity starts the player.
        NewVideoPlayerActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), bean);
        NewVideoPlayerActivity player = opened(NewVideoPlayerActivity.class);
        click(player, R.id.rr_tozan);
        waitForText(player, R.id.tv_zan_num, "1");
        click(player, R.id.btn_send);
        assertEquals("评论内容不能为空", toast());
        type(player, R.id.et_talk, "好看");
        click(player, R.id.btn_send);
        RecyclerView talk = player.findViewById(R.id.recyc_talk);
        Screens.waitFor(() -> rows(talk) == 1);
        assertEquals("好看", store.comments.get(store.comments.size() - 1).text);
        // The comment box is cleared after sending.
        assertEquals("", text(player, R.id.et_talk));
    }

    // J36: Mine's header background opens the background screen for my sex; changing it is not offered.
    @Test
    public void lookAtMyProfileBackground() {
        // Eve has sex 2, so the background screen shows the background label for her sex.
        Screens.loggedIn(user("Eve", 2));
        View mine = minePage();
        Screens.waitFor(() -> "Eve".contentEquals(((TextView) mine.findViewById(R.id.tv_user_name)).getText()));
        tap(mine.findViewById(R.id.iv_head_bg));
        LookMineBgActivity bg = Screens.open(LookMineBgActivity.class);
        assertTrue(texts(bg.getWindow().getDecorView()).stream().anyMatch(t -> "女神背景".contentEquals(t.getText())));
        click(bg, R.id.right_btn);
        // right_btn offers no change.
        assertEquals("暂无此功能", toast());
    }

    private PrivatePhotoActivity privatePhotos(Store.User owner, int action) {
        // Action 0 shows the owner's photos; action 1 picks a photo to send.
        return launch(PrivatePhotoActivity.class, new Intent(app, PrivatePhotoActivity.class)
                .putExtra(PrivatePhotoActivity.EXTRA_USER_ID, owner.id)
                .putExtra(PrivatePhotoActivity.EXTRA_USER_NAME, owner.nickname)
                .putExtra(PrivatePhotoActivity.EXTRA_ACTION_TYPE, action));
    }

    // J40: my private photos: add one from the gallery, view it full screen, then delete it.
    @Test
    public void managePrivatePhotos() throws Exception {
        PrivatePhotoActivity pp = privatePhotos(me("Me"), 0);
        RecyclerView rv = pp.findViewById(R.id.rv_content_list);
        PictureSelector.setTestMedia(pick(picture("p.png")));
        try {
            // The add button goes to the picker, which gives back p.png.
            click(pp, R.id.right_btn);
            Screens.waitFor(() -> data(rv) == 1);
        } finally {
            PictureSelector.setTestMedia(null);
        }
        // Each tap on the row brings up a menu; one item opens the preview, the other deletes.
        tap(row(rv, 0, 0));
        clickMenu("查看");
        opened(PerviewImgActivity.class);
        tap(row(rv, 0, 0));
        clickMenu("删除");
        Screens.waitFor(() -> data(rv) == 0);
        assertEquals("删除成功", toast());
    }

    // J40: another's locked photo asks to pay and offers no add button; picking one to send needs an approved photo.
    @Test
    public void privatePhotoPreviewAndPickRules() {
        Store.User me = me("Me");
        Store.User amy = user("Amy", 2);
        // A 20-coin private photo.
        store.addMedia(amy.id, "private", "", 20);
        PrivatePhotoActivity theirs = privatePhotos(amy, 0);
        // Another user's list has no add button, so right_btn is not in the layout.
        assertNull(theirs.findViewById(R.id.right_btn));
        RecyclerView list = theirs.findViewById(R.id.rv_content_list);
        Screens.waitFor(() -> data(list) == 1);
        tap(row(list, 0, 0));
        // A locked photo brings up a PromptDialog.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof PromptDialog);

        // The first photo is made unapproved (status 0) and the second keeps the store's status;
        // the list puts the newest first, so the unapproved one is row 1.
        store.addMedia(me.id, "private", "", 20).status = 0;
        store.addMedia(me.id, "private", "", 20);
        PrivatePhotoActivity send = privatePhotos(me, 1);
        RecyclerView rv = send.findViewById(R.id.rv_content_list);
        Screens.waitFor(() -> data(rv) == 2);
        tap(row(rv, 1, 0));
        assertEquals("请选择审核通过的私照！", toast());
        tap(row(rv, 0, 0));
        assertTrue(dialogText().contains("是否发送?"));
        // The positive button sends and closes the picker.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));
        assertTrue(send.isFinishing());
    }

    private EditMyCityInfoActivity editCity(String cityId) {
        // Type 1 with the given city id and empty names and region.
        return launch(EditMyCityInfoActivity.class, new Intent(app, EditMyCityInfoActivity.class).putExtra("type", 1)
                .putExtra("citycode", cityId).putExtra("cityname", "").putExtra("regioncode", "")
                .putExtra("regionid", "").putExtra("regionname", ""));
    }

    // J41: pick my city from the searchable list, then a district, and save them.
    @Test
    public void setHomeCityAndDistrict() {
        Store.User me = me("Me");
        EditMyCityInfoActivity edit = editCity("");
        click(edit, R.id.tv_city);
        Intent asked = Screens.nextStarted();
        // Copied from the started intent, so the result can be fed back with the original.
        CityChooseActivity choose = launch(CityChooseActivity.class, new Intent(asked));
        RecyclerView rv = choose.findViewById(R.id.recyc_choose_city);
        // Twelve cities before any filter.
        Screens.waitFor(() -> rows(rv) == 12);
        // The search box filters as typed; one city matches.
        type(choose, R.id.et_searchCity, "深");
        Screens.waitFor(() -> rows(rv) == 1);
        // Tapping the row's tv_footer picks the city and closes the chooser.
        tap(row(rv, 0, R.id.tv_footer));
        assertTrue(choose.isFinishing());
        shadowOf(edit).receiveResult(asked, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        assertEquals("深圳市", text(edit, R.id.tv_city));
        // The district list comes with the city, and its first entry is shown.
        waitForText(edit, R.id.tv_region, "南山区");
        click(edit, R.id.tv_region);
        clickMenu("福田区");
        click(edit, R.id.right_btn);
        Screens.waitFor(edit::isFinishing);
        // City 102 and district 10202 are saved.
        assertEquals("102 10202", me.cityId + " " + me.regionId);
    }

    // J41: saving needs a city, then a district; districts are offered only once a city's list came.
    @Test
    public void homeCityChecks() {
        me("Me");
        EditMyCityInfoActivity edit = editCity("");
        click(edit, R.id.right_btn);
        assertEquals("请选择城市", toast());
        // No city yet, so no districts are offered.
        click(edit, R.id.tv_region);
        assertEquals("不可选", toast());
        // A city id is given but no district.
        click(editCity("102"), R.id.right_btn);
        assertEquals("请选择区域", toast());
    }

    // J42: the introduction screen refuses empty text and saves my signature.
    @Test
    public void editSelfIntroduction() {
        Store.User me = me("Me");
        // An empty sign extra, so the box starts empty.
        IntroduceActivity intro = launch(IntroduceActivity.class, new Intent(app, IntroduceActivity.class).putExtra("sign", ""));
        click(intro, R.id.right_btn);
        settle();
        // Empty text leaves the screen open.
        assertFalse(intro.isFinishing());
        type(intro, R.id.et_introduce, " 爱旅行 ");
        click(intro, R.id.right_btn);
        Screens.waitFor(intro::isFinishing);
        // Leading and trailing spaces are trimmed before saving; the same trimmed text goes back
        // in the result.
        assertEquals("爱旅行", me.signature);
        assertEquals("爱旅行", shadowOf(intro).getResultIntent().getStringExtra("sign"));
    }
}
