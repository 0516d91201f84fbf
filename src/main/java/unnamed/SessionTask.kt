package unnamed

/**
 * One suspending step on [dataSource], picked by [kind]: 1 refreshes, 2 runs a [SessionCall],
 * any other kind reads the current session.
 */
class SessionTask(private val kind: Byte, private val dataSource: DataSource) {
    /**
     * kind 1 refreshes and kind 2 awaits a SessionCall. Any other value reads the session.
     */
    suspend operator fun invoke() = when (kind) {
        1.toByte() -> dataSource.refresh()
        2.toByte() -> Sessions.await(SessionCall(dataSource, null, 0.toByte()))
        else -> dataSource.session().get()
    }
}
