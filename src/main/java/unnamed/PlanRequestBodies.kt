package unnamed

/** The step fields a step update sends; null fields are left out. */
class StepUpdate(
    @JvmField val title: String? = null,
    @JvmField val description: String? = null,
    @JvmField val date: String? = null,
)

/** How a plan is rescheduled: shifted by some days, or reflowed to a new schedule and end date. */
sealed class RescheduleRequest

class ShiftRequest(@JvmField val days: Int) : RescheduleRequest()

class ReflowRequest(@JvmField val spec: ScheduleSpec, @JvmField val endDate: String) : RescheduleRequest()
