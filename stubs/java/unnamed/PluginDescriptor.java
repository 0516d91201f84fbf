// Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor: the real descriptor, also under the app's descriptor names.
package unnamed;

import kotlin.LazyKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class PluginDescriptor extends PluginGeneratedSerialDescriptor implements SerialDescriptor {
    public final GeneratedSerializer generatedSerializer;
    /**
     * Always empty, not taken from the serializer's type parameters.
     */
    public final kotlin.Lazy descriptors = LazyKt.lazyOf(new SerialDescriptor[0]);

    public PluginDescriptor(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
        this.generatedSerializer = generatedSerializer;
    }
}
