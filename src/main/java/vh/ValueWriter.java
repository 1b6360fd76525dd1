/*
 * Contract for encoding single values. beginStructure and beginCollection each return an
 * ElementWriter for a Descriptor's elements, and encodeEnum takes the enum's Descriptor with an
 * int index instead of a value.
 */
package vh;

import kotlinx.serialization.modules.SerializersModule;

import kotlinx.serialization.SerializationStrategy;

import reflect.descriptor.Descriptor;

public interface ValueWriter {
    void encodeByte(byte b);

    void encodeInt(int i);

    void encodeEnum(Descriptor descriptor, int i);

    void encodeBoolean(boolean z);

    void encodeLong(long j);

    void encodeShort(short s);

    <T> void encodeSerializableValue(SerializationStrategy<? super T> serializationStrategy, T t);

    void encodeString(String str);

    void flush();

    SerializersModule getSerializersModule();

    ElementWriter beginStructure(Descriptor descriptor);

    void encodeChar(char c);

    /**
     * Has the same return type as beginStructure, so collections are written through the same
     * ElementWriter calls.
     */
    ElementWriter beginCollection(Descriptor descriptor);

    void encodeDouble(double d);

    void encodeFloat(float f);

    void encodeNull();
}
