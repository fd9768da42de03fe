package com.telnodex.sny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.E;
import com.telnodex.sny.chat.CallManager;
import com.telnodex.sny.chat.CallState;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.ui.activity.HomeTabActivity;
import com.telnodex.sny.ui.activity.InviteActivity;
import com.telnodex.sny.ui.activity.OnlineOrderListActivity;
import com.telnodex.sny.ui.activity.PersonalInfoActivity;
import com.telnodex.sny.ui.activity.VideoCallActivity;
import com.telnodex.sny.ui.activity.VideoLineEndActivity;
import com.telnodex.sny.ui.activity.VoiceCallActivity;
import com.telnodex.sny.ui.fragment.MessageFragment;
import com.telnodex.sny.ui.fragment.OnlineOrderListFragment;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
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
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.agora.AgoraAPIOnlySignal;
import io.agora.NativeAgoraAPI;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import standin.StandIn;
import standin.Store;

/** Calls: start, answer, control, hang up, per-minute charging, rating, history (J43–J52, N04, N06, N08, N11). */
@RunWith(RobolectricTestRunner.class)
public class CallTest {
    private static int phones = 700;
    private final Context app = RuntimeEnvironment.getApplication();
    private final List<Peer> peers = new ArrayList<>();
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private StandIn server;

    @Before
    public void setUp() throws Exception {
        server = Screens.server();
        E.a(app).b("is_reg_perfect", true).b("is_first_request_permission", false).b("first_call", false).b();
        CallManager.getInstance().setChatData(null);
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) {
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        for (Peer peer : peers) peer.close();
        CallManager.getInstance().release();
    }

    private Store.User user(String name, long coin) {
        Store.User u = server.store().addPerfectUser("1390000" + (++phones), "secret12", name, 2, 24);
        u.coin = coin;
        u.token = "token-" + u.id;
        return u;
    }

    /** Logs the user in to the app and to signalling, as HomeTab does. */
    private void signIn(Store.User me) {
        Screens.loggedIn(me);
        CallManager.getInstance().login(me.id);
        Screens.waitFor(() -> CallManager.getInstance().getConnectionStatus() == AgoraAPIOnlySignal.STATUS_ONLINE);
    }

