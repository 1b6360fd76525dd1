/*
 * Adapts a java.util.Random, which subclasses supply on each call, to the nextInt of PlatformApi.
 */
package ve;

import java.util.Random;

public abstract class AbstractJavaRandom extends PlatformApi {
    public abstract Random getRandom();

    @Override
    public final int nextInt() {
        return getRandom().nextInt();
    }
}
