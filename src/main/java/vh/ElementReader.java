/*
 * Contract for reading the elements of one structure: each typed read takes the structure's
 * Descriptor and the element's int index, and generic elements go through a
 * DeserializationStrategy. It also exposes the SerializersModule in use.
 */
package vh;

import kotlinx.serialization.modules.SerializersModule;

import kotlinx.serialization.DeserializationStrategy;

import reflect.descriptor.Descriptor;

public interface ElementReader {
    double readDoubleElement(Descriptor descriptor, int i);

    float readFloatElement(Descriptor descriptor, int i);

    short readShortElement(Descriptor descriptor, int i);

    boolean readBooleanElement(Descriptor descriptor, int i);

    byte readByteElement(Descriptor descriptor, int i);

    void endStructure(Descriptor descriptor);

    int readCollectionSize(Descriptor descriptor);

    char readCharElement(Descriptor descriptor, int i);

    long readLongElement(Descriptor descriptor, int i);

    int readCountElement(Descriptor descriptor, int i);

    <T> T readGenericElement(Descriptor descriptor, int i, DeserializationStrategy<T> deserializationStrategy, T t);

    /**
     * Unlike the other reads, it takes no element index, only the descriptor and an object.
     */
    Object readSerializableElement(Descriptor descriptor, Object obj);

    String readStringElement(Descriptor descriptor, int i);

    SerializersModule getSerializersModule();

    void close();
}
