package unnamed;

/** The plan detail's trailing top-bar actions: remove the plan, and leave the screen. */
public final class SystemLink {
    private SystemLink() {
    }

    public static void renderSteps(av0 onRemove, av0 onLeave, iw0 composer, int changed) {
        p7.K(onRemove, null, true, null, null, null, null, composer, 0, 0);
        p7.K(onLeave, null, true, null, null, null, null, composer, 0, 0);
    }
}
