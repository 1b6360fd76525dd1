/*
 * Static helpers on plain ints: values, valuesOf and getModes build the same array, and toValue
 * and hashOf give the same ordinal.
 */
package transition;

/**
 * The link transition mode as its callers keep it: an int from 1 to the mode count, stored in
 * arguments as its ordinal (the mode less 1).
 */
public final class LinkTransitionMode {

    /** The modes 1..count. */
    public static int[] values(int count) {
        // A count of 3 gives [1, 2, 3], 0 gives an empty array, and a negative count throws
        // NegativeArraySizeException.
        int[] modes = new int[count];
        for (int i = 0; i < count; i++) {
            modes[i] = i + 1;
        }
        return modes;
    }

    public static int[] valuesOf(int count) {
        return values(count);
    }

    public static int[] getModes(int count) {
        return values(count);
    }

    public static boolean hasFlag(int mode, int value) {
        return mode == value;
    }

    public static int toValue(int mode) {
        // Mode 3 is stored as 2.
        return mode - 1;
    }

    public static int hashOf(int mode) {
        return mode - 1;
    }
}
