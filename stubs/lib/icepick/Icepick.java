// Stand-in for the Icepick library (frankiesardo:icepick), which no registry here serves: hands the state over to the generated X$$Icepick class.
package icepick;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Saves and restores the {@link State} fields of an object through the {@code X$$Icepick} class
 * generated for it (found by name, looking up the class and then its superclasses). A class without
 * one keeps its fields as they are.
 */
public final class Icepick {
    private static final Map<Class<?>, Injector.Object<Object>> INJECTORS = new LinkedHashMap<>();
    private static final Injector.Object<Object> NO_OP = new Injector.Object<>();

    private Icepick() {
    }

    public static <T> void saveInstanceState(T target, Bundle state) {
        injectorFor(target.getClass()).save(target, state);
    }

    public static <T> void restoreInstanceState(T target, Bundle state) {
        injectorFor(target.getClass()).restore(target, state);
    }

    @SuppressWarnings("unchecked")
    private static synchronized Injector.Object<Object> injectorFor(Class<?> cls) {
        Injector.Object<Object> injector = INJECTORS.get(cls);
        if (injector != null) {
            return injector;
        }
        String name = cls.getName();
        if (name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.")) {
            injector = NO_OP;
        } else {
            try {
                injector = (Injector.Object<Object>) Class.forName(name + "$$Icepick").getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                injector = cls.getSuperclass() != null ? injectorFor(cls.getSuperclass()) : NO_OP;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to create the state injector for " + name, e);
            }
        }
        INJECTORS.put(cls, injector);
        return injector;
    }
}
