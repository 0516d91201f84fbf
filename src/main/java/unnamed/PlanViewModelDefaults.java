package unnamed;

/** The type of PlanViewModel.DEFAULTS, the plans list's defaults (nothing reads a member). */
public final class PlanViewModelDefaults {
}
