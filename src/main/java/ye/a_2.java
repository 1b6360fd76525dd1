package ye;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

/**
 * Equal to any GenericArrayType whose component equals h, whatever class implements it.
 */
public final class a_2 implements GenericArrayType, Type {
    public final Type h;

    @Override
    public final boolean equals(Object o) {
        return o instanceof GenericArrayType && se.i_2.a(h, ((GenericArrayType) o).getGenericComponentType());
    }

    @Override
    public final int hashCode() {
        return h.hashCode();
    }

    public a_2(Type elementType) {
        se.i_2.f(elementType, "elementType");
        h = elementType;
    }

    @Override
    public final Type getGenericComponentType() {
        return h;
    }

    @Override
    public final String getTypeName() {
        // The type name is t_2.a(h) followed by one "[]".
        return t_2.a(h) + "[]";
    }

    @Override
    public final String toString() {
        return getTypeName();
    }
}
