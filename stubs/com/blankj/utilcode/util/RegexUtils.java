// Stand-in for blankj utilcode (com.blankj:utilcode) RegexUtils: regular-expression checks.
package com.blankj.utilcode.util;

import java.util.regex.Pattern;

public final class RegexUtils {
    private static final String REGEX_MOBILE = "^1[3-9]\\d{9}$";

    private RegexUtils() {
    }

    /** True for an 11-digit mainland mobile number: 1, then 3 to 9, then nine digits. */
    public static boolean isMobileExact(CharSequence input) {
        return isMatch(REGEX_MOBILE, input);
    }

    public static boolean isMatch(String regex, CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }
}
