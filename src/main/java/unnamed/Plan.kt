package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/**
 * A plan as the server sends it. PlanSerializer.java reads and writes it (elements 0-7 required,
 * 8-14 optional with these defaults), and [PlanJsonSerializer] the route beside them; Java reads the
 * fields, Kotlin copies it. The goal screens see it as a [Goal] (id, steps, phases).
 */
@Serializable(with = PlanJsonSerializer::class)
data class Plan(
    @JvmField val id: String,
    @JvmField val goal: PlanGoal,
    @JvmField val startDate: String,
    @JvmField val endDate: String,
    @JvmField val feasibilityScore: Double,
    @JvmField val reasoning: String,
    @JvmField val steps: List<PlanItem>,
    @JvmField val createdAt: String,
    @JvmField val outcome: String? = null,
    @JvmField val phases: List<Phase> = emptyList(),
    @JvmField val status: PlanStatus? = null,
    @JvmField val updatedAt: String? = null,
    @JvmField val slippage: Slippage? = null,
    @JvmField val canExtend: Boolean = false,
    @JvmField val scheduleSpec: ScheduleSpec? = null,
    /** Where opening the plan leads; most plans carry none. */
    @JvmField val route: Route? = null,
) : Goal(id, steps, phases) {
    /** The form without a route, as GuestPlan.java builds it. */
    constructor(
        id: String,
        goal: PlanGoal,
        startDate: String,
        endDate: String,
        feasibilityScore: Double,
        reasoning: String,
        steps: List<PlanItem>,
        createdAt: String,
        outcome: String?,
        phases: List<Phase>,
        status: PlanStatus?,
        updatedAt: String?,
        slippage: Slippage?,
        canExtend: Boolean,
        scheduleSpec: ScheduleSpec?,
    ) : this(id, goal, startDate, endDate, feasibilityScore, reasoning, steps, createdAt, outcome, phases, status, updatedAt, slippage, canExtend, scheduleSpec, null)

    /** PlanSerializer's form: bit i of [mask] is set when element i was read. */
    constructor(
        mask: Int,
        id: String?,
        goal: PlanGoal?,
        startDate: String?,
        endDate: String?,
        feasibilityScore: Double,
        reasoning: String?,
        steps: List<PlanItem>?,
        createdAt: String?,
        outcome: String?,
        phases: List<Phase>?,
        status: PlanStatus?,
        updatedAt: String?,
        slippage: Slippage?,
        canExtend: Boolean,
        scheduleSpec: ScheduleSpec?,
    ) : this(
        requireFields(mask, 0xFF, PlanSerializer.INSTANCE.descriptor).let { id!! },
        goal!!,
        startDate!!,
        endDate!!,
        feasibilityScore,
        reasoning!!,
        steps!!,
        createdAt!!,
        if ((mask and 0x100) != 0) outcome else null,
        if ((mask and 0x200) != 0) phases!! else emptyList(),
        if ((mask and 0x400) != 0) status else null,
        if ((mask and 0x800) != 0) updatedAt else null,
        if ((mask and 0x1000) != 0) slippage else null,
        (mask and 0x2000) != 0 && canExtend,
        if ((mask and 0x4000) != 0) scheduleSpec else null,
    )

    /** The steps under the name the plans list uses. */
    val items: List<PlanItem> get() = steps

    /** "guest" for the plan a cached guest draft turns into (its id is "guest"), else "plan". */
    val kind: String get() = if (id == "guest") "guest" else "plan"

    /** The weekly target the Today stats add up. */
    val limit: ScheduleSpec? get() = scheduleSpec

    /** The goal under the name the screens read its title by. */
    @JvmField val meta: PlanGoal = goal

    companion object {
        /** Serializers of elements 6 (steps), 9 (phases) and 10 (status), as PlanSerializer reads them. */
        @JvmField
        val lazySerializers: Array<LazyHolder?> = arrayOf(
            null, null, null, null, null, null,
            LazyHolder { SerializerBridge(ListSerializer(PlanItemSerializer)) },
            null, null,
            LazyHolder { SerializerBridge(ListSerializer(Phase.serializer())) },
            LazyHolder { PlanStatusSerializer },
            null, null, null, null,
        )
    }
}

/** A plan as JSON: PlanSerializer's elements, and "route" (an object with its path) when the plan has one. */
object PlanJsonSerializer : Serializer<Plan> {
    private val fields = PlanSerializer.INSTANCE

    override val descriptor: SerialDescriptor get() = fields.descriptor

    override fun deserialize(decoder: Decoder): Plan {
        val input = decoder as? JsonDecoder ?: return fields.deserialize(decoder) as Plan
        val element = input.decodeJsonElement().jsonObject
        val plan = input.json.decodeFromJsonElement(fields, JsonObject(element - "route")) as Plan
        val route = element["route"]?.takeIf { it !is JsonNull } ?: return plan
        return plan.copy(route = input.json.decodeFromJsonElement(Route.serializer(), route))
    }

