package unnamed

/** Loads what a refresh asks for; runs inside the view model's job. */
fun interface Refresh {
    suspend fun load(): Any?
}

/** Takes what a refresh loaded. */
fun interface RefreshHandler {
    fun handle(result: Any?)
}

/** The block a view model runs for a refresh: loads, then hands the result on. */
class ActionTask(
    private val refresh: Refresh,
    private val handler: RefreshHandler,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() {
        handler.handle(refresh.load())
    }
}
