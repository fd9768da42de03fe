/*
 * Time-zone helpers: one compares the default zone's raw offset with GMT+08, and the other shifts
 * a Date by the offset difference between two zones.
 */
package com.telnodex.sny.utils;

import java.util.Date;
import java.util.TimeZone;

public class TimeZoneUtil {
    /**
     * 系统默认时区是否是东八区
     */
    public static boolean isDefaultTimeZoneGmt8(){
        TimeZone defaultTimeZone = TimeZone.getDefault();
        TimeZone timeZoneGmt8 = TimeZone.getTimeZone ("GMT+08");
        // Raw offsets ignore daylight saving, so any zone with a standard offset of +8 hours
        // matches.
        if(defaultTimeZone.getRawOffset() == timeZoneGmt8.getRawOffset() ){
            return true;
        }else {
            return false;
        }
    }
    /**
     * 将时间由旧时区转换为新时区时间
     * @param date 旧时间
     * @param oldTimeZone 旧时区  如：TimeZone.getTimeZone("GMT-5")
     * @param newTimeZon  新时区  如：TimeZone.getTimeZone("GMT+8")
     */
    public static Date convertTimeZone(Date date, TimeZone oldTimeZone, TimeZone newTimeZon){
        Date newDate = null;
        if(date !=null){
            // Both offsets are taken at the given instant; from GMT-5 to GMT+8 the offset is −13h,
            // so 13 hours are added.
            int timeOffset = oldTimeZone.getOffset(date.getTime()) - newTimeZon.getOffset(date.getTime());
            newDate = new Date( date.getTime() - timeOffset);
        }
        return newDate;
    }
}
