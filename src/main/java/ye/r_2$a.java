package ye;

import java.lang.reflect.Type;

/**
 * Stateless single instance q, passed by r_2 to he.j_2.P1.
 */
public final class r_2$a extends se.h_2 implements re.l_2 {
    public static final r_2$a q = new r_2$a();

    public r_2$a() {
        super(1, t_2.class, "typeToString", "typeToString(Ljava/lang/reflect/Type;)Ljava/lang/String;", 1);
    }

    @Override
    public final Object invoke(Object o) {
        Type type = (Type) o;
        se.i_2.f(type, "p0");
        // Casts its one argument to Type and returns t_2.a of it.
        return t_2.a(type);
    }
}
