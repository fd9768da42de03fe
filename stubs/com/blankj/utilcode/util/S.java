// Stand-in for blankj utilcode (com.blankj:utilcode) util.S: time values.
package com.blankj.utilcode.util;

public final class S {
    private S() {
    }

    /** The time in milliseconds for the given milliseconds since the epoch. */
    public static long c(long millis) {
        return millis;
    }
}
