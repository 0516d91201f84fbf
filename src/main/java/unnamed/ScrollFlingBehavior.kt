/*
 * Handles nested-scroll over-pull: while canScrollFling is false, drag deltas from source 1 are
 * added up in velocity, which acts as the pulled distance, and mapped to a damped offset in
 * scrollOffset. onPreScroll takes only negative deltas before the child scrolls, and onPostScroll
 * takes what is left over afterwards; neither acts while spec.animatable is running. On fling,
 * decayVelocity fires the haptic callback past the threshold and animates back to rest, while
 * animateToEdge and animateToTarget reset the state.
 */
package unnamed

import kotlin.math.pow
import kotlinx.coroutines.launch

class ScrollFlingBehavior(
	internal var canScrollFling: Boolean,
	internal var hapticCallback: () -> Unit,
	internal var spec: AnimationSpec,
	friction: Float,
) : ScrollBehaviorBase(), NestedScrollHandler {

	internal var enabled = true

	internal var friction = friction

	internal val flingAnimator = ScrollAnimator(this, null)

	val scrollOffset = FloatState(0.0f)

	val velocity = FloatState(0.0f)

	@Override
	override fun isFlingEnabled(): Boolean {
		return false;
	}

	@Override
	override fun onPrepare() {
		delegate(flingAnimator)
		// The animatable holds the offset as a fraction of the threshold, so it starts at 1 when
		// flinging is allowed and 0 otherwise.
		coroutineScope.launch { spec.animatable.snapTo(if (canScrollFling) 1.0f else 0.0f) }
		setProgress(if (canScrollFling) getFlingThreshold().toFloat() else 0.0f)
	}

	@Override
	override suspend fun onPreFling(velocity: Velocity): Velocity {
		val vel = decayVelocity(velocity.y);
		return Velocity(0.0f, vel);
	}

	@Override
	override fun onPostScroll(source: Int, dY: Long, consumed: Long): Long {
		if (!spec.animatable.isRunning() && enabled && source == 1) {
			val delta = applyFlingDelta(consumed)
			// This keeps the animatable in step with the drag: an offset of 143.75 with a 100 px
			// threshold snaps it to 1.4375.
			coroutineScope.launch { spec.animatable.snapTo(scrollOffset.getValue() / getFlingThreshold()) }
			return delta
		}
		return 0L
	}

	@Override
	override fun onPreScroll(source: Int, consumed: Long): Long {
		// The low 32 bits of the packed offset hold y as float bits.
		if (!spec.animatable.isRunning() && enabled && source == 1 && Float.fromBits((consumed and 0xffffffff).toInt()) < 0.0f) {
			return applyFlingDelta(consumed)
		}
		return 0L
	}

	suspend fun animateToEdge() {
		try {
			spec.animatable.animateTo(0.0f)
		} finally {
			setVelocity(0.0f)
			setProgress(0.0f)
		}
	}

	suspend fun animateToTarget() {
		try {
			spec.animatable.animateTo(1.0f)
		} finally {
			if (isAttached) {
				// getFlingThreshold needs the layout node, so the state is restored only while
				// attached.
				setVelocity(getFlingThreshold().toFloat())
				setProgress(getFlingThreshold().toFloat())
			}
		}
	}

	internal fun applyFlingDelta(delta: Long): Long {
		var consumedY = 0.0f
		if (!canScrollFling) {
			val oldVel = velocity.getValue()
			// The pulled distance never drops below zero; for example, a delta of -20 against 10
			// pulled consumes only -10.
			val newVel = (Float.fromBits((delta and 0xffffffff).toInt()) + oldVel).coerceAtLeast(0.0f)
			consumedY = newVel - velocity.getValue()
			setVelocity(newVel)

			val progress: Float
			val offsetFriction = 0.5f
			if (velocity.getValue() * offsetFriction <= getFlingThreshold().toFloat()) {
				progress = velocity.getValue() * offsetFriction
			} else {
				// Past the threshold, further pulling is damped
				val progress0 = (Math.abs(velocity.getValue() * offsetFriction / getFlingThreshold().toFloat()) - 1.0f).coerceIn(0.0f, 2.0f)
				// With a 100 px threshold and a pull of 300, the half pull is 150, progress0 is
				// 0.5 and progressFl is 0.4375, giving an offset of 143.75; the offset caps at
				// twice the threshold.
				val progressFl = progress0 - progress0.pow(2) / 4.0f
				progress = getFlingThreshold().toFloat() + getFlingThreshold().toFloat() * progressFl
			}

			setProgress(progress)
		}
		// Packed offset with x = 0 and y = consumed
		return consumedY.toRawBits().toLong() and 0xffffffffL
	}

	fun getFlingThreshold(): Int {
		// friction is converted to whole pixels using the layout density, so this requires an
		// attached node.
		return requireLayoutNode(this).density.roundToPx(this.friction)
	}

	suspend fun decayVelocity(velocityY: Float): Float {
		if (canScrollFling) return 0f

		// The haptic fires only when the damped offset has passed the threshold.
		val didVibrate = velocity.getValue() * 0.5f > getFlingThreshold().toFloat()
		if (didVibrate) hapticCallback()

		// Nothing is consumed when nothing was pulled or the velocity is negative
		val resolvedVelocity = if (velocity.getValue() == 0f || velocityY < 0f) 0f else velocityY

		// Animate back to the rest position
		animateToEdge()
		setVelocity(0f)
		return resolvedVelocity
	}

	fun setVelocity(value: Float) {
		velocity.setValue(value)
	}

	fun setProgress(value: Float) {
		scrollOffset.setValue(value)
	}
}
