/*
 * Stateless static helpers. The text helpers return an empty string for null instead of failing,
 * and formatDate returns input it cannot parse unchanged.
 */
package util;

import android.content.Context;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Static helpers gathered under one name: post text and dates, HTML entities, CSS colours and
 * the default image request options.
 */
public final class CollectionUtils {

    /** The picker's "yyyy/MM/dd HH:mm[:ss]" as the server's "yyyy-MM-dd HH:mm:ss"; else unchanged. */
    public static String formatDate(String date) {
        // With a ParsePosition, parse returns null on a mismatch instead of throwing, and it
        // ignores text after a match. The seconds pattern goes first because the shorter pattern
        // would also match its start and drop the seconds.
        Date parsed = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).parse(date, new ParsePosition(0));
        if (parsed == null) {
            parsed = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).parse(date, new ParsePosition(0));
        }
        // A value with minutes only comes out with ":00" as its seconds; Locale.US keeps the
        // digits ASCII on every device.
        return parsed == null ? date : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(parsed);
    }

    public static String formatText(String text) {
        return text == null ? "" : text.trim();
    }

    /** Turns the HTML entities the server escapes back into characters. */
    public static String unescape(String text) {
        if (text == null) {
            return "";
        }
        // &amp; goes last so that "&amp;lt;" ends as the text "&lt;" rather than being turned into
        // "<".
        return text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&#39;", "'").replace("&amp;", "&");
    }

    /** A colour int as CSS "#RRGGBB". */
    public static String toColorString(Context context, int color) {
        // The mask drops the alpha byte: 0xFF336699 gives "#336699", and %06X pads 0xFF0000FF to
        // "#0000FF".
        return String.format("#%06X", 0xFFFFFF & color);
    }

    public static String toDisplayText(String text) {
        return text == null ? "" : text.trim();
    }

    public static RequestOptions defaultRequestOptions() {
        return new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    }
}
