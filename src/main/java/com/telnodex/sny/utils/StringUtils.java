package com.telnodex.sny.utils;

/**
 * Null-safe string checks and number parsing for values that the API sends as text.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /**
     * The value as an int: a Number as it is, text parsed after trimming; null or text that is no
     * number gives 0.
     */
    public static int toInt(Object value) {
        if (value instanceof Number) return ((Number) value).intValue();
        if (value == null) return 0;
        try {
            return Integer.parseInt(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
