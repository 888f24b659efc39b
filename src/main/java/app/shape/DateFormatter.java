/*
 * Turns epoch times into relative "ago" text or fixed-pattern date text. format parses a UTC
 * timestamp and hands it to getTimeAgo, and the pattern methods all share one helper that builds a
 * fresh formatter per call.
 */
package app.shape;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formats match, player and news times. getTimeAgo counts from
 * System.currentTimeMillis() and gives "<n> minutes ago" ("1 minute ago"), from an hour on hours,
 * from a day on days; callers strip the suffix to show the match minute. Dates use the default
 * time zone.
 */
public final class DateFormatter {

    public String getTimeAgo(long millis) {
        // Integer division truncates: 119 seconds ago gives 1 and "1 minute ago". A time in the
        // future gives a negative count, which stays in minutes.
        long minutes = (System.currentTimeMillis() - millis) / 60000L;
        if (minutes < 60) {
            return minutes + (minutes == 1 ? " minute ago" : " minutes ago");
        }
        // 150 minutes becomes 2 and "2 hours ago"; the leftover 30 minutes are dropped.
        long hours = minutes / 60;
        if (hours < 24) {
            return hours + (hours == 1 ? " hour ago" : " hours ago");
        }
        // 50 hours becomes 2 days; there is no larger unit, so weeks still read as days.
        long days = hours / 24;
        return days + (days == 1 ? " day ago" : " days ago");
    }

    /** A news time, local time in UTC such as "2022-11-20T10:00:00", as time ago. */
    public String format(String isoTime) {
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        // Without this the text would be read in the device's time zone and shifted by its offset.
        parser.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return getTimeAgo(parser.parse(isoTime).getTime());
        } catch (ParseException e) {
            // Unparseable text is returned unchanged instead of throwing.
            return isoTime;
        }
    }

    /** Kick-off time, e.g. "18:30". */
    public String formatTime(long millis) {
        return pattern("HH:mm", millis);
    }

    /** e.g. "05 Jun, 2010". */
    public String formatDate(long millis) {
        return pattern("dd MMM, yyyy", millis);
    }

    public String humanReadableDate(long seconds) {
        // Takes epoch seconds, so 1000 seconds becomes 1,000,000 milliseconds before formatting.
        return formatDate(seconds * 1000L);
    }

    /** e.g. "Sun, 20 Nov, 2022". */
    public String formatFullDate(long millis) {
        return pattern("EEE, dd MMM, yyyy", millis);
    }

    /** e.g. "20 Nov". */
    public String formatShortDate(long millis) {
        return pattern("dd MMM", millis);
    }

    private static String pattern(String pattern, long millis) {
        // A new SimpleDateFormat per call means no instance is shared between threads.
        // Locale.getDefault() picks the month and weekday names.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(millis);
    }
}
