// Stand-in for QMUI Android 1.x (com.qmuiteam:qmui): the language helper under the short name the
// callers use.
package com.qmuiteam.qmui.util;

public class j {

    /** True for null or empty text. */
    public static boolean a(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
