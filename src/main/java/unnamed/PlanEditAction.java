package unnamed;

/** Kind 1: the plan detail's edit button, handing the plan to onEdit. */
public final class PlanEditAction implements Supplier {
    public final lv0 onEdit;
    public final Plan plan;
    public final byte kind;

    public PlanEditAction(lv0 onEdit, Plan plan, byte kind) {
        this.onEdit = onEdit;
        this.plan = plan;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return onEdit.invoke(plan);
    }
}
