// Stand-in for kotlinx-serialization-json's JsonElementKt helpers (jsonPrimitive, JsonPrimitive(Number)) under a flattened name.
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

final class JsonValues {
    static JsonPrimitive asValue(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    static JsonPrimitive toJsonValue(int value) {
        return JsonElementKt.JsonPrimitive(value);
    }
}
