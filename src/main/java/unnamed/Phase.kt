package unnamed

import kotlinx.serialization.Serializable

/** A named phase of a plan; a step's phase number indexes the plan's list of these. */
@Serializable
data class Phase(@JvmField val name: String? = null)