    /** The next screen the app started, skipping its permission requests; waits for one. */
    private static Intent next() {
        Intent[] found = new Intent[1];
        Screens.waitFor(() -> {
            for (Intent i = Screens.nextStarted(); i != null && found[0] == null; i = Screens.nextStarted()) {
                if (i.getComponent() != null) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Opens the next screen the app started, kept to be closed after the test. */
    private <T extends Activity> T open(Class<T> screen) {
        Intent intent = next();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** The other side of a call: its own signalling client, RTC engine and API requests. */
    private final class Peer extends NativeAgoraAPI.CallBack {
        final Store.User user;
        final AgoraAPIOnlySignal sig = AgoraAPIOnlySignal.getInstance(app, "peer");
        final List<String> heard = new CopyOnWriteArrayList<>();
        String channel, extra;
        RtcEngine rtc;

        Peer(Store.User user) {
            this.user = user;
            sig.callbackSet(this);
            sig.login2("peer", user.id, "", 0, "", 5, 12);
            peers.add(this);
        }

        @Override
        public void onInviteReceived(String channelID, String account, int uid, String extra) {
            channel = channelID;
            this.extra = extra;
            heard.add("invite");
        }

        @Override
        public void onInviteRefusedByPeer(String channelID, String account, int uid, String extra) {
            heard.add("refused");
        }

        @Override
        public void onInviteAcceptedByPeer(String channelID, String account, int uid, String extra) {
            heard.add("accepted");
        }

        /** Rings the callee as the peer's app does: the server's call, then the signalling invite. */
        void dial(Store.User callee, int type) {
            String body = api("/video_call_api/video_call", "uid", user.id, "token", user.token, "id", callee.id, "type", "" + type);
            channel = JSON.parseObject(body).getJSONObject("data").getString("channel_id");
            sig.channelInviteUser2(channel, callee.id, "{\"video_type\":" + (type == 1 ? 1 : 0) + ",\"video_deduction\":\"50\"}");
            join();
        }

        /** Answers the ringing call from the caller: the server's reply, the RTC channel, the signalling accept. */
        void accept(Store.User caller) {
            api("/video_call_api/reply_video_call", "uid", user.id, "token", user.token, "to_user_id", caller.id,
                    "channel", channel, "type", "1");
            join();
            sig.channelInviteAccept(channel, caller.id, 0, "");
        }

        void join() {
            rtc = RtcEngine.create(app, "peer", new IRtcEngineEventHandler() {
                @Override
                public void onUserJoined(int uid, int elapsed) {
                    heard.add("joined");
                }

                @Override
                public void onUserOffline(int uid, int reason) {
                    heard.add("offline");
                }
            });
            rtc.joinChannel(null, channel, "", 0);
        }

        void close() {
            if (rtc != null) rtc.leaveChannel();
            sig.destroy();
        }
    }

    /** A request to the API stand-in as another user's app would send it; returns the body. */
    private String api(String path, String... params) {
        HttpUrl.Builder url = HttpUrl.parse(server.apiUrl() + path).newBuilder();
        for (int i = 0; i < params.length; i += 2) url.addQueryParameter(params[i], params[i + 1]);
        try {
            return new OkHttpClient().newCall(new Request.Builder().url(url.build()).build()).execute().body().string();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A finished call from caller to callee, talked for one charged minute; returns its channel. */
    private String pastCall(Store.User caller, Store.User callee) {
        String body = api("/video_call_api/video_call", "uid", caller.id, "token", caller.token, "id", callee.id, "type", "1");
        String channel = JSON.parseObject(body).getJSONObject("data").getString("channel_id");
        api("/video_call_api/reply_video_call", "uid", callee.id, "token", callee.token, "channel", channel, "type", "1");
        api("/video_call_api/video_call_time_charging", "uid", caller.id, "token", caller.token, "type", "1");
        api("/video_call_api/end_video_call", "uid", caller.id, "token", caller.token, "to_user_id", callee.id);
        return channel;
    }

    /** Taps a call button on the target's profile, as the user does, and returns the call screen. */
    private <T extends Activity> T callFromProfile(Store.User target, int button, Class<T> screen) {
        ActivityLauncher.openPersonalInfoById(app, target.id);
        PersonalInfoActivity profile = open(PersonalInfoActivity.class);
        TextView name = profile.findViewById(R.id.tv_p_info_name);
        Screens.waitFor(() -> target.nickname.equals(name.getText().toString()));
        profile.findViewById(button).performClick();
        return open(screen);
    }

    /** I call her by video from her profile and she answers; returns my screen once we talk. */
    private VideoCallActivity talking(Store.User me, Peer her) {
        VideoCallActivity call = callFromProfile(her.user, R.id.cl_chatO2O, VideoCallActivity.class);
        Screens.waitFor(() -> her.channel != null);
        her.accept(me);
        View end = call.findViewById(R.id.cev_end_call);
        Screens.waitFor(() -> end.getVisibility() == View.VISIBLE);
        return call;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    private static void assertNoCallScreen() {
        for (Intent i = Screens.nextStarted(); i != null; i = Screens.nextStarted()) {
            assertFalse(String.valueOf(i.getComponent()).contains("CallActivity"));
        }
    }

    private static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        return d;
    }

    // J44: the first tap on "video" only explains calls; the next rings her with the price and joins the channel.
    @Test
    public void videoCallFromProfileRingsThePeer() {
        Store.User me = user("Caller", 1000), her = user("Callee", 0);
        her.videoPrice = 100;
        signIn(me);
        Peer peer = new Peer(her);
        E.a(app).b("first_call", true).b();
        ActivityLauncher.openPersonalInfoById(app, her.id);
        PersonalInfoActivity profile = open(PersonalInfoActivity.class);
        Screens.waitFor(() -> her.nickname.equals(text(profile, R.id.tv_p_info_name)));
        profile.findViewById(R.id.cl_chatO2O).performClick();
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("通话说明"));
        assertNoCallScreen();
        profile.findViewById(R.id.cl_chatO2O).performClick();
        open(VideoCallActivity.class);
        Screens.waitFor(() -> peer.channel != null);
        assertEquals(1, (int) JSON.parseObject(peer.extra).getInteger("video_type"));
        assertEquals("100", JSON.parseObject(peer.extra).getString("video_deduction"));
        assertEquals(CallState.CALLING, CallManager.getInstance().getCallState());
        peer.join();
        Screens.waitFor(() -> peer.heard.contains("joined"));
    }

    // J45 J49: "voice" rings her at her voice price; she answers, a minute is charged, hanging up opens the summary.
    @Test
    public void voiceCallFromProfileIsChargedAndHungUp() {
        Store.User me = user("Talker", 1000), her = user("Listener", 0);
        her.voicePrice = 50;
        signIn(me);
        Peer peer = new Peer(her);
        VoiceCallActivity call = callFromProfile(her, R.id.cl_chat_voice, VoiceCallActivity.class);
        Screens.waitFor(() -> peer.channel != null);
        assertEquals(0, (int) JSON.parseObject(peer.extra).getInteger("video_type"));
        assertTrue(texts(call.getWindow().getDecorView()).contains("50闪豆/分钟"));
        PersonalInfoActivity profile = (PersonalInfoActivity) opened.get(0).get();
        profile.findViewById(R.id.cl_chatO2O).performClick();
        assertEquals("您正在语音通话中,请稍后再试", ShadowToast.getTextOfLatestToast());
        peer.accept(me);
        Screens.waitFor(() -> me.coin == 950);
        call.findViewById(R.id.cev_end_call).performClick();
        open(VideoLineEndActivity.class);
        Screens.waitFor(() -> server.store().calls.get(peer.channel).status == 2);
    }

    // J44: a call the server refuses (balance below her price) ends with its message and never rings her.
    @Test
    public void callWithoutBalanceEndsWithTheServersMessage() {
        Store.User me = user("Poor", 10), her = user("Pricey", 0);
        her.videoPrice = 100;
        signIn(me);
        Peer peer = new Peer(her);
        VideoCallActivity call = callFromProfile(her, R.id.cl_chatO2O, VideoCallActivity.class);
        Screens.waitFor(() -> texts(call.getWindow().getDecorView()).contains("余额不足,请先充值!"));
        Screens.pass(Duration.ofSeconds(2));
        assertTrue(call.isFinishing());
        assertNull(peer.channel);
    }

    // J46 N06: her video invite opens my call screen ringing; accepting tells her, the server and the channel.
    @Test
    public void incomingVideoCallIsAnswered() {
        Store.User me = user("Answerer", 0), her = user("Dialer", 1000);
        signIn(me);
        Peer peer = new Peer(her);
        peer.dial(me, 1);
        VideoCallActivity call = open(VideoCallActivity.class);
        assertEquals(CallState.RING, CallManager.getInstance().getCallState());
        assertTrue(texts(call.getWindow().getDecorView()).contains("视频来电"));
        call.findViewById(R.id.btn_call_accept).performClick();
        Screens.waitFor(() -> peer.heard.contains("accepted") && peer.heard.contains("joined"));
        Screens.waitFor(() -> server.store().calls.get(peer.channel).status == 1);
        assertEquals(CallState.ACCEPTED, CallManager.getInstance().getCallState());
        assertEquals(View.VISIBLE, call.findViewById(R.id.cev_end_call).getVisibility());
        // N06: a second invite while in a call opens nothing.
        Peer other = new Peer(user("Third", 1000));
        other.sig.channelInviteUser2("ch-x", me.id, "{\"video_type\":1,\"video_deduction\":\"0\"}");
        Screens.pass(Duration.ofMillis(500));
        assertNoCallScreen();
    }

    // J46 N06: her voice invite opens the voice screen; rejecting tells her and the server and closes it.
    @Test
    public void incomingVoiceCallIsRejected() {
        Store.User me = user("Busy", 0), her = user("Ringer", 1000);
        signIn(me);
        Peer peer = new Peer(her);
        peer.dial(me, 2);
        VoiceCallActivity call = open(VoiceCallActivity.class);
        assertTrue(texts(call.getWindow().getDecorView()).contains("语音来电"));
        call.findViewById(R.id.btn_call_reject).performClick();
        Screens.waitFor(() -> peer.heard.contains("refused"));
        Screens.waitFor(() -> server.store().calls.get(peer.channel).status == 3);
        assertTrue(call.isFinishing());
        assertEquals(CallState.IDEL, CallManager.getInstance().getCallState());
    }

    // J46 N06: when she cancels before I answer, my ringing screen closes.
    @Test
    public void callerCancellingClosesTheRingingScreen() {
        Store.User me = user("Missed", 0), her = user("Canceller", 1000);
        signIn(me);
        Peer peer = new Peer(her);
        peer.dial(me, 1);
        VideoCallActivity call = open(VideoCallActivity.class);
        peer.sig.channelInviteEnd(peer.channel, me.id, 0);
        Screens.waitFor(call::isFinishing);
        assertEquals(CallState.IDEL, CallManager.getInstance().getCallState());
    }

    // N11: an incoming call nobody answers stops ringing after 18 s.
    @Test
    public void unansweredIncomingCallTimesOut() {
        Store.User me = user("Sleeper", 0), her = user("Caller2", 1000);
        signIn(me);
        new Peer(her).dial(me, 1);
        open(VideoCallActivity.class);
        Screens.pass(Duration.ofSeconds(17));
        assertEquals(CallState.RING, CallManager.getInstance().getCallState());
        Screens.pass(Duration.ofSeconds(2));
        Screens.waitFor(() -> CallManager.getInstance().getCallState() == CallState.IDEL);
    }

    // J44 N11: when she does not answer, "去约TA" offers a video invite instead.
    @Test
    public void unansweredCallOffersAnInvite() {
        Store.User me = user("Waiter", 1000), her = user("Away", 0);
        signIn(me);
        Peer peer = new Peer(her);
        VideoCallActivity call = callFromProfile(her, R.id.cl_chatO2O, VideoCallActivity.class);
        Screens.waitFor(() -> peer.channel != null);
        Screens.pass(Duration.ofSeconds(20));
        Dialog d = dialog();
        assertTrue(texts(d.getWindow().getDecorView()).contains("去约TA"));
        d.findViewById(R.id.btn_submit).performClick();
        assertEquals(InviteActivity.class.getName(), next().getComponent().getClassName());
        Screens.waitFor(() -> server.store().calls.get(peer.channel).status == 3);
        assertTrue(call.isFinishing());
    }

    // J49: a paid call is charged a minute as soon as she answers; hanging up ends it and opens the summary.
    @Test
    public void answeredCallIsChargedAndHangUpOpensTheSummary() {
        Store.User me = user("Payer", 1000), her = user("Earner", 0);
        her.videoPrice = 100;
        signIn(me);
        Peer peer = new Peer(her);
        VideoCallActivity call = talking(me, peer);
        Screens.waitFor(() -> me.coin == 900);
        assertTrue(text(call, R.id.tv_price).startsWith("100"));
        call.findViewById(R.id.cev_end_call).performClick();
        VideoLineEndActivity end = open(VideoLineEndActivity.class);
        assertTrue(call.isFinishing());
        Screens.waitFor(() -> peer.heard.contains("offline"));
        Screens.waitFor(() -> server.store().calls.get(peer.channel).status == 2);
        assertEquals("消费闪豆", text(end, R.id.tv_type_name));
    }

    // J49: when the balance runs out, the charge answer 10002 hangs up with "余额不足,请先充值!".
    @Test
    public void chargeWithoutBalanceHangsUp() {
        Store.User me = user("Spender", 100), her = user("Seller", 0);
        her.videoPrice = 100;
        signIn(me);
        Peer peer = new Peer(her);
        VideoCallActivity call = callFromProfile(her, R.id.cl_chatO2O, VideoCallActivity.class);
        Screens.waitFor(() -> peer.channel != null);
        me.coin = 0;
        peer.accept(me);
        Screens.waitFor(() -> "余额不足,请先充值!".equals(ShadowToast.getTextOfLatestToast()));
        Screens.waitFor(() -> server.store().calls.get(peer.channel).status == 2);
        assertEquals(0, her.income);
    }

    // J49: a call screen brought back when no call is held, as after the app's process was
    // restarted, closes with "通话异常或已结束".
    @Test
    public void callScreenWithoutACallCloses() {
        signIn(user("Restored", 0));
        CallManager.getInstance().setChatData(null);
        // A screen that finishes in onCreate goes straight to onDestroy, as on a device.
        ActivityController<VideoCallActivity> call = Robolectric.buildActivity(VideoCallActivity.class).create();
        assertTrue(call.get().isFinishing());
        assertEquals("通话异常或已结束", ShadowToast.getTextOfLatestToast());
        call.destroy();
    }

    // J49: when she leaves the channel, my screen ends the call and opens the summary.
    @Test
    public void peerLeavingEndsTheCall() {
        Store.User me = user("Stayer", 1000), her = user("Leaver", 0);
        signIn(me);
        Peer peer = new Peer(her);
        VideoCallActivity call = talking(me, peer);
        peer.rtc.leaveChannel();
        open(VideoLineEndActivity.class);
        assertTrue(call.isFinishing());
        assertEquals(CallState.IDEL, CallManager.getInstance().getCallState());
    }

    // J50: the summary shows when the call was and what it cost; "很好" opens its tags and the rating is stored with the call.
    @Test
    public void summaryShowsCostAndRatingIsStored() {
        Store.User me = user("Rater", 1000), her = user("Rated", 0);
        her.videoPrice = 100;
        Screens.loggedIn(me);
        String channel = pastCall(me, her);
        ActivityLauncher.openVideoLineEnd(app, her.id, channel, true);
        VideoLineEndActivity end = open(VideoLineEndActivity.class);
        Screens.waitFor(() -> text(end, R.id.tv_coin).startsWith("100"));
        String at = new java.text.SimpleDateFormat("HH:mm").format(new java.util.Date(server.store().calls.get(channel).created));
        assertEquals(at, text(end, R.id.tv_long_time));
        Screens.waitFor(() -> her.nickname.equals(text(end, R.id.tv_target)));
        end.findViewById(R.id.tv_love).performClick();
        Screens.waitFor(() -> "已关注".equals(text(end, R.id.tv_love)));
        assertTrue(server.store().follows(me.id, her.id));
        end.findViewById(R.id.rbt_verygood).performClick();
        Dialog sheet = dialog();
        RecyclerView tags = sheet.findViewById(R.id.rv_list);
        tags.measure(0, 0);
        tags.layout(0, 0, 1000, 1000);
        assertEquals(2, tags.getAdapter().getItemCount());
        tags.findViewHolderForAdapterPosition(0).itemView.performClick();
        sheet.findViewById(R.id.qmui_rbt_commit).performClick();
        assertEquals("评价完成", ShadowToast.getTextOfLatestToast());
        Screens.waitFor(() -> api("/video_call_api/appraise", "user_id", me.id, "token", me.token, "channel_id", channel).contains("已评价"));
    }

    // J43 J47: in a call, the head shows her card; follow, minimise without overlay permission, tap for controls that hide after 5 s.
    @Test
    public void controlsDuringACall() {
        Store.User me = user("Controller", 1000), her = user("Shown", 0);
        her.signature = "爱旅行";
        signIn(me);
        VideoCallActivity call = talking(me, new Peer(her));
        Screens.waitFor(() -> her.nickname.equals(text(call, R.id.tv_target)));
        call.findViewById(R.id.qmui_iv_head).performClick();
        String card = texts(dialog().getWindow().getDecorView());
        assertTrue(card, card.contains(her.nickname) && card.contains("爱旅行"));
        dialog().dismiss();
        call.findViewById(R.id.tv_love).performClick();
        Screens.waitFor(() -> "已关注".equals(text(call, R.id.tv_love)));
        assertTrue(server.store().follows(me.id, her.id));
        call.findViewById(R.id.iv_small_video).performClick();
        assertEquals("悬浮窗权限被拒绝", ShadowToast.getTextOfLatestToast());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(nm).getNotification(10000));
        call.findViewById(R.id.iv_beauty).performClick();
        assertEquals(View.VISIBLE, call.findViewById(R.id.fu_beauty_control).getVisibility());
        View menus = call.findViewById(R.id.cl_opts_menu_view);
        ((ViewGroup) call.findViewById(R.id.local_video_view_container)).getChildAt(0).performClick();
        assertEquals(View.VISIBLE, menus.getVisibility());
        assertEquals(4, ((ViewGroup) call.findViewById(R.id.qmui_float_menus)).getChildCount());
        Screens.waitFor(() -> menus.getVisibility() == View.GONE);
    }

    // J48: the chat-script assistant lists the categories, and a category its tabs and lines.
    @Test
    public void assistantShowsScriptLines() {
        Store.User me = user("Shy", 1000), her = user("Chatty", 0);
        signIn(me);
        VideoCallActivity call = talking(me, new Peer(her));
        call.findViewById(R.id.iv_assistant).performClick();
        Dialog sheet = dialog();
        RecyclerView heads = sheet.findViewById(R.id.rl_head);
        Screens.waitFor(() -> heads.getAdapter().getItemCount() == 2);
        heads.measure(0, 0);
        heads.layout(0, 0, 1000, 200);
        heads.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.waitFor(() -> texts(sheet.getWindow().getDecorView()).contains("你好呀，今天过得怎么样？"));
        assertTrue(texts(sheet.getWindow().getDecorView()).contains("问候"));
    }

    /** Opens home on its 消息 tab, kept to be closed after the test, and returns that tab. */
    private MessageFragment messageTab() {
        ActivityController<HomeTabActivity> c = Robolectric.buildActivity(HomeTabActivity.class).setup();
        opened.add(c);
        ((ViewPager) c.get().findViewById(R.id.vp_home)).setCurrentItem(2, false);
        Screens.pass(Duration.ofMillis(100));
        MessageFragment messages = null;
        for (android.support.v4.app.Fragment f : c.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageFragment) messages = (MessageFragment) f;
        }
        return messages;
    }

    // J51: the "通话" tab lists the calls I made; "约我" lists calls to me and the statistics panel counts them.
    @Test
    public void callHistoryAndStatistics() {
        Store.User me = user("Historian", 1000), her = user("Called", 0), fan = user("Fan", 1000);
        her.videoPrice = 100;
        me.videoPrice = 200;
        pastCall(me, her);
        pastCall(fan, me);
        Screens.loggedIn(me);
        View page = messageTab().getView();
        ((ViewPager) page.findViewById(R.id.vp_message)).setCurrentItem(1, false);
        Screens.pass(Duration.ofMillis(100));
        Screens.pass(Duration.ofSeconds(1));
        Screens.waitFor(() -> texts(page).contains(her.nickname + "|头像|视频发约|-100闪豆"));
        page.findViewById(R.id.sv_online).performClick();
        Screens.waitFor(() -> texts(page).contains("+200闪豆"));
        page.findViewById(R.id.iv_statistics).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.cl_bottom_opts).getVisibility());
        assertTrue(texts(page).contains("完成: 1 单"));
        assertTrue(texts(page).contains("金额:200"));
    }

    // J51: pulling up past the first ten calls adds the eleventh, not the first page again.
    @Test
    public void callHistoryLoadsTheNextPage() {
        Store.User me = user("Caller11", 100000), her = user("Called11", 0);
        for (int i = 0; i < 11; i++) pastCall(me, her);
        Screens.loggedIn(me);
        OnlineOrderListFragment history = null;
        for (android.support.v4.app.Fragment g : messageTab().getChildFragmentManager().getFragments()) {
            if (g instanceof OnlineOrderListFragment) history = (OnlineOrderListFragment) g;
        }
        RecyclerView rows = history.getView().findViewById(R.id.rv_list);
        Screens.waitFor(() -> rows.getAdapter().getItemCount() == 10);
        Screens.pull(history.getView(), true);
        Screens.waitFor(() -> rows.getAdapter().getItemCount() >= 11);
        Screens.pass(Duration.ofSeconds(1));
        assertEquals(11, rows.getAdapter().getItemCount());
    }

    // J51: the unreached duplicate history screen opens and lists the calls I made.
    @Test
    public void onlineOrderListScreenListsMyCalls() {
        Store.User me = user("Lister", 1000), her = user("Listed", 0);
        pastCall(me, her);
        Screens.loggedIn(me);
        ActivityController<OnlineOrderListActivity> c = Robolectric.buildActivity(OnlineOrderListActivity.class).setup();
        opened.add(c);
        Screens.pass(Duration.ofSeconds(1));
        Screens.waitFor(() -> texts(c.get().getWindow().getDecorView()).contains(her.nickname));
    }

    // J52 N08: an IM notice closing the call ends it on the server and closes my call screen.
    @Test
    public void imNoticeClosesTheCall() {
        Store.User me = user("Closed", 1000), her = user("Closer", 0);
        signIn(me);
        BaseManager.getInstance().login(me.id, "sig", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
        Peer peer = new Peer(her);
        VideoCallActivity call = talking(me, peer);
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(("{\"type\":25,\"videoLineId\":\"" + her.id + "\"}").getBytes(StandardCharsets.UTF_8));
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        ConversationManager.getInstance().getConversation(her.id, TIMConversationType.C2C, me.id).sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(TIMMessage sent) {
            }
        });
        Screens.waitFor(call::isFinishing);
        assertEquals(2, server.store().calls.get(peer.channel).status);
    }

    // N04: home re-logs in to signalling on its 3 s watchdog.
    @Test
    public void homeWatchdogLogsInToSignalling() throws InterruptedException {
        Store.User me = user("Watched", 0);
        Screens.loggedIn(me);
        opened.add(Robolectric.buildActivity(HomeTabActivity.class).setup());
        Screens.waitFor(() -> CallManager.getInstance().getConnectionStatus() == AgoraAPIOnlySignal.STATUS_ONLINE);
        // Another device logs in as me; the watchdog (every 10 s) logs this one back in.
        new Peer(me);
        Screens.waitFor(() -> CallManager.getInstance().getConnectionStatus() == 0);
        long end = System.currentTimeMillis() + 15_000;
        while (CallManager.getInstance().getConnectionStatus() != AgoraAPIOnlySignal.STATUS_ONLINE && System.currentTimeMillis() < end) {
            Screens.pass(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertEquals(AgoraAPIOnlySignal.STATUS_ONLINE, CallManager.getInstance().getConnectionStatus());
    }
}
