package vf;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement;

/**
 * Builds a Session for the given JavaElement.
 */
public interface SessionFactory {
    Session createSession(JavaElement context);
}
