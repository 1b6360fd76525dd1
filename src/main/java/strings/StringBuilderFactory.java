/*
 * Each method starts a new builder from its first string, except appendAndBuild, which appends to
 * and finishes the builder it is given.
 */
package strings;

/**
 * StringBuilder starters.
 */
public final class StringBuilderFactory {

    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder concat(String a, String b) {
        return new StringBuilder(a).append(b);
    }

    public static String appendAndBuild(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    public static StringBuilder createWithInt(String a, int value, String b, String c, String d) {
        // The int is appended in decimal: ("a", 3, "b", "c", "d") builds "a3bcd".
        return new StringBuilder(a).append(value).append(b).append(c).append(d);
    }
}
