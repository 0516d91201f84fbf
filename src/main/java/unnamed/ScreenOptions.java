package unnamed;

/** How the plans screen's new-goal entry shows: with or without the "continue draft" banner. */
public final class ScreenOptions {
    public final boolean showDraftBanner;

    public ScreenOptions(boolean showDraftBanner) {
        this.showDraftBanner = showDraftBanner;
    }
}
