/*
 * Supplier whose id picks which derived value of a PluginDescriptor it computes. Id 0 gives the
 * child serializers, id 1 gives the descriptors of the type-parameter serializers, and any other
 * id gives a hash code built from the owner and its element descriptors. The value is computed
 * again on each get call.
 */
package unnamed;

import java.util.ArrayList;

public final class SerializerProvider implements Supplier {
   public final byte id;
   public final PluginDescriptor owner;

   public SerializerProvider(PluginDescriptor owner, byte id) {
      this.id = id;
      this.owner = owner;
   }

   @Override
   public final Object get() {
      byte id = this.id;
      PluginDescriptor owner = this.owner;
      switch(id) {
      case 0: {
         GeneratedSerializer serializer = owner.generatedSerializer;
         // Without a generated serializer, AccountScreens.emptyShapes is returned instead.
         return serializer != null ? serializer.childSerializers() : AccountScreens.emptyShapes;
      }
      case 1: {
         GeneratedSerializer serializer = owner.generatedSerializer;
         ArrayList typeDescriptors;
         if (serializer != null) {
            Serializer[] typeSerializers = serializer.typeParametersSerializers();
            // The descriptors keep the order of typeParametersSerializers; a missing serializer
            // passes null to compactArray.
            typeDescriptors = new ArrayList<>(typeSerializers.length);
            for (Serializer typeSerializer : typeSerializers) {
               typeDescriptors.add(typeSerializer.getDescriptor());
            }
         } else {
            typeDescriptors = null;
         }
         return DescriptorUtils.compactArray(typeDescriptors);
      }
      default:
         return SerializerHelper.hashCodeImpl(owner, (SerialDescriptor[])owner.descriptors.getValue());
      }
   }
}
