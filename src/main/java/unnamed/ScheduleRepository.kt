/*
 * Supplies the day's schedule feed and tracks the guest plan's progress. Signed-in users get a
 * server snapshot that is cached under todayKey and read back only for a matching date. Guests get
 * a feed built on the fly from the cached guest plan. Guest entries carry ids of the form
 * guest-<index>, and updateGuestStatus maps such an id back to its step index to add it to or
 * remove it from the plan's completed steps.
 */
package unnamed

import java.time.LocalDate
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.builtins.serializer

class ScheduleRepository(
    val api: ApiClient,
    val localStore: LocalStore,
    val eventBus: EventBus,
    val guestCache: GuestCache,
    val sessionGate: SessionGate,
) {

    val clock: DateSource = SystemDateSource

    companion object {
        @JvmField
        val todayKey = Key("today-feed", ScheduleSnapshot.serializer(), true)

        @JvmField
        val onboardingKey = Key("first-brick-laid", Boolean.serializer(), false)
    }

    suspend fun loadFeed(date: LocalDate): ScheduleSnapshot? {
        return if (sessionGate.isSignedIn()) {
            // A cached snapshot counts only for the date it was stored for; a date mismatch or an
            // empty cache gives null.
            localStore.read(todayKey)?.value
                ?.takeIf { it.date == date.toString() }
        } else {
            buildFeed(date)
        }
    }

    suspend fun refreshFeed(date: LocalDate): ScheduleSnapshot? {
        // For a signed-in user, refresh reads only the cache here; the server call is made in
        // fetchGuests(today).
        return if (sessionGate.isSignedIn()) coroutineScope { loadFeed(date) } else buildFeed(date)
    }

    suspend fun buildFeed(date: LocalDate): ScheduleSnapshot {
        val guestPlan = guestCache.fetch()
        // Each guest step becomes one entry dated createdDay plus its dayOffset, so a step with
        // offset 2 in a plan created on day D falls on D+2; LocalDate.parse throws if createdDay
        // is not in ISO format.
        val generatedGuests = guestPlan?.let { plan ->
            plan.preview.guests.mapIndexed { index, guest ->
                ScheduleEntry(
                    id = "guest-$index",
                    kind = "guest",
                    title = plan.preview.name,
                    subtitle = guest.title,
                    description = guest.note,
                    date = LocalDate.parse(plan.createdDay).plusDays(guest.dayOffset.toLong()).toString(),
                    completed = plan.completedSteps.contains(index),
                    index,
                    null,
                    null,
                    guest.count,
                )
            }
        }.orEmpty()
        // The guest plan contributes at most one plan summary, and with no guest plan both lists
        // are empty.
        val offlinePlans = guestPlan?.toSummary()?.let(::listOf).orEmpty()
        return ScheduleSnapshot(
            date = date.toString(),
            entries = generatedGuests,
            plans = offlinePlans,
            timestamp = clock.now().toEpochMilli(),
        )
    }

    /** Returns true only on the first call, recording that the flag has been set. */
    suspend fun shouldShowFirstBrick(): Boolean {
        // A missing value counts as not yet set.
        if (localStore.read(onboardingKey)?.value == true) {
            return false
        }
        localStore.write(onboardingKey, true)
        return true
    }

    suspend fun fetchGuests(): Set<String> {
        return eventBus.loadItems().map { it.id }.toSet()
    }

    /** Stores the feed as today's feed unless one of its plans is a guest plan. */
    suspend fun ensureNoGuests(snapshot: ScheduleSnapshot) {
        if (snapshot.offlinePlans.any { it.kind == "guest" }) {
            return
        }
        localStore.write(todayKey, snapshot)
    }

    suspend fun updateGuestStatus(dto: PlanListDto) {
        if (dto.kind != "guest") {
            updateItem(api, dto)
            return
        }
        val completed = dto.content as? GuestPlanDto ?: return
        var guestPlan = guestCache.fetch() ?: return
        // For id guest-3 this finds step 3 if the plan has at least four steps; if nothing
        // matches, the plan is written back unchanged.
        val step = guestPlan.preview.guests.indices.firstOrNull { "guest-$it" == dto.id }
        if (step != null) {
            val updatedIndices = if (completed.status) {
                guestPlan.completedSteps + step
            } else {
                guestPlan.completedSteps - step
            }
            guestPlan = guestPlan.copy(completedSteps = updatedIndices)
        }
        guestCache.store.write(GuestCache.PLAN_KEY, guestPlan)
    }

    /** Edits waiting for the server. */
    val pendingStore: MutableStateFlow<List<UserSession>> get() = eventBus.pending

    /**
     * Today's feed from the server (entry ids become "planId/stepId"), stored as today's feed.
     * A guest gets the feed built from the guest plan.
     */
    suspend fun fetchGuests(today: LocalDate): ScheduleSnapshot {
        if (!sessionGate.isSignedIn()) return buildFeed(today)
        val fetched = api.sendWithRetry(
            ApiRequest(HttpMethod.GET, "/api/today", ScheduleSnapshot.serializer(), queryParameters = mapOf("date" to today.toString())),
        )
        // For an entry with planId p1 and id s2 the new id is p1/s2; entries without a planId keep
        // their id.
        val snapshot = fetched.copy(entries = fetched.entries.map { if (it.planId != null) it.copy(id = it.planId + "/" + it.id) else it })
        ensureNoGuests(snapshot)
        return snapshot
    }
}
