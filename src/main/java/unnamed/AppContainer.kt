/*
 * Builds the app's shared objects once and starts the background flows that keep them in step.
 * Stores, the API client, the guest cache, the event bus and settings are created in dependency
 * order, because later constructors take earlier objects: the plan store must exist before the API
 * client, and the documents store before the guest cache and event bus. Every flow is launched in
 * one IO-dispatcher scope whose SupervisorJob keeps a failing collector from cancelling the
 * others. View models are created lazily and then reused, one instance per container.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrl

class AppContainer(context: Context) {
    val planStore: LocalStore
    val guestTokens: LocalStore
    val apiClient: ApiClient
    val userStore: LocalStore
    val documentsStore: LocalStore
    val guestCache: GuestCache
    val eventBus: EventBus
    @JvmField val settings: SettingsStore
    val localCache: LocalCache
    val deviceServices: DeviceServices
    val scope: AppScope

    init {
        val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        scope = AppScope(appScope)
        // One codec instance is shared by the plan store and by the guest cache's data store
        // further down.
        val codec = StoreCodec(3)

        val planData = createDataStore(appScope, StoreFileProducer(context, 1))
        val plans = LocalStore()
        plans.source = planData
        plans.state = codec
        // SharingStarted.Eagerly starts collecting at once, so the stream holds NotLoaded only
        // until the data store first emits.
        plans.stream = ReceiverFlow(planData.data, plans, 6).stateIn(appScope, SharingStarted.Eagerly, NotLoaded)
        planStore = plans

        guestTokens = LocalStore(context, 20)
        // The base URL comes from a system property with a default; toHttpUrl throws if the value
        // is not a valid HTTP or HTTPS URL, which would stop the container from being created.
        apiClient = ApiClient(System.getProperty("selbenor.api.url", "https://api.example").toHttpUrl(), planStore, guestTokens)

        val users = LocalStore()
        users.source = apiClient
        val userState = MutableStateFlow<Any?>(null)
        users.state = userState
        users.stream = userState.asStateFlow()
        // distinctUntilChanged keeps the user task from re-running when the value selected from
        // the plan stream repeats.
        val planSelection = SelectorFlow(planStore.stream as StateFlow<*>, 0).distinctUntilChanged()
        ActionFlow(planSelection, UserStoreTask(users, null, 2), 1).launchIn(appScope)
        userStore = users

        val documents = LocalStore()
        documents.source = context.filesDir.resolve("documents")
        documents.state = DocumentFormat.DEFAULT
        documents.stream = DocumentHandler
        documentsStore = documents

        guestCache = GuestCache(documentsStore, createDataStore(appScope, StoreFileProducer(context, 2)), codec)
        eventBus = EventBus(apiClient, documentsStore)
        settings = SettingsStore(context, appScope)
        localCache = LocalCache(2)
        deviceServices = DeviceServices(context)

        ReceiverFlow(SelectorFlow(settings.values as StateFlow<*>, 3), eventBus, 5).launchIn(appScope)
        ActionFlow(apiClient.events, ContainerTask(this, null, 0), 1).launchIn(appScope)

        // The plan state task likewise runs only when the selected plan value actually changes.
        val planChanges = PassFlow(SelectorFlow(planStore.stream as StateFlow<*>, 1), 1).distinctUntilChanged()
        ActionFlow(PassFlow(StepFlow(planChanges, 1), 0), PlanStateTask(this, null, 0), 1).launchIn(appScope)

        appScope.launch(block = ContainerTask(this, null, 1))
    }

    /**
     * Each view model is built on its first request, and the same instance is returned on every
     * later call.
     */
    private val todayModel by lazy {
        ScheduleViewModel(ScheduleRepository(apiClient, planStore, eventBus, guestCache, settings), settings)
    }
    private val accountModel by lazy { AuthViewModel(apiClient, planStore, ServerApi()) }
    private val emailVerificationModel by lazy { EmailVerificationViewModel(apiClient) }
    private val newGoalModel by lazy { GoalViewModel(apiClient, planStore, guestTokens, scope) }
    private val plansModel by lazy { PlanViewModel(apiClient, planStore, PlanEvents(settings.loggedIn)) }
    private val replanModel by lazy { ScreenViewModel(PlanRescheduler(apiClient)) }

    fun todayViewModel(): ScheduleViewModel = todayModel

    fun accountViewModel(): AuthViewModel = accountModel

    fun emailVerificationViewModel(): EmailVerificationViewModel = emailVerificationModel

    fun newGoalViewModel(): GoalViewModel = newGoalModel

    fun plansViewModel(): PlanViewModel = plansModel

    fun replanViewModel(): ScreenViewModel = replanModel

    /** The first screen is the new-goal one when there is neither a stored nor a guest plan. */
    suspend fun startsOnNewGoal(): Boolean = isOnboardingComplete()

    /**
     * A stored plan answers false without reading the guest cache; with no stored plan, the result
     * is true only when the guest cache also returns null.
     */
    suspend fun isOnboardingComplete(): Boolean {
        if (planStore.load() != null) {
            return false
        }
        return guestCache.fetch() == null
    }
}
