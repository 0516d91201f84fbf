// Stand-in for kotlinx.serialization's SerializersModule under a flattened name: holds the real module.
package unnamed;

public final class SerializerRegistry {
    public final kotlinx.serialization.modules.SerializersModule module;

    public SerializerRegistry(kotlinx.serialization.modules.SerializersModule module) {
        this.module = module;
    }
}
