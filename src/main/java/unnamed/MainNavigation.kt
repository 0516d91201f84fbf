package unnamed

import com.selbenor.app.R
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The root navigation's state: the route shown (kept by a [Navigator]: today, plans or new-goal),
 * the signed-in flag it was composed with, the view models made so far, and what deep links
 * asked for. [current] is the state composed last, so a host can read what the app shows.
 */
class NavState internal constructor(
    private val viewModels: Array<Supplier>,
    private val startsOnNewGoal: LambdaFunction,
) {
    @JvmField val navigator = Navigator(GoalNavigator.TODAY)
    @Volatile @JvmField var signedIn = false
    /** The code of the last invite link opened. */
    @Volatile @JvmField var inviteCode: String? = null
    private val made = arrayOfNulls<Any>(viewModels.size)
    private val scope = MainScope()
    private var started = false

    /** The goal route's step editor, made with the plans view model on first use. */
    val goalEditor by lazy { GoalEditor(viewModel(PLANS) as PlanViewModel, navigator) }

    /** The route shown: [GoalNavigator.TODAY], [GoalNavigator.PLANS] or [GoalNavigator.NEW_GOAL]. */
    val screen: String get() = navigator.current()

    /** Whether the account sheet is open; it shows while the account view model has a page. */
    val accountSheetShown: Boolean
        get() = (made[ACCOUNT] as AuthViewModel?)?.uiState?.value?.page != null

    /** The view model for [index] (one of the constants below), made by its supplier on first use. */
    fun viewModel(index: Int): Any? = made[index] ?: viewModels[index].invoke().also {
        made[index] = it
        if (it is ScheduleContract) followNewGoalRequests(it)
    }

    /**
     * Today's new-goal button asks through its view model's state; the request opens the new-goal route
     * once, and is then answered.
     * Its guest prompt opens the account sheet on the keep-your-plan page.
     */
    private fun followNewGoalRequests(today: ScheduleContract) {
        scope.launch {
            today.state.map { it.newGoalRequested }.distinctUntilChanged().collect { requested ->
                if (requested) {
                    navigator.openNewGoal()
                    today.newGoalOpened()
                }
            }
        }
        scope.launch {
            today.state.map { it.showGuestPrompt }.distinctUntilChanged().collect { prompt ->
                if (prompt && !signedIn) (viewModel(ACCOUNT) as AuthViewModel).showStep(EmailSignIn)
            }
        }
    }

    /** Opens what [link] points at. */
    fun open(link: DeepLink) {
        when (link) {
            is ResetPasswordLink -> (viewModel(ACCOUNT) as AuthViewModel).showStep(NewPassword(link.token))
            is VerifyEmailLink -> (viewModel(VERIFICATION) as EmailVerificationViewModel).verify(link.token)
            is InviteLink -> {
                inviteCode = link.code
                // Someone invited who has no account yet is offered to create one.
                if (!signedIn) (viewModel(ACCOUNT) as AuthViewModel).showStep(SignUp)
            }
            NoDeepLink -> Unit
        }
    }

    /**
     * Runs once: later links are opened as they arrive, and a signed-out user starts on the new-goal
     * route when the container says so (checked in a coroutine; Today until it answers).
     */
    internal fun start(links: DeepLinkCallback) {
        if (started) return
        started = true
        links.listen(scope) { open(it) }
        // Made at launch, the new-goal view model claims a stored guest draft as its init intends.
        openSheetOnGuestClaim(viewModel(NEW_GOAL) as GoalViewModel, navigator, scope)
        if (signedIn) return
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            val newGoal = try {
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> startsOnNewGoal.invoke(continuation) }
            } catch (e: Exception) {
                false
            }
            if (newGoal == true && !signedIn && screen == GoalNavigator.TODAY) navigator.openNewGoal()
        }
    }

    override fun toString(): String =
        "screen=$screen signedIn=$signedIn accountSheet=${(made[ACCOUNT] as AuthViewModel?)?.uiState?.value?.page ?: "closed"}"

    companion object {
        const val TODAY = 0
        const val ACCOUNT = 1
        const val VERIFICATION = 2
        const val NEW_GOAL = 3
        const val PLANS = 4
        const val REPLAN = 5

        /** The navigation composed last: what the app shows now. */
        @Volatile @JvmField var current: NavState? = null
    }
}

/**
 * The app's root: the screen for the current route, the email-verification dialog and the
 * account sheet. Deep links waiting in [links] are opened before anything is composed.
 */