    override fun serialize(encoder: Encoder, value: Plan) {
        val output = encoder as? JsonEncoder ?: return fields.serialize(encoder, value)
        val element = output.json.encodeToJsonElement(fields, value).jsonObject
        val route = value.route ?: return output.encodeJsonElement(element)
        output.encodeJsonElement(JsonObject(element + ("route" to output.json.encodeToJsonElement(Route.serializer(), route))))
    }
}

/** Kotlin's `plan.copy(items = ...)`: the steps under their other name. */
fun Plan.copy(items: List<PlanItem>): Plan = copy(steps = items)

/** Throws the serialization library's missing-field error unless every bit of [required] is in [mask]. */
@OptIn(InternalSerializationApi::class)
private fun requireFields(mask: Int, required: Int, descriptor: SerialDescriptor) {
    if ((mask and required) != required) throwMissingFieldException(mask, required, descriptor)
}

/** The goal a plan was made for. */
@Serializable
data class PlanGoal(
    @JvmField val title: String,
    @JvmField val goalText: String,
    @JvmField val startDate: String,
    @JvmField val dueDate: String,
)

/** One step of a plan; the goal screens read it as a [GoalStep] (note = description, done = completed). */
@Serializable(with = PlanItemSerializer::class)
data class PlanItem(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val description: String?,
    @JvmField val completed: Boolean,
    @JvmField val dueDate: String,
    @JvmField val completedAt: String? = null,
    @JvmField val minutes: Int? = null,
    @JvmField val phase: Int? = null,
    @JvmField val materials: List<StepMaterial> = emptyList(),
) : GoalStep(dueDate, title, description, phase, completed)

/** PlanItem's fields as they travel (GoalStep, a plain class, cannot take the generated form). */
@Serializable
private class PlanItemFields(
    val id: String,
    val title: String,
    val description: String? = null,
    val completed: Boolean = false,
    val dueDate: String,
    val completedAt: String? = null,
    val minutes: Int? = null,
    val phase: Int? = null,
    val materials: List<StepMaterial> = emptyList(),
)

object PlanItemSerializer : KSerializer<PlanItem> {
    private val fields = PlanItemFields.serializer()

    override val descriptor: SerialDescriptor get() = fields.descriptor

    override fun serialize(encoder: Encoder, value: PlanItem) = with(value) {
        encoder.encodeSerializableValue(fields, PlanItemFields(id, title, description, completed, dueDate, completedAt, minutes, phase, materials))
    }

    override fun deserialize(decoder: Decoder): PlanItem = with(decoder.decodeSerializableValue(fields)) {
        PlanItem(id, title, description, completed, dueDate, completedAt, minutes, phase, materials)
    }
}

/** Something a step needs, e.g. kind "link" with its label. StepMaterialSerializer.java reads and writes it. */
@Serializable(with = StepMaterialSerializer::class)
data class StepMaterial(@JvmField val kind: String, @JvmField val label: String) {
    /** StepMaterialSerializer's form: both elements are required. */
    constructor(mask: Int, kind: String?, label: String?) : this(
        requireFields(mask, 3, StepMaterialSerializer.INSTANCE.descriptor).let { kind!! },
        label!!,
    )
}

/** The weekly session target of a plan (the Today stats default it to 3). PlanMeta is the same. */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = ScheduleSpecSerializer::class)
open class ScheduleSpec(@JvmField val targetCount: Int) {
    val value: Int get() = targetCount

    override fun equals(other: Any?): Boolean = other is ScheduleSpec && other.targetCount == targetCount

    override fun hashCode(): Int = targetCount

    override fun toString(): String = "ScheduleSpec(targetCount=$targetCount)"
}

class PlanMeta(targetCount: Int) : ScheduleSpec(targetCount) {
    companion object
}

/** How far a plan has fallen behind. */
@Serializable
data class Slippage(@JvmField val daysBehind: Int = 0, @JvmField val missedSteps: Int = 0)

@Serializable(with = PlanStatusSerializer::class)
enum class PlanStatus { Active, Archived, Completed }

/** Plan statuses travel in lower case ("active"); any case is read. */
object PlanStatusSerializer : Serializer<PlanStatus> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("com.selbenor.core.model.PlanStatus", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: PlanStatus) = encoder.encodeString(value.name.lowercase())

    override fun deserialize(decoder: Decoder): PlanStatus {
        val name = decoder.decodeString()
        return PlanStatus.entries.firstOrNull { it.name.equals(name, ignoreCase = true) }
            ?: throw SerializationException("Unknown plan status: $name")
    }
}

/** The nested serializers PlanSerializer.java names, under the app's serializer interface. */
object GoalSerializer : SerializerBridge<PlanGoal>(PlanGoal.serializer())

object SlippageSerializer : SerializerBridge<Slippage>(Slippage.serializer())

@OptIn(ExperimentalSerializationApi::class)
object ScheduleSpecSerializer : SerializerBridge<ScheduleSpec>(ScheduleSpec.generatedSerializer())
