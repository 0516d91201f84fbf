package unnamed

import android.content.Context
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Where the campaign a link carried is kept until it is reported. */
abstract class AttributionStore {
    @JvmField
    val pendingAttribution: AtomicReference<CampaignAttribution?> = AtomicReference(null)
}

/**
 * The session as the app shows it (signed in or out, and the kind of user for Today's edits), and
 * the campaign attribution waiting to be reported.
 */
class SettingsStore(
    @Suppress("UNUSED_PARAMETER") context: Context,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
) : AttributionStore(), StateSource, SessionGate {
    private val session = MutableStateFlow<SessionState>(SignedOut)
    private val signedIn = MutableStateFlow(false)
    private val kind = MutableStateFlow(GUEST)

    override val values: StateFlow<SessionState> = session.asStateFlow()
    val loggedIn: StateFlow<Boolean> = signedIn.asStateFlow()
    val userKind: StateFlow<String> = kind.asStateFlow()

    fun update(state: SessionState) {
        session.value = state
        signedIn.value = state is SignedIn
        kind.value = if (state is SignedIn) USER else GUEST
    }

    override fun isSignedIn(): Boolean = signedIn.value

    companion object {
        const val GUEST = "guest"
        const val USER = "user"
    }
}

data class CampaignAttribution(
    @JvmField val source: String? = null,
    @JvmField val medium: String? = null,
    @JvmField val campaign: String? = null,
    @JvmField val content: String? = null,
    @JvmField val extra: String? = null,
    @JvmField val landingPath: String? = null,
    @JvmField val capturedAt: Long? = null,
) {
    /** MainActivity's form: a set bit in [mask] leaves that field null (bits 0-4) or default. */
    constructor(source: String?, medium: String?, campaign: String?, content: String?, extra: String?, mask: Int) : this(
        if (mask and 1 != 0) null else source,
        if (mask and 2 != 0) null else medium,
        if (mask and 4 != 0) null else campaign,
        if (mask and 8 != 0) null else content,
        if (mask and 16 != 0) null else extra,
    )

    companion object
}

/** The app-wide coroutine scope the container runs its background work in. */
class AppScope(scope: CoroutineScope) : CoroutineScope by scope

/** What the plans follow beyond their own requests: whether a user is signed in. */
class PlanEvents(val signedIn: StateFlow<Boolean>)
