package com.telnodex.sny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.E;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnodex.sny.base.session.RequestConfig;
import com.telnodex.sny.base.session.UserManager;
import com.telnodex.sny.chat.CallManager;
import com.telnodex.sny.chat.CallState;
import com.telnodex.sny.chat.CallType;
import com.telnodex.sny.model.ChatData;
import com.telnodex.sny.model.HomeMultipleItem;
import com.telnodex.sny.model.VideoBean;
import com.telnodex.sny.ui.activity.BangDanActivity;
import com.telnodex.sny.ui.activity.FilterActivity;
import com.telnodex.sny.ui.activity.FilterResultActivity;
import com.telnodex.sny.ui.activity.HomeTabActivity;
import com.telnodex.sny.ui.activity.InviteWaitActivity;
import com.telnodex.sny.ui.activity.LoginActivity;
import com.telnodex.sny.ui.activity.NearVideoActivity;
import com.telnodex.sny.ui.activity.PersonalInfoActivity;
import com.telnodex.sny.ui.activity.QuickChatActivity;
import com.telnodex.sny.ui.activity.RemindActivity;
import com.telnodex.sny.ui.activity.SearchUserActivity;
import com.telnodex.sny.ui.activity.VideoCallActivity;
import com.telnodex.sny.ui.fragment.AttentionFragment;
import com.telnodex.sny.ui.fragment.HomeFragment;
import com.telnodex.sny.ui.fragment.LoginFragment;
import com.telnodex.sny.ui.fragment.NearFragment;
import com.telnodex.sny.ui.fragment.NewPersonFragment;
import com.telnodex.sny.ui.fragment.RecommendFragment;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.conversation.ConversationManager;
import com.tencent.imsdk.manager.BaseManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import standin.StandIn;
import standin.Store;

