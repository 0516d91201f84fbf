package unnamed

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.time.Duration
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

enum class HttpMethod { GET, POST, PATCH, DELETE }

/** One call to the server: where it goes, what it sends and how its reply is decoded. */
class ApiRequest<T>(
    val method: HttpMethod,
    val path: String,
    val deserializer: DeserializationStrategy<T>,
    val queryParameters: Map<String, String> = emptyMap(),
    body: Map<String, JsonElement>? = null,
    val headers: Map<String, String> = emptyMap(),
    val timeout: Duration? = null,
    val requiresAuth: Boolean = true,
    val requiresIntegrity: Boolean = false,
) {
    /** Always prints as JSON, whether built from Kotlin (JsonObject) or Java (RequestBody). */
    val body: Map<String, JsonElement>? = body?.let { if (it is JsonObject || it is RequestBody) it else RequestBody(it) }

    /** The form PlanRequests.java calls: a set bit in [mask] keeps that parameter's default. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        method: HttpMethod,
        path: String,
        deserializer: DeserializationStrategy<T>,
        queryParameters: Map<String, String>?,
        body: Map<String, JsonElement>?,
        headers: Map<String, String>?,
        timeout: Any?,
        mask: Int,
    ) : this(
        method,
        path,
        deserializer,
        if (mask and 8 != 0 || queryParameters == null) emptyMap() else queryParameters,
        if (mask and 16 != 0) null else body,
        if (mask and 32 != 0 || headers == null) emptyMap() else headers,
        if (mask and 64 != 0) null else timeout as Duration?,
        mask and 128 != 0,
        false,
    )
}

/** A JSON object body built from Java: the fields, printed as JSON (a body nested in it, as generationMeta is, too). */
class RequestBody(@JvmField val fields: Map<String, JsonElement>) : Map<String, JsonElement> by fields {
    override fun toString(): String = toJson().toString()

    /** The fields as a JsonObject, with a nested body turned into one too. */
    fun toJson(): JsonObject = JsonObject((fields as Map<String, Any?>).mapValues { (_, value) -> (value as? RequestBody)?.toJson() ?: value as JsonElement })
    override fun equals(other: Any?): Boolean = fields == other
    override fun hashCode(): Int = fields.hashCode()
}

object JsonHolder {
    @JvmField
    val codec: Json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
        coerceInputValues = true
        encodeDefaults = true
    }

    fun <T> encode(serializer: SerializationStrategy<T>, value: T): JsonElement = codec.encodeToJsonElement(serializer, value)
}

val appJson: Json get() = JsonHolder.codec

@Serializable
class ErrorBody(val message: String? = null, val error: String? = null, val code: String? = null)

suspend fun Call.await(): Response = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { cancel() }
    enqueue(object : Callback {
        override fun onResponse(call: Call, response: Response) = continuation.resume(response)
        override fun onFailure(call: Call, e: IOException) = continuation.resumeWithException(e)
    })
}

/** Every failure a server call can end in. */
sealed class NetworkException(message: String?) : Exception(message) {
    /** A transport failure that a later attempt may get past. */
    open fun isRetryable(): Boolean = false

    /** The request never got a reply: no connection, a timeout or a broken stream. */
    fun isOffline(): Boolean = this is TimeoutFailure || this is ConnectionFailure || this is GenericNetworkException

    fun isNetworkError(): Boolean = isOffline()
}

val NetworkException.isOffline: Boolean get() = isOffline()

typealias ApiError = NetworkException
typealias ApiException = NetworkException

object TimeoutFailure : NetworkException("timeout") {
    override fun isRetryable() = true
}

object ConnectionFailure : NetworkException("no connection") {
    override fun isRetryable() = true
}

object UnauthorizedFailure : NetworkException("unauthorized")

class GenericNetworkException(message: String?) : NetworkException(message) {
    override fun isRetryable() = true
}

class ParseFailureException(message: String?) : NetworkException(message)

/** A reply with an error status; [code] is the server's error code, [message] its text. */
class HttpException(val statusCode: Int, message: String?, val code: String?) : NetworkException(message) {
    val status: Int get() = statusCode
}

typealias HttpError = HttpException
typealias HttpApiError = HttpException
