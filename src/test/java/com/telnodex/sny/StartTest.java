package com.telnodex.sny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.blankj.utilcode.util.E;
import com.telnodex.sny.base.crash.CrashHandler;
import com.telnodex.sny.base.session.PropertiesStore;
import com.telnodex.sny.model.ConfigBean;
import com.telnodex.sny.ui.activity.GuideActivity;
import com.telnodex.sny.ui.activity.HomeTabActivity;
import com.telnodex.sny.ui.activity.LoginActivity;
import com.telnodex.sny.ui.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.StandIn;
import standin.Store;

/** The start: Splash routing (J01, N10), the guide (J02), the crash handler (N12), the home key (N15). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private StandIn server;

    @Before
    public void setUp() throws Exception {
        server = Screens.server();
    }

    private void notFirstUse() {
        E.a(RuntimeEnvironment.getApplication()).b("is_not_first_use", true).b();
    }

    // J01: the first run shows the guide.
    @Test
    public void firstRunOpensTheGuide() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Screens.open(GuideActivity.class);
    }

    // J01: after the guide, a logged-out user is sent to log in.
    @Test
    public void loggedOutOpensLogin() {
        notFirstUse();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Screens.pass(Duration.ofSeconds(1));
        Screens.open(LoginActivity.class);
    }

    // J01: a logged-in user gets the config from the server, then home with its four tabs.
    @Test
    public void loggedInFetchesConfigThenOpensHomeTabs() {
        notFirstUse();
        server.store().config.dirtyWords = "坏词";
        Store.User amy = server.store().addPerfectUser("13800000101", "secret12", "Amy", 2, 22);
        Screens.loggedIn(amy);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("坏词", ConfigBean.getInitData().getDirty_word());
        HomeTabActivity home = Screens.open(HomeTabActivity.class);
        ViewPager pager = home.findViewById(R.id.vp_home);
        assertEquals(4, pager.getAdapter().getCount());
    }

    // N10: a failed config fetch is tried again every 5 s until it succeeds.
    @Test
    public void failedConfigFetchRetriesEveryFiveSeconds() {
        notFirstUse();
        Store.User bob = server.store().addPerfectUser("13800000102", "secret12", "Bob", 1, 30);
        Screens.loggedIn(bob);
        PropertiesStore.apiUrl = "http://127.0.0.1:9/api";
        Robolectric.buildActivity(SplashActivity.class).setup();
        Screens.pass(Duration.ofSeconds(2));
        assertNull(Screens.nextStarted());
        PropertiesStore.apiUrl = server.apiUrl();
        Screens.pass(Duration.ofSeconds(5));
        Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Screens.open(HomeTabActivity.class);
    }

    // J02: the guide's arrows stop at either end; "start" remembers the guide was seen and opens login.
    @Test
    public void guideArrowsStopAtEndsAndStartOpensLogin() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        View start = guide.findViewById(R.id.tv_start_use);
        guide.findViewById(R.id.v_pre).performClick();
        assertEquals("已经是第一页啦", ShadowToast.getTextOfLatestToast());
        guide.findViewById(R.id.v_next).performClick();
        guide.findViewById(R.id.v_next).performClick();
        assertEquals(View.VISIBLE, start.getVisibility());
        guide.findViewById(R.id.v_next).performClick();
        assertEquals("已经是最后一页啦", ShadowToast.getTextOfLatestToast());
        start.performClick();
        assertTrue(E.a(guide).b("is_not_first_use"));
        Screens.open(LoginActivity.class);
        Screens.pass(Duration.ofSeconds(1));
        assertTrue(guide.isFinishing());
    }

    // N12: the app hands uncaught exceptions to its crash handler.
    @Test
    public void appInstallsTheCrashHandler() {
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
    }

    // N14: the app registers for push and keeps the device token that the logins send.
    @Test
    public void appKeepsThePushToken() {
        Screens.pass(Duration.ofMillis(10));
        assertFalse(E.a(RuntimeEnvironment.getApplication()).d("key_umtoken").isEmpty());
    }

    // N15: the home-key receiver is registered while a screen is resumed, and only then.
    @Test
    public void homeKeyReceiverFollowsResumeAndPause() {
        ActivityController<GuideActivity> controller = Robolectric.buildActivity(GuideActivity.class).setup();
        assertTrue(hasCloseDialogsReceiver());
        controller.pause();
        assertFalse(hasCloseDialogsReceiver());
        controller.resume();
        assertTrue(hasCloseDialogsReceiver());
    }

    private static boolean hasCloseDialogsReceiver() {
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(w -> w.intentFilter.hasAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }
}
