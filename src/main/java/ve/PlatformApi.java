/*
 * An abstract int source with a static platform-chosen instance and a stateless, serializable
 * DefaultRandom that forwards every nextInt to that instance.
 */
package ve;

import java.io.Serializable;

public abstract class PlatformApi {
    /**
     * Set once at class initialization from Kotlin's platform implementations.
     */
    public static final PlatformApi platformRandom = kotlin.internal.PlatformImplementationsKt.IMPLEMENTATIONS.defaultPlatformRandom();

    public static final DefaultRandom defaultInstance = new DefaultRandom();

    public abstract int nextInt();

    public static final class DefaultRandom extends PlatformApi implements Serializable {
        @Override
        public final int nextInt() {
            return PlatformApi.platformRandom.nextInt();
        }
    }
}
