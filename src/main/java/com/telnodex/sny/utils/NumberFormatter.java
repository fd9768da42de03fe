/*
 * Formats a count given as decimal text: zero or less becomes 0, values up to 10000 return
 * unchanged, and larger values are scaled to 万 or 亿, with one decimal unless they divide evenly.
 */
package com.telnodex.sny.utils;

import java.text.DecimalFormat;

public class NumberFormatter {


    /**
     * 格式化数字，超过一万以"万"、超过一亿以"亿"为单位
     *
     * @return 格式化后的字符串
     */
    public static String format2(String q) {
        String t = q;
        String f = "";
        // Integer.parseInt throws NumberFormatException for null, blank or non-numeric text or
        // values outside int range; every branch parses the same text again.
        if (Integer.parseInt(t) <= 0) {
            f = "0";
        } else if (Integer.parseInt(t) > 0 && Integer.parseInt(t) <= 10000) {
            f = t;
        } else if (Integer.parseInt(t) > 10000 && Integer.parseInt(t) < 100000000) {
            if (Integer.parseInt(t) % 10000 != 0) {
                // Example: 12345 / 10000 = 1.2345, which formats as 1.2 and gives 1.2万; 20000
                // takes the else branch and gives 2万.
                String st = new DecimalFormat("0.0").format(Float.valueOf(Integer.parseInt(t)) / 10000);
                f = st + "万";
            } else {
                f = "" + Integer.parseInt(t) / 10000 + "万";
            }
        } else if (Integer.parseInt(t) >= 100000000) {
            // int tops out near 2.1 billion, so this branch only sees up to about 21.5亿.
            if (Integer.parseInt(t) % 100000000 != 0) {
                String st = new DecimalFormat("0.0").format(Float.valueOf(Integer.parseInt(t)) / 100000000);
                f = st + "亿";
            } else {
                f = "" + Integer.parseInt(t) / 100000000 + "亿";
            }
        }
        return f;
    }


}
