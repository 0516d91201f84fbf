// Stand-in for a kotlinx.serialization KSerializer seen under the app's serializer names: hands every call on to the real serializer.
package unnamed;

import kotlinx.serialization.encoding.Decoder;

public class SerializerBridge<T> implements KSerializer<T> {
    public final kotlinx.serialization.KSerializer<T> target;

    public SerializerBridge(kotlinx.serialization.KSerializer<T> target) {
        this.target = target;
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return target.getDescriptor();
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, T value) {
        target.serialize(encoder, value);
    }

    @Override
    public T deserialize(Decoder decoder) {
        return target.deserialize(decoder);
    }
}
