package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.IntSerializer;

/** GuestPlan's lazy child serializer: kind 12 gives the Set<Int> serializer of completedSteps. */
public final class SerializerLambda implements Supplier {
    public final byte kind;

    public SerializerLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return BuiltinSerializersKt.SetSerializer(IntSerializer.INSTANCE);
    }
}
