// Stand-ins for Compose animation's Animatable and material3's elevation interactions (Press/Hover/Focus): targets stay at 0 dp, snaps and animations finish at once.
package unnamed

class ElevationAnimatable {
    val targetState: State<DpValue> = object : State<DpValue> {
        override val value = DpValue(0.0f)
    }

    suspend fun snapTo(target: Any) {}

    suspend fun animateTo(target: Any) {}

    fun isRunning(): Boolean = false
}

suspend fun animateElevation(animatable: ElevationAnimatable, target: Float, from: UiInteraction?, to: UiInteraction?) {
    animatable.animateTo(DpValue(target))
}

class ElevationLevels(val hovered: Float)

interface UiInteraction

class PressEvent(position: Long) : UiInteraction

class HoverEvent : UiInteraction

class FocusEvent : UiInteraction
