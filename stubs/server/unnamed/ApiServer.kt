// Stand-in for the app's API server (https://api.example): a small in-memory server on 127.0.0.1 for the
// endpoints the app calls. It computes every answer from what it is sent and keeps its state in memory.
package unnamed

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Each request goes through handle, which records it, uses up any matching injected failure and
 * otherwise passes it to route; the maps below hold all state, and dailyGenerationLimit caps how
 * many generate calls one caller gets per local date.
 */
class ApiServer(val dailyGenerationLimit: Int = 3) {
    /**
     * The password is empty for accounts made by social sign-in, which also start verified;
     * verify-email sets verified for the others.
     */
    class Account(val name: String, val email: String, var password: String, var verified: Boolean = false)
    /**
     * polls counts the non-DELETE requests for the job and picks its phase in job(); a null owner
     * marks a guest job, which any caller may poll.
     */
    class Job(val id: String, val owner: String?, val prompt: String, val deadline: String?, val sessions: Int) {
        var polls = 0
        var cancelled = false
    }
    /**
     * Header names are lowercased and repeated values joined with commas, as handle builds them.
     */
    class Recorded(val method: String, val path: String, val query: String?, val headers: Map<String, String>, val body: String)
    /**
     * times is lowered once per matching request; at zero the entry stays in the list but no
     * longer matches.
     */
    class Failure(val path: String, val status: Int, var times: Int)

    /**
     * auth trims and lowercases the email before looking it up here, while addAccount stores the
     * key as given.
     */
    val accounts = LinkedHashMap<String, Account>()
    /**
     * Maps a bearer token to the account email; no code here removes a session, and one email may
     * hold many tokens.
     */
    val sessions = LinkedHashMap<String, String>()
    /**
     * Reset and verify tokens map to an email and are removed when used, so each emailed link
     * works once.
     */
    val resetTokens = LinkedHashMap<String, String>()
    val verifyTokens = LinkedHashMap<String, String>()
    /** Mail the server has sent: the address and the link in it. */
    val outbox = CopyOnWriteArrayList<Pair<String, String>>()
    /**
     * Filled lazily through plansOf, keyed by account email.
     */
    val plans = LinkedHashMap<String, MutableList<JsonObject>>()
    val jobs = LinkedHashMap<String, Job>()
    /**
     * Keyed by email (or "guest") followed by today's local date, so each caller's count starts
     * again when the date changes.
     */
    val generations = LinkedHashMap<String, Int>()
    /**
     * Filled from outside this class; claim removes a draft on its first use, so a second claim
     * with the same token gets 410.
     */
    val guestDrafts = LinkedHashMap<String, JsonObject>()
    /**
     * Copy-on-write lists let another thread read requests and failures while the handler appends
     * or counts down.
     */
    val requests = CopyOnWriteArrayList<Recorded>()
    val failures = CopyOnWriteArrayList<Failure>()
    /**
     * Port 0 lets the system pick a free port; url reads the bound port back.
     */
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * Counter behind tick; raised by one on each call.
     */
    private var clock = 0L

    /**
     * The socket is bound when http is created, so url is usable before start.
     */
    val url: String get() = "http://127.0.0.1:${http.address.port}"

    fun start(): ApiServer {
        // A single context for "/" sends every path to handle; use closes the exchange after the
        // reply, also when handle throws.
        http.createContext("/") { exchange -> exchange.use { handle(it) } }
        http.start()
        return this
    }

    fun stop() = http.stop(0)

    /** Makes the next [times] requests whose path starts with [path] answer [status]. */
    fun failNext(path: String, status: Int, times: Int = 1) {
        // handle takes the first entry with times left, in the order added, so an earlier rule
        // with a shorter prefix is used up before a later one.
        failures.add(Failure(path, status, times))
    }

    /**
     * Replaces any account with the same key and returns a fresh session token, so sign-up signs
     * the caller in.
     */
    fun addAccount(name: String, email: String, password: String): String {
        accounts[email] = Account(name, email, password)
        return newSession(email)
    }

