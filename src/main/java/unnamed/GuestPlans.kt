/*
 * Defines the serializable guest-plan preview types and adds serializers for the Java-side
 * GuestPlan and Pace classes. Each serializer converts its value into a private @Serializable
 * field class and reuses that class's generated serializer and descriptor. Decoding goes the
 * opposite way: it reads the field class and then builds the Java object. Defaults declared on the
 * field classes therefore decide which JSON keys may be missing.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** The preview of a plan drafted for a guest; Today reads its steps as `guests`. */
@Serializable
data class PlanPreview(
    @JvmField val title: String,
    @JvmField val steps: List<PreviewStep>,
    @JvmField val summary: String? = null,
    @JvmField val notes: List<Phase> = emptyList(),
    @JvmField val targetCount: Int = 3,
) {
    /**
     * Both aliases return the same title and steps references, so `name` and `guests` always match
     * the stored fields.
     */
    val name: String get() = title
    val guests: List<PreviewStep> get() = steps
}

/** One step of a guest preview, [dayOffset] days after the plan's creation day. */
@Serializable
data class PreviewStep(
    @JvmField val title: String,
    @JvmField val description: String = "",
    @JvmField val dayOffset: Int = 0,
    @JvmField val minutes: Int? = null,
) {
    val note: String get() = description
    val count: Int? get() = minutes
}

/** Kotlin's `guestPlan.copy(completedSteps = ...)` for the Java GuestPlan. */
fun GuestPlan.copy(completedSteps: Set<Int> = this.completedSteps): GuestPlan = GuestPlan(goal, preview, createdDay, completedSteps)

/**
 * The emptySet() default lets a document without completedSteps decode, giving a plan with no
 * completed steps.
 */
@Serializable
private class GuestPlanFields(val goal: String, val preview: PlanPreview, val createdDay: String, val completedSteps: Set<Int> = emptySet())

/** GuestPlan's serializer: completedSteps may be left out. */
object GuestPlanSerializer : KSerializer<GuestPlan> {
    private val fields = GuestPlanFields.serializer()

    // Sharing this descriptor gives GuestPlan the same wire shape as GuestPlanFields, so its
    // property names are the JSON keys.
    override val descriptor: SerialDescriptor get() = fields.descriptor

    override fun serialize(encoder: Encoder, value: GuestPlan) =
        encoder.encodeSerializableValue(fields, GuestPlanFields(value.goal, value.preview, value.createdDay, value.completedSteps))

    // Missing-field checks and defaults come from the generated GuestPlanFields serializer before
    // any GuestPlan is built.
    override fun deserialize(decoder: Decoder): GuestPlan = with(decoder.decodeSerializableValue(fields)) {
        GuestPlan(goal, preview, createdDay, completedSteps)
    }
}

/**
 * Neither field has a default, so decoding fails with a missing-field error when either number is
 * absent.
 */
@Serializable
private class PaceFields(val sessionsPerWeek: Int, val minutesPerSession: Int)

/** Pace's serializer: both fields are required. */
object PaceSerializer : KSerializer<Pace> {
    private val fields = PaceFields.serializer()

    override val descriptor: SerialDescriptor get() = fields.descriptor

    override fun serialize(encoder: Encoder, value: Pace) =
        encoder.encodeSerializableValue(fields, PaceFields(value.sessionsPerWeek, value.minutesPerSession))

    /**
     * For example, {"sessionsPerWeek":3,"minutesPerSession":30} decodes to Pace(3, 30).
     */
    override fun deserialize(decoder: Decoder): Pace = with(decoder.decodeSerializableValue(fields)) {
        Pace(sessionsPerWeek, minutesPerSession)
    }
}
