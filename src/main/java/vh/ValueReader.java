/*
 * Contract for decoding single values. beginStructure hands off to an ElementReader for a
 * Descriptor's elements, and decodeSerializableValue takes a DeserializationStrategy for complex
 * values.
 */
package vh;

import kotlinx.serialization.DeserializationStrategy;

import reflect.descriptor.Descriptor;

public interface ValueReader {
    boolean decodeBoolean();

    byte decodeByte();

    char decodeChar();

    int decodeElementIndex(Descriptor descriptor);

    ElementReader beginStructure(Descriptor descriptor);

    double decodeDouble();

    float decodeFloat();

    int decodeInt();

    long decodeLong();

    short decodeShort();

    String decodeString();

    void skip();

    boolean decodeNotNull();

    <T> T decodeSerializableValue(DeserializationStrategy<T> deserializationStrategy);
}
