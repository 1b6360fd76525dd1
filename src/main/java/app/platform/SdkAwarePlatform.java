/*
 * Supplies Kotlin's default random source on Android, choosing the implementation by the device
 * API level. The level is read once by reflection, when DeviceSdkInt is first touched, and cached
 * in a static field. Each call to defaultPlatformRandom then builds a new generator from that
 * cached value.
 */
package app.platform;

import kotlin.internal.jdk7.JDK7PlatformImplementations;
import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;
import kotlin.random.jdk8.PlatformThreadLocalRandom;

public class SdkAwarePlatform extends JDK7PlatformImplementations {

    @Override
    public final Random defaultPlatformRandom() {
        Integer sdkInt = DeviceSdkInt.value;
        boolean belowApi34 = sdkInt != null && sdkInt < 34;
        // Levels below 34 get FallbackThreadLocalRandom; 34 and above, and an unknown level, get
        // PlatformThreadLocalRandom.
        return belowApi34 ? new FallbackThreadLocalRandom() : new PlatformThreadLocalRandom();
    }

    // Reads Build.VERSION.SDK_INT by reflection; null when unavailable or not positive
    public static final class DeviceSdkInt {
        public static final Integer value;

        static {
            Integer resolved = null;
            Integer found = null;
            try {
                Object sdkInt = Class.forName("android.os.Build$VERSION")
                        .getField("SDK_INT")
                        .get(null);
                if (sdkInt instanceof Integer) {
                    found = (Integer) sdkInt;
                }
            } catch (Throwable ignored) {
                found = null;
            }
            if (found != null && found > 0) {
                resolved = found;
            }
            value = resolved;
        }
    }
}
