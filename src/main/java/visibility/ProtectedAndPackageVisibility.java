package visibility;

import hf.a1_2;
import hf.z0_2;

import se.Intrinsics;

public final class ProtectedAndPackageVisibility extends a1_2 {

    public static final ProtectedAndPackageVisibility INSTANCE = new ProtectedAndPackageVisibility();

    public ProtectedAndPackageVisibility() {
        super("protected_and_package", true);
    }

    @Override
    public final a1_2 c() {
        return z0_2.g_2.c;
    }

    @Override
    public final String b() {
        return "protected/*protected and package*/";
    }

    /**
     * Itself compares as 0 and z0_2.b_2.c as null. The two listed visibilities compare as 1,
     * anything else as -1. The null case is checked before the 1/-1 test.
     */
    @Override
    public final Integer a(a1_2 visibility) {
        Intrinsics.f(visibility, "visibility");
        if (Intrinsics.a(this, visibility)) {
            return 0;
        }
        if (visibility == z0_2.b_2.c) {
            return null;
        }
        return (visibility == z0_2.e_2.c || visibility == z0_2.f_2.c) ? 1 : -1;
    }
}
