/*
 * Builds the request descriptions for the plan endpoints: archive, create, get, reschedule body,
 * and step update and delete. Each builder assembles a path under /api/plans and an ordered field
 * map wrapped in RequestBody. Every ApiRequest also gets the Plan serializer for reading the
 * response. Fields go into LinkedHashMaps, so they keep insertion order, and optional values such
 * as expectedUpdatedAt are added only when non-null.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class PlanRequests {
   /**
    * Encoder used for the ScheduleSpec in reflow bodies.
    */
   public static final LazySerializer lazyPlanSerializer = MediaTypeKt.lazy(JsonHolder.INSTANCE, new SerializerSeed((byte)28));

   /**
    * Sends a PATCH whose body holds only status, encoded as Archived; the id is appended to the
    * path as is, so "p1" yields /api/plans/p1.
    */
   public static ApiRequest buildArchivePlanRequest(String id) {
      PlanStatus archived = PlanStatus.Archived;
      String path = "/api/plans/".concat(id);
      Serializer serializer = (Serializer)Plan.Companion.serializer();
      Map fields = new LinkedHashMap<>();
      fields.put("status", JsonHolder.INSTANCE.encode((Serializer)PlanStatus.Companion.serializer(), archived));
      RequestBody body = new RequestBody(fields);
      return new ApiRequest(HttpMethod.PATCH, path, serializer, null, body, null, null, 488);
   }

   /**
    * generationMeta is added to the body fields only when it is given, and an idempotency header
    * is taken from the body's id.
    */
   public static ApiRequest buildCreatePlanRequest(RequestBody body, RequestBody generationMeta) {
      Serializer serializer = (Serializer)Plan.Companion.serializer();
      Map headers = null;
      Pair metaEntry;
      if (generationMeta != null) {
         metaEntry = new Pair("generationMeta", generationMeta);
      } else {
         metaEntry = null;
      }

      List extraEntries;
      if (metaEntry != null) {
         extraEntries = CollectionsKt.listOf(metaEntry);
      } else {
         extraEntries = EmptyList.INSTANCE;
      }

      Map fields;
      // With no body fields, the map is built from the extra entries alone; otherwise the body is
      // first copied, so the caller's RequestBody is left as it was, and then the extra entries
      // are added.
      if (body.fields.isEmpty()) {
         fields = MapBuilders.fromList(extraEntries);
      } else {
         LinkedHashMap merged = new LinkedHashMap<>(body);
         MapBuilders.putAllFrom(merged, extraEntries);
         fields = merged;
      }

      RequestBody bodyWithMeta = new RequestBody(fields);
      // The id is read from the original body; a missing or JSON-null id leaves the headers empty,
      // while id "abc" sends X-Idempotency-Key: abc.
      JsonElement idElement = (JsonElement)body.get("id");
      if (idElement != null) {
         JsonPrimitive primitive = JsonValues.asValue(idElement);
         String idValue;
         if (primitive instanceof JsonNull) {
            idValue = null;
         } else {
            idValue = primitive.getContent();
         }

         if (idValue != null) {
            headers = Collections.singletonMap("X-Idempotency-Key", idValue);
         }
      }

      Map requestHeaders = headers == null ? EmptyMap.INSTANCE : headers;
      return new ApiRequest(HttpMethod.POST, "/api/plans", serializer, null, bodyWithMeta, requestHeaders, null, 456);
   }

   /**
    * The body carries only expectedUpdatedAt and is empty when that is null.
    */
   public static ApiRequest buildDeleteStepRequest(String planId, String stepId, String expectedUpdatedAt) {
      String path = "/api/plans/" + planId + "/steps/" + stepId;
      Serializer serializer = (Serializer)Plan.Companion.serializer();
      LinkedHashMap fields = new LinkedHashMap<>();
      if (expectedUpdatedAt != null) {
         CommonHelpers.putString(expectedUpdatedAt, fields, "expectedUpdatedAt");
      }

      RequestBody body = new RequestBody(fields);
      HttpMethod method = HttpMethod.DELETE;
      return new ApiRequest(method, path, serializer, null, body, null, null, 488);
   }

   /**
    * A GET is built with no body and no headers.
    */
   public static ApiRequest buildGetPlanRequest(String id) {
      String path = "/api/plans/".concat(id);
      Serializer serializer = (Serializer)Plan.Companion.serializer();
      HttpMethod method = HttpMethod.GET;
      return new ApiRequest(method, path, serializer, null, null, null, null, 504);
   }

   /**
    * Builds only a body: shift mode sends the day count, and reflow mode sends the encoded
    * schedule spec and the end date.
    */
   public static RequestBody buildRescheduleRequestBody(RescheduleRequest request, String expectedUpdatedAt) {
      LinkedHashMap fields = new LinkedHashMap<>();
      if (request instanceof ShiftRequest) {
         // putString takes the value first, then the map, then the key.
         CommonHelpers.putString("shift", fields, "mode");
         fields.put("shiftDays", JsonValues.toJsonValue(((ShiftRequest)request).days));
      } else {
         // Any request type other than the two handled ones goes to unexpectedValue, and null is
         // returned if that call returns.
         if (!(request instanceof ReflowRequest)) {
            Preconditions.unexpectedValue();
            return null;
         }

         CommonHelpers.putString("reflow", fields, "mode");
         Serializer specSerializer = (Serializer)ScheduleSpec.Companion.serializer();
         ReflowRequest reflow = (ReflowRequest)request;
         ScheduleSpec spec = reflow.spec;
         fields.put("spec", PlanRequests.lazyPlanSerializer.encode(specSerializer, spec));
         CommonHelpers.putString(reflow.endDate, fields, "endDate");
      }

      if (expectedUpdatedAt != null) {
         CommonHelpers.putString(expectedUpdatedAt, fields, "expectedUpdatedAt");
      }

      return new RequestBody(fields);
   }

   /**
    * Only non-null fields of the update are put in the body, so an update with just a title sends
    * title plus any expectedUpdatedAt.
    */
   public static ApiRequest buildUpdateStepRequest(String planId, String stepId, StepUpdate update, String expectedUpdatedAt) {
      String path = "/api/plans/" + planId + "/steps/" + stepId;
      Serializer serializer = (Serializer)Plan.Companion.serializer();
      LinkedHashMap fields = new LinkedHashMap<>();
      String title = update.title;
      if (title != null) {
         CommonHelpers.putString(title, fields, "title");
      }

      String description = update.description;
      if (description != null) {
         CommonHelpers.putString(description, fields, "description");
      }

      String date = update.date;
      if (date != null) {
         CommonHelpers.putString(date, fields, "date");
      }

      if (expectedUpdatedAt != null) {
         CommonHelpers.putString(expectedUpdatedAt, fields, "expectedUpdatedAt");
      }

      RequestBody body = new RequestBody(fields);
      HttpMethod method = HttpMethod.PATCH;
      return new ApiRequest(method, path, serializer, null, body, null, null, 488);
   }
}
