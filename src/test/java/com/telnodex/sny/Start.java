/*
 * Runs the app from the splash screen against the server from Screens.server(), following each
 * screen it starts, up to ten, and building every next one from its intent after a second. When a
 * second passes with nothing started, it draws the last screen's window into a bitmap, writes it
 * as target/screen.png and prints that screen's class name.
 */
package com.telnodex.sny;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.telnodex.sny.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start (README): the stand-in servers, then the launcher screen under the real App; every
 * screen the app opens is followed until it settles. Prints the screen that shows and writes
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Screens.server();
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The cap of ten screens keeps a chain of screens that start one another from running
        // forever.
        for (int i = 0; i < 10; i++) {
            Screens.pass(Duration.ofSeconds(1));
            Intent next = Screens.nextStarted();
            if (next == null) break;
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(cls, next).setup().get();
        }
        Screens.pass(Duration.ofSeconds(1));
        View root = screen.getWindow().getDecorView();
        // Sized from the decor view after the final second, so the window must be laid out by
        // then; a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Showing: " + screen.getClass().getSimpleName() + " (target/screen.png)");
    }
}
