package visibility;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

import kotlin.jvm.internal.Intrinsics;

public final class ProtectedAndPackageVisibility extends Visibility {

    public static final ProtectedAndPackageVisibility INSTANCE = new ProtectedAndPackageVisibility();

    public ProtectedAndPackageVisibility() {
        super("protected_and_package", true);
    }

    @Override
    public final Visibility normalize() {
        return Visibilities.Protected.INSTANCE;
    }

    @Override
    public final String getInternalDisplayName() {
        return "protected/*protected and package*/";
    }

    /**
     * Itself compares as 0 and Visibilities.Internal as null. The two listed visibilities compare
     * as 1, anything else as -1. The null case is checked before the 1/-1 test.
     */
    @Override
    public final Integer compareTo(Visibility visibility) {
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        if (Intrinsics.areEqual(this, visibility)) {
            return 0;
        }
        // The null answer tells callers that no ordering exists, so this test has to come before
        // the 1/-1 fallback, which would otherwise rank Internal above it.
        if (visibility == Visibilities.Internal.INSTANCE) {
            return null;
        }
        return (visibility == Visibilities.Private.INSTANCE || visibility == Visibilities.PrivateToThis.INSTANCE) ? 1 : -1;
    }
}
