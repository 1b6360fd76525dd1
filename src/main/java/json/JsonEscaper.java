/*
 * Builds JSON string literals. Tables built once map each character code below 93 to its escape,
 * and appendEscaped() wraps the value in quotes, copying unescaped runs in bulk between escapes;
 * codes 93 and above pass unchanged.
 */
package json;

import kotlin.jvm.internal.Intrinsics;

/**
 * Writes strings as quoted JSON string literals.
 */
public final class JsonEscaper {

    // Escape sequence for each character code below 93, null where the character is written as is.
    public static final String[] escapes;
    // 1 for control characters written as hex sequences, otherwise the letter that follows the backslash.
    public static final byte[] flags;

    static {
        String[] table = new String[93];
        for (int i = 0; i < 32; i++) {
            table[i] = "\\u" + hexDigit(i >> 12) + hexDigit(i >> 8) + hexDigit(i >> 4) + hexDigit(i);
        }
        table[34] = "\\\"";
        table[92] = "\\\\";
        table[9] = "\\t";
        table[8] = "\\b";
        table[10] = "\\n";
        table[13] = "\\r";
        table[12] = "\\f";
        escapes = table;

        byte[] bytes = new byte[93];
        for (int i = 0; i < 32; i++) {
            bytes[i] = 1;
        }
        bytes[34] = 34;
        bytes[92] = 92;
        bytes[9] = 116;
        bytes[8] = 98;
        bytes[10] = 110;
        bytes[13] = 114;
        bytes[12] = 102;
        flags = bytes;
    }

    public static final void appendEscaped(StringBuilder sb, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        sb.append('\"');
        int length = value.length();
        int lastPos = 0;
        // Example: for a"b, the run a is copied, then the escaped quote, and lastPos moves to 2 so
        // b is copied after the loop.
        for (int i = 0; i < length; i++) {
            char ch = value.charAt(i);
            String[] table = escapes;
            String escape = ch < table.length ? table[ch] : null;
            if (escape != null) {
                sb.append(value, lastPos, i);
                sb.append(table[ch]);
                lastPos = i + 1;
            }
        }
        // lastPos stays 0 only when nothing was escaped.
        if (lastPos != 0) {
            sb.append(value, lastPos, value.length());
        } else {
            sb.append(value);
        }
        sb.append('\"');
    }

    /**
     * Example: 10 gives 'a' and 15 gives 'f'.
     */
    public static final char hexDigit(int i) {
        int digit = i & 15;
        return (char) (digit < 10 ? digit + 48 : (digit + 97) - 10);
    }
}
