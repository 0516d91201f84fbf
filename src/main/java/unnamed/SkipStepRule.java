/*
 * Shared step rule whose step only records signal 0, ignoring its context, profile, state and
 * runtime.
 */
package unnamed;

public final class SkipStepRule extends StepRule {
    public static final SkipStepRule INSTANCE = new SkipStepRule(0, 0, 3);

    public SkipStepRule(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void runStep(RuleContext ruleContext, UserProfile profile, SignalSink signals, UserState userState, RuleRuntime runtime) {
        signals.record(0);
    }
}
