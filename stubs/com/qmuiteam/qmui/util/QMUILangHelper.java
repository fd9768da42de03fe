// Stand-in for QMUI Android 1.x (com.qmuiteam:qmui): QMUILangHelper, the language helper.
package com.qmuiteam.qmui.util;

public class QMUILangHelper {

    /** True for null or empty text. */
    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
