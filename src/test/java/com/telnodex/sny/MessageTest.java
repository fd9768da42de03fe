package com.telnodex.sny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;
import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.E;
import com.telnodex.sny.base.session.RequestConfig;
import com.telnodex.sny.base.session.UserManager;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.ui.activity.ChooseAddressActivity;
import com.telnodex.sny.ui.activity.HomeTabActivity;
import com.telnodex.sny.ui.activity.LocationMapActivity;
import com.telnodex.sny.ui.activity.LoginActivity;
import com.telnodex.sny.ui.activity.PersonalInfoActivity;
import com.telnodex.sny.ui.activity.PerviewImgActivity;
import com.telnodex.sny.ui.activity.SystemMessageActivity;
import com.telnodex.sny.ui.activity.VoiceCallActivity;
import com.telnodex.sny.ui.activity.WebViewActivity;
import com.telnodex.sny.webview.config.JsBridge;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMLocationElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.conversation.ConversationManager;
import com.tencent.imsdk.manager.BaseManager;
import com.tencent.qcloud.uikit.business.session.model.SessionInfo;
import com.tencent.qcloud.uikit.business.session.view.SessionPanel;
import com.tencent.qcloud.uipojo.chat.ChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import standin.StandIn;
import standin.Store;

/** Messages and chat: conversations (J80), private chat (J81), location (J82), system messages (J83), web pages (J84), IM events (N07). */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    private static final AtomicInteger PHONES = new AtomicInteger(10000);
    private StandIn server;

    @Before
    public void setUp() throws Exception {
        server = Screens.server();
    }

    private Store.User user(String name) {
        return server.store().addPerfectUser("1381" + PHONES.incrementAndGet() + "00", "secret12", name, 2, 24);
    }

    /** Sends a text as `from` through the IM stand-in, as the other side's phone would. */
    private static void send(String from, TIMConversationType type, String to, String text) {
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        ConversationManager.getInstance().getConversation(from, type, to).sendMessage(msg, null);
    }

    private static TIMMessage last(String owner, String peer) {
        return ConversationManager.getInstance().getConversation(owner, TIMConversationType.C2C, peer).getLastMsg();
    }

    private static HomeTabActivity home(Store.User me) {
        E.a(RuntimeEnvironment.getApplication()).b("is_reg_perfect", true).b();
        return Robolectric.buildActivity(HomeTabActivity.class, Screens.startLoggedIn(me)).setup().get();
    }

    /** The next screen the app started, past the permission requests. */
    private static Intent next() {
        Intent intent;
        do {
            intent = Screens.nextStarted();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    /** Waits for the app to start a screen (an HTTP answer may come first). */
    private static Intent awaitNext() {
        Intent[] started = new Intent[1];
        Screens.waitFor(() -> (started[0] = next()) != null);
        return started[0];
    }

    private static <T extends Activity> T open(Class<T> screen) {
        Intent intent = next();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the messages tab: its list of conversations. */
    private static ListView sessionList(HomeTabActivity home) {
        ((ViewGroup) home.findViewById(R.id.tab_home)).getChildAt(2).performClick();
        Screens.pass(Duration.ofMillis(100));
        SessionPanel panel = home.findViewById(R.id.session_panel);
        return (ListView) panel.getChildAt(0);
    }

    /** The views under root of the type, with the text when one is given. */
    private static <T extends View> List<T> all(View root, Class<T> type, String text) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root) && (text == null || root instanceof TextView && text.contentEquals(((TextView) root).getText()))) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) root).getChildAt(i), type, text));
            }
        }
        return found;
    }

    private static View button(View root, String text) {
        List<TextView> views = all(root, TextView.class, text);
        assertFalse("no view says " + text, views.isEmpty());
        View v = views.get(0);
        return v.hasOnClickListeners() ? v : (View) v.getParent();
    }

    /** Taps the message button on the peer's profile, once the profile is in. */
    private static void messageFromProfile(HomeTabActivity home, Store.User peer) {
        ActivityLauncher.openPersonalInfoById(home, peer.id);
        PersonalInfoActivity profile = open(PersonalInfoActivity.class);
        TextView name = profile.findViewById(R.id.tv_p_info_name);
        Screens.waitFor(() -> peer.nickname.contentEquals(name.getText()));
        profile.findViewById(R.id.cl_chat_message).performClick();
    }

    /** Opens the chat with peer from their profile, as a user reaches it. */
    private static ChatActivity chatFromProfile(HomeTabActivity home, Store.User peer) {
        messageFromProfile(home, peer);
        Intent chat = awaitNext();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        return Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
    }

    private static int row(ListView list, String peer) {
        for (int i = 0; i < list.getCount(); i++) {
            if (((SessionInfo) list.getItemAtPosition(i)).getPeer().equals(peer)) return i;
        }
        return -1;
    }

    private static SessionInfo session(ListView list, String peer) {
        int row = row(list, peer);
        return row < 0 ? null : (SessionInfo) list.getItemAtPosition(row);
    }

    // J80, N07: the messages tab lists my conversations with the peers' names from the server, a new one
    // included as it comes in; a tap opens the chat.
    @Test
    public void conversationsShowPeerNamesAndOpenTheChat() {
        Store.User me = user("Amy"), bob = user("Bob"), cid = user("Cid");
        HomeTabActivity home = home(me);
        send(bob.id, TIMConversationType.C2C, me.id, "你好");
        ListView list = sessionList(home);
        Screens.waitFor(() -> session(list, bob.id) != null && "Bob".equals(session(list, bob.id).getTitle()));
        send(cid.id, TIMConversationType.C2C, me.id, "在吗");
        Screens.waitFor(() -> session(list, cid.id) != null && "Cid".equals(session(list, cid.id).getTitle()));
        assertEquals("你好", session(list, bob.id).getLastMessage());
        shadowOf(list).performItemClick(row(list, bob.id));
        Intent chat = next();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(bob.id, chat.getStringExtra("INTENT_DATA"));
        assertEquals("Bob", chat.getStringExtra("INTENT_DATA_NICKNAME"));
    }

    // J80: the big group's conversation opens the group chat, which shows and sends the group's texts.
    @Test
    public void groupConversationOpensTheGroupChat() {
        Store.User me = user("Pam"), quin = user("Quin");
        HomeTabActivity home = home(me);
        send(quin.id, TIMConversationType.Group, RequestConfig.getInstance().getGroupId(), "大家好");
        ListView list = sessionList(home);
        Screens.waitFor(() -> row(list, RequestConfig.getInstance().getGroupId()) >= 0);
        shadowOf(list).performItemClick(row(list, RequestConfig.getInstance().getGroupId()));
        View root = Robolectric.buildActivity(ChatActivity.class, next()).setup().get().getWindow().getDecorView();
        assertFalse(all(root, TextView.class, "大家好").isEmpty());
        all(root, EditText.class, null).get(0).setText("收到");
        button(root, "发送").performClick();
        TIMMessage sent = ConversationManager.getInstance().getConversation(me.id, TIMConversationType.Group, RequestConfig.getInstance().getGroupId()).getLastMsg();
        assertEquals("收到", ((TIMTextElem) sent.getElement(0)).getText());
    }

    // J81: the profile's message button opens a private chat; texts go both ways through IM.
    @Test
    public void profileMessageButtonOpensPrivateChat() {
        Store.User me = user("Cat"), dan = user("Dan");
        ChatActivity chat = chatFromProfile(home(me), dan);
        View root = chat.findViewById(R.id.chat_panel);
        all(root, EditText.class, null).get(0).setText("在吗");
        button(root, "发送").performClick();
        assertEquals("在吗", ((TIMTextElem) last(dan.id, me.id).getElement(0)).getText());
        send(dan.id, TIMConversationType.C2C, me.id, "在的");
        Screens.pass(Duration.ofMillis(100));
        assertEquals(2, all(root, ListView.class, null).get(0).getCount());
        assertFalse(all(root, TextView.class, "在的").isEmpty());
    }

    // J81: a peer who blocked me refuses the chat with the server's message.
    @Test
    public void blockedPeerRefusesTheChat() {
        Store.User me = user("Eve"), fay = user("Fay");
        server.store().block(fay.id, me.id, true);
        messageFromProfile(home(me), fay);
        Screens.waitFor(() -> "对方已将你拉黑".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(next());
    }

    // J81: the chat's extras: voice opens the voice call once the peer's profile is in; gift only toasts.
    @Test
    public void chatExtrasStartVoiceCallAndToastGift() {
        Store.User me = user("Gus"), hal = user("Hal");
        ChatActivity chat = chatFromProfile(home(me), hal);
        View root = chat.findViewById(R.id.chat_panel);
        Screens.pass(Duration.ofMillis(300));
        button(root, chat.getString(R.string.gift)).performClick();
        assertEquals("礼物", ShadowToast.getTextOfLatestToast());
        button(root, chat.getString(R.string.voice)).performClick();
        assertEquals(VoiceCallActivity.class.getName(), next().getComponent().getClassName());
    }

    private static void place(String id, double lat, double lng, String name, String address) {
        PoiItem item = new PoiItem(id, new LatLonPoint(lat, lng), name, address);
        item.setCityName("深圳市");
        Places.add(item);
    }

    /** An installed app is signed; the place picker logs the signature's SHA1. */
    private static void signed() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new android.content.pm.Signature[]{new android.content.pm.Signature("0123abcd")};
    }

    /** The picker's rows, laid out so that they can be tapped. */
    private static RecyclerView rows(ChooseAddressActivity pick, int count) {
        RecyclerView list = pick.findViewById(R.id.recyc_searchResult);
        Screens.waitFor(() -> list.getAdapter().getItemCount() == count);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    // J82: the chat's location button: the map finds me, I pick a place nearby and it goes to the peer as a location message.
    @Test
    public void locationButtonSendsThePickedPlace() {
        place("j82-1", 22.54310, 114.05790, "市民中心", "福田区福中三路");
        place("j82-2", 22.54330, 114.05800, "中心书城", "福田区福中一路");
        Store.User me = user("Ivy"), jon = user("Jon");
        ChatActivity chat = chatFromProfile(home(me), jon);
        signed();
        button(chat.findViewById(R.id.chat_panel), chat.getString(R.string.location)).performClick();
        ChooseAddressActivity pick = open(ChooseAddressActivity.class);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.54311);
        fix.setLongitude(114.05791);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) pick.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        rows(pick, 2).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cl_item).performClick();
        Screens.pass(Duration.ofMillis(100));
        pick.findViewById(R.id.tv_ok).performClick();
        Screens.pass(Duration.ofMillis(100));
        assertTrue(pick.isFinishing());
        TIMLocationElem sent = (TIMLocationElem) last(jon.id, me.id).getElement(0);
        assertEquals("中心书城 福田区福中一路", sent.getDesc());
        assertEquals(22.5433, sent.getLatitude(), 1e-6);
    }

    // J82: the picker's checks: no place yet, an empty search, a search that finds nothing; a search replaces the pick.
    @Test
    public void placePickerChecksItsInput() {
        place("j82-3", 22.60000, 114.10000, "海上世界", "南山区望海路");
        signed();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseAddressActivity.class);
        ChooseAddressActivity pick = Robolectric.buildActivity(ChooseAddressActivity.class, intent).setup().get();
        pick.findViewById(R.id.tv_ok).performClick();
        assertEquals("位置信息不明确，请重新选择位置", ShadowToast.getTextOfLatestToast());
        EditText search = pick.findViewById(R.id.et_searchCity);
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        search.setText("火星");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Screens.pass(Duration.ofMillis(100));
        assertEquals("搜索无果", ShadowToast.getTextOfLatestToast());
        search.setText("海上");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertFalse(all(rows(pick, 1), TextView.class, "海上世界").isEmpty());
    }

    // J82: a received location opens on a map with one marker there (LocationMapActivity: nothing opens it).
    @Test
    public void locationMapShowsTheGivenPlace() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocationMapActivity.class)
                .putExtra(LocationMapActivity.EXTRA_LATITUDE, 22.5431).putExtra(LocationMapActivity.EXTRA_LONGITUDE, 114.0579);
        LocationMapActivity map = Robolectric.buildActivity(LocationMapActivity.class, intent).setup().get();
        List<Marker> markers = ((MapView) map.findViewById(R.id.mv_map)).getMap().getMapScreenMarkers();
        assertEquals(1, markers.size());
        assertEquals(114.0579, markers.get(0).getPosition().longitude, 1e-9);
        map.findViewById(R.id.rr_back).performClick();
        Screens.pass(Duration.ofMillis(10));
        assertTrue(map.isFinishing());
    }

    // J83: the system-message row lists my messages; a link opens the web page with my uid and token.
    @Test
    public void systemMessagesOpenTheirLinkWithMyToken() {
        Store.User me = user("Kim");
        server.store().messages.add(new Store.Message(me.id, "审核通过", "您的资料已通过审核", server.baseUrl() + "/h5/notice"));
        server.store().messages.add(new Store.Message(user("Lee").id, "别人的", "不该看到", ""));
        HomeTabActivity home = home(me);
        sessionList(home);
        home.findViewById(R.id.scl_msg_inform).performClick();
        SystemMessageActivity messages = open(SystemMessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.rv_list);
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertFalse(all(list, TextView.class, "审核通过").isEmpty());
        list.findViewById(R.id.item_tv_url).performClick();
        WebViewActivity web = open(WebViewActivity.class);
        WebView view = web.findViewById(R.id.webview_detail);
        assertEquals(server.baseUrl() + "/h5/notice?uid=" + me.id + "&token=" + me.token, shadowOf(view).getLastLoadedUrl());
    }

    /** A page on the stand-in (Robolectric's WebView records what it is told to load and fetches nothing). */
    private WebViewActivity web() {
        WebViewActivity.launch(Robolectric.setupActivity(android.app.Activity.class), false, "活动", server.baseUrl() + "/h5/about_me");
        return open(WebViewActivity.class);
    }

    // J84: a web page: when it has loaded, the progress bar goes and a picture tapped in the page opens full screen.
    @Test
    public void webPageHidesProgressAndOpensTappedPicture() {
        WebViewActivity web = web();
        WebView view = web.findViewById(R.id.webview_detail);
        assertEquals(server.baseUrl() + "/h5/about_me", shadowOf(view).getLastLoadedUrl());
        shadowOf(view).getWebViewClient().onPageFinished(view, shadowOf(view).getLastLoadedUrl());
        assertEquals(View.GONE, web.findViewById(R.id.pb_progress).getVisibility());
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith("javascript:"));
        ((JsBridge) shadowOf(view).getJavascriptInterface("injectedObject")).imageClick("/upload/a.png", null);
        assertEquals(PerviewImgActivity.class.getName(), next().getComponent().getClassName());
    }

    // J84: a page's full-screen video covers the page until Back; Back then leaves the page.
    @Test
    public void fullscreenVideoEndsOnBackThenBackCloses() {
        WebViewActivity web = web();
        WebView view = web.findViewById(R.id.webview_detail);
        View video = new View(web);
        boolean[] hidden = {false};
        shadowOf(view).getWebChromeClient().onShowCustomView(video, () -> hidden[0] = true);
        assertEquals(View.INVISIBLE, view.getVisibility());
        assertEquals(View.VISIBLE, ((View) video.getParent()).getVisibility());
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(web.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertTrue(hidden[0]);
        assertEquals(View.GONE, ((View) video.getParent()).getVisibility());
        assertEquals(View.VISIBLE, view.getVisibility());
        web.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(web.isFinishing());
    }

    // J84: a page's file input opens a picker; the picked file goes back to the page.
    @Test
    public void fileChooserHandsThePickedFileToThePage() {
        WebViewActivity web = web();
        WebView view = web.findViewById(R.id.webview_detail);
        Uri[][] picked = new Uri[1][];
        shadowOf(view).getWebChromeClient().onShowFileChooser(view, uris -> picked[0] = uris, null);
        Intent chooser = shadowOf(web).getNextStartedActivityForResult().intent;
        shadowOf(web).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        assertEquals("content://media/1", picked[0][0].toString());
    }

    // N07: forced offline logs me out and shows the offline notice; "重新登录" opens login.
    @Test
    public void forcedOfflineLogsOutAndOffersLogin() {
        HomeTabActivity home = home(user("Max"));
        // The home's own answers come first: the IM login and the user centre (which saves the user).
        Screens.waitFor(() -> BaseManager.getInstance().getLoginUser() != null
                && "Max".equals(UserManager.getInstance().getUserName()));
        BaseManager.getInstance().forceOffline();
        Screens.waitFor(() -> !UserManager.getInstance().isLogin());
        Dialog dialog = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && !all(d.getWindow().getDecorView(), TextView.class, "重新登录").isEmpty())
                .reduce((a, b) -> b).orElse(null);
        assertNotNull(dialog);
        button(dialog.getWindow().getDecorView(), "重新登录").performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
    }

    // N07: a group text goes to the home headline ticker; texts raise the unread badge on the messages tab, reading lowers it.
    @Test
    public void newMessagesReachTickerAndBadge() {
        Store.User me = user("Ned"), oli = user("Oli");
        HomeTabActivity home = home(me);
        send(oli.id, TIMConversationType.Group, RequestConfig.getInstance().getGroupId(), "今日头条");
        send(oli.id, TIMConversationType.C2C, me.id, "hi");
        Screens.waitFor(() -> !all(home.findViewById(R.id.tnv_news), TextView.class, "今日头条").isEmpty());
        View messageTab = ((ViewGroup) home.findViewById(R.id.tab_home)).getChildAt(2);
        assertEquals(View.VISIBLE, all(messageTab, TextView.class, "2").get(0).getVisibility());
        ListView list = sessionList(home);
        shadowOf(list).performItemClick(row(list, oli.id));
        Robolectric.buildActivity(ChatActivity.class, next()).setup();
        messageTab = ((ViewGroup) home.findViewById(R.id.tab_home)).getChildAt(2);
        assertEquals(View.VISIBLE, all(messageTab, TextView.class, "1").get(0).getVisibility());
    }
}
