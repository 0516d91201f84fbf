package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 1: the plan detail's edit button, handing the plan to onEdit. */
public final class PlanEditAction implements Supplier {
    public final Function1<Object, Object> onEdit;
    public final Plan plan;
    public final byte kind;

    public PlanEditAction(Function1<Object, Object> onEdit, Plan plan, byte kind) {
        this.onEdit = onEdit;
        this.plan = plan;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return onEdit.invoke(plan);
    }
}
