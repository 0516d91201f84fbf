/*
 * Serializable snapshot of a plan held without an account: a goal, a preview of steps, the
 * creation day as an ISO date string, and the indexes of finished steps. toSummary expands it into
 * a full Plan whose item dates are the creation day plus each step's offset, and whose due date is
 * the latest item date.
 */
package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

@SerialType
public final class GuestPlan {
    public static final GuestPlanCompanion Companion = new GuestPlanCompanion();
    public static final LazyRef[] $childSerializers;
    public final String goal;
    public final PlanPreview preview;
    public final String createdDay;
    public final Set<Integer> completedSteps;

    static {
        SerializerLambda completedStepsSerializer = new SerializerLambda((byte) 12);
        // Only completedSteps needs a child serializer, created lazily; the null slots belong to
        // the other three properties.
        $childSerializers = new LazyRef[]{null, null, null, Lazies.create(LazyMode.PUBLICATION, completedStepsSerializer)};
    }

    public GuestPlan(String goal, PlanPreview preview, String createdDay, Set<Integer> set) {
        this.goal = goal;
        this.preview = preview;
        this.createdDay = createdDay;
        this.completedSteps = set;
    }

    /**
     * Deserialization constructor: bits 0 to 2 of seen mark goal, preview and createdDay and must
     * all be set, while bit 3 marks completedSteps. For example, seen 7 gives an empty completed
     * set, 15 keeps the decoded set, and 5 throws for the missing preview.
     */
    public GuestPlan(int seen, String goal, PlanPreview preview, String createdDay, Set list) {
        if (7 != (seen & 7)) {
            SharedFunctions.throwMissingFields(seen, 7, GuestPlanSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.goal = goal;
        this.preview = preview;
        this.createdDay = createdDay;
        if ((seen & 8) == 0) {
            this.completedSteps = EmptySetObject.INSTANCE;
        } else {
            this.completedSteps = list;
        }
    }

    public final Plan toSummary() {
        PlanPreview preview = this.preview;
        Iterable steps = preview.steps;
        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
        int index = 0;
        for (Object element : steps) {
            // The counter turns negative only after Integer.MAX_VALUE steps, which this check
            // reports.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            PreviewStep step = (PreviewStep) element;
            Object itemCompanion = PlanItem.Companion;
            Companion.getClass();
            // Item ids are positional: the step at index 2 becomes "guest-2" and is completed when
            // 2 is in completedSteps.
            String string = "guest-" + index;
            boolean completed = this.completedSteps.contains(index);
            // createdDay must parse as an ISO local date or LocalDate.parse throws; an offset of 3
            // gives the date three days after the creation day, printed as yyyy-MM-dd.
            String date = LocalDate.parse(this.createdDay).plusDays(step.dayOffset).toString();
            items.add(new PlanItem(string, step.title, step.description, completed, date, null, step.minutes, null, EmptyListObject.INSTANCE));
            index++;
        }
        // latest item date, or the creation day when there are no items
        String dueDate = null;
        Iterator it = items.iterator();
        // ISO dates with four-digit years order correctly as strings, so compareTo finds the
        // latest date.
        if (it.hasNext()) {
            dueDate = ((PlanItem) it.next()).dueDate;
            while (it.hasNext()) {
                String latestDue = ((PlanItem) it.next()).dueDate;
                if (dueDate.compareTo(latestDue) < 0) {
                    dueDate = latestDue;
                }
            }
        }
        if (dueDate == null) {
            dueDate = this.createdDay;
        }
        Object planCompanion = Plan.Companion;
        PlanGoal planGoal = new PlanGoal(preview.title, this.goal, this.createdDay, dueDate);
        Object metaCompanion = PlanMeta.Companion;
        PlanMeta meta = new PlanMeta(preview.targetCount);
        return new Plan("guest", planGoal, this.createdDay, dueDate, 0.0d, "", items, this.createdDay, preview.summary, preview.notes, null, null, null, false, meta);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuestPlan)) {
            return false;
        }
        GuestPlan lhs1 = (GuestPlan) other;
        return Intrinsics.areEqual(this.goal, lhs1.goal) && Intrinsics.areEqual(this.preview, lhs1.preview) && Intrinsics.areEqual(this.createdDay, lhs1.createdDay) && Intrinsics.areEqual(this.completedSteps, lhs1.completedSteps);
    }

    @Override
    public final int hashCode() {
        return this.completedSteps.hashCode() + HashUtil.hashString((this.preview.hashCode() + (this.goal.hashCode() * 31)) * 31, 31, this.createdDay);
    }

    @Override
    public final String toString() {
        return "GuestPlan(goal=" + this.goal + ", preview=" + this.preview + ", createdDay=" + this.createdDay + ", completedSteps=" + this.completedSteps + ")";
    }
}
