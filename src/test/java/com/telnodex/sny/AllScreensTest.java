/*
 * Opens every activity that the app's package info declares under Robolectric, one at a time, and
 * collects the name and root error of each one whose setup throws. Two users are added to the
 * server from Screens: the first is logged in, and the second is the id that the chat data and
 * INTENT_DATA point at. All screens get one intent that carries every extra the app's screens
 * read. Failures are gathered instead of thrown, so a single run reports all broken screens
 * together.
 */
package com.telnodex.sny;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.google.gson.Gson;
import com.telnodex.sny.chat.CallManager;
import com.telnodex.sny.model.ChatData;
import com.telnodex.sny.model.MyAlbumBean;
import com.telnodex.sny.model.MyVideoBean;
import com.telnodex.sny.model.SendInviteBean;
import com.telnodex.sny.model.VideoBean;
import com.telnodex.sny.model.WsInviteParamsBean;
import com.telnodex.sny.ui.activity.LookVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.StandIn;
import standin.Store;

/** Every screen in the manifest opens with its layout, given the data its opener hands it. */
@RunWith(RobolectricTestRunner.class)
public class AllScreensTest {

    @Test
    public void everyDeclaredScreenOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandIn server = Screens.server();
        Store.User me = server.store().addPerfectUser("13800009999", "secret12", "Eve", 2, 25);
        Store.User other = server.store().addPerfectUser("13800009998", "secret12", "Ann", 1, 26);
        Screens.loggedIn(me);
        // Puts a signature into the app's package info before any screen starts, so screens that
        // read the package signatures find one entry.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("0102")};
        Gson gson = new Gson();
        SendInviteBean invite = gson.fromJson("{\"id\":\"1\",\"type\":3,\"wait_time\":\"60\",\"choice_time\":\"60\"}", SendInviteBean.class);
        String video = "{\"id\":\"1\",\"video\":\"v.mp4\",\"video_url\":\"v.mp4\",\"follow_num\":\"0\",\"addtime\":\"0\"}";
        ActivityInfo[] screens = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failed = new ArrayList<>();
        for (ActivityInfo info : screens) {
            try {
                // asSubclass throws ClassCastException for a declared name that is not an
                // Activity, and the catch records that case too.
                Class<? extends Activity> cls = Class.forName(info.name).asSubclass(Activity.class);
                // Reset on every pass so that each screen starts with the same call target in the
                // CallManager singleton, whatever the screen before it did.
                CallManager.getInstance().setChatData(new ChatData(true, other.id));
                // LookVideoActivity gets its videoBean as a MyVideoBean and every other screen
                // gets a VideoBean, both parsed from the same JSON.
                Intent intent = new Intent(app, cls)
                        .putExtra("oldHobby", new ArrayList<>())
                        .putExtra("sign", "")
                        .putExtra("", "1")
                        .putExtra("sendInviteBean", invite)
                        .putExtra("wsParams", new WsInviteParamsBean())
                        .putExtra("albumBean", gson.fromJson("{\"id\":\"1\",\"img\":\"a.jpg\"}", MyAlbumBean.class))
                        .putExtra("videoBean", cls == LookVideoActivity.class
                                ? gson.fromJson(video, MyVideoBean.class) : gson.fromJson(video, VideoBean.class))
                        .putExtra("obj", gson.fromJson(video, VideoBean.class))
                        .putExtra("INTENT_DATA", other.id);
                Robolectric.buildActivity(cls, intent).setup();
            } catch (Throwable t) {
                // Follows getCause to the innermost exception, so the report names the underlying
                // error and not its wrappers.
                Throwable root = t;
                while (root.getCause() != null) root = root.getCause();
                failed.add(info.name + ": " + root);
            }
        }
        // The assertion message is the list of failures joined by newlines, one screen per line.
        assertEquals(String.join("\n", failed), 0, failed.size());
    }
}