/**
 * Home and discovery: the feeds (J16–J19), filter (J20), search (J21), leaderboards (J22), quick
 * chat (J23), the city label (J24), and HomeTab's start work (N01), location (N02) and network
 * watcher (N03).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private static final AtomicInteger PHONES = new AtomicInteger();
    private StandIn server;
    private final List<ActivityController<HomeTabActivity>> homes = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = Screens.server();
    }

    private Store.User user(String name) {
        return server.store().addPerfectUser(String.format("1375%07d", PHONES.incrementAndGet()), "secret12", name, 2, 24);
    }

    /** Home as a logged-in user with a complete profile sees it; closed after the test. */
    private HomeTabActivity home(Store.User me) {
        E.a(RuntimeEnvironment.getApplication()).b("is_reg_perfect", true).b();
        return home(Screens.startLoggedIn(me));
    }

    /** Home as the intent the app started opens it; closed after the test. */
    private HomeTabActivity home(Intent start) {
        E.a(RuntimeEnvironment.getApplication()).b("is_first_request_permission", false).b();
        homes.add(Robolectric.buildActivity(HomeTabActivity.class, start).setup());
        Screens.pass(Duration.ofMillis(100));
        return homes.get(homes.size() - 1).get();
    }

    /** Logs in with phone and password on the login screen, as a first-time user does; gives the screen it opens. */
    private static Intent login(Store.User me) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.waitFor(() -> !login.getSupportFragmentManager().getFragments().isEmpty());
        View form = null;
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (f instanceof LoginFragment) form = f.getView();
        }
        ((TextView) form.findViewById(R.id.cet_phone)).setText(me.mobile);
        ((TextView) form.findViewById(R.id.cet_pwd)).setText("secret12");
        form.findViewById(R.id.iv_login).performClick();
        return started(HomeTabActivity.class);
    }

    /** Closes the homes; the app's settings end with the test, as with its process, so the next App sets them anew. */
    @After
    public void closeHomes() {
        for (ActivityController<HomeTabActivity> c : homes) c.pause().stop().destroy();
        RequestConfig.setInstance(null);
    }

    private static <T extends Fragment> View tab(HomeTabActivity home, Class<T> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof HomeFragment)) continue;
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(c)) return c.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @SuppressWarnings("unchecked")
    private static List<Object> rows(View root, int list) {
        RecyclerView rv = root.findViewById(list);
        return ((BaseQuickAdapter<Object, ?>) rv.getAdapter()).getData();
    }

    /** The names in a home feed, in order. */
    private static List<String> names(View tab) {
        List<String> out = new ArrayList<>();
        for (Object o : rows(tab, R.id.rv_list)) {
            out.add(((VideoBean) ((HomeMultipleItem<?>) o).getItemData()).getUser_nickname());
        }
        return out;
    }

    /** The names in a ranking list. */
    private static List<String> boardNames(View root, int list) {
        List<String> out = new ArrayList<>();
        for (Object o : rows(root, list)) {
            out.add(((com.telnodex.sny.model.BangDanBean) o).getUser_nickname());
        }
        return out;
    }

    /** True when a text view under root shows the text. */
    private static boolean shows(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return true;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The intent of the next screen started (past permission requests), which must be of the given class. */
    private static Intent started(Class<?> screen) {
        Intent[] next = new Intent[1];
        Screens.waitFor(() -> {
            do next[0] = Screens.nextStarted(); while (next[0] != null && next[0].getComponent() == null);
            return next[0] != null;
        });
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Clicks a child view of the list's row at position, as a tap on it would. */
    private static void clickInRow(View root, int list, int position, int child) {
        RecyclerView rv = root.findViewById(list);
        rv.scrollToPosition(position);
        Screens.pass(Duration.ofMillis(50));
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(child).performClick();
    }

    /** Taps the feed's card at index where the child shows, as a finger does: the touch goes to what handles it there. */
    private static void tapCard(View tab, int index, int child) {
        RecyclerView rv = tab.findViewById(R.id.rv_list);
        int position = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getHeaderLayoutCount() + index;
        rv.scrollToPosition(position);
        Screens.pass(Duration.ofMillis(50));
        View card = rv.findViewHolderForAdapterPosition(position).itemView, target = card.findViewById(child);
        int[] at = new int[2], cardAt = new int[2];
        target.getLocationInWindow(at);
        card.getLocationInWindow(cardAt);
        float x = at[0] - cardAt[0] + target.getWidth() / 2f, y = at[1] - cardAt[1] + target.getHeight() / 2f;
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void noDuplicates(List<String> names) {
        assertEquals(names.toString(), names.size(), new HashSet<>(names).size());
    }

    // J16: after a first login, the recommended feed puts online users first, then top earners,
    // under a banner, the ranking strip and headlines from the app's IM group; a tap on a card's
    // picture opens that user; pulling up loads the next page.
    @Test
    public void recommendedFeedShowsBannerRankingHeadlinesAndPages() {
        Store.User me = user("Rex"), payer = user("RexPayer"), earner = user("RexEarner"), live = user("RexLive");
        live.online = true;
        server.store().addCoins(payer.id, 900_000_000, "grant");
        server.store().pay(payer, earner, 900_000_000, "gift");
        for (int i = 0; i < 11; i++) user("RexFill" + i);
        server.store().catalog.banners.add("/upload/rex-banner.png");
        HomeTabActivity home = home(login(me));
        View tab = tab(home, RecommendFragment.class);
        Screens.waitFor(() -> names(tab).size() == 10);
        List<String> first = names(tab);
        assertTrue(first.toString(), first.indexOf("RexLive") >= 0 && first.indexOf("RexLive") < first.indexOf("RexEarner"));
        Screens.waitFor(() -> boardNames(tab, R.id.rv_board_list).contains("RexEarner"));
        android.support.v4.view.ViewPager banner = (android.support.v4.view.ViewPager) ((android.view.ViewGroup) tab.findViewById(R.id.banner_view)).getChildAt(0);
        assertEquals(server.store().catalog.banners.size(), banner.getAdapter().getCount());

        TIMTextElem text = new TIMTextElem();
        text.setText("RexLive 上线了");
        TIMMessage msg = new TIMMessage();
        msg.addElement(text);
        ConversationManager.getInstance().getConversation(payer.id, TIMConversationType.Group, RequestConfig.getInstance().getGroupId()).sendMessage(msg, null);
        Screens.waitFor(() -> shows(tab.findViewById(R.id.tnv_news), "RexLive 上线了"));
        tapCard(tab, names(tab).indexOf("RexLive"), R.id.riv_head);
        assertEquals(live.id, started(PersonalInfoActivity.class).getStringExtra("identify"));

        Screens.pull(tab, true);
        Screens.waitFor(() -> names(tab).size() > 10);
        noDuplicates(names(tab));
    }

    // N02, J24: a failed fix is ignored and locating goes on; the first good fix is stored, stops
    // the client, labels the home city and refreshes the nearby list nearest first (J17).
    @Test
    public void firstGoodFixSetsCityAndRefreshesNearbyNearestFirst() {
        Store.User me = user("Nia"), far = user("NiaFar"), near = user("NiaNear");
        far.lat = 31.0;
        far.lng = 121.0;
        near.lat = 30.27;
        near.lng = 120.16;
        HomeTabActivity home = home(me);
        View tab = tab(home, NearFragment.class);
        Screens.waitFor(() -> names(tab).contains("NiaFar"));
        assertTrue(LocationSource.started());
        LocationSource.fix(12, null, 0, 0);
        assertTrue(LocationSource.started());
        LocationSource.fix(0, "杭州市", 30.26, 120.15);
        assertFalse(LocationSource.started());
        assertEquals("30.26", E.a(home).d("key_latitude"));
        TextView city = home.findViewById(R.id.tv_city);
        Screens.pass(Duration.ofMillis(100));
        assertEquals("杭州市", city.getText().toString());
        List<Double> km = new ArrayList<>();
        Screens.waitFor(() -> {
            km.clear();
            for (Object o : rows(tab, R.id.rv_list)) {
                String d = ((VideoBean) ((HomeMultipleItem<?>) o).getItemData()).getDistance();
                if (d.isEmpty()) return false;
                km.add(Double.parseDouble(d));
            }
            return !km.isEmpty();
        });
        List<Double> sorted = new ArrayList<>(km);
        java.util.Collections.sort(sorted);
        assertEquals(sorted, km);
        int n = names(tab).indexOf("NiaNear"), f = names(tab).indexOf("NiaFar");
        assertTrue(f < 0 || n >= 0 && n < f);
    }

    // J17: a nearby user's play button opens their intro video, which a tap closes.
    @Test
    public void nearbyPlayButtonOpensIntroVideoAndTapCloses() {
        Store.User me = user("Ola"), star = user("OlaStar");
        star.videoStatus = 1;
        star.videoUrl = "/upload/ola.mp4";
        HomeTabActivity home = home(me);
        View tab = tab(home, NearFragment.class);
        Screens.waitFor(() -> names(tab).contains("OlaStar"));
        clickInRow(tab, R.id.rv_list, names(tab).indexOf("OlaStar"), R.id.iv_play);
        NearVideoActivity video = Screens.open(NearVideoActivity.class);
        View player = video.findViewById(R.id.video_Look_video);
        player.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        player.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
        assertTrue(video.isFinishing());
    }

    // J18: new users come newest first, ten a page, a tap on a card's picture opens that user;
    // pulling up adds the next page without repeats, pulling down starts again from the first.
    @Test
    public void newUsersPageWithoutRepeatsAndRefresh() {
        Store.User me = user("Ned");
        Store.User newest = null;
        for (int i = 0; i < 12; i++) newest = user("NedNew" + i);
        HomeTabActivity home = home(me);
        View tab = tab(home, NewPersonFragment.class);
        Screens.waitFor(() -> names(tab).size() == 10);
        assertEquals("NedNew11", names(tab).get(0));
        tapCard(tab, 0, R.id.riv_head);
        assertEquals(newest.id, started(PersonalInfoActivity.class).getStringExtra("identify"));
        Screens.pull(tab, true);
        Screens.waitFor(() -> names(tab).size() > 10);
        noDuplicates(names(tab));
        for (int i = 0; i < 12; i++) assertTrue(names(tab).contains("NedNew" + i));
        Screens.pull(tab, false);
        Screens.waitFor(() -> names(tab).size() == 10);
        assertEquals("NedNew11", names(tab).get(0));
    }

    // J19: the follow tab lists whom I follow, latest first; a row's video button starts a call.
    @Test
    public void followTabListsFollowsAndStartsAVideoCall() {
        Store.User me = user("Pam"), a = user("PamA"), b = user("PamB");
        server.store().follow(me.id, a.id, true);
        server.store().follow(me.id, b.id, true);
        HomeTabActivity home = home(me);
        View tab = tab(home, AttentionFragment.class);
        Screens.waitFor(() -> names(tab).size() == 2);
        assertEquals("PamB", names(tab).get(0));
        clickInRow(tab, R.id.rv_list, 0, R.id.qmui_btn_video);
        started(VideoCallActivity.class);
        assertEquals(b.id, CallManager.getInstance().getChatData().getTargetUserId());
    }

    // J19: while a call runs, the other kind of call is refused with a toast.
    @Test
    public void followTabRefusesTheOtherKindOfCallDuringACall() {
        Store.User me = user("Quin"), a = user("QuinA");
        server.store().follow(me.id, a.id, true);
        View tab = tab(home(me), AttentionFragment.class);
        Screens.waitFor(() -> names(tab).size() == 1);
        try {
            CallManager.getInstance().setChatData(new ChatData(false, "someone"));
            CallManager.getInstance().setCallState(CallState.CALLING);
            CallManager.getInstance().setCallType(CallType.VOICE);
            clickInRow(tab, R.id.rv_list, 0, R.id.qmui_btn_video);
            assertEquals("您正在语音通话中,请稍后再试", ShadowToast.getTextOfLatestToast());
            CallManager.getInstance().setCallType(CallType.VIDEO);
            clickInRow(tab, R.id.rv_list, 0, R.id.qmui_btn_voice);
            assertEquals("您正在视频通话中,请稍后再试", ShadowToast.getTextOfLatestToast());
        } finally {
            CallManager.getInstance().setChatData(null);
        }
    }

    // J20: the filter icon opens the filter; online, ID-verified, 90后 and a city find only the
    // users who match all four.
    @Test
    public void filterFindsOnlyUsersMatchingEveryChoice() {
        int age = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 1995;
        Store.User me = user("Rae"), hit = user("RaeHit"), offline = user("RaeOff"), old = user("RaeOld");
        for (Store.User u : new Store.User[]{hit, offline, old}) {
            u.online = u != offline;
            u.identityStatus = 1;
            u.age = u == old ? age + 20 : age;
            u.cityId = "101";
        }
        HomeTabActivity home = home(me);
        home.findViewById(R.id.iv_filter_icon).performClick();
        FilterActivity filter = Screens.open(FilterActivity.class);
        filter.findViewById(R.id.rbt_filter_online).performClick();
        filter.findViewById(R.id.sb_auth_id).performClick();
        ((android.view.ViewGroup) filter.findViewById(R.id.qmui_fl_age)).getChildAt(1).performClick();
        Screens.waitFor(() -> {
            filter.findViewById(R.id.tv_area).performClick();
            return ShadowDialog.getLatestDialog() != null;
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_picker_sure).performClick();
        assertEquals("广东省-广州市", ((TextView) filter.findViewById(R.id.tv_area)).getText().toString());
        filter.findViewById(R.id.right_btn).performClick();
        FilterResultActivity result = Screens.open(FilterResultActivity.class);
        Screens.waitFor(() -> !rows(result.getWindow().getDecorView(), R.id.rv_list).isEmpty());
        List<String> found = new ArrayList<>();
        for (Object o : rows(result.getWindow().getDecorView(), R.id.rv_list)) {
            found.add(((com.telnodex.sny.model.RecommendBean) o).getNickname());
        }
        assertTrue(found.toString(), found.contains("RaeHit") && !found.contains("RaeOff") && !found.contains("RaeOld"));
    }

    // J20: the header needs a session (else "请先登录" and login) and a complete profile (else
    // the reminder) before the filter opens.
    @Test
    public void headerAsksGuestsToLogInAndIncompleteProfilesToFinish() {
        HomeTabActivity home = home(user("Sol"));
        E.a(home).b("is_reg_perfect", false).b();
        home.findViewById(R.id.iv_filter_icon).performClick();
        Screens.open(RemindActivity.class);
        UserManager.getInstance().logout();
        home.findViewById(R.id.tv_seach_tip).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        Screens.open(LoginActivity.class);
    }

    private static SearchUserActivity search(HomeTabActivity home, String text) {
        home.findViewById(R.id.tv_seach_tip).performClick();
        SearchUserActivity search = Screens.open(SearchUserActivity.class);
        ((EditText) search.findViewById(R.id.search_user_et_search)).setText(text);
        search.findViewById(R.id.search_user_tv_search).performClick();
        return search;
    }

    // J21: a search by name lists the user, whose row opens the profile; the word is kept as a
    // history chip that searches again.
    @Test
    public void searchFindsByNameAndKeepsHistory() {
        Store.User me = user("Tia"), hit = user("TiaFound");
        HomeTabActivity home = home(me);
        SearchUserActivity search = search(home, "TiaFou");
        View results = search.findViewById(R.id.cl_search_result);
        Screens.waitFor(() -> results.getVisibility() == View.VISIBLE);
        assertEquals(1, rows(search.getWindow().getDecorView(), R.id.search_user_rv_search_result).size());
        clickInRow(search.getWindow().getDecorView(), R.id.search_user_rv_search_result, 0, R.id.search_user_result_item);
        assertEquals(hit.id, started(PersonalInfoActivity.class).getStringExtra("identify"));
        search.finish();

        home.findViewById(R.id.tv_seach_tip).performClick();
        SearchUserActivity again = Screens.open(SearchUserActivity.class);
        android.view.ViewGroup chips = again.findViewById(R.id.search_user_float_view_record);
        assertEquals(1, chips.getChildCount());
        chips.getChildAt(0).performClick();
        Screens.waitFor(() -> again.findViewById(R.id.cl_search_result).getVisibility() == View.VISIBLE);
    }

    // J21: a blank search asks for a word; a search that finds no one shows the empty panel.
    @Test
    public void blankSearchIsRefusedAndNoMatchShowsEmptyPanel() {
        HomeTabActivity home = home(user("Uma"));
        search(home, "  ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        SearchUserActivity search = search(home, "nobody-by-this-name");
        View empty = search.findViewById(R.id.search_user_cl_no_data);
        Screens.waitFor(() -> empty.getVisibility() == View.VISIBLE);
    }

    // J22: the leaderboard ranks earners, or spenders on the second list; a row opens the profile.
    @Test
    public void leaderboardRanksEarnersOrSpenders() {
        Store.User me = user("Vic"), payer = user("VicPayer"), earner = user("VicEarner");
        server.store().addCoins(payer.id, 800_000_000, "grant");
        server.store().pay(payer, earner, 800_000_000, "gift");
        HomeTabActivity home = home(me);
        tab(home, RecommendFragment.class).findViewById(R.id.v_details).performClick();
        BangDanActivity board = Screens.open(BangDanActivity.class);
        View root = board.getWindow().getDecorView();
        Screens.waitFor(() -> !rows(root, R.id.rv_list).isEmpty());
        assertTrue(boardNames(root, R.id.rv_list).contains("VicEarner") && !boardNames(root, R.id.rv_list).contains("VicPayer"));
        board.findViewById(R.id.rbt_type_1_2).performClick();
        Screens.waitFor(() -> boardNames(root, R.id.rv_list).contains("VicPayer") && !boardNames(root, R.id.rv_list).contains("VicEarner"));
        clickInRow(root, R.id.rv_list, boardNames(root, R.id.rv_list).indexOf("VicPayer"), R.id.qmui_root);
        assertEquals(payer.id, started(PersonalInfoActivity.class).getStringExtra("identify"));
    }

    // J23: quick chat shows both prices; choosing video and "go" posts the invite and opens the wait.
    @Test
    public void quickChatPostsAVideoInviteAndWaits() {
        Store.User me = user("Wes");
        server.store().addCoins(me.id, 1000, "grant");
        HomeTabActivity home = home(me);
        tab(home, RecommendFragment.class).findViewById(R.id.iv_quick_chat).performClick();
        QuickChatActivity quick = Screens.open(QuickChatActivity.class);
        TextView video = quick.findViewById(R.id.tv_video_price);
        Screens.waitFor(() -> "60闪豆/分钟".contentEquals(video.getText()));
        quick.findViewById(R.id.iv_chat_video).performClick();
        quick.findViewById(R.id.iv_quick_chat).performClick();
        assertEquals(6, ((com.telnodex.sny.model.SendInviteBean) started(InviteWaitActivity.class).getSerializableExtra("sendInviteBean")).type);
    }

    // N01: home logs in to IM, joins the big group, refreshes the user from the server and, on
    // resume, keeps the profile, identity and lock flags.
    @Test
    public void homeLogsInToImRefreshesUserAndChecksOnResume() {
        Store.User me = user("Xia");
        me.identityStatus = 1;
        me.lock = "1478";
        E.a(RuntimeEnvironment.getApplication()).b("is_identity", false).b();
        home(me);
        Screens.waitFor(() -> "Xia".equals(UserManager.getInstance().getUserName())
                && "1478".equals(UserManager.getInstance().getUserBean().getLock())
                && E.a(RuntimeEnvironment.getApplication()).b("is_identity"));
        assertEquals(me.id, BaseManager.getInstance().getLoginUser());
        assertTrue(com.tencent.imsdk.TIMGroupManager.getInstance().getGroupMembers(RequestConfig.getInstance().getGroupId()).contains(me.id));
    }

    // N01: a resume check refused with 20001 marks the profile incomplete again.
    @Test
    public void resumeCheckMarksAnIncompleteProfile() {
        Store.User me = user("Yan");
        me.regPerfect = false;
        HomeTabActivity home = home(me);
        Screens.waitFor(() -> !E.a(home).b("is_reg_perfect"));
    }

    // N03: losing the network says so; getting it back logs in to signalling and reopens the socket.
    @Test
    public void networkLossToastsAndReturnReconnects() {
        Store.User me = user("Zed");
        HomeTabActivity home = home(me);
        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Screens.pass(Duration.ofMillis(50));
        assertEquals("网络未连接", ShadowToast.getTextOfLatestToast());
        com.telnodex.sny.ws.WsManager.getInstance().disconnect();
        CallManager.getInstance().release();
        Screens.waitFor(() -> !server.socketOpen(me.id) && CallManager.getInstance().getConnectionStatus() == 0);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Screens.waitFor(() -> server.socketOpen(me.id) && CallManager.getInstance().getConnectionStatus() == 2);
    }
}
