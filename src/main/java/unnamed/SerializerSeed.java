package unnamed;

import kotlin.Unit;
import kotlinx.serialization.json.JsonBuilder;

/** The Json builder block behind PlanRequests.lazyPlanSerializer (kind 28): the app's settings, plus default values written out. */
public final class SerializerSeed implements LambdaFunction {
    public final byte kind;

    public SerializerSeed(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        ((JsonBuilder) builder).setEncodeDefaults(true);
        return Unit.INSTANCE;
    }
}
