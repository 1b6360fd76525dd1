/*
 * Zero-argument function whose shared INSTANCE is the lazy initializer for the controllers' API
 * clients; each invoke builds a new MomentApi.
 */
package app.moment;

import app.api.MomentApi;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClientFactory extends Lambda implements Function0 {
    /**
     * APIクライアントファクトリー
     */
    public static final ClientFactory INSTANCE = new ClientFactory();

    public ClientFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MomentApi();
    }
}
