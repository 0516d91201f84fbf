// Stand-ins for kotlinx-serialization internals that no job reaches: the json tree encoder pieces (AbstractEncoder, AbstractJsonTreeEncoder, JsonLiteral), ContextualProvider and descriptor helpers.
package unnamed;

abstract class AbstractValueWriter {
    /**
     * Does nothing, whereas kotlinx's AbstractEncoder.encodeString and its other primitive writes
     * throw SerializationException unless a subclass overrides them.
     */
    void writeString(String value) {
    }

    void writeShort(short value) {
    }

    void writeByte(byte value) {
    }

    void writeInt(int value) {
    }

    void writeLong(long value) {
    }

    abstract SerializerRegistry getSerializer();
}

abstract class TreeEncoder {
    static final class Format {
        SerializerRegistry registry;
    }

    final Format format = new Format();

    abstract void putElement(LiteralValue value, String tag);
}

final class LiteralValue {
    final String content;
    final boolean isString;
    final TypeDescriptor descriptor;

    LiteralValue(String content, boolean isString, TypeDescriptor descriptor) {
        this.content = content;
        this.isString = isString;
        this.descriptor = descriptor;
    }
}

abstract class ListAdapterBase {
    abstract Serializer apply(java.util.List args);
}

final class DescriptorUtils {
    static Object compactArray(java.util.List descriptors) {
        return descriptors == null ? new SerialDescriptor[0] : descriptors.toArray(new kotlinx.serialization.descriptors.SerialDescriptor[0]);
    }
}
