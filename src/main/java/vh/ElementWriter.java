/*
 * Write-side counterpart to ElementReader: each encode call gives the structure's Descriptor, the
 * element's int index and the value, and nested objects go through a SerializationStrategy.
 */
package vh;

import kotlinx.serialization.SerializationStrategy;

import reflect.descriptor.Descriptor;

public interface ElementWriter {
    void encodeByteElement(Descriptor descriptor, int i, byte b);

    void encodeDoubleElement(Descriptor descriptor, int i, double d);

    void encodeFloatElement(Descriptor descriptor, int i, float f);

    void endStructure(Descriptor descriptor);

    void encodeBooleanElement(Descriptor descriptor, int i, boolean z);

    void encodeCharElement(Descriptor descriptor, int i, char c);

    void encodeIntElement(Descriptor descriptor, int i, int i2);

    void encodeLongElement(Descriptor descriptor, int i, long j);

    void encodeShortElement(Descriptor descriptor, int i, short s);

    void encodeStringElement(Descriptor descriptor, int i, String str);

    <T> void encodeSerializableElement(Descriptor descriptor, int i, SerializationStrategy<? super T> serializationStrategy, T t);

    /**
     * Takes no element index, only the descriptor and the object.
     */
    void encodeSerializableValue(Descriptor descriptor, Object obj);

    /**
     * Depends only on the descriptor, so its answer cannot differ between elements of one
     * structure.
     */
    boolean shouldEncodeElementDefault(Descriptor descriptor);
}
