/*
 * ParameterizedType built from a raw class h, an optional owner i and argument types j. equals and
 * hashCode use these three parts, and getTypeName renders them as a generic type name, converting
 * each argument with r_2$a.q.
 */
package ye;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.TypesJVMKt;

public final class r_2 implements ParameterizedType, Type {
    public final Class<?> h;
    public final Type i;
    public final Type[] j;

    @Override
    public final boolean equals(Object o) {
        // Any ParameterizedType can be equal, whatever its class: raw type and owner are compared
        // null-safely and the arguments element by element.
        if (o instanceof ParameterizedType) {
            Class<?> h = this.h;
            ParameterizedType type = (ParameterizedType) o;
            if (Intrinsics.areEqual(h, type.getRawType()) && Intrinsics.areEqual(i, type.getOwnerType())
                    && Arrays.equals(j, type.getActualTypeArguments())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getTypeName() {
        // With owner O, a raw class whose simple name is Entry, and arguments A and B, the result
        // is typeToString(O) + "$Entry<" + typeToString(A) + ", " + typeToString(B) + ">".
        StringBuilder builder = new StringBuilder();
        Type i = this.i;
        String simpleName;
        if (i != null) {
            builder.append(TypesJVMKt.typeToString(i));
            // An owner type gives "Owner$Simple"; without one, the raw type goes through
            // TypesJVMKt.typeToString.
            builder.append("$");
            simpleName = h.getSimpleName();
        } else {
            simpleName = TypesJVMKt.typeToString(h);
        }
        builder.append(simpleName);
        Type[] j = this.j;
        // True only when j is non-empty, so a type without arguments gets no angle brackets; limit
        // -1 lets every argument through with no "..." cut.
        if (((j.length == 0 ? 1 : 0) ^ 1) != 0) {
            ArraysKt.joinTo(j, builder, ", ", "<", ">", -1, "...", r_2$a.q);
        }
        String s = builder.toString();
        Intrinsics.checkNotNullExpressionValue(s, "StringBuilder().apply(builderAction).toString()");
        return s;
    }

    @Override
    public final int hashCode() {
        int hashCode = h.hashCode();
        Type i = this.i;
        return hashCode ^ (i != null ? i.hashCode() : 0) ^ Arrays.hashCode(j);
    }

    public r_2(Class<?> h, Type i, List<? extends Type> list) {
        this.h = h;
        this.i = i;
        // The list is copied into a new array, so later changes to the list do not reach j;
        // getActualTypeArguments returns that array itself.
        j = list.toArray(new Type[0]);
    }

    @Override
    public final Type[] getActualTypeArguments() {
        return j;
    }

    @Override
    public final Type getOwnerType() {
        return i;
    }

    @Override
    public final Type getRawType() {
        return h;
    }

    @Override
    public final String toString() {
        return getTypeName();
    }
}
