/*
 * Gives each thread its own lazily created SimpleDateFormat for yyyy-MM-dd dates, so threads never
 * share one instance.
 */
package com.telnodex.sny.utils;

import java.text.SimpleDateFormat;

final class DateFormatHolder extends ThreadLocal<SimpleDateFormat> {

    @Override
    protected SimpleDateFormat initialValue() {
        return new SimpleDateFormat("yyyy-MM-dd");
    }
}
