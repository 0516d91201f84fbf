// Stand-ins for Compose ui's DelegatingNode, NestedScrollConnection/NestedScrollNode, Velocity and material3's PullToRefreshState: never attached, no scroll dispatch.
package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

abstract class ScrollBehaviorBase {
    val coroutineScope: CoroutineScope = CoroutineScope(EmptyCoroutineContext)

    /**
     * Always false, while a Compose Modifier.Node reports true once attached.
     */
    val isAttached: Boolean = false

    open fun isFlingEnabled(): Boolean = true

    open fun onPrepare() {}

    fun <T> delegate(node: T): T = node
}

interface NestedScrollHandler {
    fun onPreScroll(source: Int, consumed: Long): Long

    fun onPostScroll(source: Int, dY: Long, consumed: Long): Long

    suspend fun onPreFling(velocity: Velocity): Velocity
}

class ScrollAnimator(connection: NestedScrollHandler, dispatcher: Any?)

class AnimationSpec {
    val animatable = ElevationAnimatable()
}

class Velocity(val x: Float, val y: Float)

fun requireLayoutNode(node: ScrollBehaviorBase): LayoutNode = LayoutNode()

val LayoutNode.density: ScreenDensity
    get() = object : ScreenDensity {}
