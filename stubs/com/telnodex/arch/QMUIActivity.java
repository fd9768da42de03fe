// Stand-in for the app's missing com.telnodex.arch module (QMUI arch 1.x QMUIActivity, repackaged):
// the base activity of every screen, an AppCompatActivity. The library's swipe-back gesture is not
// reproduced; getDefaultHeight() is the hook through which a screen gives the offset that gesture
// would start the screen below from.
package com.telnodex.arch;

import android.support.v7.app.AppCompatActivity;

public abstract class QMUIActivity extends AppCompatActivity {

    /** Offset in pixels of the screen below while this one is dragged back; 0 by default. */
    protected int getDefaultHeight() {
        return 0;
    }
}
