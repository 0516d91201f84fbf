/*
 * Moves an elevation animatable to a target value as a suspend body run in a coroutine, either
 * snapping or animating. The first constructor takes its mode from a byte and keeps a state
 * holding the last interaction, which modes 0 and 1 update after each change. The second
 * constructor always uses mode 2, keeps the elevation levels instead, and infers the starting
 * interaction from the current target value.
 */
package unnamed

import unnamed.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that brings [animatable] to [target]: it snaps when [animate] is false and
 * otherwise animates starting from the interaction behind the current target value.
 */
class ThresholdAnimation private constructor(
    private val mode: Int,
    private val animatable: ElevationAnimatable,
    private val target: Float,
    private val animate: Boolean,
    private val interaction: UiInteraction?,
    private val extra: Any?,
) : suspend (CoroutineScope) -> Unit {

    constructor(
        animatable: ElevationAnimatable,
        target: Float,
        animate: Boolean,
        interaction: UiInteraction?,
        lastInteraction: MutableState<UiInteraction?>,
        mode: Byte,
    ) : this(mode.toInt(), animatable, target, animate, interaction, lastInteraction)

    constructor(
        animatable: ElevationAnimatable,
        target: Float,
        animate: Boolean,
        levels: ElevationLevels,
        interaction: UiInteraction?,
    ) : this(2, animatable, target, animate, interaction, levels)

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0, 1 -> {
                // Modes 0 and 1 remember the interaction that drove the last change.
                @Suppress("UNCHECKED_CAST")
                val lastInteraction = extra as MutableState<UiInteraction?>
                // When the target already equals the requested value nothing runs, and the
                // remembered interaction is left as it was.
                if (DpValue.same(animatable.targetState.value.value, target)) {
                    return
                }
                if (!animate) {
                    animatable.snapTo(DpValue(target))
                } else {
                    animateElevation(animatable, target, lastInteraction.value, interaction)
                }
                // The interaction is recorded after the move, so the next change animates from
                // this interaction.
                lastInteraction.value = interaction
            }
            else -> {
                // Mode 2 derives the starting interaction from the current target value.
                val levels = extra as ElevationLevels
                if (!DpValue.same(animatable.targetState.value.value, target)) {
                    if (!animate) {
                        animatable.snapTo(DpValue(target))
                    } else {
                        // A current value of 0 is treated as coming from a press, and the hovered
                        // level as coming from a hover; the result is passed with the new
                        // interaction to animateElevation.
                        val current = animatable.targetState.value.value
                        var from: UiInteraction? = null
                        if (DpValue.same(current, 0.0f)) {
                            from = PressEvent(0L)
                        } else if (DpValue.same(current, levels.hovered)) {
                            from = HoverEvent()
                        } else if (DpValue.same(current, 0.0f)) {
                            from = FocusEvent()
                        }
                        animateElevation(animatable, target, from, interaction)
                    }
                }
            }
        }
    }
}
