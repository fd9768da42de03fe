/*
 * Drives the app's paid features end to end under Robolectric, against a local server whose Store
 * the tests seed and then read back: recharges, the wallet and its tabs, withdrawals, paid photos,
 * videos and WeChat ids, gifts in a call, and call prices. Each test makes users through user(),
 * which gives each one its own phone number and an optional coin grant, logs one in, and walks the
 * screens by tapping views and opening whatever activity the app started. The helpers share one
 * rhythm: a tap is followed by a short run of the main looper, server answers are awaited by
 * polling through Screens.waitFor, and started intents are drained so a later look sees only what
 * a tap started. Assertions check both what a screen shows and the balances and orders held in the
 * Store.
 */
package com.telnodex.sny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.E;
import com.contrarywind.view.WheelView;
import com.telnodex.sny.base.session.UserManager;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.dialog.BuyVideoDialog;
import com.telnodex.sny.dialog.DialogPay;
import com.telnodex.sny.dialog.GiftBottomDialog;
import com.telnodex.sny.model.UserBean;
import com.telnodex.sny.model.VideoBean;
import com.telnodex.sny.ui.activity.AccountActivity;
import com.telnodex.sny.ui.activity.AddServiceActivity;
import com.telnodex.sny.ui.activity.AddVipActivity;
import com.telnodex.sny.ui.activity.FeeSettingsActivity;
import com.telnodex.sny.ui.activity.HomeTabActivity;
import com.telnodex.sny.ui.activity.IDCheckActivity;
import com.telnodex.sny.ui.activity.MorePriceActivity;
import com.telnodex.sny.ui.activity.MyCoinDetailActivity;
import com.telnodex.sny.ui.activity.MyGiftActivity;
import com.telnodex.sny.ui.activity.NewVideoPlayerActivity;
import com.telnodex.sny.ui.activity.NewWithdrawActivity;
import com.telnodex.sny.ui.activity.PersonalInfoActivity;
import com.telnodex.sny.ui.activity.RechargeActivity;
import com.telnodex.sny.ui.activity.RechargeRecordActivity;
import com.telnodex.sny.ui.activity.UserIncomeActivity;
import com.telnodex.sny.ui.activity.WithDrawSuccessActivity;
import com.telnodex.sny.ui.activity.WithdrawRecordActivity;
import com.telnodex.sny.ui.fragment.MineFragment;
import com.telnodex.sny.widget.CustomTextPicker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import standin.StandIn;
import standin.Store;

