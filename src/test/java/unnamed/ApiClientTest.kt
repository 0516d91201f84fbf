package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiClientTest : AppHarness() {
    /**
     * A plain GET of the plan list, parsed as whatever JSON comes back.
     */
    private val plans = ApiRequest(HttpMethod.GET, "/api/plans", JsonElement.serializer())

    /**
     * Returns the NetworkException a request ends in; fail throws an AssertionError, which this
     * catch does not take, and the throw after it gives the try the NetworkException type.
     */
    private fun failure(request: ApiRequest<*>): NetworkException = runBlocking {
        try {
            container.apiClient.sendWithRetry(request)
            fail("expected a failure from ${request.path}")
            throw AssertionError()
        } catch (error: NetworkException) {
            error
        }
    }

    /** A GET answered 502-504 is tried again, three times at most; a POST is sent once. */
    @Test
    fun getIsRetriedOnServerErrorsAndPostIsNot() {
        launch()
        storedSession()
        server.failNext("/api/plans", 503, 2)
        assertTrue(runBlocking { container.apiClient.sendWithRetry(plans) } is JsonArray)
        // Two 503s and then success: three requests in all.
        assertEquals(3, requests("/api/plans").size)

        server.failNext("/api/plans", 504, 3)
        assertEquals(504, (failure(plans) as HttpException).statusCode)
        // Three 504s use up all three tries, so 3 + 3 = 6 requests so far.
        assertEquals(6, requests("/api/plans").size)

        server.failNext("/api/plans", 500, 1)
        assertEquals(500, (failure(plans) as HttpException).statusCode)
        // A 500 is not retried: one more, 7.
        assertEquals(7, requests("/api/plans").size)

        server.failNext("/api/plans", 503, 1)
        val create = ApiRequest(HttpMethod.POST, "/api/plans", JsonElement.serializer(), body = JsonObject(emptyMap()))
        assertEquals(503, (failure(create) as HttpException).statusCode)
        // The POST gets a 503 and is not tried again: 8.
        assertEquals(8, requests("/api/plans").size)
    }

    /** A 401 off /api/auth drops the token and emits the unauthorized event; on /api/auth it is an HttpException. */
    @Test
    fun unauthorizedDropsTheTokenOnlyOffAuthPaths() {
        launch()
        val token = storedSession()
        // Dropping the session on the server makes the stored token answer 401.
        server.sessions.remove(token)
        val verifyMail = ApiRequest(HttpMethod.POST, "/api/auth/send-verification-email", JsonElement.serializer(), body = JsonObject(emptyMap()))
        val authError = failure(verifyMail) as HttpException
        assertEquals(401, authError.statusCode)
        assertEquals("UNAUTHORIZED", authError.code)
        assertEquals(token, runBlocking { container.planStore.getAccessToken() })

        runBlocking {
            // Started undispatched, the collector is already waiting on events before the failing
            // request runs; the timeout stops the test hanging if no event comes.
            val event = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5000) { container.apiClient.events.first() } }
            assertSame(UnauthorizedFailure, failure(plans))
            event.await()
        }
        assertNull(runBlocking { container.planStore.getAccessToken() })
        // The 401 is not retried.
        assertEquals(1, requests("/api/plans").size)
    }
}
