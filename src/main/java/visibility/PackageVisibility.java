package visibility;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

import kotlin.jvm.internal.Intrinsics;

public final class PackageVisibility extends Visibility {

    public static final PackageVisibility INSTANCE = new PackageVisibility();

    public PackageVisibility() {
        super("package", false);
    }

    @Override
    public final Visibility normalize() {
        return Visibilities.Protected.INSTANCE;
    }

    @Override
    public final String getInternalDisplayName() {
        return "public/*package*/";
    }

    /**
     * Itself compares as 0, the two listed private visibilities as 1, and anything else as -1. It
     * never returns null.
     */
    @Override
    public final Integer compareTo(Visibility visibility) {
        // A null argument throws before any comparison is made.
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        // Uses a reference check, whereas ProtectedAndPackageVisibility uses areEqual.
        if (this == visibility) {
            return 0;
        }
        return (visibility == Visibilities.Private.INSTANCE || visibility == Visibilities.PrivateToThis.INSTANCE) ? 1 : -1;
    }
}
