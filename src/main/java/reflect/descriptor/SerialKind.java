package reflect.descriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Represents kind of the serialized element.
 * Kinds are identified by their class name, which is used for both toString and hashCode.
 */
public abstract class SerialKind {
    @Override
    public final int hashCode() {
        // All instances of one kind class hash alike, because the hash comes from the simple class
        // name.
        return toString().hashCode();
    }

    @Override
    public final String toString() {
        final String s = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        // Anonymous subclasses have no simple name and would fail here, so kinds must be named
        // classes.
        Intrinsics.checkNotNull(s);
        return s;
    }

    public static final class AbstractKind extends SerialKind {
        public static final AbstractKind INSTANCE = new AbstractKind();
    }

    public static final class ContextualKind extends SerialKind {
        public static final ContextualKind INSTANCE = new ContextualKind();
    }
}