    /**
     * getOrPut stores the new empty list, so later calls and writes see the same list.
     */
    fun plansOf(email: String): MutableList<JsonObject> = plans.getOrPut(email) { mutableListOf() }

    private fun newSession(email: String): String {
        val token = "tok-" + UUID.randomUUID()
        sessions[token] = email
        return token
    }

    /**
     * Requests are handled one at a time, so the plain maps, the failure counters and clock are
     * changed by one thread at a time.
     */
    @Synchronized
    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath
        val query = exchange.requestURI.rawQuery
        val body = exchange.requestBody.readBytes().decodeToString()
        // Lowercase keys let route look up "authorization" and the custom headers whatever case
        // the client sent.
        val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.joinToString(",") }
        // Recorded before the failure check, so injected failures also show up in requests.
        requests.add(Recorded(exchange.requestMethod, path, query, headers, body))
        // Prefix match: a rule for "/api/plans" also hits "/api/plans/generate" and every plan
        // path.
        val failure = failures.firstOrNull { path.startsWith(it.path) && it.times > 0 }
        val (status, reply) = if (failure != null) {
            failure.times--
            failure.status to error("injected_failure", "Injected failure")
        } else {
            // A blank body counts as an empty object so the routes can read fields without null
            // checks.
            val json = if (body.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(body)
            route(exchange.requestMethod, path, params(query), headers, json)
        }
        // toByteArray encodes UTF-8, and the header sends the byte count rather than the character
        // count.
        val bytes = reply.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /**
     * Pairs without '=' are dropped, only values are URL-decoded and a repeated key keeps its last
     * value; "a=1&b&c=x%20y" gives a to "1" and c to "x y".
     */
    private fun params(query: String?): Map<String, String> = query.orEmpty().split('&').filter { '=' in it }
        .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    /**
     * Auth, generate, job polling and claim come before the 401 check so guests can reach them;
     * every later route needs a session.
     */
    private fun route(method: String, path: String, query: Map<String, String>, headers: Map<String, String>, body: JsonElement): Pair<Int, JsonElement> {
        // Null when the header is missing or the token is unknown; a token without the "Bearer "
        // prefix is looked up as it stands.
        val user = headers["authorization"]?.removePrefix("Bearer ")?.let { sessions[it] }
        // "/api/plans/p1/steps/s1" gives api, plans, p1, steps, s1: parts[2] is the plan id and
        // parts[4] the step id.
        val parts = path.trim('/').split('/')
        // A body that is a JSON array or primitive is read as having no fields.
        val fields = body as? JsonObject ?: JsonObject(emptyMap())
        // "/api/auth/sign-in/email" becomes the action "sign-in/email".
        if (path.startsWith("/api/auth/")) return auth(method, parts.drop(2).joinToString("/"), query, headers, fields, user)
        if (path == "/api/plans/generate" && method == "POST") return generate(fields, user)
        // Any four-part path with "jobs" third; DELETE cancels and every other method polls.
        if (parts.size == 4 && parts[2] == "jobs") return job(method, parts[3], user)
        if (path == "/api/plans/guest-drafts/claim" && method == "POST") return claim(fields, user)
        if (user == null) return 401 to error("UNAUTHORIZED", "Sign in again")
        if (path == "/api/today" && method == "GET") return 200 to today(user, query["date"] ?: LocalDate.now().toString())
        val owned = plansOf(user)
        // GET lists the caller's plans; any other method creates one, with x-idempotency-key as
        // its id when sent.
        if (path == "/api/plans") {
            return when (method) {
                "GET" -> 200 to JsonArray(owned)
                else -> 200 to createPlan(user, fields, headers["x-idempotency-key"])
            }
        }
        // A path too short for a plan id, such as POST "/api/today", gets a null id, finds no plan
        // and answers 404.
        val index = owned.indexOfFirst { it.str("id") == parts.getOrNull(2) }
        if (index < 0) return 404 to error("not_found", "No such plan")
        val plan = owned[index]
        // Any method but GET on the plan itself sets its status, "active" when none is sent, and
        // stamps a new updatedAt.
        if (parts.size == 3) {
            if (method == "GET") return 200 to plan
            return 200 to save(owned, index, plan.with("status", fields["status"] ?: JsonPrimitive("active")))
        }
        if (parts.size == 4 && parts[3] == "reschedule" && method == "POST") return reschedule(owned, index, plan, fields)
        // A missing or JSON-null expectedUpdatedAt skips the check; a stale one answers 409 before
        // anything changes.
        if (parts.size == 5 && parts[3] == "steps") {
            val expected = fields["expectedUpdatedAt"]?.takeIf { it !is JsonNull }?.jsonPrimitive?.content
            if (expected != null && expected != plan.str("updatedAt")) return 409 to error("plan_conflict", "The plan changed")
            val steps = (plan["steps"] as JsonArray).map { it.jsonObject }
            if (steps.none { it.str("id") == parts[4] }) return 404 to error("not_found", "No such step")
            // Fields that are missing or JSON null keep their old values, and the request's "date"
            // is written as the step's dueDate.
            val updated = if (method == "DELETE") {
                steps.filter { it.str("id") != parts[4] }
            } else {
                steps.map { step ->
                    if (step.str("id") != parts[4]) step else step.with(
                        "title" to fields["title"], "description" to fields["description"],
                        "dueDate" to fields["date"], "completed" to fields["completed"]).snoozed(fields)
                }
            }
            // save stamps a new updatedAt, so a later write still carrying the old value gets 409.
            return 200 to save(owned, index, plan.with("steps", JsonArray(updated)))
        }
        return 404 to error("not_found", "Unknown path")
    }

    /** Shifts the plan's open steps by shiftDays (mode "shift"); a stale expectedUpdatedAt is a conflict, as for the other plan writes. */
    private fun reschedule(owned: MutableList<JsonObject>, index: Int, plan: JsonObject, body: JsonObject): Pair<Int, JsonElement> {
        // str gives null for a missing or JSON-null field, which skips the conflict check.
        val expected = body.str("expectedUpdatedAt")
        if (expected != null && expected != plan.str("updatedAt")) return 409 to error("plan_conflict", "The plan changed")
        // A negative shift moves steps earlier; a missing or non-integer value gives null and a
        // 400.
        val days = body["shiftDays"]?.jsonPrimitive?.intOrNull
        if (body.str("mode") != "shift" || days == null) return 400 to error("invalid_reschedule", "Only a shift by whole days is supported")
        // Completed steps keep their dates; with shiftDays 3 an open step moves three days later.
        val steps = (plan["steps"] as JsonArray).map { it.jsonObject }.map { step ->
            if (step["completed"]?.jsonPrimitive?.booleanOrNull == true) step
            else step.with("dueDate", JsonPrimitive(LocalDate.parse(step.str("dueDate")).plusDays(days.toLong()).toString()))
        }
        return 200 to save(owned, index, plan.with("steps", JsonArray(steps)))
    }

    private fun auth(method: String, action: String, query: Map<String, String>, headers: Map<String, String>, body: JsonObject, user: String?): Pair<Int, JsonElement> {
        // Null when no email is sent; the sign-up branch reports that as a short password.
        val email = body.str("email")?.trim()?.lowercase()
        return when (action) {
            "sign-in/email" -> {
                val account = accounts[email]
                // An unknown email and a wrong password give the same 401.
                if (account == null || account.password != body.str("password")) {
                    401 to error("INVALID_EMAIL_OR_PASSWORD", "Invalid email or password")
                } else {
                    200 to obj("token" to JsonPrimitive(newSession(account.email)))
                }
            }
            "sign-up/email" -> when {
                // Checks run in order: a missing terms header wins over a short password, which
                // wins over an existing email.
                headers["x-masir-terms-accepted"] != "1" -> 400 to error("TERMS_REQUIRED", "Accept the terms")
                email == null || (body.str("password")?.length ?: 0) < 10 -> 400 to error("PASSWORD_TOO_SHORT", "Password too short")
                accounts.containsKey(email) -> 422 to error("USER_ALREADY_EXISTS_USE_ANOTHER_EMAIL", "User already exists")
                else -> 200 to obj("token" to JsonPrimitive(addAccount(body.str("name").orEmpty(), email, body.str("password")!!)))
            }
            "request-password-reset" -> {
                // Unknown emails still get 200 but no mail; the link is redirectTo with the token
                // as a query parameter.
                if (email != null && accounts.containsKey(email)) {
                    val token = UUID.randomUUID().toString()
                    resetTokens[token] = email
                    outbox.add(email to "${body.str("redirectTo")}?token=$token")
                }
                200 to obj("status" to JsonPrimitive(true))
            }
            "reset-password" -> {
                // remove makes the token single-use; a token whose email has no account answers
                // 400.
                val account = resetTokens.remove(body.str("token"))?.let { accounts[it] }
                    ?: return 400 to error("INVALID_TOKEN", "Invalid or expired token")
                // A missing newPassword sets an empty password.
                account.password = body.str("newPassword").orEmpty()
                200 to obj("status" to JsonPrimitive(true))
            }
            "sign-in/social" -> {
                val idToken = body["idToken"]?.jsonObject
                val claim = idToken?.str("token").orEmpty().split(':')
                if (body.str("provider") != "google" || claim.size != 3 || claim[0] != "google" || claim[2] != idToken?.str("nonce")) {
                    401 to error("INVALID_TOKEN", "Invalid id token")
                } else {
                    // The first social sign-in creates a verified account named by the text before
                    // '@'; later ones reuse it.
                    val account = accounts.getOrPut(claim[1]) { Account(claim[1].substringBefore('@'), claim[1], "", true) }
                    200 to obj("token" to JsonPrimitive(newSession(account.email)))
                }
            }
            "send-verification-email" -> {
                // The session's email is used before the body's; with neither the request answers
                // 401.
                val to = user ?: email ?: return 401 to error("UNAUTHORIZED", "Sign in again")
                val token = UUID.randomUUID().toString()
                verifyTokens[token] = to
                outbox.add(to to "https://app.example/verify-email?token=$token")
                200 to obj("status" to JsonPrimitive(true))
            }
            "verify-email" -> {
                // The query token is tried before the body's; the token is used up even when its
                // email has no account.
                val account = verifyTokens.remove(query["token"] ?: body.str("token"))?.let { accounts[it] }
                    ?: return 400 to error("INVALID_TOKEN", "Invalid or expired token")
                account.verified = true
                200 to obj("status" to JsonPrimitive(true))
            }
            else -> 404 to error("not_found", "Unknown auth path $method $action")
        }
    }

    /**
     * The limit is counted before the job exists, so each accepted call uses one slot; with the
     * default 3, a caller's fourth call on one date gets 429.
     */
    private fun generate(body: JsonObject, user: String?): Pair<Int, JsonElement> {
        val key = (user ?: "guest") + LocalDate.now()
        val used = generations[key] ?: 0
        if (used >= dailyGenerationLimit) return 429 to error("daily_limit", "Daily limit reached")
        generations[key] = used + 1
        val input = body["input"]?.jsonObject
        // A missing or null schedule, or a non-integer sessionsPerWeek, gives 3.
        val sessions = body["schedule"]?.takeIf { it !is JsonNull }?.jsonObject?.get("sessionsPerWeek")?.jsonPrimitive?.intOrNull ?: 3
        val job = Job("job-" + UUID.randomUUID(), user, input?.str("prompt").orEmpty(), input?.str("deadline"), sessions)
        jobs[job.id] = job
        // Only the job id comes back; the plan arrives through polling.
        return 202 to obj("id" to JsonPrimitive(job.id))
    }

    private fun job(method: String, id: String, user: String?): Pair<Int, JsonElement> {
        val job = jobs[id] ?: return 404 to error("not_found", "No such job")
        // Another user's job answers 404, the same as an unknown id.
        if (job.owner != null && job.owner != user) return 404 to error("not_found", "No such job")
        if (method == "DELETE") {
            job.cancelled = true
            return 200 to obj("status" to JsonPrimitive("cancelled"))
        }
        // A cancelled job reports "cancelled" on every later poll.
        if (job.cancelled) return 200 to obj("status" to JsonPrimitive("cancelled"))
        val phases = listOf("queued", "understanding", "drafting", "done")
        // A blank goal cannot be understood: the job fails once it leaves the queue.
        val status = if (job.polls > 0 && job.prompt.isBlank()) "failed" else phases[minOf(job.polls++, phases.lastIndex)]
        // Each "done" poll drafts a new plan with a new id and a later updatedAt, and none is
        // stored in plans.
        val plan = if (status == "done") draftPlan(job.prompt, job.deadline, job.sessions) else JsonNull
        return 200 to obj("status" to JsonPrimitive(status), "plan" to plan, "metadata" to obj("jobId" to JsonPrimitive(id)))
    }

    private fun claim(body: JsonObject, user: String?): Pair<Int, JsonElement> {
        if (user == null) return 401 to error("UNAUTHORIZED", "Sign in again")
        // The draft is removed before it is added, so its token works once; an unknown token
        // answers 410.
        val draft = guestDrafts.remove(body.str("token")) ?: return 410 to error("guest_draft_expired", "The draft has expired")
        plansOf(user).add(draft)
        return 200 to obj("plan" to draft, "metadata" to obj("claimed" to JsonPrimitive(true)))
    }

    /** Builds a plan from a goal: one step per session until the deadline (four weeks when none is given). */
    fun draftPlan(prompt: String, deadline: String?, sessionsPerWeek: Int): JsonObject {
        val start = LocalDate.now()
        val end = deadline?.let { LocalDate.parse(it) } ?: start.plusWeeks(4)
        // The title is the text before the first '.', cut to 60 characters: "Run 5k. Then more"
        // gives "Run 5k", and a blank prompt gives "New goal".
        val title = prompt.trim().substringBefore('.').take(60).ifEmpty { "New goal" }
        // Integer division with both sides held at least 1: 3 sessions gives a 2-day gap, 7 or
        // more give 1, and 0 or less give 7.
        val gap = maxOf(1, 7 / maxOf(1, sessionsPerWeek))
        // Steps fall every gap days from today up to and including the end, at most 40: four weeks
        // with a 2-day gap gives days 0, 2 up to 28, 15 steps, and a deadline before today gives
        // none.
        val steps = generateSequence(start) { it.plusDays(gap.toLong()) }.takeWhile { !it.isAfter(end) }.take(40)
            .mapIndexed { i, day ->
                obj("id" to JsonPrimitive("s${i + 1}"), "title" to JsonPrimitive("$title: session ${i + 1}"),
                    "description" to JsonPrimitive("Work on: $prompt"), "completed" to JsonPrimitive(false),
                    "dueDate" to JsonPrimitive(day.toString()), "minutes" to JsonPrimitive(30))
            }.toList()
        // createdAt and updatedAt share one tick.
        val now = tick()
        return obj(
            "id" to JsonPrimitive("plan-" + UUID.randomUUID()),
            "goal" to obj("title" to JsonPrimitive(title), "goalText" to JsonPrimitive(prompt),
                "startDate" to JsonPrimitive(start.toString()), "dueDate" to JsonPrimitive(end.toString())),
            "startDate" to JsonPrimitive(start.toString()), "endDate" to JsonPrimitive(end.toString()),
            "feasibilityScore" to JsonPrimitive(if (steps.size >= 4) 0.8 else 0.4),
            "reasoning" to JsonPrimitive("${steps.size} sessions of 30 minutes fit before $end."),
            "steps" to JsonArray(steps), "createdAt" to JsonPrimitive(now), "status" to JsonPrimitive("active"),
            "updatedAt" to JsonPrimitive(now))
    }

    /**
     * With an idempotency key that already names a plan, that plan comes back unchanged; without a
     * key each call adds a new plan.
     */
    private fun createPlan(user: String, body: JsonObject, key: String?): JsonObject {
        val owned = plansOf(user)
        owned.firstOrNull { key != null && it.str("id") == key }?.let { return it }
        val now = tick()
        // Sent fields are kept except generationMeta; id, both timestamps and status overwrite
        // whatever the body held.
        val plan = JsonObject(body - "generationMeta").with("id" to JsonPrimitive(key ?: "plan-" + UUID.randomUUID()),
            "createdAt" to JsonPrimitive(now), "updatedAt" to JsonPrimitive(now), "status" to JsonPrimitive("active"))
        owned.add(plan)
        return plan
    }

    private fun today(user: String, date: String): JsonObject {
        // Every step of each non-archived plan becomes an entry whatever its due date; index is
        // its position in its plan, and date is only echoed back.
        val entries = plansOf(user).filter { it.str("status") != "archived" }.flatMap { plan ->
            (plan["steps"] as JsonArray).map { it.jsonObject }.mapIndexed { i, step ->
                obj("id" to JsonPrimitive(step.str("id")), "kind" to JsonPrimitive("step"), "planId" to JsonPrimitive(plan.str("id")),
                    "title" to JsonPrimitive(step.str("title")), "subtitle" to JsonPrimitive(plan["goal"]?.jsonObject?.str("title")),
                    "description" to JsonPrimitive(step.str("description")), "date" to JsonPrimitive(step.str("dueDate")),
                    "completed" to JsonPrimitive(step["completed"]?.jsonPrimitive?.booleanOrNull ?: false), "index" to JsonPrimitive(i),
                    "snoozedUntil" to (step["snoozedUntil"] ?: JsonNull))
            }
        }
        // plans lists all the user's plans, archived ones included.
        return obj("date" to JsonPrimitive(date), "entries" to JsonArray(entries), "plans" to JsonArray(plansOf(user)),
            "timestamp" to JsonPrimitive(Instant.now().toString()))
    }

    /** A step change's snoozedUntil, kept as sent (null clears it), so Today's feed sends it back. */
    private fun JsonObject.snoozed(fields: JsonObject) =
        if ("snoozedUntil" in fields) JsonObject(this + ("snoozedUntil" to fields["snoozedUntil"]!!)) else this

    /**
     * JsonObject cannot change, so the stamped copy replaces the list entry.
     */
    private fun save(owned: MutableList<JsonObject>, index: Int, plan: JsonObject): JsonObject {
        val updated = plan.with("updatedAt", JsonPrimitive(tick()))
        owned[index] = updated
        return updated
    }

    /**
     * A fixed base second plus the counter gives ISO instants one second apart that always
     * increase, whatever the wall clock says, so updatedAt comparisons repeat from run to run.
     */
    private fun tick(): String = Instant.ofEpochSecond(1_800_000_000L + ++clock).toString()

    private fun error(code: String, message: String) = obj("code" to JsonPrimitive(code), "message" to JsonPrimitive(message))

    private fun obj(vararg entries: Pair<String, JsonElement>) = JsonObject(linkedMapOf(*entries))

    /**
     * Null for a missing key, JSON null, an object or an array; numbers and booleans give their
     * text.
     */
    private fun JsonObject.str(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content

    /**
     * Adding to the map replaces any value under the same key and builds a new object.
     */
    private fun JsonObject.with(key: String, value: JsonElement) = JsonObject(this + (key to value))

    /**
     * Pairs whose value is null or JSON null are skipped, so this form never clears a field;
     * snoozed handles the one field that a null may clear.
     */
    private fun JsonObject.with(vararg entries: Pair<String, JsonElement?>) =
        JsonObject(this + entries.filter { it.second != null && it.second !is JsonNull }.map { it.first to it.second!! })
}
