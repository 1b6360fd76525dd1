/*
 * Declares one nested singleton kind for each primitive type plus strings, nine in all, each
 * exposing a shared INSTANCE. SerialKind derives toString and hashCode from the simple class name,
 * so each nested kind prints and hashes as its own name, such as IntKind.
 */
package reflect.descriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * General kind for all primitives.
 * implementations are BooleanKind, ByteKind, etc.
 */

public abstract class PrimitiveKind extends SerialKind {
    /**
     * The marker argument is ignored, and every subclass passes null.
     */
    public PrimitiveKind(DefaultConstructorMarker constructorMarker) {;
    }

    public static final class BooleanKind extends PrimitiveKind {
        public static final BooleanKind INSTANCE = new BooleanKind();

        /**
         * The constructors stay public, so INSTANCE is a shared value rather than the only
         * possible one; SerialKind does not override equals, so separately built instances compare
         * unequal while hashing alike.
         */
        public BooleanKind() {
            super(null);
        }
    }

    public static final class CharKind extends PrimitiveKind {
        public static final CharKind INSTANCE = new CharKind();

        public CharKind() {
            super(null);
        }
    }

    public static final class ByteKind extends PrimitiveKind {
        public static final ByteKind INSTANCE = new ByteKind();

        public ByteKind() {
            super(null);
        }
    }

    public static final class ShortKind extends PrimitiveKind {
        public static final ShortKind INSTANCE = new ShortKind();

        public ShortKind() {
            super(null);
        }
    }

    public static final class IntKind extends PrimitiveKind {
        public static final IntKind INSTANCE = new IntKind();

        public IntKind() {
            super(null);
        }
    }

    public static final class LongKind extends PrimitiveKind {
        public static final LongKind INSTANCE = new LongKind();

        public LongKind() {
            super(null);
        }
    }

    public static final class FloatKind extends PrimitiveKind {
        public static final FloatKind INSTANCE = new FloatKind();

        public FloatKind() {
            super(null);
        }
    }

    public static final class DoubleKind extends PrimitiveKind {
        public static final DoubleKind INSTANCE = new DoubleKind();

        public DoubleKind() {
            super(null);
        }
    }

    public static final class StringKind extends PrimitiveKind {
        public static final StringKind INSTANCE = new StringKind();

        public StringKind() {
            super(null);
        }
    }
}
