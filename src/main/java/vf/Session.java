package vf;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement;

/**
 * A resource that exposes the JavaElement it works with.
 */
public interface Session extends SourceElement {
    JavaElement getContext();
}
