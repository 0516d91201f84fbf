/*
 * Sends JSON HTTP requests through OkHttp and turns each reply into a decoded value or a typed
 * failure. Public calls go through sendWithRetry, which loops over sendRequest; sendRequest gets
 * the token, optionally hashes the body for an integrity token, builds the request with
 * buildHttpRequest and decodes the response. A 401 on an authenticated, non-auth path invalidates
 * the token and emits on unauthorizedEvents, which callers observe through unauthorizedFlow or
 * events.
 */
package unnamed

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.MessageDigest
import java.util.Base64
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonElement
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class ApiClient(
	val baseUrl: HttpUrl,
	val tokenStore: PlanStore,
	val signatureService: PlanStore,
) {
	/**
	 * Connection retry is switched off here, so any retrying happens only in sendWithRetry.
	 */
	val httpClient = OkHttpClient.Builder()
		.retryOnConnectionFailure(false)
		.connectTimeout(15L, TimeUnit.SECONDS)
		.readTimeout(30L, TimeUnit.SECONDS)
		.build()
	val timezoneProvider: () -> String = { TimeZone.getDefault().id }
	val languageProvider: () -> String = { Locale.getDefault().toLanguageTag() }
	/**
	 * These are the waits before the first and second retry; the index is clamped, so any later
	 * attempt would reuse 900 ms.
	 */
	val retryDelays = listOf(300L, 900L)
	/**
	 * One buffered slot lets tryEmit succeed without suspending while a collector is busy; when
	 * that slot is full, the emission is dropped.
	 */
	val unauthorizedEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

	val unauthorizedFlow: SharedFlow<Unit> = unauthorizedEvents.asSharedFlow()

	fun buildClient(request: ApiRequest<*>): OkHttpClient {
		// A request with no timeout of its own shares httpClient, while one with a timeout gets a
		// derived client that overrides only the read timeout.
		val timeout = request.timeout ?: return httpClient
		return httpClient.newBuilder()
			.readTimeout(timeout.inWholeMilliseconds, TimeUnit.MILLISECONDS)
			.build()
	}

	suspend fun <T> sendRequest(request: ApiRequest<T>): T {
		val token = if (request.requiresAuth) tokenStore.getAccessToken() else null
		// The body is encoded once, so the bytes that are hashed are the same bytes that are sent.
		val body = request.body?.toString()?.toByteArray()
		val signature = if (!request.requiresIntegrity) {
			null
		} else {
			// The integrity token is bound to the SHA-256 of the request body
			val payload = body ?: ByteArray(0)
			// A missing body hashes an empty array, and the 32-byte digest encodes to 43 URL-safe
			// characters.
			val digestBase64 = Base64.getUrlEncoder()
				.withoutPadding()
				.encodeToString(MessageDigest.getInstance("SHA-256").digest(payload))
			signatureService.requestIntegrityToken(digestBase64)
		}

		val callResponse = try {
			// Only IOExceptions are mapped to network failures; any other exception propagates
			// unchanged.
			buildClient(request).newCall(buildHttpRequest(request, body, token, signature)).await()
		} catch (exception: IOException) {
			throw when (exception) {
				is SocketTimeoutException -> TimeoutFailure
				is UnknownHostException, is ConnectException -> ConnectionFailure
				else -> GenericNetworkException(exception.message)
			}
		}

		// The body is read fully as text, and the response is closed before decoding starts.
		return callResponse.use { it.body.string() }.let { text ->
			if (callResponse.isSuccessful) {
				try {
					// An empty successful body decodes as "{}", so it can still map onto a type
					// whose fields all have defaults.
					JsonHolder.codec.decodeFromString(request.deserializer, text.ifEmpty { "{}" })
				} catch (exception: SerializationException) {
					throw ParseFailureException(exception.message)
				}
			} else {
				// The token check limits this branch to authenticated calls, and auth paths are
				// excluded so that a failed login does not invalidate the session.
				if (callResponse.code == 401 && token != null && !request.path.startsWith("/api/auth")) {
					// Rejected session: drop the token and notify observers
					if (tokenStore.invalidateToken(token)) {
						unauthorizedEvents.tryEmit(Unit)
					}
					throw UnauthorizedFailure
				} else {
					// If the error body is unparseable, both the message and the code are null;
					// otherwise the message field is preferred, with error as the fallback.
					val parsed = runCatching {
						JsonHolder.codec.decodeFromString(ErrorBody.serializer(), text)
					}.getOrNull()
					val message = parsed?.message ?: parsed?.error
					throw HttpException(callResponse.code, message, parsed?.code)
				}
			}
		}
	}

	fun buildHttpRequest(request: ApiRequest<*>, body: ByteArray?, token: String?, signature: String?): Request {
		val urlBuilder = baseUrl.newBuilder()
		// encodedPath replaces the whole base path, so request.path must be absolute and already
		// encoded.
		urlBuilder.encodedPath(request.path)
		for ((key, value) in request.queryParameters) {
			urlBuilder.addQueryParameter(key, value)
		}
		val builder = Request.Builder().url(urlBuilder.build())
		builder.method(request.method.name, body?.toRequestBody(jsonMediaType))
		builder.header("Accept", "application/json")
		builder.header("x-masir-client", "android")
		builder.header("x-masir-app-version", "2.4.0")
		builder.header("X-Masir-Timezone", timezoneProvider())
		// Requests to auth paths are sent without Accept-Language.
		if (!request.path.startsWith("/api/auth")) {
			builder.header("Accept-Language", languageProvider())
		}
		if (token != null) {
			builder.header("Authorization", "Bearer ".plus(token))
		}
		if (signature != null) {
			builder.header("x-play-integrity", signature)
		}
		// Per-request headers are applied last with header(), which replaces earlier values, so
		// they override the defaults above, Authorization included.
		for ((name, value) in request.headers) {
			builder.header(name, value)
		}
		return builder.build()
	}

	suspend fun <T> sendWithRetry(request: ApiRequest<T>): T {
		var attempt = 0
		while (true) {
			try {
				return sendRequest(request)
			} catch (exception: NetworkException) {
				// Only GET requests are retried
				val maxAttempts = if (request.method == HttpMethod.GET) 2 else 0
				if (attempt >= maxAttempts) throw exception
				// A failure is retried if it reports itself retryable or if it is an HTTP 502, 503
				// or 504.
				val retryable = exception.isRetryable() || (exception is HttpException && exception.statusCode in retryableStatusCodes)
				if (!retryable) throw exception
				delay(retryDelays[minOf(attempt, retryDelays.lastIndex)])
				attempt++
			}
		}
	}

	val events: SharedFlow<Unit> get() = unauthorizedFlow

	/**
	 * execute and sendDecoding both follow the same retrying path.
	 */
	suspend fun <T> execute(request: ApiRequest<T>): T = sendWithRetry(request)

	suspend fun <T> sendDecoding(request: ApiRequest<T>): T = sendWithRetry(request)

	/** Asks the server to stop a plan generation job. */
	suspend fun cancelJob(id: String) {
		// This call goes straight to sendRequest, so it makes a single attempt, and the JSON reply
		// is discarded.
		sendRequest(ApiRequest(HttpMethod.DELETE, "/api/plans/jobs/$id", JsonElement.serializer()))
	}

	private companion object {
		private val jsonMediaType = "application/json".toMediaType()
		private val retryableStatusCodes = setOf(502, 503, 504)
	}
}
