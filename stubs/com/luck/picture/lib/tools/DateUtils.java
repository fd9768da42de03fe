// Stand-in for PictureSelector 2.x (com.github.LuckSiege:PictureSelector): DateUtils, date helpers.
package com.luck.picture.lib.tools;

import java.util.Locale;

public final class DateUtils {

    /** A duration in milliseconds as minutes and seconds, e.g. 75000 as "01:15". */
    public static String timeParse(long durationMs) {
        long seconds = Math.max(0, durationMs) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
