package visibility;

import hf.a1_2;
import hf.z0_2;

/**
 * Overrides only c and b; every other behaviour comes unchanged from a1_2.
 */
public final class ProtectedStaticVisibility extends a1_2 {

    public static final ProtectedStaticVisibility INSTANCE = new ProtectedStaticVisibility();

    public ProtectedStaticVisibility() {
        super("protected_static", true);
    }

    @Override
    public final a1_2 c() {
        return z0_2.g_2.c;
    }

    @Override
    public final String b() {
        return "protected/*protected static*/";
    }
}
