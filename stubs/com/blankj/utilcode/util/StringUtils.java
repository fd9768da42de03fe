// Stand-in for blankj utilcode (com.blankj:utilcode) StringUtils: CharSequence and String helpers.
package com.blankj.utilcode.util;

public final class StringUtils {
    private StringUtils() {
    }

    /** True for null or "". */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** True when both are null or hold the same characters. */
    public static boolean equals(CharSequence s1, CharSequence s2) {
        if (s1 == s2) return true;
        if (s1 == null || s2 == null || s1.length() != s2.length()) return false;
        return s1.toString().contentEquals(s2);
    }

    /** The string itself, or "" for null. */
    public static String null2Length0(String s) {
        return s == null ? "" : s;
    }
}
