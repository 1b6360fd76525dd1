/*
 * A set of stateless static helpers: option-to-index and option-to-string-resource mappings, small
 * arithmetic, string and StringBuilder concatenation, map building and copying, and int-to-name
 * lookups, plus a Function whose apply passes its input through. No state is kept between calls,
 * so the helpers can be called in any order. Out-of-range codes fall back to a default, return the
 * text "null", or throw NullPointerException, depending on the helper.
 */
package unnamed;

import java.util.function.Function;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import transition.LinkTransitionMode;

import mrsgreenapple.app.R;

/**
 * apply casts its input to Record and returns the same object, so any non-null input that is not a
 * Record throws ClassCastException.
 */
public final class MessageFormatter implements Function {
    public static final MessageFormatter INSTANCE = new MessageFormatter();
    /**
     * sortIndex gives each option's position in this array: option 2 is at 0, option 1 at 1,
     * option 4 at 2 and option 3 at 3.
     */
    public static final int[] SORT_ORDER = {2, 1, 4, 3};

    @Override
    public Object apply(Object o) {
        Record record = (Record) o;
        return record;
    }

    /**
     * Options outside 1 to 4 throw NullPointerException through throw null.
     */
    public static int sortIndex(final int option) {
        switch (option) {
            case 1:
                return 1;
            case 2:
                return 0;
            case 3:
                return 3;
            case 4:
                return 2;
            default:
                throw null;
        }
    }

    /**
     * Returns the label of the first matching entry in LinkTransitionMode.values(3); a mode with
     * no match falls back to the wifi_only string.
     */
    public static int autoPlayLabelRes(int mode) {
        for (var m : LinkTransitionMode.values(3)) {
            if (m == mode) return autoPlayModeRes(m);
        }
        return R.string.emtg_settings_movie_auto_play_entries_wifi_only;
    }

    /**
     * Example: value 5, input 2, scale 3 and offset 1 give (5 - 2) * 3 + 1 = 10.
     */
    public static float scaleAndOffset(float value, float input, float scale, float offset) {
        return ((value - input) * scale) + offset;
    }

    public static int sumLength(String value, int length) {
        // A null value becomes the text "null" and so counts as 4 characters.
        return String.valueOf(value).length() + length;
    }

    public static int hashCombine(String value, int base, int init) {
        // A null value throws NullPointerException, and the product wraps around on int overflow.
        return (value.hashCode() + base) * init;
    }

    public static Map unmodifiableCopy(HashMap map) {
        // Copies the map first so that later changes to the given map do not show through the
        // returned read-only view.
        return Collections.unmodifiableMap(new HashMap(map));
    }

    /**
     * Modes 1, 2 and 3 map to the auto_play, wifi_only and no_auto_play labels, and any other mode
     * throws NullPointerException.
     */
    public static int autoPlayModeRes(final int option) {
        switch (option) {
            case 1:
                return R.string.emtg_settings_movie_auto_play_entries_auto_play;
            case 2:
                return R.string.emtg_settings_movie_auto_play_entries_wifi_only;
            case 3:
                return R.string.emtg_settings_movie_auto_play_entries_no_auto_play;
            default:
                throw null;
        }
    }

    public static String concatWithCapacity(int capacity, String param1, int param2) {
        // The capacity only presizes the buffer; the result is param1 followed by the decimal
        // param2, so "id" and 7 give "id7".
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(param1);
        builder.append(param2);
        return builder.toString();
    }

    /**
     * Mutates the given builder and returns its whole contents, including any text it already
     * held.
     */
    public static String appendCharAndGet(StringBuilder builder, String text, char suffix) {
        builder.append(text);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendStringsAndGet(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        return builder.toString();
    }

    public static StringBuilder newBuilderWithChar(char suffix) {
        return new StringBuilder().append(suffix);
    }

    /**
     * Returns the builder itself for further appends; "a", 1 and "b" leave it holding "a1b".
     */
    public static StringBuilder newBuilderWithIntAndString(String prefix, int infix, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(infix);
        sb.append(suffix);
        return sb;
    }

    public static StringBuilder newBuilderWithStrings(String param1, String param2, String param3, String param4, String param5) {
        StringBuilder type = new StringBuilder();
        type.append(param1);
        type.append(param2);
        type.append(param3);
        type.append(param4);
        type.append(param5);
        return type;
    }

    public static String concatInt(String number, int digit) {
        return number + digit;
    }

    public static String concatObject(String value, Object content) {
        // Null content is appended as the text "null".
        return value + content;
    }

    public static String format(String value, Object content) {
        return concatObject(value, content);
    }

    public static String concat(String param1, String param2) {
        return param1 + param2;
    }

    public static String concat3(String param1, String param2, String param3) {
        return param1 + param2 + param3;
    }

    /**
     * Throws NullPointerException with the message param2 + " must not be null" only when param1
     * is 0; any other value passes.
     */
    public static void checkNotNull(int param1, String param2) {
        if (param1 == 0) {
            Intrinsics.throwJavaNpe(concat(param2, " must not be null"));
        }
    }

    /**
     * Values are autoboxed to Integer, and key0 through key3 are written in order, so a repeated
     * key keeps the last value put.
     */
    public static void putEntries(
            int value0, HashMap map,
            String key0, int value1, String key1,
            int value2, String key2, int value3, String key3) {
        map.put(key0, value0);
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
    }

    public static void appendAll(StringBuilder sb,
                                 String s1,
                                 String s2,
                                 String s3,
                                 String s4) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
    }

    /**
     * Unknown codes return the four-letter string "null", not a null reference, as
     * flexibilityName, jsonTokenName, operationName and backgroundTypeName also do.
     */
    public static String migrationStateName(int param) {
        if (param == 1) return "ATTEMPT_MIGRATION";
        if (param == 2) return "NOT_GENERATED";
        if (param == 3) return "UNREGISTERED";
        if (param == 4) return "REGISTERED";
        if (param == 5) return "REGISTER_ERROR";
        return "null";
    }

    public static String errorCorrectionLevel(int param) {
        if (param == 1) return "L";
        if (param == 2) return "M";
        if (param == 3) return "Q";
        if (param == 4) return "H";
        // Unlike the other name lookups, an unknown level throws NullPointerException.
        throw null;
    }

    public static String flexibilityName(int param) {
        if (param == 1) return "INFLEXIBLE";
        if (param == 2) return "FLEXIBLE_UPPER_BOUND";
        if (param == 3) return "FLEXIBLE_LOWER_BOUND";
        return "null";
    }

    public static String jsonTokenName(int param) {
        if (param == 1) return "BEGIN_ARRAY";
        if (param == 2) return "END_ARRAY";
        if (param == 3) return "BEGIN_OBJECT";
        if (param == 4) return "END_OBJECT";
        if (param == 5) return "NAME";
        if (param == 6) return "STRING";
        if (param == 7) return "NUMBER";
        if (param == 8) return "BOOLEAN";
        if (param == 9) return "NULL";
        if (param == 10) return "END_DOCUMENT";
        return "null";
    }

    public static final boolean isFinalState(int param) {
        // Only codes 4 and 6 count as final.
        return param == 6 || param == 4;
    }

    public static String operationName(int param) {
        if (param == 1) return "INITIALIZE";
        if (param == 2) return "SWITCH_TO_SOURCE_SERVICE";
        if (param == 3) return "DECODE_DATA";
        return "null";
    }

    public static String backgroundTypeName(int param) {
        if (param == 1) return "NONE";
        if (param == 2) return "BACKGROUND";
        if (param == 3) return "TEXT";
        return "null";
    }
}
