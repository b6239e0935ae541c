// Stand-in for PlayerBase's time helper (not served by any registry): formats play positions
// in milliseconds as mm:ss, or HH:mm:ss from one hour on.
package com.kk.taurus.playerbase.util;

import java.util.Locale;

public final class TimeFormatter {

    public static final String PATTERN_MINUTES = "%02d:%02d";
    public static final String PATTERN_HOURS = "%02d:%02d:%02d";

    private TimeFormatter() {
    }

    /** The pattern that fits a time of this length. */
    public static String patternFor(long maxMillis) {
        return maxMillis >= 3600_000L ? PATTERN_HOURS : PATTERN_MINUTES;
    }

    public static String format(String pattern, long millis) {
        long seconds = Math.max(millis, 0) / 1000;
        if (PATTERN_HOURS.equals(pattern)) {
            return String.format(Locale.US, pattern, seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, pattern, seconds / 60, seconds % 60);
    }

    public static String format(long millis) {
        return format(patternFor(millis), millis);
    }
}
