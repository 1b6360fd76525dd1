/*
 * Decides from a Uri's scheme alone whether its media is on the device.
 */
package uriutil;

import android.net.Uri;

/**
 * Uri checks for the media post pages.
 */
public final class UriUtils {
    private UriUtils() {
    }

    /**
     * True for a uri on this device (content or file), whose frames can be read directly; remote
     * media get the placeholder thumbnail instead.
     */
    public static boolean isAccessible(Uri uri) {
        if (uri == null) {
            return false;
        }
        String scheme = uri.getScheme();
        // Matching is exact and case-sensitive; a uri without a scheme gives null here and so
        // false.
        return "content".equals(scheme) || "file".equals(scheme);
    }
}
