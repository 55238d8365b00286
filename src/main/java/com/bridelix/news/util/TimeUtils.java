package com.bridelix.news.util;

import java.util.concurrent.TimeUnit;

/**
 * Turns an age in milliseconds into text such as "3 hours ago".
 */
public class TimeUtils {

    private static final long[] UNIT_MILLIS = {
            TimeUnit.DAYS.toMillis(365), TimeUnit.DAYS.toMillis(30), TimeUnit.DAYS.toMillis(1),
            TimeUnit.HOURS.toMillis(1), TimeUnit.MINUTES.toMillis(1), TimeUnit.SECONDS.toMillis(1)};
    private static final String[] UNIT_NAMES = {"year", "month", "day", "hour", "minute", "second"};

    /**
     * Names the largest whole unit in the age, for example 90,000 ms gives "1 minute ago"; under
     * one second gives "just now".
     */
    public static String toDuration(long duration) {
        for (int i = 0; i < UNIT_MILLIS.length; i++) {
            long count = duration / UNIT_MILLIS[i];
            if (count > 0) {
                return count + " " + UNIT_NAMES[i] + (count == 1 ? "" : "s") + " ago";
            }
        }
        return "just now";
    }
}
