package unnamed;

/** Pace's companion: gives its serializer. */
public final class PaceCompanion {
    public final kotlinx.serialization.KSerializer<Pace> serializer() {
        return PaceSerializer.INSTANCE;
    }
}
