/*
 * Abstract kind for polymorphic types, with one shared open-polymorphism singleton.
 */
package reflect.descriptor;

/**
 * Represents polymorphic types.
 */
public abstract class PolymorphicKind extends SerialKind {
    public PolymorphicKind() {; }

    public static final class OpenPolymorphicKind extends PolymorphicKind {
        public static final OpenPolymorphicKind INSTANCE = new OpenPolymorphicKind();
    }
}
