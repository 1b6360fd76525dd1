package visibility;

import hf.a1_2;
import hf.z0_2;

import se.Intrinsics;

public final class PackageVisibility extends a1_2 {

    public static final PackageVisibility INSTANCE = new PackageVisibility();

    public PackageVisibility() {
        super("package", false);
    }

    @Override
    public final a1_2 c() {
        return z0_2.g_2.c;
    }

    @Override
    public final String b() {
        return "public/*package*/";
    }

    /**
     * Itself compares as 0, the two listed z0_2 visibilities as 1, and anything else as -1. It
     * never returns null.
     */
    @Override
    public final Integer a(a1_2 visibility) {
        Intrinsics.f(visibility, "visibility");
        if (this == visibility) {
            return 0;
        }
        return (visibility == z0_2.e_2.c || visibility == z0_2.f_2.c) ? 1 : -1;
    }
}
