/*
 * Checks Utils' size and date formatters, setting the default Locale or TimeZone for the check and
 * restoring it in finally so other tests keep the original value.
 */
package com.jalvolix.coverletter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Locale;
import java.util.TimeZone;

public class UtilsTest {

    @Test
    public void fileSizeIsZeroOrScaledToItsUnit() {
        Locale locale = Locale.getDefault();
        // The US locale fixes the decimal mark as ".", so 1.5 does not come out as "1,5".
        Locale.setDefault(Locale.US);
        try {
            assertEquals("0", Utils.getFileSize(0));
            // 1536 bytes divided by 1024 is 1.5, shown in KB.
            assertEquals("1.5 KB", Utils.getFileSize(1536));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void dateAndTimeIsDayMonthYearHoursMinutesInTheDeviceZone() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"));
        try {
            // 23 h 30 min after the epoch in UTC, plus two hours for the zone, passes midnight:
            // the day reads 02 and the time 01:30, with the day before the month.
            assertEquals("02/01/1970 01:30", Utils.INSTANCE.getDateAndTime(((23 * 60) + 30) * 60_000L));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
