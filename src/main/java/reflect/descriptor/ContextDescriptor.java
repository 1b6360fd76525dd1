/*
 * Wraps a Descriptor together with a Kotlin class. Its name is built once, from the wrapped
 * descriptor's serial name followed by the class's simple name in angle brackets. Every other
 * Descriptor query is forwarded unchanged to the wrapped descriptor. Equality depends on the
 * wrapped descriptor and the class, while the hash mixes the class with the built name.
 */
package reflect.descriptor;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import strings.StringBuilderFactory;

/**
 * A descriptor that wraps another descriptor together with a class.
 * Its name is the original name followed by the class name in angle brackets;
 * everything else is delegated to the original descriptor.
 */
public final class ContextDescriptor implements Descriptor {
    public final Descriptor original;
    public final KClass<?> kClass;
    public final String name;

    public ContextDescriptor(Descriptor original, KClass<?> kClass) {
        this.original = original;
        this.kClass = kClass;
        // The wrapped descriptor must be a DescriptorImpl, or this cast throws ClassCastException;
        // for a serial name "Foo" and class Bar the name is "Foo<Bar>".
        this.name = ((DescriptorImpl) original).serialName + "<" + kClass.getSimpleName() + ">";
    }

    @Override
    public final int hashCode() {
        int result = kClass.hashCode();
        result = 31 * result + name.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Prints the class and the wrapped descriptor, not the combined name built in the
        // constructor.
        return StringBuilderFactory.create("ContextDescriptor(kClass: ").append(kClass)
                .append(", original: ").append(original).append(')').toString();
    }

    @Override
    public final List<Annotation> getAnnotations() {
        return original.getAnnotations();
    }

    // Delegating everything, except the name

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final SerialKind getKind() {
        return original.getKind();
    }

    @Override
    public final boolean isNullable() {
        return original.isNullable();
    }

    @Override
    public final boolean isInline() {
        return original.isInline();
    }

    @Override
    public final int getElementsCount() {
        return original.getElementsCount();
    }

    @Override
    public final Descriptor getElementDescriptor(int index) {
        return original.getElementDescriptor(index);
    }

    @Override
    public final int getElementIndex(String name) {
        // A null name fails here with an exception before the call reaches the wrapped descriptor.
        Intrinsics.checkNotNullParameter(name, "name");
        return original.getElementIndex(name);
    }

    @Override
    public final List<Annotation> getElementAnnotations(int index) {
        return original.getElementAnnotations(index);
    }

    @Override
    public final String getElementName(int index) {
        return original.getElementName(index);
    }

    @Override
    public final boolean isElementOptional(int index) {
        return original.isElementOptional(index);
    }

    @Override
    public final boolean equals(Object o) {
        // Null, or any object that is not a ContextDescriptor, yields null here and so returns
        // false.
        ContextDescriptor o_ = (o instanceof ContextDescriptor) ? (ContextDescriptor) o : null;
        if (o_ == null) return false;
        // Contextual descriptors are equal if their original descriptors and KClasses are pairwise equal
        return Intrinsics.areEqual(original, o_.original) &&
                Intrinsics.areEqual(o_.kClass, kClass);
    }

}
