package reflect.descriptor;

import java.lang.annotation.Annotation;
import java.util.List;

/**
 * Describes a type: its name, its kind and its elements.
 */
public interface Descriptor {
    /**
     * The name of this descriptor.
     */
    public String getName();

    /**
     * kind of this descriptor, see [SerialKind].
     */
    public SerialKind getKind();

    /**
     * Records whether descriptor is nullable or not.
     */
    public boolean isNullable();

    /**
     * Records whether this descriptor constitutes an inline class wrapper.
     */
    public boolean isInline();

    /**
     * Amount of descriptor elements.
     */
    public int getElementsCount();

    /**
     * Returns the descriptor of the element at [the given index][index].
     */
    public Descriptor getElementDescriptor(int index);

    /**
     * Returns the name of the [index]-th element of this descriptor.
     */
    public String getElementName(int index);

    /**
     * Returns the index of the element whose name is [name].
     */
    public int getElementIndex(String name);

    /**
     * Returns the annotations at the [index]-th element of this descriptor.
     */
    public List<Annotation> getElementAnnotations(int index);

    /**
     * Returns all annotations of this descriptor.
     */
    public List<Annotation> getAnnotations();

    /**
     * Checks whether the element at [index] is optional.
     */
    public boolean isElementOptional(int index);
}
