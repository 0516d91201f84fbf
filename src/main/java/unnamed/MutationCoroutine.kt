package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.withLock

/**
 * Runs [block] under the mutex after taking over from the active mutation, which is
 * cancelled; fails when the active mutation has a higher priority.
 */
internal suspend fun <R> PriorityMutex.mutate(
    priority: MutationPriority,
    block: suspend () -> R,
): R =
    coroutineScope {
        // coroutineScope always has a Job, so the non-null assertion holds.
        val mutation = PriorityMutation(priority, coroutineContext[Job]!!)
        // Retries when another mutation replaced the active one between the read and the swap.
        while (true) {
            val previous = activeMutation.get()
            // Equal priority takes over; only a strictly lower one gives up.
            if (previous != null && mutation.priority < previous.priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (activeMutation.compareAndSet(previous, mutation)) {
                // The cancelled mutation may still hold the mutex; withLock below waits until it
                // releases it.
                if (previous != null) previous.job.cancel()
                break
            }
        }
        mutex.withLock {
            try {
                block()
            } finally {
                // Clears only if still active, so a newer mutation's entry is kept.
                activeMutation.compareAndSet(mutation, null)
            }
        }
    }

/** Runs [block] under the mutex once [claim] has made this mutation the active one. */
internal suspend fun <R> InternalPriorityMutex.mutate(
    priority: MutationPriority,
    block: suspend () -> R,
): R =
    coroutineScope {
        val mutation = InternalPriorityMutation(priority, coroutineContext[Job]!!)
        claim(mutation)
        mutex.withLock {
            try {
                block()
            } finally {
                activeMutation.compareAndSet(mutation, null)
            }
        }
    }

/**
 * Emits the animator duration scale each time [changes] signals, while [observer] is
 * registered for [uri].
 */
internal fun animatorDurationScaleFlow(
    resolver: ContentResolver,
    uri: Uri,
    observer: ContentObserver,
    changes: ReceiveChannel<Unit>,
    context: Context,
): Flow<Float> =
    flow {
        // Registered before the first wait so no change after collection starts is missed.
        resolver.registerContentObserver(uri, false, observer)
        try {
            // Nothing is emitted until the first signal; the loop ends when changes is closed.
            for (change in changes) {
                // Falls back to 1.0 when the setting is absent.
                emit(Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f))
            }
        } finally {
            // Also runs when the collector cancels, so the observer is removed however collection
            // ends.
            resolver.unregisterContentObserver(observer)
        }
    }
