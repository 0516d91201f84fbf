package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonKt;

/** A Json made from another Json plus a builder block, as `Json(from) { ... }`; encodes values to JSON trees. */
public final class LazySerializer {
    public final Json json;

    public LazySerializer(JsonHolder from, Function1 builder) {
        this.json = JsonKt.Json(JsonHolder.codec, builder);
    }

    public final JsonElement encode(Serializer serializer, Object value) {
        return json.encodeToJsonElement(serializer, value);
    }
}
