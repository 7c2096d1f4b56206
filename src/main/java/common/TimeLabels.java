/*
 * Tells whether a timestamp falls today, yesterday or on the same calendar day as another, and
 * formats it with the locale's best pattern. Each method converts through toMillis first, so
 * callers may pass seconds or milliseconds, and days are compared in the default time zone.
 */
package common;

import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Day tests and date texts for history timestamps, in seconds unless timestampInMillis is set. */
public final class TimeLabels {
    /**
     * The only instance, since Companion's constructor is private; callers reach each method
     * through it.
     */
    public static final Companion companion = new Companion();

    private TimeLabels() {
    }

    public static final class Companion {
        private Companion() {
        }

        public boolean isToday(long timestamp, boolean timestampInMillis) {
            return isSameDay(toMillis(timestamp, timestampInMillis), System.currentTimeMillis(), true);
        }

        public boolean isYesterday(long timestamp, boolean timestampInMillis) {
            // Now moved back one calendar day; adding -1 to DAY_OF_YEAR also crosses into the
            // previous year.
            Calendar yesterday = Calendar.getInstance();
            yesterday.add(Calendar.DAY_OF_YEAR, -1);
            // True is passed because both values are already in milliseconds.
            return isSameDay(toMillis(timestamp, timestampInMillis), yesterday.getTimeInMillis(), true);
        }

        /**
         * One flag converts both values, so they must be given in the same unit.
         */
        public boolean isSameDay(long first, long second, boolean timestampInMillis) {
            Calendar a = Calendar.getInstance();
            a.setTimeInMillis(toMillis(first, timestampInMillis));
            Calendar b = Calendar.getInstance();
            b.setTimeInMillis(toMillis(second, timestampInMillis));
            return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
        }

        /** The date in the device's locale: month as a word unless shortDate, time unless onlyDate. */
        public String formatDate(long timestamp, boolean onlyDate, boolean timestampInMillis, boolean shortDate, boolean hideYear) {
            // For example hideYear false, shortDate true and onlyDate false give the skeleton
            // "yMdjm"; getBestDateTimePattern then orders the fields and picks 12- or 24-hour time
            // for the locale.
            String skeleton = (hideYear ? "" : "y") + (shortDate ? "Md" : "MMMd") + (onlyDate ? "" : "jm");
            Locale locale = Locale.getDefault();
            return new SimpleDateFormat(DateFormat.getBestDateTimePattern(locale, skeleton), locale)
                    .format(new Date(toMillis(timestamp, timestampInMillis)));
        }

        private static long toMillis(long timestamp, boolean timestampInMillis) {
            // For example 90 seconds becomes 90000 ms.
            return timestampInMillis ? timestamp : timestamp * 1000L;
        }
    }
}
