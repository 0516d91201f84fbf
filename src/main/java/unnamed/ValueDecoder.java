/*
 * Contract for decoding typed values. Most reads take a descriptor and an element index and return
 * a primitive, string or object; readObject and readValue also take a deserializer and an existing
 * value, readRecord returns a nested ElementDecoder, and getSerializer exposes the registry.
 */
package unnamed;

public interface ValueDecoder {
    long readLong(TypeDescriptor descriptor, int i);

    void close(TypeDescriptor descriptor);

    SerializerRegistry getSerializer();

    ElementDecoder readRecord(ValueDescriptor descriptor, int i);

    Object readObject(TypeDescriptor descriptor, int i, ValueDeserializer serializer, Object out);

    int readSize(TypeDescriptor descriptor);

    char readChar(ValueDescriptor descriptor, int i);

    float readFloat(ValueDescriptor descriptor, int i);

    byte readByte(ValueDescriptor descriptor, int i);

    String readString(TypeDescriptor descriptor, int i);

    short readShort(ValueDescriptor descriptor, int i);

    boolean readBoolean(TypeDescriptor descriptor, int i);

    double readDouble(TypeDescriptor descriptor, int i);

    Object readValue(TypeDescriptor descriptor, int i, ValueDeserializer serializer, Object out);

    int readInt(TypeDescriptor descriptor, int i);
}
