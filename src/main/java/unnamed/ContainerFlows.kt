package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

// The container's background wiring: flows over the stores and the tasks they run.

/** Kind 6: the preferences of a store as name -> stored text. Kind 5: each value reaches the event bus. */
class ReceiverFlow(private val upstream: Flow<*>, private val receiver: Any, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (kind == 6) {
            upstream.map { prefs -> (prefs as Preferences).asMap().entries.associate { it.key.name to it.value.toString() } }
                .collect(collector)
        } else {
            upstream.onEach { (receiver as EventBus).onSession(it == true) }.collect(collector)
        }
    }
}

/** Kind 0: the stored token (null until loaded); kind 1: the token, or NotLoaded; kind 3: whether signed in. */
class SelectorFlow(private val upstream: StateFlow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.map { value ->
            when (kind) {
                3 -> value is SignedIn
                else -> if (value === NotLoaded) {
                    if (kind == 1) NotLoaded else null
                } else {
                    (value as Map<*, *>)[PlanStore.TOKEN.storedName]?.let { JsonHolder.codec.decodeFromString(PlanStore.TOKEN.serializer, it as String) }
                }
            }
        }.collect(collector)
    }
}

/** Runs [action] on each value as it passes. */
class ActionFlow(private val upstream: Flow<*>, private val action: suspend (Any?) -> Unit, @Suppress("UNUSED_PARAMETER") kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.onEach { action(it) }.collect(collector)
}

/** Kind 1: drops NotLoaded; kind 0: keeps only the latest value for a slow collector. */
class PassFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        (if (kind == 1) upstream.filter { it !== NotLoaded } else upstream.conflate()).collect(collector)
}

/** The session a stored token means. */
class StepFlow(private val upstream: Flow<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.map { token -> if (token is String) SignedIn(token) else SignedOut }.collect(collector)
}

/** Keeps the user store's state on the current token. */
class UserStoreTask(private val store: PlanStore, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(token: Any?) {
        (store.state as MutableStateFlow<Any?>).value = token
    }
}

/** Shows the session the stored token means. */
class PlanStateTask(private val container: AppContainer, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(session: Any?) {
        container.settings.update(session as SessionState)
    }
}

/** Kind 0: the server rejected the session, so sign out. Kind 1: at start, show the stored session. */
class ContainerTask(private val container: AppContainer, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        if (kind == 0) {
            container.planStore.clearUserData()
            container.settings.update(SignedOut)
        } else {
            container.settings.update(container.planStore.getAccessToken()?.let(::SignedIn) ?: SignedOut)
        }
    }
}

/** Today's edits waiting for the server, sent once the user is signed in. */
class EventBus(private val api: ApiClient, @Suppress("UNUSED_PARAMETER") store: PlanStore) {
    val pending = MutableStateFlow<List<UserSession>>(emptyList())

    fun loadItems(): List<UserSession> = pending.value

    suspend fun onSession(signedIn: Boolean) {
        if (!signedIn) return
        for (session in pending.value) {
            try {
                updateItem(api, session)
            } catch (error: NetworkException) {
                // Offline: the rest waits for the next sign-in or start; any other failure drops it.
                if (error.isNetworkError()) return
            }
            pending.update { it - session }
        }
    }
}