/** Gifts and money (J53–J64): paid media, gifts, recharge, wallet, withdrawals and call prices. */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {
    /**
     * Counts up across every test in the JVM and is never reset, so the four digits it fills in
     * user() differ for each user made.
     */
    private static int phones;
    /**
     * Fetched fresh in setUp; store is the server's Store, which tests both seed and read back to
     * check balances, orders and cash entries.
     */
    private StandIn server;
    private Store store;

    @Before
    public void setUp() throws Exception {
        server = Screens.server();
        store = server.store();
        E.a(RuntimeEnvironment.getApplication()).b("is_not_first_use", true).b("is_reg_perfect", true).b();
    }

    @After
    public void tearDown() {
        // Clears any Alipay result a test preset, so a later test's payment runs with no preset
        // status; the unpaid recharge test depends on that.
        PayTask.setTestResultStatus(null);
        // Gives the main looper 10 ms after each test, so work posted by the test's last tap is
        // run before the next test starts.
        Screens.pass(Duration.ofMillis(10));
    }

    /** A tap, then the main looper runs, as between a person's taps (ButterKnife drops a tap in the same frame). */
    private static void click(View v) {
        v.performClick();
        Screens.pass(Duration.ofMillis(10));
    }

    private Store.User user(String name, long coins) {
        // The phone is 1390008 followed by the counter padded to four digits, so the third user
        // made gets 13900080003; every user shares the password and is made with 1 and 25 as the
        // last two arguments.
        Store.User u = store.addPerfectUser(String.format("1390008%04d", ++phones), "secret12", name, 1, 25);
        // A positive amount is booked as a grant in the user's coin history, which is why coin
        // details show one row for a user made with coins; zero books nothing.
        if (coins > 0) store.addCoins(u.id, coins, "系统赠送");
        return u;
    }

    /** Logs the user in and shows home's Mine tab; gives the tab's view. */
    private View mine(Store.User u) {
        // Logging in comes first, so the home built next starts as this user.
        Screens.loggedIn(u);
        HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        ((ViewPager) home.findViewById(R.id.vp_home)).setCurrentItem(3);
        // 100 ms of looper time lets the tab build its view and send its first requests.
        Screens.pass(Duration.ofMillis(100));
        // Drains every intent the home started on its own, so started() and Screens.nextStarted()
        // in a test see only what its taps start.
        while (Screens.nextStarted() != null) {
            // screens the home opened by itself
        }
        // The Mine fragment is found by type among the home's fragments; its view is where the
        // tests look up ids.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return f.getView();
        }
        throw new AssertionError("no Mine tab");
    }

    private static <T extends Activity> T openFrom(View root, int id, Class<T> screen) {
        click(root.findViewById(id));
        return Screens.open(screen);
    }

    private static <T extends Activity> T openFrom(Activity a, int id, Class<T> screen) {
        // Searching the whole decor view finds ids outside the content view as well, such as a
        // title bar's right_btn.
        return openFrom(a.getWindow().getDecorView(), id, screen);
    }

    /** Waits for the app to start the screen (an answer from the server comes first), then opens it. */
    private static <T extends Activity> T await(Class<T> screen) {
        // Polls the head of the started-intent queue: an intent with no component or for another
        // screen is popped and the poll goes on, so a screen the app starts before the wanted one
        // does not stall the wait.
        Screens.waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (next != null && (next.getComponent() == null || !next.getComponent().getClassName().equals(screen.getName()))) {
                Screens.nextStarted();
                return false;
            }
            // True only once the wanted screen's intent is at the head; it is left in the queue
            // for Screens.open to build.
            return next != null;
        });
        return Screens.open(screen);
    }

    /** Whether the app has started the screen since the last look. */
    private static boolean started(Class<? extends Activity> screen) {
        // Pops intents until the first match, so those before it are gone; with no match the whole
        // queue is emptied and the answer is false.
        for (Intent i = Screens.nextStarted(); i != null; i = Screens.nextStarted()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) return true;
        }
        return false;
    }

    /** Lets answers to requests the screen sent without showing it arrive (real time passes). */
    private static void settle() {
        // The end comes from the system clock, so the wait lasts about 700 ms however far
        // Screens.waitFor moves the looper.
        long end = System.currentTimeMillis() + 700;
        Screens.waitFor(() -> System.currentTimeMillis() > end);
    }

    private static int count(RecyclerView list) {
        // A list whose adapter is not set yet counts as 0 rows, so a wait on it keeps polling
        // instead of failing on a null.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static void waitForItems(RecyclerView list, int n) {
        // Waits for exactly n rows; a count above n never matches.
        Screens.waitFor(() -> count(list) == n);
    }

    private static void clickItem(RecyclerView list, int position) {
        // Laid out first, because findViewHolderForAdapterPosition finds holders only for rows
        // bound to views.
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A row outside the laid-out area has no holder; this fails with its position instead of a
        // NullPointerException.
        assertNotNull("no row " + position, holder);
        click(holder.itemView);
    }

    /** Lays the list out where its window has not (a sheet that is not measured here). */
    private static void layout(RecyclerView list) {
        // 50 ms of looper time first lets a pending layout pass run on its own.
        Screens.pass(Duration.ofMillis(50));
        // A list that has children and no pending layout request is already laid out and is left
        // alone.
        if (list.getChildCount() > 0 && !list.isLayoutRequested()) return;
        // Otherwise the list is measured on an area 1080 px wide and up to 1920 px tall, then laid
        // out at its measured height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String toast() {
        // Robolectric keeps the latest toast's text, so a check made after a tap that shows no new
        // toast still sees the previous one.
        return ShadowToast.getTextOfLatestToast();
    }

    private static Dialog dialog() {
        // Each dialog shown replaces the one this returns, so helpers that tap inside it act on
        // the newest.
        return ShadowDialog.getLatestDialog();
    }

    // ---------------------------------------------------------------- J57, J58 recharge

    private RechargeActivity recharge(Store.User u) {
        // Opened from the Mine tab's recharge button; the wait for two payment kinds means the
        // screen's answer has come. In these tests kind 0 makes orders with pay type 1 and kind 1
        // makes orders with pay type 2.
        RechargeActivity recharge = openFrom(mine(u), R.id.qmui_rbt_recharge, RechargeActivity.class);
        waitForItems(recharge.findViewById(R.id.recyc_recharge_kind_List), 2);
        return recharge;
    }

    private Store.Recharge lastOrder(Store.User u) {
        Store.Recharge last = null;
        for (Store.Recharge r : store.recharges.values()) if (r.userId.equals(u.id)) last = r;
        return last;
    }

    // J57: Mine → recharge; pick 300 coins, pay with Alipay: paid closes the screen, the order credits the coins.
    @Test
    public void rechargeWithAlipayClosesWhenPaidAndCreditsCoins() {
        Store.User amy = user("Amy", 0);
        RechargeActivity recharge = recharge(amy);
        // Row 1 of the tier list is the 300-coin tier, as the order checked below shows.
        clickItem(recharge.findViewById(R.id.recyc_rechargeList), 1);
        // Preset before the pay tap so the payment returns this status; with it the screen closes,
        // as the next wait shows.
        PayTask.setTestResultStatus("9000");
        clickItem(recharge.findViewById(R.id.recyc_recharge_kind_List), 0);
        // Closing is the screen's sign of a paid order; the wait ends once finishing is true.
        Screens.waitFor(recharge::isFinishing);
        Store.Recharge order = lastOrder(amy);
        assertEquals(300, order.coin);
        assertEquals("1", order.payType);
        // The order is made for 300 coins, and marking it paid credits them, so the balance goes
        // from 0 to 300.
        store.markPaid(order.id);
        assertEquals(300, amy.coin);
    }

    // J57: unpaid Alipay, WeChat Pay without the WeChat app, and no amount to choose leave the screen open.
    @Test
    public void rechargeUnpaidOrWithoutAmountStaysOpen() {
        Store.User bob = user("Bob", 0);
        RechargeActivity recharge = recharge(bob);
        // Kind 0 with no preset status pays nothing: the order is made but the screen stays.
        clickItem(recharge.findViewById(R.id.recyc_recharge_kind_List), 0);
        Screens.waitFor(() -> lastOrder(bob) != null);
        // settle lets a late answer arrive before the check, so a screen that would close on it is
        // caught.
        settle();
        assertFalse(recharge.isFinishing());
        clickItem(recharge.findViewById(R.id.recyc_recharge_kind_List), 1);
        // The wait is for the user's latest order to carry pay type 2, the WeChat Pay kind.
        Screens.waitFor(() -> "2".equals(lastOrder(bob).payType));
        settle();
        assertFalse(recharge.isFinishing());
        // Neither order was marked paid, so the balance is still 0.
        assertEquals(0, bob.coin);

        // The tiers are copied so they can be put back; the screen opened next finds no amount to
        // choose.
        List<int[]> tiers = new ArrayList<>(store.catalog.rechargeTiers);
        store.catalog.rechargeTiers.clear();
        try {
            RechargeActivity empty = recharge(bob);
            clickItem(empty.findViewById(R.id.recyc_recharge_kind_List), 0);
            // With no tier there is no amount, so the pay tap is refused with a toast.
            assertEquals("请选择充值金额", toast());
        } finally {
            // Restored in finally, so a failing assertion still leaves the catalog with its tiers.
            store.catalog.rechargeTiers.addAll(tiers);
        }
    }

    // J58: Recharge → "充值记录" lists the paid recharges.
    @Test
    public void rechargeRecordListsPaidOrders() {
        Store.User cat = user("Cat", 0);
        RechargeActivity recharge = recharge(cat);
        // No tier is tapped, so the order is for the screen's preselected amount, which the record
        // shows as 60 coins.
        clickItem(recharge.findViewById(R.id.recyc_recharge_kind_List), 0);
        Screens.waitFor(() -> lastOrder(cat) != null);
        // The record lists paid orders, so the order is marked paid before the record opens.
        store.markPaid(lastOrder(cat).id);
        // The recharge screen's right_btn opens the record.
        RechargeRecordActivity record = openFrom(recharge, R.id.right_btn, RechargeRecordActivity.class);
        RecyclerView list = record.findViewById(R.id.rv_list);
        waitForItems(list, 1);
        // Lets the list bind its first row before the holder is read.
        Screens.pass(Duration.ofMillis(50));
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("+60闪豆", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
    }

    // ---------------------------------------------------------------- J59 wallet

    // J59: Mine → wallet shows the balance and the income, spending and referral tabs.
    @Test
    public void walletShowsBalanceAndItsThreeTabs() {
        Store.User dan = user("Dan", 1000);
        Store.User eve = user("Eve", 500);
        Store.User fay = user("Fay", 0);
        // Fay, invited by Dan, is the one row of Dan's referral tab.
        fay.invitedBy = dan.id;
        // Dan starts at 1000, gets 50 from Eve and pays 20 to Eve, so his balance is 1000 + 50 -
        // 20 = 1030 and his income count is the 50 received.
        store.pay(eve, dan, 50, "赠送玫瑰x5");
        store.pay(dan, eve, 20, "赠送棒棒糖x1");
        AccountActivity wallet = openFrom(mine(dan), R.id.iv_my_money, AccountActivity.class);
        // The balance text is polled until the server's answer fills it.
        Screens.waitFor(() -> text(wallet, R.id.tv_money).equals("1030"));
        assertEquals("50", text(wallet, R.id.tv_getmoney_count));
        ((ViewPager) wallet.findViewById(R.id.viewpager)).setCurrentItem(2);
        Screens.waitFor(() -> rows(wallet, R.id.tv_money).size() == 2 && rows(wallet, R.id.tv_nickname).size() == 1);
        assertTrue(rows(wallet, R.id.tv_money).containsAll(Arrays.asList("+50闪豆", "-20闪豆")));
        assertEquals("Fay", rows(wallet, R.id.tv_nickname).get(0));
        // Taps the head view in each tab fragment that has one; the referral row's head opens the
        // invitee's profile, whose identify extra must be Fay's id.
        for (Fragment f : wallet.getSupportFragmentManager().getFragments()) {
            View head = f.getView() == null ? null : f.getView().findViewById(R.id.qmui_iv_head);
            if (head != null) click(head);
        }
        assertEquals(fay.id, Screens.open(PersonalInfoActivity.class).getIntent().getStringExtra("identify"));
    }

    /** The texts under id in the rows of every list the screen's tabs show. */
    private static List<String> rows(FragmentActivity a, int id) {
        List<String> out = new ArrayList<>();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            RecyclerView list = f.getView() == null ? null : f.getView().findViewById(R.id.rv_list);
            if (list == null) continue;
            // Each list is measured and laid out at a full 1080 x 1920 so its rows are bound even
            // where its window has not laid it out.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            // Only laid-out children are read, so rows below the first 1920 px are not counted.
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView t = list.getChildAt(i).findViewById(id);
                if (t != null) out.add(t.getText().toString());
            }
        }
        return out;
    }

    // J59: the unreached duplicates: coin details, which refresh again after a failed refresh, and
    // the income page, whose cash button asks and opens withdraw.
    @Test
    public void coinDetailsAndIncomePageOpenDirectly() {
        Store.User gil = user("Gil", 300);
        // Logged in before the screen is built, so its first request is for this user.
        Screens.loggedIn(gil);
        MyCoinDetailActivity details = Robolectric.buildActivity(MyCoinDetailActivity.class).setup().get();
        // One row: the 300-coin grant that user() booked.
        waitForItems(details.findViewById(R.id.rv_list), 1);
        // A second grant, so the list has a row to gain on refresh.
        store.addCoins(gil.id, 10, "系统赠送");
        // Screens.refreshAfterAFailedOne is handed the whole window and the condition, 2 rows,
        // that the refresh following the failed one must reach.
        Screens.refreshAfterAFailedOne(details.getWindow().getDecorView(), () -> count(details.findViewById(R.id.rv_list)) == 2);
        UserIncomeActivity income = Robolectric.buildActivity(UserIncomeActivity.class).setup().get();
        // 310 coins (300 + 10) show as 31, the same 10 coins per yuan that the withdraw test sees.
        Screens.waitFor(() -> text(income, R.id.tv_money).equals("31"));
        // The cash button brings up a confirm dialog; its submit button starts withdraw.
        click(income.findViewById(R.id.btn_cash));
        click(dialog().findViewById(R.id.btn_submit));
        Screens.open(NewWithdrawActivity.class);
    }

    // ---------------------------------------------------------------- J60, J61 withdraw

    private NewWithdrawActivity withdraw(Store.User u) {
        AccountActivity wallet = openFrom(mine(u), R.id.iv_my_money, AccountActivity.class);
        // Each wait polls until the server's answer fills the text, so the next tap acts on a
        // loaded screen.
        Screens.waitFor(() -> text(wallet, R.id.tv_money).length() > 0);
        NewWithdrawActivity w = openFrom(wallet, R.id.qmui_btn_withdraw, NewWithdrawActivity.class);
        Screens.waitFor(() -> text(w, R.id.tv_mymoney).length() > 0);
        return w;
    }

    private static void fill(NewWithdrawActivity w, String amount, String account, String name) {
        ((EditText) w.findViewById(R.id.et_choosemoney)).setText(amount);
        ((EditText) w.findViewById(R.id.et_alipayaccount)).setText(account);
        ((EditText) w.findViewById(R.id.et_alipayname)).setText(name);
        // Every fill ends in a commit tap, so each check's toast or dialog comes from that commit.
        click(w.findViewById(R.id.qmui_rbt_commit));
    }

    private Store.User verified(String name, long coins) {
        Store.User u = user(name, coins);
        // Both review calls pass true as the second argument, one with true first and one with
        // false first; Kim, made without them, is asked to verify instead of reaching withdraw.
        store.review(u.id, true, true, "");
        store.review(u.id, false, true, "");
        return u;
    }

    // J60, J61: wallet → withdraw 150 yuan to Alipay, confirm the sheet, success; the record lists it.
    @Test
    public void withdrawIncomeToAlipayThenSeeTheRecord() {
        Store.User hal = verified("Hal", 2000);
        NewWithdrawActivity w = withdraw(hal);
        // 2000 coins show as 200 yuan: 10 coins per yuan.
        assertEquals("200元", text(w, R.id.tv_mymoney));
        fill(w, "150", "hal@example.com", "哈尔");
        TextView message = dialog().findViewById(R.id.tv_message);
        // Withdrawing 150 yuan shows 120.0 arriving, 80% of the amount.
        assertTrue(message.getText().toString().contains("到账120.0"));
        click(dialog().findViewById(R.id.tv_ok));
        await(WithDrawSuccessActivity.class);
        // 150 yuan is 1500 coins at 10 per yuan, so 2000 - 1500 = 500 remain.
        assertEquals(500, hal.coin);
        // The newest cash entry is the last in store.cashes, and it holds the amount in yuan.
        assertEquals(150, store.cashes.get(store.cashes.size() - 1).money);

        // The record is reached from the right_btn of a freshly opened withdraw screen.
        NewWithdrawActivity again = withdraw(hal);
        WithdrawRecordActivity record = openFrom(again, R.id.right_btn, WithdrawRecordActivity.class);
        waitForItems(record.findViewById(R.id.rv_list), 1);
    }

    // J60: the amount checks, a whole amount written with a decimal point, and a wallet without
    // verification asks for it instead.
    @Test
    public void withdrawChecksAmountAndVerification() {
        Store.User ian = verified("Ian", 1500);
        NewWithdrawActivity w = withdraw(ian);
        // An empty amount, account and name are checked in that order, each with its own toast.
        fill(w, "", "a", "b");
        assertEquals("请输入输入金额", toast());
        fill(w, "100", "", "b");
        assertEquals("请输入输入账号", toast());
        fill(w, "100", "a", "");
        assertEquals("请输入输入姓名", toast());
        // 99 is under the 100-yuan minimum.
        fill(w, "99", "a", "b");
        assertEquals("单笔提现金额不得小于100元", toast());
        // 120.5 has a fraction and is refused.
        fill(w, "120.5", "a", "b");
        assertEquals("提现金额必须为整数", toast());
        // 1500 coins allow 150 yuan, so 160 is too much.
        fill(w, "160", "a", "b");
        assertEquals("可提现金额不足", toast());
        // A lone point counts as no amount and gets the empty-amount toast.
        fill(w, ".", "a", "b");
        assertEquals("请输入输入金额", toast());
        // 150.0 is whole, so it passes every check and reaches the sheet with the same 120.0
        // arriving as 150.
        fill(w, "150.0", "a", "b");
        assertTrue(((TextView) dialog().findViewById(R.id.tv_message)).getText().toString().contains("到账120.0"));
        click(dialog().findViewById(R.id.tv_ok));
        await(WithDrawSuccessActivity.class);
        assertEquals(150, store.cashes.get(store.cashes.size() - 1).money);

        // A verified user with 0 coins is stopped by the no-withdrawable-amount check, even at the
        // 100 minimum.
        NewWithdrawActivity empty = withdraw(verified("Jon", 0));
        fill(empty, "100", "a", "b");
        assertEquals("无可提现金额", toast());

        // Kim is never reviewed.
        AccountActivity wallet = openFrom(mine(user("Kim", 1500)), R.id.iv_my_money, AccountActivity.class);
        Screens.waitFor(() -> text(wallet, R.id.tv_money).length() > 0);
        click(wallet.findViewById(R.id.qmui_btn_withdraw));
        assertEquals("请进行身份认证后进行提现", ((TextView) dialog().findViewById(R.id.tv_confirm_content)).getText().toString());
        // The tap brought up the prompt and did not start withdraw.
        assertFalse(started(NewWithdrawActivity.class));
        // The prompt's submit leads to identity verification.
        click(dialog().findViewById(R.id.btn_submit));
        assertTrue(started(IDCheckActivity.class));
    }

    // ---------------------------------------------------------------- J63, J64

    // J63: Mine → VIP page; its back button closes it.
    @Test
    public void vipPageOpensAndCloses() {
        AddVipActivity vip = openFrom(mine(user("Lee", 0)), R.id.iv_my_vip, AddVipActivity.class);
        click(vip.findViewById(R.id.rbt_back));
        assertTrue(vip.isFinishing());
    }

    // J64: the received gifts list (opened directly: nothing opens it).
    @Test
    public void receivedGiftsListed() throws Exception {
        Store.User max = user("Max", 0), nia = user("Nia", 200);
        // The gift goes through the server's API directly: three of gift 2 from Nia to Max, which
        // Max's list then shows ending in X3.
        api("/deal_api/send_gift", "uid=" + nia.id + "&to_user_id=" + max.id + "&gid=2&count=3");
        Screens.loggedIn(max);
        // Max logs in after the gift is sent, so the list loads his received gifts.
        MyGiftActivity gifts = Robolectric.buildActivity(MyGiftActivity.class).setup().get();
        RecyclerView list = gifts.findViewById(R.id.recyc_gift);
        waitForItems(list, 1);
        Screens.pass(Duration.ofMillis(50));
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(((TextView) row.findViewById(R.id.tv_giftname)).getText().toString().endsWith("X3"));
    }

    /** Calls the API stand-in as another client would. */
    private void api(String path, String query) throws IOException {
        // The query is appended as given, with no encoding.
        Request request = new Request.Builder().url(server.apiUrl() + path + "?" + query).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // A reply passes when its body contains "code":1; try-with-resources closes the
            // response either way.
            assertTrue(response.body().string().contains("\"code\":1"));
        }
    }

    // ---------------------------------------------------------------- J53–J56 paying for things

    private PersonalInfoActivity profile(Store.User viewer, Store.User owner, int tab) {
        Screens.loggedIn(viewer);
        // Started through ActivityLauncher with the application context; tab picks the page, 0 for
        // info and 1 for media in these tests.
        ActivityLauncher.openPersonalInfo(RuntimeEnvironment.getApplication(), owner.id, tab);
        return Screens.open(PersonalInfoActivity.class);
    }

    // J53: another user's media tab: a locked photo asks to pay; paying unlocks it and moves the coins.
    @Test
    public void payCoinsToUnlockALockedPhoto() {
        Store.User ann = user("Ann", 100), ben = user("Ben", 0);
        // Ben's photo is priced at 30 coins.
        store.addMedia(ben.id, "img", server.baseUrl() + "/upload/none.png", 30);
        PersonalInfoActivity page = profile(ann, ben, 1);
        RecyclerView album = page.findViewById(R.id.rv_person_video_album);
        waitForItems(album, 1);
        // settle lets answers still on their way arrive before the row is tapped.
        settle();
        clickItem(album, 0);
        // The confirm text carries the photo's price of 30.
        assertEquals("是否确认支付30", ((TextView) dialog().findViewById(R.id.tv_confirm_content)).getText().toString());
        click(dialog().findViewById(R.id.btn_submit));
        Screens.waitFor(() -> "支付完成".equals(toast()));
        // Ann pays 30 of her 100, leaving 70, and Ben goes from 0 to 30.
        assertEquals(70, ann.coin);
        assertEquals(30, ben.coin);
    }

    // J54: a short video not bought yet asks for its price; paying opens the player.
    @Test
    public void payCoinsToWatchAShortVideo() {
        Store.User cal = user("Cal", 100), dee = user("Dee", 0);
        Store.Media clip = store.addMedia(dee.id, "short", server.baseUrl() + "/upload/clip.mp4", 40);
        Screens.loggedIn(cal);
        // The bean carries the clip's id, its price of 40, and its creation time in seconds
        // (created is in milliseconds, hence / 1000).
        VideoBean bean = new VideoBean();
        bean.setId(clip.id);
        bean.setCoin("40");
        bean.setAddtime(String.valueOf(clip.created / 1000));
        // Any built activity serves as the caller; an AddVipActivity is used here.
        NewVideoPlayerActivity.start(Robolectric.buildActivity(AddVipActivity.class).setup().get(), bean);
        // The buy dialog comes up before the player opens.
        Screens.waitFor(() -> dialog() instanceof BuyVideoDialog);
        assertEquals("查看需要消耗40币,确认支付？", ((TextView) dialog().findViewById(R.id.tv_content)).getText().toString());
        click(dialog().findViewById(R.id.tv_right));
        // Paying starts the player; 100 - 40 leaves 60.
        await(NewVideoPlayerActivity.class);
        assertEquals(60, cal.coin);
    }

    // J55: a profile's "look" at the WeChat id shows its price; paying reveals the id.
    @Test
    public void payToSeeAWeChatId() {
        Store.User eli = user("Eli", 150), fox = user("Fox", 0);
        fox.weichat = "fox_wx";
        PersonalInfoActivity page = profile(eli, fox, 0);
        View look = page.findViewById(R.id.tv_p_info_v_wx_look);
        // The look button is waited for until shown, which happens once the profile's answer has
        // come.
        Screens.waitFor(() -> look.isShown());
        click(look);
        Screens.waitFor(() -> dialog() instanceof DialogPay);
        // The id costs 100, so 150 - 100 leaves 50.
        assertEquals("100", ((TextView) dialog().findViewById(R.id.tv_pay_money)).getText().toString());
        click(dialog().findViewById(R.id.btn_pay));
        Screens.waitFor(() -> text(page, R.id.tv_p_info_v_wx_t).equals("fox_wx"));
        assertEquals(50, eli.coin);
    }

    // J55: a balance below the price sends the user to recharge instead.
    @Test
    public void weChatIdWithTooLowABalanceOpensRecharge() {
        // 50 coins is below the 100 price.
        Store.User gia = user("Gia", 50), hun = user("Hun", 0);
        hun.weichat = "hun_wx";
        PersonalInfoActivity page = profile(gia, hun, 0);
        View look = page.findViewById(R.id.tv_p_info_v_wx_look);
        Screens.waitFor(() -> look.isShown());
        click(look);
        Screens.waitFor(() -> dialog() instanceof DialogPay);
        click(dialog().findViewById(R.id.btn_pay));
        assertEquals("余额不足，请充值.", toast());
        assertTrue(started(RechargeActivity.class));
        // Nothing is taken when the balance is short.
        assertEquals(50, gia.coin);
    }

    // J56: the gift sheet of a call: a gift and a count are needed and must be covered by the balance; sending pays the receiver.
    @Test
    public void sendAGiftWithACount() {
        Store.User gus = user("Gus", 100), hex = user("Hex", 0);
        Screens.loggedIn(gus);
        // The session's saved user is given the same 100 coins the store holds, so the sheet and
        // the store agree on the balance.
        UserBean saved = UserManager.getInstance().getUserBean();
        saved.setCoin("100");
        UserManager.getInstance().setUser(saved);
        GiftBottomDialog sheet = new GiftBottomDialog(Robolectric.buildActivity(AddVipActivity.class).setup().get(), hex.id);
        // A one-element array, so the listener lambda can flip it.
        boolean[] sent = {false};
        sheet.setOnSendListener(result -> sent[0] = true);
        sheet.show();
        // Waits until the sheet's content view exists before reading its lists.
        Screens.waitFor(() -> sheet.findViewById(R.id.rv_content_list) != null);
        RecyclerView grid = sheet.findViewById(R.id.rv_content_list), counts = sheet.findViewById(R.id.rv_count_list);
        // Four gifts in the grid.
        waitForItems(grid, 4);
        click(sheet.findViewById(R.id.btn_send));
        assertEquals("请选择礼物", toast());
        clickItem(grid, 0);
        // Chip 2 is 15; gift 0 costs 10 each (10 of it spend all 100 below), so 15 cost 150, over
        // the balance.
        chip(counts, 2);
        click(sheet.findViewById(R.id.btn_send));
        assertEquals("余额不足，请充值", toast());
        // Chip 1 is 10: 10 x 10 = 100, exactly the balance, so the send goes through, leaving 0
        // and paying Hex 100.
        chip(counts, 1);
        click(sheet.findViewById(R.id.btn_send));
        Screens.waitFor(() -> sent[0]);
        assertEquals(100, hex.coin);
        assertEquals(0, gus.coin);
        // The sheet's charge link leads to recharge.
        click(sheet.findViewById(R.id.tv_charge));
        assertTrue(started(RechargeActivity.class));
    }

    /** Taps a count chip (5, 10, 15, 20, 30). */
    private static void chip(RecyclerView counts, int position) {
        layout(counts);
        // The chip's text view, not the row, takes the tap.
        click(counts.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_tv_count));
    }

    // ---------------------------------------------------------------- J62 prices

    /** Turns the shown wheel picker to the item and confirms. */
    private static void pick(int item) {
        // Reads the latest dialog once, so the picker must be the newest dialog; the wheel is set
        // in code, then confirmed.
        Dialog picker = dialog();
        ((WheelView) picker.findViewById(R.id.wv_year)).setCurrentItem(item);
        click(picker.findViewById(R.id.tv_picker_sure));
    }

    // J62: Mine → my services: the video price picker sets the per-minute price.
    @Test
    public void setVideoPriceFromMyServices() {
        Store.User ivy = user("Ivy", 0);
        AddServiceActivity services = openFrom(mine(ivy), R.id.iv_my_service, AddServiceActivity.class);
        settle();
        click(services.findViewById(R.id.tv_video_change_price));
        // Item 2 of the wheel sets 150 per minute.
        pick(2);
        Screens.waitFor(() -> "设置成功".equals(toast()));
        assertEquals(150, ivy.videoPrice);
        assertEquals("150闪豆/分钟", text(services, R.id.tv_video_coin));
    }

    // J62: Mine → "接单设置" sheet: its voice fee row sets the voice price.
    @Test
    public void setVoicePriceFromTheSettingsSheet() {
        E.a(RuntimeEnvironment.getApplication()).b("is_identity", true).b();
        Store.User jay = verified("Jay", 0);
        // The Mine tab's right_btn brings up the order settings sheet.
        click(mine(jay).findViewById(R.id.right_btn));
        Dialog sheet = dialog();
        TextView fee = sheet.findViewById(R.id.tv_voice_fee);
        // The voice fee shows 50 per minute until it is changed.
        Screens.waitFor(() -> fee.getText().toString().equals("50闪豆/分钟"));
        settle();
        click(fee);
        // Item 3 of the wheel sets 200 per minute.
        pick(3);
        Screens.waitFor(() -> "设置成功".equals(toast()));
        assertEquals(200, jay.voicePrice);
        assertEquals("200闪豆/分钟", fee.getText().toString());
        // The sheet's income row leads to the wallet.
        click(sheet.findViewById(R.id.tv_income_money));
        assertTrue(started(AccountActivity.class));
    }

    // J62: the unreached fee screen sets a voice tier through its price sheet; the price table shows the income.
    @Test
    public void feeSettingsTiersAndPriceTable() {
        Store.User kai = user("Kai", 0);
        Screens.loggedIn(kai);
        FeeSettingsActivity fees = Robolectric.buildActivity(FeeSettingsActivity.class).setup().get();
        Screens.waitFor(() -> text(fees, R.id.tv_voice_fee).equals("50闪豆/分钟"));
        click(fees.findViewById(R.id.ll_voice));
        ((CustomTextPicker) dialog().findViewById(R.id.ctp_view)).setCurrentPosition(2, false);
        click(dialog().findViewById(R.id.tv_ok));
        Screens.waitFor(() -> text(fees, R.id.tv_voice_fee).equals("150闪豆/分钟"));
        assertEquals(150, kai.voicePrice);

        MorePriceActivity table = Robolectric.buildActivity(MorePriceActivity.class).setup().get();
        // Kai has earned nothing, so the total shown is 0.
        Screens.waitFor(() -> text(table, R.id.tv_income).equals("截止到目前，您累计收益为0闪豆"));
    }
}
