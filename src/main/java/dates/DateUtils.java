/*
 * Parses date strings from the moment API with one fixed pattern.
 */
package dates;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the moment API writes them ("yyyy-MM-dd HH:mm:ss").
 */
public final class DateUtils {
    private DateUtils() {
    }

    /** Reads a moment API date; text in another form throws ParseException. */
    public static Date parseDate(String text) throws ParseException {
        // Each call makes a new SimpleDateFormat, so no formatter is shared between threads. No
        // zone is set, so the text is read in the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.JAPAN).parse(text);
    }
}
