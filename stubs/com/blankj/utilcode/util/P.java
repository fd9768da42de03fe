// Stand-in for blankj utilcode (com.blankj:utilcode) util.P: CharSequence checks.
package com.blankj.utilcode.util;

public final class P {
    private P() {
    }

    /** True for null or "". */
    public static boolean a(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** True when both are null or hold the same characters. */
    public static boolean a(CharSequence s1, CharSequence s2) {
        if (s1 == s2) return true;
        if (s1 == null || s2 == null || s1.length() != s2.length()) return false;
        return s1.toString().contentEquals(s2);
    }
}
