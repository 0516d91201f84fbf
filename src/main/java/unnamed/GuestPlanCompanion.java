package unnamed;

/** GuestPlan's companion: gives its serializer. */
public final class GuestPlanCompanion {
    public final kotlinx.serialization.KSerializer<GuestPlan> serializer() {
        return GuestPlanSerializer.INSTANCE;
    }
}
