/*
 * Robolectric tests that build a bare activity and apply the app theme, then check that a dialog
 * inflates its layout and closes from its close label, and that a custom checkbox sizes its left
 * drawable from styled width and height attributes.
 */
package com.telnodex.sny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

import com.telnodex.sny.dialog.NeedDialog;
import com.telnodex.sny.widget.SizeCheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The packed resources reach the app's own classes under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void needDialogShowsItsLayoutAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before the dialog is built, so the dialog's inflation resolves against
        // it.
        activity.setTheme(R.style.AppTheme);
        NeedDialog dialog = new NeedDialog(activity);
        dialog.show();
        TextView close = dialog.findViewById(R.id.tv_close);
        assertEquals("关闭", close.getText().toString());
        close.performClick();
        // Runs queued main-looper work so anything the click posted has finished before isShowing
        // is read.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void sizeCheckBoxGivesEveryDrawableTheStyledSize() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.drawableLeft, "@android:drawable/checkbox_off_background")
                .addAttribute(R.attr.drawableWidth, "24px")
                .addAttribute(R.attr.drawableHeight, "16px")
                .build();
        SizeCheckBox box = new SizeCheckBox(activity, attrs);
        // Index 0 of the compound drawables is the left one, the one given by drawableLeft.
        Rect bounds = box.getCompoundDrawables()[0].getBounds();
        // The 24px width and 16px height become bounds from the origin to 24, 16.
        assertEquals(new Rect(0, 0, 24, 16), bounds);
        assertTrue(box.isClickable());
    }
}
