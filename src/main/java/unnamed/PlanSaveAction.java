package unnamed;

import kotlin.Unit;

/** Kind 24: the plan detail's remove action; the view model hides the plan and writes after the undo window. */
public final class PlanSaveAction implements Supplier {
    public final PlanViewModel planModel;
    public final Plan plan;
    public final byte kind;

    public PlanSaveAction(PlanViewModel planModel, Plan plan, byte kind) {
        this.planModel = planModel;
        this.plan = plan;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        planModel.removePlan(plan);
        return Unit.INSTANCE;
    }
}
