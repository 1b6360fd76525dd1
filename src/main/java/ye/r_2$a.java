package ye;

import java.lang.reflect.Type;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.TypesJVMKt;

/**
 * Stateless single instance q, passed by r_2 to ArraysKt.joinTo.
 */
public final class r_2$a extends FunctionReferenceImpl implements Function1 {
    public static final r_2$a q = new r_2$a();

    public r_2$a() {
        super(1, TypesJVMKt.class, "typeToString", "typeToString(Ljava/lang/reflect/Type;)Ljava/lang/String;", 1);
    }

    @Override
    public final Object invoke(Object o) {
        Type type = (Type) o;
        Intrinsics.checkNotNullParameter(type, "p0");
        // Casts its one argument to Type and returns TypesJVMKt.typeToString of it.
        return TypesJVMKt.typeToString(type);
    }
}
