package com.telnodex.sny;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.E;
import com.telnodex.sny.base.session.PropertiesStore;
import com.telnodex.sny.base.session.UserManager;
import com.telnodex.sny.model.UserBean;
import com.telnodex.sny.ui.activity.SplashActivity;
import com.telnodex.sny.ws.WsManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandIn;
import standin.Store;

/**
 * Runs the app as its host would: the stand-in servers on loopback, the app pointed at them, and
 * each screen the app starts opened in turn.
 */
public final class Screens {
    private static StandIn server;

    private Screens() {
    }

    /**
     * Starts the stand-ins once per run and points the app's settings at them; the network is up,
     * so the device's sticky connectivity broadcast is sent.
     */
    public static StandIn server() throws Exception {
        if (server == null) server = StandIn.start();
        PropertiesStore.apiUrl = server.apiUrl();
        PropertiesStore.baseUrl = server.baseUrl();
        WsManager.socketUrl = server.socketUrl();
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        return server;
    }

    /** Makes the user's session on the server and in the app, as a login leaves them. */
    public static void loggedIn(Store.User user) {
        if (user.token.isEmpty()) user.token = "token-" + user.id;
        UserBean bean = new UserBean();
        bean.setId(user.id);
        bean.setToken(user.token);
        UserManager.getInstance().setUser(bean);
    }

    /** Starts the app from its launcher as a logged-in user does; gives the home screen it opens. */
    public static Intent startLoggedIn(Store.User user) {
        loggedIn(user);
        E.a(RuntimeEnvironment.getApplication()).b("is_not_first_use", true).b();
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return nextStarted();
    }

    /** Runs the main looper until the condition holds, letting HTTP answers arrive meanwhile. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not met in 10 s");
    }

    /** Lets delayed work (DelayRunner's 500 ms, timers) run. */
    public static void pass(Duration time) {
        ShadowLooper.idleMainLooper(time.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** The intent of the next screen the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the next screen the app started, which must be of the given class. */
    public static <T extends Activity> T open(Class<T> screen) {
        Intent intent = nextStarted();
        assertNotNull("no screen was started", intent);
        if (!screen.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + ", expected " + screen.getName());
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Pulls to refresh while the API is out of reach, then, with it back, pulls again until the
     * list shows what the condition asks for: a failed refresh must not leave the list stuck.
     */
    static void refreshAfterAFailedOne(View root, BooleanSupplier shown) {
        PropertiesStore.apiUrl = "http://127.0.0.1:9/api";
        try {
            pull(root, false);
        } finally {
            PropertiesStore.apiUrl = server.apiUrl();
        }
        waitFor(() -> {
            pull(root, false);
            return shown.getAsBoolean();
        });
    }

    /** Pulls the list down (refresh) or up from its end (load more), as a finger would. */
    static void pull(View root, boolean up) {
        View srl = root.findViewById(R.id.srl_view);
        RecyclerView rv = root.findViewById(R.id.rv_list);
        rv.scrollToPosition(up ? rv.getAdapter().getItemCount() - 1 : 0);
        pass(Duration.ofMillis(50));
        float x = srl.getWidth() / 2f, y = srl.getHeight() / 2f, dy = up ? -400 : 400;
        srl.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            srl.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        srl.dispatchTouchEvent(MotionEvent.obtain(0, 120, MotionEvent.ACTION_UP, x, y + dy, 0));
    }
}
