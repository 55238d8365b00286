/*
 * Checks TimeUtils.toDuration at unit boundaries. 800 days divided by 365 gives 2 years. 364 days
 * is under a year, and 364/30 gives 12 months. 29 days 23 hours stays under 30 days, so it counts
 * days.
 */
package com.bridelix.news.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeUtilsTest {

    private static final long SECOND = 1000;
    private static final long DAY = 24 * 3600 * SECOND;

    @Test
    public void namesTheLargestWholeUnit() {
        assertEquals("2 years ago", TimeUtils.toDuration(800 * DAY));
        assertEquals("12 months ago", TimeUtils.toDuration(364 * DAY));
        assertEquals("29 days ago", TimeUtils.toDuration(29 * DAY + 23 * 3600 * SECOND));
        assertEquals("1 hour ago", TimeUtils.toDuration(3600 * SECOND));
        assertEquals("1 minute ago", TimeUtils.toDuration(90 * SECOND));
        // 59,999 ms is one millisecond under a minute, so seconds is the largest whole unit,
        // giving 59.
        assertEquals("59 seconds ago", TimeUtils.toDuration(59 * SECOND + 999));
    }

    @Test
    public void underOneSecondIsJustNow() {
        // 999 ms and 0 ms leave every count at zero, so the loop ends and "just now" is returned.
        assertEquals("just now", TimeUtils.toDuration(999));
        assertEquals("just now", TimeUtils.toDuration(0));
    }
}
