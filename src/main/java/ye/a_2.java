/*
 * GenericArrayType for arrays whose component is the Type h; equality, hash code and name all
 * derive from h alone.
 */
package ye;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.TypesJVMKt;

public final class a_2 implements GenericArrayType, Type {
    public final Type h;

    @Override
    public final boolean equals(Object o) {
        // Equal to any GenericArrayType with an equal component type, whatever its class; hashCode
        // also uses only h, which keeps the two consistent.
        return o instanceof GenericArrayType && Intrinsics.areEqual(h, ((GenericArrayType) o).getGenericComponentType());
    }

    @Override
    public final int hashCode() {
        return h.hashCode();
    }

    public a_2(Type elementType) {
        // checkNotNullParameter throws on a null elementType, so h is never null.
        Intrinsics.checkNotNullParameter(elementType, "elementType");
        h = elementType;
    }

    @Override
    public final Type getGenericComponentType() {
        return h;
    }

    @Override
    public final String getTypeName() {
        // The type name is TypesJVMKt.typeToString(h) followed by one "[]".
        return TypesJVMKt.typeToString(h) + "[]";
    }

    @Override
    public final String toString() {
        return getTypeName();
    }
}
