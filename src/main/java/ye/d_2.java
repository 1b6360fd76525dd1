/*
 * Adds to KClassifier, KDeclarationContainer and b_2 two String getters, four no-argument
 * booleans, s() returning T, and z(Object).
 */
package ye;

import kotlin.reflect.KClassifier;
import kotlin.reflect.KDeclarationContainer;

public interface d_2<T> extends KDeclarationContainer, b_2, KClassifier {
    String c();

    boolean g();

    String n();

    boolean r();

    T s();

    boolean u();

    boolean v();

    boolean z(Object p0);
}
