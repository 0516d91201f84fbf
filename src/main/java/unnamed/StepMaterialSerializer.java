/*
 * Serializes a two-field step material through a descriptor, built once in the static block, with
 * non-optional string elements kind and label. serialize writes both strings inside one structure.
 * deserialize reads element indexes until -1, in any order, and records which fields arrived in a
 * bit mask passed to the StepMaterial constructor.
 */
package unnamed;

public final class StepMaterialSerializer implements GeneratedSerializer {

    public static final StepMaterialSerializer INSTANCE = new StepMaterialSerializer();
    private static final SerialDescriptor descriptor;

    static {
        ClassDescriptorBuilder classDescriptorBuilder = new ClassDescriptorBuilder("com.selbenor.core.model.StepMaterial", INSTANCE, 2);
        classDescriptorBuilder.addElement("kind", false);
        classDescriptorBuilder.addElement("label", false);
        // The element order here fixes the indexes 0 and 1 that serialize and deserialize use.
        descriptor = classDescriptorBuilder;
    }

    @Override 
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override 
    public final Object deserialize(ValueDecoder2 decoder) {
        SerialDescriptor serialDesc = descriptor;
        ValueDecoder beginStructure = decoder.beginStructure(serialDesc);
        boolean reading = true;
        String kind = null;
        String label = null;
        int mask = 0;
        while (reading) {
            int index = beginStructure.readSize(serialDesc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                kind = beginStructure.readString(serialDesc, 0);
                // Bit 1 marks kind and bit 2 marks label. Input holding only label yields mask 2,
                // and kind is passed as null.
                mask |= 1;
            } else if (index != 1) {
                // Any index other than -1, 0 or 1 goes to Preconditions.unknownIndex, and null is
                // returned if that call comes back.
                Preconditions.unknownIndex(index);
                return null;
            } else {
                label = beginStructure.readString(serialDesc, 1);
                mask |= 2;
            }
        }
        beginStructure.close(serialDesc);
        return new StepMaterial(mask, kind, label);
    }

    @Override 
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override 
    public final void serialize(Encoder encoder, Object value) {
        StepMaterial self = (StepMaterial) value;
        SerialDescriptor serialDesc = descriptor;
        ValueEncoder beginStructure = encoder.beginStructure(serialDesc);
        // Both fields are always written, kind at index 0 before label at index 1.
        beginStructure.encodeStringElement(serialDesc, 0, self.kind);
        beginStructure.encodeStringElement(serialDesc, 1, self.label);
        beginStructure.endStructure(serialDesc);
    }

}
