// Stand-in for blankj utilcode (com.blankj:utilcode) util.q: string helpers.
package com.blankj.utilcode.util;

public final class q {
    private q() {
    }

    /** The string itself, or "" for null. */
    public static String f(String s) {
        return s == null ? "" : s;
    }
}