fun AppNavigation(
    signedIn: Boolean,
    today: Supplier,
    account: Supplier,
    emailVerification: Supplier,
    newGoal: Supplier,
    plans: Supplier,
    replan: Supplier,
    startsOnNewGoal: LambdaFunction,
    modifier: Any?,
    links: DeepLinkCallback,
    composer: Composer,
    changed: Int,
) {
    val nav = composer.remember(null) {
        NavState(arrayOf(today, account, emailVerification, newGoal, plans, replan), startsOnNewGoal)
    }
    nav.signedIn = signedIn
    NavState.current = nav
    while (true) {
        nav.open(links.poll() ?: break)
    }
    nav.start(links)
    val navigator = nav.navigator
    // Each route is a group of its own, so one screen's remembered values never reach another.
    composer.startReplaceGroup(nav.screen.hashCode())
    when (nav.screen) {
        GoalNavigator.PLANS -> {
            RouteSwitch(navigator, composer)
            PlanScreens.PlansScreen(
                nav.viewModel(NavState.PLANS) as PlanViewModel,
                composer.remember(nav) { GoalDraftViewModel(nav.viewModel(NavState.NEW_GOAL) as GoalViewModel) },
                navigator,
                composer.remember(navigator) { NavAction(navigator, GoalNavigator.NEW_GOAL) },
                composer,
                0,
            )
        }
        GoalNavigator.NEW_GOAL -> {
            SignInButton(nav, composer)
            NewGoalRoute(nav, composer)
        }
        GoalNavigator.GOALS -> {
            RouteSwitch(navigator, composer)
            GoalRoutes(nav, composer)
        }
        GoalNavigator.GOAL -> {
            GoalRoutes(nav, composer)
            ReplanButton(nav, composer)
        }
        GoalNavigator.ROUTE -> RouteRoute(nav, composer)
        GoalNavigator.REPLAN -> ReplanRoute(nav, composer)
        else -> {
            RouteSwitch(navigator, composer)
            SignInButton(nav, composer)
            TodayRoute(nav, composer)
        }
    }
    composer.endReplaceGroup(false)
    NavScreens.VerificationDialog(nav.viewModel(NavState.VERIFICATION) as EmailVerificationViewModel, composer)
    AccountScreens.AuthSheetHost(nav.viewModel(NavState.ACCOUNT) as AuthViewModel, composer, 0)
}

/** Today, Plans and Goals: the switch between the three top routes. */
fun RouteSwitch(navigator: Navigator, composer: Composer) {
    composer.startReplaceGroup(-1486101722)
    for ((route, text) in listOf(GoalNavigator.TODAY to R.string.nav_today, GoalNavigator.PLANS to R.string.nav_plans, GoalNavigator.GOALS to R.string.nav_goals)) {
        val go = composer.remember(navigator) { NavAction(navigator, route) }
        UiHelpers.textButton(go, null, true, null, null, null, NavScreens.label(route.hashCode(), ResourceStrings.stringResource(text, composer), composer), composer, 0, 0)
    }
    composer.endReplaceGroup(false)
}

/** Signed out, while the account sheet is closed: "Sign in" opens it on its sign-in page. */
fun SignInButton(nav: NavState, composer: Composer) {
    if (nav.signedIn || nav.accountSheetShown) return
    composer.startReplaceGroup(-1033915104)
    val account = nav.viewModel(NavState.ACCOUNT) as AuthViewModel
    val open = composer.remember(account) { ShowPage(account, SignIn) }
    UiHelpers.textButton(open, null, true, null, null, null, NavScreens.label(-1033915104, ResourceStrings.stringResource(R.string.account_sign_in, composer), composer), composer, 0, 0)
    composer.endReplaceGroup(false)
}

/** Opens the account sheet on [page]. */
private class ShowPage(private val account: AuthViewModel, private val page: AuthPage) : Supplier {
    override fun invoke(): Any {
        account.showStep(page)
        return Unit
    }
}

/** Goes to [route], or back when it is null. */
internal class NavAction(private val navigator: Navigator, private val route: String?) : Supplier {
    override fun invoke(): Any {
        if (route == null) navigator.back() else navigator.navigate(route)
        return Unit
    }
}

/** `remember(key) { make() }`: the value made on first composition, or again when [key] changed. */
@Suppress("UNCHECKED_CAST")
internal inline fun <T> Composer.remember(key: Any?, make: () -> T): T {
    val keyChanged = changed(key)
    var value = rememberedValue()
    if (keyChanged || value === ComposerSentinels.empty) {
        value = make()
        updateRememberedValue(value)
    }
    return value as T
}
