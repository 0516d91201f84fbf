package unnamed

import java.time.Instant
import java.time.LocalDate
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Today's feed for one date: its entries, the plans they come from, and when it was made (epoch ms). */
@Serializable
data class ScheduleSnapshot(
    val date: String,
    val entries: List<ScheduleEntry>,
    val plans: List<Plan>,
    @Serializable(with = EpochMillisSerializer::class) val timestamp: Long,
) {
    val offlinePlans: List<Plan> get() = plans
}

/** Reads epoch milliseconds or an ISO instant; writes milliseconds. */
internal object EpochMillisSerializer : KSerializer<Long> {
    override val descriptor = PrimitiveSerialDescriptor("EpochMillis", PrimitiveKind.LONG)

    override fun serialize(encoder: Encoder, value: Long) = encoder.encodeLong(value)

    override fun deserialize(decoder: Decoder): Long {
        val value = (decoder as JsonDecoder).decodeJsonElement().jsonPrimitive
        return value.longOrNull ?: Instant.parse(value.content).toEpochMilli()
    }
}

/**
 * One step on Today. The server calls the day `date` and the tick `completed`; [planId] is the plan
 * the step belongs to, and a fetched entry's id is "planId/stepId".
 */
@Serializable
data class ScheduleEntry(
    val id: String,
    val kind: String,
    val title: String,
    val subtitle: String? = null,
    val description: String? = null,
    @SerialName("date") val day: String,
    @SerialName("completed") val done: Boolean = false,
    val index: Int = 0,
    val snoozedUntil: String? = null,
    val completedAt: Long? = null,
    val minutes: Int? = null,
    val planId: String? = null,
) {
    @Transient @JvmField val checked: Boolean = done
    @Transient @JvmField val value: String = day
}

/** The repository's names for an entry's day and tick. */
fun ScheduleEntry(
    id: String,
    kind: String,
    title: String,
    subtitle: String?,
    description: String?,
    date: String,
    completed: Boolean,
    index: Int,
    snoozedUntil: String?,
    completedAt: Long?,
    minutes: Int?,
) = ScheduleEntry(id, kind, title, subtitle, description, date, completed, index, snoozedUntil, completedAt, minutes, null)

data class ScheduleGroups(
    val next: ScheduleEntry?,
    val pendingToday: List<ScheduleEntry>,
    val queue: List<ScheduleEntry>,
    val completedToday: List<ScheduleEntry>,
    val upcoming: List<ScheduleEntry>,
)

data class ScheduleStats(val weekCount: Int, val weekTarget: Int)

data class ScheduleFilterResult(
    val query: List<ScheduleEntry>,
    val plans: List<Plan>,
    val groups: ScheduleGroups,
    val stats: ScheduleStats,
    val completedDates: Set<LocalDate>,
    val pendingDates: Set<LocalDate>,
)

data class ScheduleUiState(
    val day: LocalDate,
    val filter: ScheduleFilterResult?,
    val loading: Boolean,
    val refreshing: Boolean,
    val loadFailed: Boolean,
    val offline: Boolean,
    val updated: Instant?,
    val pendingSync: Set<String>,
    val planConflict: Boolean,
    val showCompletionPrompt: Boolean,
    val showGuestPrompt: Boolean,
    val newGoalRequested: Boolean = false,
) {
    /** The plans behind today's feed. */
    @JvmField val items: List<Plan> = filter?.plans.orEmpty()
}

/** A change to one entry. */
sealed interface DraftEdit

/** What a guest plan's step takes from an edit: its done tick. */
interface GuestPlanDto {
    val status: Boolean
}

data class CompletionEdit(val done: Boolean) : DraftEdit, GuestPlanDto {
    override val status: Boolean get() = done
}

data class SnoozeEdit(val until: String?) : DraftEdit

data class RescheduleEdit(val day: String) : DraftEdit

/** An edit by a user of [kind] ("guest" or "user") to the entry [id]. */
data class UserSession(val kind: String, val id: String, val update: DraftEdit) {
    val content: DraftEdit get() = update
}

typealias PlanListDto = UserSession

interface ScheduleContract {
    val state: StateFlow<ScheduleUiState>
    fun onRefresh()
    fun applyEntryUpdate(entry: ScheduleEntry, update: DraftEdit)
    fun newGoalOpened()
}

/** Sends an edit of a fetched entry ("planId/stepId") to its plan's step. */
suspend fun updateItem(api: ApiClient, dto: PlanListDto) {
    val planId = dto.id.substringBefore('/', "")
    if (planId.isEmpty()) return
    val body = buildJsonObject {
        when (val edit = dto.update) {
            is CompletionEdit -> put("completed", edit.done)
            is SnoozeEdit -> put("snoozedUntil", edit.until)
            is RescheduleEdit -> put("date", edit.day)
        }
    }
    api.sendRequest(
        ApiRequest(HttpMethod.PATCH, "/api/plans/$planId/steps/${dto.id.substringAfter('/')}", JsonElement.serializer(), body = body),
    )
}
