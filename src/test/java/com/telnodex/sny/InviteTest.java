package com.telnodex.sny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.blankj.utilcode.util.E;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.telnodex.sny.base.session.PropertiesStore;
import com.telnodex.sny.chat.CallManager;
import com.telnodex.sny.dialog.NeedDialog;
import com.telnodex.sny.event.EventBusUtil;
import com.telnodex.sny.event.FourStringEvent;
import com.telnodex.sny.model.OrderBean;
import com.telnodex.sny.model.SendInviteBean;
import com.telnodex.sny.model.TaskHallBean;
import com.telnodex.sny.model.WsInviteParamsBean;
import com.telnodex.sny.ui.activity.AddServiceActivity;
import com.telnodex.sny.ui.activity.ChooseAddressActivity;
import com.telnodex.sny.ui.activity.ComplaintOrderActivity;
import com.telnodex.sny.ui.activity.EditServiceInfoActivity;
import com.telnodex.sny.ui.activity.HomeTabActivity;
import com.telnodex.sny.ui.activity.InviteActivity;
import com.telnodex.sny.ui.activity.InviteChooseUserActivity;
import com.telnodex.sny.ui.activity.InviteFriendActivity;
import com.telnodex.sny.ui.activity.InviteFriendEditActivity;
import com.telnodex.sny.ui.activity.InviteFriendRecordActivity;
import com.telnodex.sny.ui.activity.InviteFriendRuleActivity;
import com.telnodex.sny.ui.activity.InviteHomeActivity;
import com.telnodex.sny.ui.activity.InviteRuleActivity;
import com.telnodex.sny.ui.activity.InviteWaitActivity;
import com.telnodex.sny.ui.activity.MyOrderListActivity;
import com.telnodex.sny.ui.activity.OrderInfoActvity;
import com.telnodex.sny.ui.activity.ServiceActivity;
import com.telnodex.sny.ui.activity.ServiceInfoActivity;
import com.telnodex.sny.ui.activity.SkillInfoActivity;
import com.telnodex.sny.ui.activity.TaskDetailActivity;
import com.telnodex.sny.ui.activity.TaskHallActivity;
import com.telnodex.sny.ui.activity.TaskHallPromptActivity;
import com.telnodex.sny.ui.activity.VoiceCallActivity;
import com.telnodex.sny.ui.adapter.OrderListAdapter;
import com.telnodex.sny.ui.adapter.TaskHallAdapter;
import com.telnodex.sny.widget.ServiceItemView;
import com.telnodex.sny.ws.WsManager;
import com.wx.wheelview.widget.WheelView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import standin.StandIn;
import standin.Store;

