// Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor under a second flattened name.
package unnamed;

public class ClassDescriptorBuilder extends PluginDescriptor {
    public ClassDescriptorBuilder(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
