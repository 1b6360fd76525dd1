package reflect.descriptor;

/**
 * Kinds for structured values. Each is used through its singleton INSTANCE, and toString gives
 * names such as "ClassStructure".
 */
public abstract class StructureKind extends SerialKind {
    /**
     * Descriptor kind of classes.
     */
    public static final class ClassStructure extends StructureKind {
        public static final ClassStructure INSTANCE = new ClassStructure();
    }

    /**
     * Descriptor kind of objects.
     */
    public static final class ObjectStructure extends StructureKind {
        public static final ObjectStructure INSTANCE = new ObjectStructure();
    }

    /**
     * Descriptor kind of lists.
     */
    public static final class ListStructure extends StructureKind {
        public static final ListStructure INSTANCE = new ListStructure();
    }

    /**
     * Descriptor kind of maps.
     */
    public static final class MapStructure extends StructureKind {
        public static final MapStructure INSTANCE = new MapStructure();
    }
}