/** Invites, task hall, services and referrals (J65–J79), the web socket (N05), the invite timers (N13). */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {
    private static int phones;
    private StandIn server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        server = Screens.server();
        app = RuntimeEnvironment.getApplication();
    }

    // ---------------------------------------------------------------- people and their apps

    private Store.User user(String name, int sex) {
        Store.User u = server.store().addPerfectUser(String.format("1391%07d", ++phones), "secret12", name, sex, 25);
        u.token = "token-" + u.id;
        return u;
    }

    /** Logs in a user whose profile is complete and whose identity the back office approved. */
    private Store.User me(String name, int sex, long coins) {
        Store.User u = user(name, sex);
        u.identityStatus = 1;
        if (coins > 0) server.store().addCoins(u.id, coins, "test");
        Screens.loggedIn(u);
        E.a(app).b("is_reg_perfect", true).b("is_identity", true).b();
        return u;
    }

    /** Plays another user's app: posts to the API stand-in as them; gives the answer's body. */
    private String as(Store.User u, String path, String... pairs) throws Exception {
        FormBody.Builder form = new FormBody.Builder().add("user_id", u.id).add("token", u.token);
        for (int i = 0; i < pairs.length; i += 2) form.add(pairs[i], pairs[i + 1]);
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(server.apiUrl() + path)
                .post(form.build()).build()).execute()) {
            return r.body().string();
        }
    }

    /** Plays another user's app on the web socket: the frames it hears. */
    private List<String> socket(Store.User u) {
        List<String> frames = new CopyOnWriteArrayList<>();
        new OkHttpClient().newWebSocket(new Request.Builder().url(server.socketUrl() + "?uid=" + u.id).build(),
                new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket ws, String text) {
                        frames.add(text);
                    }
                });
        Screens.waitFor(() -> server.socketOpen(u.id));
        return frames;
    }

    /** Waits until the user's socket is open and any socket it replaced is gone. */
    private void online(Store.User u) {
        long settle = System.currentTimeMillis() + 300;
        Screens.waitFor(() -> server.socketOpen(u.id) && System.currentTimeMillis() > settle);
    }

    /** Home, with the network up, which opens the user's socket. */
    private HomeTabActivity home(Store.User u) {
        HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        online(u);
        return home;
    }

    private Store.Task lastTask() {
        Store.Task last = null;
        for (Store.Task t : server.store().tasks.values()) last = t;
        return last;
    }

    private Store.Order lastOrder() {
        Store.Order last = null;
        for (Store.Order o : server.store().orders.values()) last = o;
        return last;
    }

    /** An offline dinner for one, tomorrow, at 20000 coins; gives the API's answer. */
    private String offline(Store.User owner, String sex) throws Exception {
        long tomorrow = System.currentTimeMillis() / 1000 + 24 * 3600;
        return as(owner, "/reality_tryst_api/add", "coin", "20000", "sex", sex, "count", "1", "city", "广州市",
                "address", "珠江新城", "start_time", String.valueOf(tomorrow), "end_time", String.valueOf(tomorrow + 7200),
                "content", "吃饭", "skill_id", "3");
    }

    /** The order of owner's offline invite with taker chosen, made through the API as their apps would. */
    private Store.Order order(Store.User owner, Store.User taker) throws Exception {
        server.store().addUserSkill(taker.id, "3", 100);
        offline(owner, String.valueOf(taker.sex));
        Store.Task task = lastTask();
        as(taker, "/task_hall_api/agree", "id", task.id);
        as(owner, "/reality_tryst_api/choice_user", "to_user_ids", taker.id, "id", task.id);
        return lastOrder();
    }

    // ---------------------------------------------------------------- screens

    private static RecyclerView list(Activity a, int id) {
        return laidOut(a.findViewById(id));
    }

    /** Lays the list out on a tall screen so that its rows exist. */
    private static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    private static void clickRow(RecyclerView rv, int position, int childId) {
        View row = laidOut(rv).findViewHolderForAdapterPosition(position).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
    }

    /** A click, then the main looper runs: ButterKnife ignores a second click in the same pass. */
    private static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The texts of the latest dialog, joined. */
    private static String dialogText() {
        StringBuilder out = new StringBuilder();
        texts(dialog().getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View v, StringBuilder out) {
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('|');
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    private static void pickerSure() {
        dialog().findViewById(R.id.tv_picker_sure).performClick();
    }

    private static boolean started() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
    }

    /** The invite form for the skill, once its skills have arrived. */
    private InviteActivity inviteForm(String skillId) {
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class,
                new Intent(app, InviteActivity.class).putExtra("", skillId)).setup().get();
        Screens.waitFor(() -> text(invite, R.id.tv_introduce).length() > 0);
        return invite;
    }

    /** The wait screen for an invite the owner sent, as the invite screen opens it. */
    private InviteWaitActivity waitScreen(Store.User owner, String answer, Store.Task task) {
        SendInviteBean sent = new Gson().fromJson(new JsonParser().parse(answer).getAsJsonObject().get("data"), SendInviteBean.class);
        sent.type = task.type;
        WsInviteParamsBean params = new WsInviteParamsBean();
        params.setId(sent.id);
        params.setType(String.valueOf(task.type));
        params.setUser_id(owner.id);
        return Robolectric.buildActivity(InviteWaitActivity.class, new Intent(app, InviteWaitActivity.class)
                .putExtra("sendInviteBean", sent).putExtra("wsParams", params)).setup().get();
    }

    private static RecyclerView takers(InviteWaitActivity wait) {
        return wait.findViewById(R.id.ivlv_users).findViewById(R.id.rv_list);
    }

    // ---------------------------------------------------------------- web socket

    // N05: home opens the socket when the network is up; an invite notice becomes the "邀约通知"
    // notification that opens the task hall; closing home closes the socket.
    @Test
    public void socketTurnsInviteNoticeIntoNotification() {
        Store.User amy = me("Amy", 2, 0);
        ActivityController<HomeTabActivity> home = Robolectric.buildActivity(HomeTabActivity.class).setup();
        online(amy);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Pushed until heard: a socket the app has just replaced may still take the first frame.
        Screens.waitFor(() -> server.push(amy.id, "{\"code\":0,\"msg\":\"\",\"msg_type\":1,\"data\":{\"id\":\"7\","
                + "\"status\":1,\"type\":1,\"content\":\"Bob发起了视频聊天邀约\"}}") && !shadowOf(nm).getAllNotifications().isEmpty());
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("邀约通知", shadowOf(n).getContentTitle().toString());
        assertEquals("Bob发起了视频聊天邀约", shadowOf(n).getContentText().toString());
        assertEquals(TaskHallActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        home.pause().stop().destroy();
        Screens.waitFor(() -> !server.socketOpen(amy.id));
    }

    // ---------------------------------------------------------------- publishing and waiting

    /** Sets the time picker's day wheel (0 today, 1 tomorrow) and confirms. */
    private static void pickDay(int day) {
        ((WheelView) dialog().findViewById(R.id.wv_day)).setSelection(day);
        pickerSure();
    }

    // J66, J67: the form's checks: sending before the skills have arrived, or before the place is
    // set (its toast text is blank in this copy), a time already past, and a headcount outside
    // 1–5; nothing is sent. The rule
    // link opens the invite convention page (not fetched in tests).
    @Test
    public void offlineFormChecksAndRules() {
        me("Amy", 1, 0);
        int tasks = server.store().tasks.size();
        PropertiesStore.apiUrl = "http://127.0.0.1:9/api";
        try {
            Robolectric.buildActivity(InviteActivity.class, new Intent(app, InviteActivity.class).putExtra("", "3"))
                    .setup().get().findViewById(R.id.tv_send_invite).performClick();
        } finally {
            PropertiesStore.apiUrl = server.apiUrl();
        }
        InviteActivity invite = inviteForm("3");
        invite.findViewById(R.id.tv_send_invite).performClick();
        assertEquals("", ShadowToast.getTextOfLatestToast());
        clickRow(list(invite, R.id.rv_content), 1, 0);
        ((WheelView) dialog().findViewById(R.id.wv_hour)).setSelection(0);
        pickDay(0);
        assertEquals("邀约时间不能早于当前时间", ShadowToast.getTextOfLatestToast());
        clickRow(invite.findViewById(R.id.rv_content), 2, 0);
        Dialog count = dialog();
        count.findViewById(R.id.iv_reduce).performClick();
        assertEquals("人数不能再减了", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 5; i++) count.findViewById(R.id.iv_add).performClick();
        assertEquals("人数不能再加了", ShadowToast.getTextOfLatestToast());
        Screens.pass(Duration.ofSeconds(1));
        assertEquals(tasks, server.store().tasks.size());
        invite.findViewById(R.id.tv_rule_right).performClick();
        InviteRuleActivity rule = Screens.open(InviteRuleActivity.class);
        assertEquals("http://203.0.113.10/mapi/public/Convention.html",
                shadowOf((WebView) rule.findViewById(R.id.webview_rule)).getLastLoadedUrl());
    }

    // N13, J68: the wait count-down turns into the choice count-down once someone took the
    // invite; when that runs out too, the invite is dissolved and withdrawn.
    @Test
    public void inviteWaitThenChoiceThenDissolves() throws Exception {
        Store.User amy = me("Amy", 1, 1000);
        String sent = as(amy, "/voice_tryst_api/add", "coin", "100", "sex", "2", "user_type", "0");
        Store.Task task = lastTask();
        WsManager.getInstance().connect(amy.id);
        online(amy);
        InviteWaitActivity wait = waitScreen(amy, sent, task);
        as(user("Bea", 2), "/task_hall_api/agree", "id", task.id);
        View users = wait.findViewById(R.id.ivlv_users);
        Screens.waitFor(() -> users.getVisibility() == View.VISIBLE);
        TextView tip = users.findViewById(R.id.tv_choose_tip);
        Screens.pass(Duration.ofSeconds(30));
        assertTrue(tip.getText().toString().startsWith("抢单倒计时00:"));
        Screens.pass(Duration.ofSeconds(40));
        assertTrue(tip.getText().toString().startsWith("选人倒计时01:"));
        Screens.pass(Duration.ofSeconds(120));
        assertEquals("时间到，本次邀约解散", ShadowToast.getTextOfLatestToast());
        Screens.waitFor(() -> task.status == 2 && wait.isFinishing());
    }

    // J68: "需要什么" shows what the owner needs; Back on the wait screen withdraws the invite.
    @Test
    public void backWithdrawsTheInvite() throws Exception {
        Store.User amy = me("Amy", 1, 1_000_000);
        InviteWaitActivity wait = waitScreen(amy, offline(amy, "2"), lastTask());
        Store.Task task = lastTask();
        wait.findViewById(R.id.tv_care_info).performClick();
        assertTrue(dialog() instanceof NeedDialog);
        wait.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Screens.waitFor(() -> task.status == 2 && wait.isFinishing());
    }

    // J68, N13: the separate picker (opened by nothing) lists who took the invite, counts down,
    // and turns the ticked taker into an order.
    @Test
    public void chooseUserScreenCountsDownAndMakesOrder() throws Exception {
        Store.User amy = me("Amy", 1, 1_000_000);
        Store.User bea = user("Bea", 2);
        server.store().addUserSkill(bea.id, "3", 100);
        offline(amy, "2");
        Store.Task task = lastTask();
        as(bea, "/task_hall_api/agree", "id", task.id);
        SendInviteBean sent = new SendInviteBean();
        sent.id = task.id;
        sent.type = 3;
        sent.wait_time = "90";
        InviteChooseUserActivity pick = Robolectric.buildActivity(InviteChooseUserActivity.class,
                new Intent(app, InviteChooseUserActivity.class).putExtra("sendInviteBean", sent)).setup().get();
        RecyclerView rv = pick.findViewById(R.id.rv_list);
        Screens.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        Screens.pass(Duration.ofSeconds(5));
        assertTrue(text(pick, R.id.tv_choose_user_time).startsWith("选人倒计时01: 2"));
        clickRow(rv, 0, R.id.iv_invite_type);
        pick.findViewById(R.id.qmui_btn_submit).performClick();
        Screens.waitFor(() -> lastOrder() != null && task.id.equals(lastOrder().taskId));
        assertEquals(bea.id, lastOrder().toUserId);
    }

    // ---------------------------------------------------------------- task hall

    /** A voice invite by Bea for men and an offline dinner by Cat, both open. */
    private Store.Task[] openInvites(Store.User bea, Store.User cat) throws Exception {
        server.store().addCoins(bea.id, 1000, "test");
        server.store().addCoins(cat.id, 1_000_000, "test");
        as(bea, "/voice_tryst_api/add", "coin", "120", "sex", "1", "user_type", "0");
        Store.Task voice = lastTask();
        offline(cat, "1");
        return new Store.Task[]{voice, lastTask()};
    }

    private static List<TaskHallBean> rows(TaskHallActivity hall) {
        return ((TaskHallAdapter) ((RecyclerView) hall.findViewById(R.id.rv_list)).getAdapter()).getData();
    }

    private static int row(TaskHallActivity hall, Store.Task task) {
        for (int i = 0; i < rows(hall).size(); i++) if (task.id.equals(rows(hall).get(i).id)) return i;
        return -1;
    }

    // J69: the Invite tab shows how many invites are open and opens the task hall; the filter
    // sheet spans the full price ranges, its "online voice" box narrows the list to voice invites
    // and "全部" shows both kinds again; the prompt icon opens the tips.
    @Test
    public void taskHallListsOpenInvitesAndFiltersByType() throws Exception {
        me("Amy", 1, 0);
        Store.Task[] open = openInvites(user("Bea", 2), user("Cat", 2));
        HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        ((ViewPager) home.findViewById(R.id.vp_home)).setCurrentItem(1);
        Screens.waitFor(() -> text(home, R.id.tv_task_num).matches("[0-9]+"));
        assertTrue(Integer.parseInt(text(home, R.id.tv_task_num)) >= 2);
        home.findViewById(R.id.v_task).performClick();
        TaskHallActivity hall = Screens.open(TaskHallActivity.class);
        Screens.waitFor(() -> row(hall, open[0]) >= 0 && row(hall, open[1]) >= 0);
        hall.findViewById(R.id.iv_task_open).performClick();
        assertEquals("50~500", ((TextView) dialog().findViewById(R.id.tv_on_line_price_range)).getText().toString());
        assertEquals("1万~10万", ((TextView) dialog().findViewById(R.id.tv_off_line_price_range)).getText().toString());
        ((CheckBox) dialog().findViewById(R.id.scb_on_line_voice)).setChecked(true);
        dialog().findViewById(R.id.tv_ok).performClick();
        Screens.waitFor(() -> row(hall, open[1]) < 0);
        assertTrue(row(hall, open[0]) >= 0);
        for (TaskHallBean b : rows(hall)) assertEquals(2, b.type);
        hall.findViewById(R.id.iv_task_open).performClick();
        Dialog sheet = dialog();
        Screens.waitFor(() -> ((ViewGroup) sheet.findViewById(R.id.qmui_float_view)).getChildCount() > 0);
        ((CheckBox) sheet.findViewById(R.id.scb_all)).setChecked(true);
        sheet.findViewById(R.id.tv_ok).performClick();
        Screens.waitFor(() -> row(hall, open[0]) >= 0 && row(hall, open[1]) >= 0);
        hall.findViewById(R.id.right_btn).performClick();
        Screens.open(TaskHallPromptActivity.class);
    }

    // J70: grabbing a voice invite in the hall tells its owner who took it; the offline invite
    // opens its details, where grabbing its only place fills it, as its details show when opened
    // again.
    @Test
    public void grabInHallAndFromDetails() throws Exception {
        Store.User amy = me("Amy", 1, 0);
        Store.User bea = user("Bea", 2);
        List<String> beaHears = socket(bea);
        Store.Task[] open = openInvites(bea, user("Cat", 2));
        TaskHallActivity hall = Robolectric.buildActivity(TaskHallActivity.class).setup().get();
        Screens.waitFor(() -> row(hall, open[0]) >= 0);
        RecyclerView rv = hall.findViewById(R.id.rv_list);
        clickRow(rv, row(hall, open[0]), R.id.tv_deal_bill);
        Screens.waitFor(() -> open[0].applicants.contains(amy.id) && "已选中".equals(((TextView) laidOut(rv)
                .findViewHolderForAdapterPosition(row(hall, open[0])).itemView.findViewById(R.id.tv_deal_bill)).getText().toString()));
        Screens.waitFor(() -> beaHears.stream().anyMatch(f -> f.contains("\"msg_type\":4") && f.contains("Amy")));
        clickRow(rv, row(hall, open[1]), 0);
        TaskDetailActivity detail = Screens.open(TaskDetailActivity.class);
        Screens.waitFor(() -> "珠江新城".equals(text(detail, R.id.tv_location)));
        server.store().addUserSkill(amy.id, "3", 100);
        detail.findViewById(R.id.tv_deal_bill).performClick();
        Screens.waitFor(() -> open[1].applicants.contains(amy.id) && !detail.findViewById(R.id.tv_deal_bill).isEnabled());
        TaskDetailActivity full = Robolectric.buildActivity(TaskDetailActivity.class, detail.getIntent()).setup().get();
        Screens.waitFor(() -> "珠江新城".equals(text(full, R.id.tv_location)));
        assertFalse(full.findViewById(R.id.tv_deal_bill).isEnabled());
    }

    // ---------------------------------------------------------------- orders

    private static int orderRow(RecyclerView rv, Store.Order o) {
        List<OrderBean> data = ((OrderListAdapter) rv.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) if (o.id.equals(data.get(i).getId())) return i;
        return -1;
    }

    private static String orderStatus(RecyclerView rv, Store.Order o) {
        return ((TextView) laidOut(rv).findViewHolderForAdapterPosition(orderRow(rv, o)).itemView
                .findViewById(R.id.tv_status)).getText().toString();
    }

    /** Opens home's Messages tab on its "约会" page; gives the page's order list. */
    private static RecyclerView orderList() {
        HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        ((ViewPager) home.findViewById(R.id.vp_home)).setCurrentItem(2);
        ViewPager tabs = home.findViewById(R.id.vp_message);
        Screens.waitFor(() -> tabs != null && tabs.getAdapter() != null);
        tabs.setCurrentItem(2);
        return ((FragmentPagerAdapter) tabs.getAdapter()).getItem(2).getView().findViewById(R.id.rv_list);
    }

    // J71: the Messages tab's "约会" page lists the orders I placed; cancelling one after
    // "是否取消该订单" refunds me and shows it cancelled.
    @Test
    public void orderListCancelsAfterConfirm() throws Exception {
        Store.User amy = me("Amy", 1, 1_000_000);
        Store.Order o = order(amy, user("Bea", 2));
        long before = server.store().users.get(amy.id).coin;
        RecyclerView rv = orderList();
        Screens.waitFor(() -> orderRow(rv, o) >= 0);
        assertEquals("进行中", orderStatus(rv, o));
        clickRow(rv, orderRow(rv, o), R.id.tv_order_cancel);
        assertTrue(dialogText().contains("是否取消该订单"));
        dialog().findViewById(R.id.btn_submit).performClick();
        Screens.waitFor(() -> o.status == 4 && "已取消".equals(orderStatus(rv, o)));
        assertEquals(before + 20000, server.store().users.get(amy.id).coin);
    }

    // J72: an order's row opens its detail, which shows it ongoing; finishing it there, after the
    // confirm, ends the order on the server and closes the screen.
    @Test
    public void orderDetailFinishesTheOrder() throws Exception {
        Store.User amy = me("Amy", 1, 1_000_000);
        Store.Order o = order(amy, user("Bea", 2));
        RecyclerView rv = orderList();
        Screens.waitFor(() -> orderRow(rv, o) >= 0);
        clickRow(rv, orderRow(rv, o), R.id.scl_order);
        OrderInfoActvity info = Screens.open(OrderInfoActvity.class);
        Screens.waitFor(() -> "订单进行中".equals(text(info, R.id.tv_status)));
        assertEquals("Bea", text(info, R.id.tv_nick_name));
        tap(info.findViewById(R.id.tv_order_finish));
        dialog().findViewById(R.id.btn_submit).performClick();
        Screens.waitFor(() -> o.status == 3);
        assertTrue(info.isFinishing());
    }

    // J71: the separate order screen (opened by nothing) sums my finished orders and lists them.
    @Test
    public void myOrderListShowsFinishedOrdersAndEarnings() throws Exception {
        Store.User bea = me("Bea", 2, 0);
        Store.User amy = user("Amy", 1);
        server.store().addCoins(amy.id, 1_000_000, "test");
        Store.Order o = order(amy, bea);
        as(amy, "/reality_tryst_api/finish_order", "id", o.id);
        MyOrderListActivity screen = Robolectric.buildActivity(MyOrderListActivity.class).setup().get();
        Screens.waitFor(() -> "完成: 1 单".equals(text(screen, R.id.tv_order_num)));
        assertEquals("金额:20000", text(screen, R.id.tv_order_money));
        screen.findViewById(R.id.rbt_sender).performClick();
        ViewPager vp = screen.findViewById(R.id.vp);
        Screens.waitFor(() -> vp.getAdapter() != null);
        vp.setCurrentItem(2);
        Screens.waitFor(() -> orderRow(((FragmentPagerAdapter) vp.getAdapter()).getItem(2).getView().findViewById(R.id.rv_list), o) >= 0);
    }

    // J73: a complaint needs a description, then reaches the server with its pictures and closes
    // the screen.
    @Test
    public void complaintNeedsTextThenIsFiled() throws Exception {
        Store.User amy = me("Amy", 1, 1_000_000);
        Store.Order o = order(amy, user("Bea", 2));
        ComplaintOrderActivity c = Robolectric.buildActivity(ComplaintOrderActivity.class,
                new Intent(app, ComplaintOrderActivity.class).putExtra("order_id", o.id)).setup().get();
        c.findViewById(R.id.tv_submit).performClick();
        assertEquals("描述内容不得为空", ShadowToast.getTextOfLatestToast());
        PictureSelector.setTestMedia(Arrays.asList(media("late.jpg", false, 0), media("empty.jpg", false, 0)));
        RecyclerView pictures = list(c, R.id.rv_select_pic);
        pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fiv).performClick();
        Screens.waitFor(() -> pictures.getAdapter().getItemCount() == 3);
        ((TextView) c.findViewById(R.id.edit_text)).setText("对方没有到场");
        c.findViewById(R.id.tv_submit).performClick();
        Screens.waitFor(() -> "对方没有到场".equals(o.complaint) && c.isFinishing());
        Store.Report filed = server.store().reports.get(server.store().reports.size() - 1);
        assertEquals(2, filed.images.size());
        for (String url : filed.images) assertTrue(url, url.endsWith(".jpg"));
    }

    // ---------------------------------------------------------------- services

    /** A file the picker offers: a video of the given length, or a JPEG photo. */
    private LocalMedia media(String name, boolean video, int millis) throws Exception {
        File f = new File(app.getCacheDir(), name);
        Bitmap frame = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(f)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        if (video) {
            ShadowMediaMetadataRetriever.addMetadata(f.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis));
            ShadowMediaMetadataRetriever.addFrame(f.getPath(), 1, frame);
        }
        return new LocalMedia(f.getPath(), millis, video ? PictureMimeType.ofVideo() : PictureMimeType.ofImage(), video ? "video/mp4" : "image/jpeg");
    }

    /** Picks the media through the "local" choice of the source dialog that opener shows. */
    private static void pickLocal(View opener, LocalMedia m) {
        PictureSelector.setTestMedia(Collections.singletonList(m));
        opener.performClick();
        dialog().findViewById(R.id.tv_dialog_local_upload).performClick();
    }

    /** The skill button named so in the category list. */
    private static View serviceItem(View v, String name) {
        if (v instanceof ServiceItemView && name.equals(((ServiceItemView) v).getData().getName())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = serviceItem(((ViewGroup) v).getChildAt(i), name);
            if (found != null) return found;
        }
        return null;
    }

    private static ServiceActivity categories() {
        ServiceActivity cats = Screens.open(ServiceActivity.class);
        Screens.waitFor(() -> ((RecyclerView) cats.findViewById(R.id.rv_list)).getAdapter().getItemCount() > 1);
        list(cats, R.id.rv_list);
        return cats;
    }

    // J74: "我的服务" → add → a category's skill → the service form, whose checks come in order
    // (a video of 10 s or more, price, proof photo, description); submitting uploads the video
    // and creates the service, which waits for review.
    @Test
    public void publishServiceWithVideoPriceProofAndText() throws Exception {
        Store.User amy = me("Amy", 2, 0);
        Robolectric.buildActivity(AddServiceActivity.class).setup().get().findViewById(R.id.qmui_rbt_additem).performClick();
        serviceItem(categories().findViewById(R.id.rv_list), "吃饭").performClick();
        EditServiceInfoActivity form = Screens.open(EditServiceInfoActivity.class);
        View submit = form.findViewById(R.id.qmui_btn_withdraw);
        submit.performClick();
        assertEquals("请上传10秒以上的技能视频", ShadowToast.getTextOfLatestToast());
        pickLocal(form.findViewById(R.id.iv_video), media("short.mp4", true, 8000));
        Screens.waitFor(() -> "请上传10s以上的视频".equals(ShadowToast.getTextOfLatestToast()));
        pickLocal(form.findViewById(R.id.iv_video), media("dance.mp4", true, 15000));
        Screens.waitFor(() -> form.findViewById(R.id.iv_play).getVisibility() == View.VISIBLE);
        submit.performClick();
        assertEquals("请设置闪豆额度", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.tv_settings).performClick();
        pickerSure();
        submit.performClick();
        assertEquals("请上传技能证明", ShadowToast.getTextOfLatestToast());
        RecyclerView photos = list(form, R.id.rv_list);
        pickLocal(photos.findViewHolderForAdapterPosition(0).itemView, media("proof.jpg", false, 0));
        Screens.waitFor(() -> photos.getAdapter().getItemCount() == 2);
        submit.performClick();
        assertEquals("请填写技能描述", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.tv_skill_descride)).setText("川菜馆常客");
        submit.performClick();
        Screens.waitFor(form::isFinishing);
        Store.UserSkill made = server.store().skillsOf(amy.id).get(0);
        assertEquals("3", made.skillId);
        assertEquals(0, made.status);
        assertEquals("川菜馆常客", made.content);
        assertEquals(1, made.photos.size());
        assertTrue(made.coin >= 10000 && made.video.endsWith("dance.mp4"));
    }

    // J75: my service opens from "我的服务" with its review state; its card (opened by nothing)
    // offers "立即发约"; "删除服务" removes it after confirming.
    @Test
    public void reviewAndDeleteMyService() {
        Store.User amy = me("Amy", 2, 0);
        server.store().addUserSkill(amy.id, "5", 30000).content = "KTV麦霸";
        AddServiceActivity mine = Robolectric.buildActivity(AddServiceActivity.class).setup().get();
        Screens.waitFor(() -> ((RecyclerView) mine.findViewById(R.id.rv_list)).getAdapter().getItemCount() == 1);
        clickRow(mine.findViewById(R.id.rv_list), 0, 0);
        EditServiceInfoActivity info = Screens.open(EditServiceInfoActivity.class);
        Screens.waitFor(() -> "审核通过".equals(text(info, R.id.qmui_btn_withdraw)));
        assertEquals("KTV麦霸", text(info, R.id.tv_skill_descride));
        assertEquals("3万闪豆/人", text(info, R.id.tv_settings));
        ServiceInfoActivity card = Robolectric.buildActivity(ServiceInfoActivity.class,
                new Intent(app, ServiceInfoActivity.class).putExtra("skill_id", "5")).setup().get();
        Screens.waitFor(() -> "3万闪豆/人".equals(text(card, R.id.tv_skill_info_price)));
        card.findViewById(R.id.qmui_btn_withdraw).performClick();
        assertEquals("5", Screens.nextStarted().getStringExtra(""));
        info.findViewById(R.id.right_btn).performClick();
        assertTrue(dialogText().contains("确认删除此项服务"));
        dialog().findViewById(R.id.btn_submit).performClick();
        Screens.waitFor(() -> server.store().skillsOf(amy.id).isEmpty() && info.isFinishing());
    }

    // J75: another user's skill card shows the skill and the price offered; committing adds the
    // skill to mine at that price, to be reviewed.
    @Test
    public void skillCardAddsSkillAtOfferedPrice() {
        Store.User amy = me("Amy", 2, 0);
        server.store().addUserSkill(user("Bea", 2).id, "7", 40000);
        SkillInfoActivity card = Robolectric.buildActivity(SkillInfoActivity.class,
                new Intent(app, SkillInfoActivity.class).putExtra(SkillInfoActivity.KEY_SKILL_ID, "7")).setup().get();
        Screens.waitFor(() -> text(card, R.id.tv_price).length() > 0);
        assertEquals("运动", text(card, R.id.tv_name));
        card.findViewById(R.id.qmui_rbt_commit).performClick();
        Screens.waitFor(card::isFinishing);
        assertEquals(40000, server.store().skillsOf(amy.id).get(0).coin);
    }

    // J76: the Invite tab's refresh shows the next five skills; "more" lists the skills by
    // category, and one of them starts an invite with it.
    @Test
    public void inviteTabPagesSkillsAndMoreStartsInvite() {
        me("Amy", 1, 0);
        HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        Screens.waitFor(() -> "视频聊天".equals(text(home, R.id.tv_invite1)));
        home.findViewById(R.id.iv_refresh).performClick();
        assertEquals("逛街", text(home, R.id.tv_invite1));
        home.findViewById(R.id.fab_more).performClick();
        serviceItem(categories().findViewById(R.id.rv_list), "唱歌").performClick();
        assertEquals("5", Screens.nextStarted().getStringExtra(""));
    }

    // J76: with only two skills on offer, the tab repeats them to fill its five places.
    @Test
    public void inviteTabFillsFivePlacesFromTwoSkills() {
        me("Amy", 1, 0);
        Map<String, Store.Skill> skills = server.store().catalog.skills;
        Map<String, Store.Skill> all = new LinkedHashMap<>(skills);
        skills.keySet().retainAll(Arrays.asList("1", "2"));
        try {
            HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
            Screens.waitFor(() -> "视频聊天".equals(text(home, R.id.tv_invite1)));
            assertEquals("语音聊天|视频聊天", text(home, R.id.tv_invite4) + "|" + text(home, R.id.tv_invite5));
        } finally {
            skills.putAll(all);
        }
    }

    // ---------------------------------------------------------------- referrals

    // J77, J79: the referral page opens "invite friends" with my code; the share board's
    // "复制链接" copies my invite link; "邀请记录" counts who joined with my code, and "规则"
    // opens the reward rules (not fetched in tests).
    @Test
    public void inviteFriendsCopiesLinkAndShowsRecords() {
        Store.User amy = me("Amy", 2, 0);
        user("Dan", 1).invitedBy = amy.id;
        Robolectric.buildActivity(InviteHomeActivity.class).setup().get().findViewById(R.id.tv_recommend).performClick();
        InviteFriendActivity invite = Screens.open(InviteFriendActivity.class);
        Screens.waitFor(() -> amy.inviteCode.equals(text(invite, R.id.tv_invite_code)));
        invite.findViewById(R.id.btn_invite_friend).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(5);
        assertEquals("复制成功！", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clip.getText().toString().endsWith("invite_reg?code=" + amy.inviteCode));
        invite.findViewById(R.id.right_btn).performClick();
        InviteFriendRecordActivity records = Screens.open(InviteFriendRecordActivity.class);
        Screens.waitFor(() -> "您已成功邀请了1位同学加入闪你约".equals(text(records, R.id.tv_top_tip)));
        records.findViewById(R.id.tv_look_rule).performClick();
        InviteFriendRuleActivity rule = Screens.open(InviteFriendRuleActivity.class);
        assertEquals("http://203.0.113.1/mapi/public/reward_rule.html",
                shadowOf((WebView) rule.findViewById(R.id.webview_rule)).getLastLoadedUrl());
    }

    // J78: a custom poster: a library picture, "下一步", my own words (60 at most), "一键生成".
    @Test
    public void customPosterWithOwnWords() throws Exception {
        Store.User amy = me("Amy", 2, 0);
        List<String[]> library = server.store().catalog.posterImages;
        library.add(new String[]{String.valueOf(library.size() + 1), ""});
        InviteFriendActivity invite = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        Screens.waitFor(() -> ((RecyclerView) invite.findViewById(R.id.rv_list)).getAdapter().getItemCount() == 1);
        clickRow(invite.findViewById(R.id.rv_list), 0, 0);
        InviteFriendEditActivity edit = Screens.open(InviteFriendEditActivity.class);
        RecyclerView pictures = edit.findViewById(R.id.rv_list);
        Screens.waitFor(() -> pictures.getAdapter().getItemCount() == library.size());
        clickRow(pictures, library.size() - 1, 0);
        TextView next = edit.findViewById(R.id.right_btn);
        next.performClick();
        assertEquals("一键生成", next.getText().toString());
        edit.findViewById(R.id.tv_write_own).performClick();
        TextView words = edit.findViewById(R.id.et_content);
        words.setText(new String(new char[61]).replace('\0', '好'));
        assertEquals("最多输入60个字哦", ShadowToast.getTextOfLatestToast());
        words.setText("一起来闪你约");
        next.performClick();
        Screens.waitFor(edit::isFinishing);
        assertEquals("生成成功", ShadowToast.getTextOfLatestToast());
        assertTrue(as(amy, "/user_api/reward_img").contains("一起来闪你约"));
    }
}
