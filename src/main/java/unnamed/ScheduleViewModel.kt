/*
 * Builds the schedule screen's state from ScheduleSnapshot data and applies user edits to it.
 * loadSchedule fetches through the repository and passes each snapshot to applySnapshot, which
 * derives groups, weekly stats and date sets and publishes them in _state. handleSession shows an
 * edit locally first, then sends it, queues it or rolls it back. The snapshot field holds the last
 * applied data and is the base for every edit, so no edit is handled until a snapshot has been
 * applied. Changes to settings.loggedIn drive the offline flag, reloads and the guest prompt, and
 * a second init mirrors loading into the inherited TodayViewModel state.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

class ScheduleViewModel(
    private val repository: ScheduleRepository,
    private val settings: SettingsStore,
) : TodayViewModel(), ScheduleContract {

    /**
     * The last snapshot passed to applySnapshot; handleSession builds each edit on it and keeps it
     * as the rollback copy.
     */
    private var snapshot: ScheduleSnapshot? = null
    /**
     * Holds the session whose send hit a plan conflict; cleared at the start of every new edit.
     */
    private var lastUser: UserSession? = null
    /**
     * Set once the guest prompt has been raised, so syncIfOnline shows it at most once per view
     * model.
     */
    private var initialized = false
    /**
     * Supplies today's date to loadSchedule and applySnapshot; each call reads it once and
     * compares every entry against that one value.
     */
    private val dateProvider: () -> LocalDate = { LocalDate.now() }

    /**
     * offline starts as the inverse of the current sign-in value.
     */
    private val _state = MutableStateFlow(
        ScheduleUiState(
            day = LocalDate.now(),
            filter = null,
            loading = false,
            refreshing = false,
            loadFailed = false,
            offline = !settings.loggedIn.value,
            updated = null,
            pendingSync = emptySet(),
            planConflict = false,
            showCompletionPrompt = false,
            showGuestPrompt = false,
        )
    )
    override val state: StateFlow<ScheduleUiState> = _state.asStateFlow()

    init {
        // The first load is forced, so a cached feed, if there is one, is shown before the network
        // result arrives.
        viewModelScope.launch {
            loadSchedule(force = true)
        }
        // The offline flag follows every emission, but only true values start a non-forced reload.
        // The first collected value counts too, so a user already signed in gets this reload as
        // well as the forced one above.
        settings.loggedIn
            .onEach { loggedIn -> _state.update { it.copy(offline = !loggedIn) } }
            .distinctUntilChanged()
            .onEach { loggedIn -> if (loggedIn) loadSchedule(force = false) }
            .launchIn(viewModelScope)
    }

    /**
     * Entry days and snoozedUntil are parsed as ISO dates by LocalDate.parse; a malformed one
     * throws out of this method before the state is updated.
     */
    private fun applySnapshot(snapshot: ScheduleSnapshot) {
        this.snapshot = snapshot

        val today = dateProvider()
        val entries = snapshot.entries
        val plans = snapshot.plans

        // Entries postponed to a later day are moved to the end of the queue.
        val snoozedIds = entries
            .filter { entry -> entry.snoozedUntil?.let { LocalDate.parse(it) > today } == true }
            .map { it.id }
            .toSet()

        // Orders by the day string, then by id for entries on the same day.
        val byDay = compareBy<ScheduleEntry>({ it.day }, { it.id })
        val open = entries.filter { !it.done }

        // This holds open entries dated before today, oldest first.
        val pendingToday = open
            .filter { LocalDate.parse(it.day) < today }
            .sortedWith(byDay)

        val todayPending = open
            .filter { LocalDate.parse(it.day) == today }
            .sortedWith(compareBy { it.id })

        // Example with today D: open entries 7 on D-2, 3 on D-1 and 5 on D, with 3 snoozed to D+1,
        // give orderedToday [7, 3, 5] and main [7, 5, 3]. So next is 7 and queue is [5, 3].
        val orderedToday = pendingToday + todayPending
        val upcomingFiltered = orderedToday.filter { snoozedIds.contains(it.id) }
        val regularFiltered = orderedToday.filterNot { snoozedIds.contains(it.id) }
        val main = regularFiltered + upcomingFiltered

        val next = main.firstOrNull()
        val queue = main.drop(1)
        // Only entries that are done and dated today count, whatever their completedAt holds.
        val done = entries.filter { it.done && LocalDate.parse(it.day) == today }
        // At most four future open entries, nearest first.
        val upcoming = open
            .filter { LocalDate.parse(it.day) > today }
            .sortedWith(byDay)
            .take(4)

        val groups = ScheduleGroups(
            next = next,
            pendingToday = pendingToday,
            queue = queue,
            completedToday = done,
            upcoming = upcoming
        )

        // The week runs Monday to Sunday. On a Wednesday, weekStart is the Monday two days
        // earlier; on a Monday, it is that day.
        val weekStart = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        val weekDates = (0L..6L).map { weekStart.plusDays(it) }.toSet()
        val completed = entries.count { it.done && LocalDate.parse(it.day) in weekDates }
        // Plans with no status or with Active count, each adding its limit or 3 when it has none.
        // Limits 5 and none give 8. No counting plan gives 0, which is raised to 1, and any sum
        // over 14 is cut to 14.
        val target = plans
            .filter { it.status == null || it.status == PlanStatus.Active }
            .sumOf { it.limit?.value ?: 3 }
            .coerceIn(1, 14)

        val stats = ScheduleStats(
            weekCount = completed,
            weekTarget = target,
        )

        // A day with both done and open entries appears in both sets.
        val completedDates = entries.filter { it.done }.map { LocalDate.parse(it.day) }.toSet()
        val pendingDates = entries.filter { !it.done }.map { LocalDate.parse(it.day) }.toSet()
        val filtered = ScheduleFilterResult(
            query = entries,
            plans = plans,
            groups = groups,
            stats = stats,
            completedDates = completedDates,
            pendingDates = pendingDates,
        )
        // updated is the snapshot's timestamp read as epoch milliseconds, not the time of this
        // call.
        _state.update { current ->
            current.copy(filter = filtered, updated = Instant.ofEpochMilli(snapshot.timestamp))
        }
    }

    /**
     * Sends the guest's edit through the repository; marking an entry done raises the guest prompt
     * the first time only.
     */
    private suspend fun syncIfOnline(user: UserSession) {
        repository.updateGuestStatus(user)
        if (user.update == CompletionEdit(true) && !initialized) {
            initialized = true
            _state.update { it.copy(showGuestPrompt = true) }
        }
    }

    /**
     * When force is set, the repository's cached feed is shown first and loading is set only when
     * there is no cache. A non-forced call goes straight to the network fetch and leaves loading
     * alone until finally clears it.
     */
    private suspend fun loadSchedule(force: Boolean) {
        val today = dateProvider()
        _state.update { it.copy(day = today, pendingSync = repository.fetchGuests()) }
        if (force) {
            val cached = repository.refreshFeed(today)
            if (cached != null) {
                applySnapshot(cached)
            }
            _state.update { it.copy(loading = cached == null) }
        }
        // Only ApiError is caught; it marks the load failed and keeps whatever snapshot was last
        // applied. Any other exception still runs finally and then leaves this method.
        try {
            applySnapshot(repository.fetchGuests(today))
            _state.update { it.copy(loadFailed = false) }
        } catch (exception: ApiError) {
            _state.update { it.copy(loadFailed = true) }
        } finally {
            // Reading pendingSync again here picks up any change made while the fetch ran.
            _state.update {
                it.copy(loading = false, refreshing = false, pendingSync = repository.fetchGuests())
            }
        }
    }

    /**
     * The changed feed is shown and saved first. The edit then goes to the guest path, the pending
     * queue or the server, depending on its kind and the sign-in state.
     */
    private suspend fun handleSession(session: UserSession) {
        // With no snapshot applied yet, the edit is dropped.
        val previousFeed = snapshot ?: return
        lastUser = null
        _state.update { it.copy(planConflict = false) }
        // The edit is applied and saved before any server call; previousFeed stays unchanged for rollback.
        val updatedFeed = previousFeed.copy(
            entries = previousFeed.entries.map { entry ->
                if (entry.id == session.id) {
                    // Only the entry whose id matches the session changes; unmarking done clears
                    // completedAt.
                    when (val update = session.update) {
                        is CompletionEdit -> entry.copy(
                            done = update.done,
                            completedAt = if (update.done) System.currentTimeMillis() else null
                        )
                        is SnoozeEdit -> entry.copy(snoozedUntil = update.until)
                        is RescheduleEdit -> entry.copy(day = update.day)
                    }
                } else {
                    entry
                }
            }
        )
        applySnapshot(updatedFeed)
        repository.ensureNoGuests(updatedFeed)
        // Only marking an entry done can raise the completion prompt, and only when the repository
        // agrees.
        if (session.update == CompletionEdit(true) && repository.shouldShowFirstBrick()) {
            _state.update { it.copy(showCompletionPrompt = true) }
        }
        if (session.kind == "guest") {
            syncIfOnline(session)
            return
        }
        // While signed out, the edit is queued for later and the local change stays.
        if (!settings.loggedIn.value) {
            loadUserState(session)
            return
        }
        try {
            repository.updateGuestStatus(session)
        } catch (exception: ApiError) {
            // A network failure also queues the edit and keeps the local change instead of rolling
            // back.
            if (exception.isNetworkError()) {
                loadUserState(session)
                return
            }
            // A conflict, shown by status 409 or code plan_conflict, reloads the feed from the
            // server in place of the local edit. It keeps the session in lastUser and sets
            // planConflict.
            if (exception is HttpApiError && (exception.status == 409 || exception.code == "plan_conflict")) {
                loadSchedule(false)
                lastUser = session
                _state.update { it.copy(planConflict = true) }
                return
            }

            // Roll back to the snapshot from before the local edit.
            applySnapshot(previousFeed)
            // The restored feed is saved too, so storage matches the screen again.
            repository.ensureNoGuests(previousFeed)
        }
    }

    /**
     * Appends the session to the repository's pending store and republishes pendingSync from
     * fetchGuests.
     */
    private suspend fun loadUserState(session: UserSession) {
        repository.pendingStore.update { it + session }
        _state.update { it.copy(pendingSync = repository.fetchGuests()) }
    }

    override fun onRefresh() {
        viewModelScope.launch { loadSchedule(force = true) }
    }

    /**
     * The edit carries the current user kind from settings; the kind "guest" routes it through
     * syncIfOnline.
     */
    override fun applyEntryUpdate(entry: ScheduleEntry, update: DraftEdit) {
        viewModelScope.launch {
            handleSession(UserSession(settings.userKind.value, entry.id, update))
        }
    }

    /**
     * Returns the current value only; later changes reach callers only through state.
     */
    override fun uiState(): ScheduleUiState = _state.value

    /** Asks for the new-goal screen; the navigation reads newGoalRequested. */
    override fun openNewGoal() {
        _state.update { it.copy(newGoalRequested = true) }
    }

    /** The navigation opened the new-goal screen: the request is answered, so the next tap asks again. */
    override fun newGoalOpened() {
        _state.update { it.copy(newGoalRequested = false) }
    }

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this block runs
     * after the first one. drop(1) skips the current sign-in value, so only later changes act
     * here.
     */
    init {
        // The new-goal button's view: in progress while the feed loads.
        _state.onEach { (this as TodayViewModel).state.value = if (it.loading) TodayState.Progress else TodayState.Ready }
            .launchIn(viewModelScope)
        // Signed in, the guest prompt is gone; signed out (a 401), the guest's feed takes the account's place.
        settings.loggedIn.drop(1)
            .onEach { loggedIn -> if (loggedIn) _state.update { it.copy(showGuestPrompt = false) } else loadSchedule(force = true) }
            .launchIn(viewModelScope)
    }

}
