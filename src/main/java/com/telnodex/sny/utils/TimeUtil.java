/*
 * Formats times for display: dates from fixed patterns, relative labels for timestamps in seconds,
 * current clock fields and elapsed durations. Both relative formatters move a calendar named now
 * back through today's midnight, yesterday's midnight and the first of January. Each returns the
 * first format whose boundary lies before the timestamp. The year, month, day and yesterday words
 * come from the app's string resources.
 */
package com.telnodex.sny.utils;

import com.telnodex.sny.App;
import com.telnodex.sny.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {
	private TimeUtil() {}
	
	public static String formatDate(long millis, String format) {
		// A null or empty pattern falls back to "yyyy-MM-dd HH:mm:ss", formatted in the device's
		// default time zone.
		if (format == null||format.isEmpty()) {
			format = "yyyy-MM-dd HH:mm:ss";
		}
		
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(new Date(millis));
	}
	
	public static String formatRelativeDate(long timestamp) {
		// Zero means no time and yields an empty string; any other value is in seconds, hence the
		// multiplication by 1000.
		if (timestamp == 0) {
			return "";
		}
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(timestamp * 1000);
		Date date = c.getTime();

		Calendar now = Calendar.getInstance();
		now.set(Calendar.HOUR_OF_DAY, 23);
		now.set(Calendar.MINUTE, 59);
		if (now.before(c)) { // 今天之后的时间都显示完整日期
			return new SimpleDateFormat("yyyy"+ App.getInstance().getResources().getString(R.string.time_year)+"MM"+ App.getInstance().getResources().getString(R.string.time_month)+"dd"+ App.getInstance().getResources().getString(R.string.time_day)).format(date);
		}
		now.set(Calendar.HOUR_OF_DAY, 0); // 24点是24时制的概念，12点才是12时制的概念
		now.set(Calendar.MINUTE, 0);
		now.set(Calendar.SECOND, 0);
		now.set(Calendar.MILLISECOND, 0);
		// For example, 08:30 today gives "08:30", while 21:00 yesterday fails this test and passes
		// the next one, giving the yesterday label.
		if (now.before(c)) {
			return new SimpleDateFormat("HH:mm").format(date);
		}
		now.add(Calendar.DATE, -1);
		if (now.before(c)) {
			return App.getInstance().getResources().getString(R.string.time_yesterday);
		}
		// now still sits on yesterday, so this moves it to January 1 of yesterday's year.
		now.set(Calendar.DATE, 1);
		now.set(Calendar.MONTH, 0);
		if (now.before(c)) {
			return new SimpleDateFormat("M"+ App.getInstance().getResources().getString(R.string.time_month)+"d"+ App.getInstance().getResources().getString(R.string.time_day)).format(date);
		}
		return new SimpleDateFormat("yyyy"+ App.getInstance().getResources().getString(R.string.time_year)+"MM"+ App.getInstance().getResources().getString(R.string.time_month)+"dd"+ App.getInstance().getResources().getString(R.string.time_day)).format(date);
	}

	public static int currentYear(){
		return Calendar.getInstance().get(Calendar.YEAR);
	}
	
	public static String formatRelativeDateTime(long timestamp) {
		if (timestamp == 0) {
			return "";
		}
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(timestamp * 1000);
		Date date = c.getTime();

		Calendar now = Calendar.getInstance();
		// Any time not before the current moment counts as future and gets the full date.
		if (!now.after(c)) { 
			return new SimpleDateFormat("yyyy"+ App.getInstance().getResources().getString(R.string.time_year)+"MM"+ App.getInstance().getResources().getString(R.string.time_month)+"dd"+ App.getInstance().getResources().getString(R.string.time_day)).format(date);
		}
		now.set(Calendar.HOUR_OF_DAY, 0); // 24点是24时制的概念，12点才是12时制的概念
		now.set(Calendar.MINUTE, 0);
		now.set(Calendar.SECOND, 0);
		now.set(Calendar.MILLISECOND, 0);
		if (now.before(c)) {
			return new SimpleDateFormat("HH:mm").format(date);
		}
		now.add(Calendar.DATE, -1);
		if (now.before(c)) {
			// Yesterday's times keep their clock time, giving the yesterday label followed by "
			// 21:00".
			SimpleDateFormat	 f = new SimpleDateFormat("HH:mm");
			return App.getInstance().getResources().getString(R.string.time_yesterday) + " "
					+ f.format(date);
		}
		now.set(Calendar.DATE, 1);
		now.set(Calendar.MONTH, 0);
		if (now.before(c)) { 
			return new SimpleDateFormat(
					"M"+ App.getInstance().getResources().getString(R.string.time_month)+"d"+ App.getInstance().getResources().getString(R.string.time_day)+" HH:mm").format(date);
		}
		return new SimpleDateFormat(
				"yyyy"+ App.getInstance().getResources().getString(R.string.time_year)+"MM"+ App.getInstance().getResources().getString(R.string.time_month)+"dd"+ App.getInstance().getResources().getString(R.string.time_day)+" HH:mm").format(date);
	}
	
	public static int currentMinute() {
		return Calendar.getInstance().get(Calendar.MINUTE);
	}	
	
	public static int currentHour() {
		return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
	}
	
	public static String formatDuration(int elapsed) {
		// elapsed is in seconds: 45 gives "00:45", 125 gives "02:05" and 3725 gives "01:02:05".
		if (elapsed < 60) {
			return String.format("00:%02d", elapsed % 60);
		} else if (elapsed < 3600) {
			return String.format("%02d:%02d", elapsed / 60, elapsed % 60);
		} else {
			return String.format("%02d:%02d:%02d", elapsed / 3600, (elapsed % 3600) / 60, elapsed % 60);
		}
	}
}
