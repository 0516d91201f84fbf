/*
 * Provides three composable surface variants (plain, selectable with a border, and clickable) plus
 * the background-color and modifier helpers behind them. Each draw function first fills in the
 * defaults chosen by bits of defaultMask, then adds its own tonal elevation to the value read from
 * ELEVATION_LOCAL and provides that sum, with the content color, to its content lambda. Nested
 * surfaces therefore see the elevation accumulated from their ancestors. The selectable and
 * clickable variants remember an InteractionSourceState in the composition when the caller
 * supplies none.
 */
package unnamed;

/**
 * Surface composables with tonal and shadow elevation, plus the modifier chain they share.
 */
public abstract class SurfaceHelper {

    /**
     * Composition local that holds the absolute elevation as a DpValue; every draw function both
     * reads it and provides a new value.
     */
    public static final CompositionKey ELEVATION_LOCAL;

    static {
        ELEVATION_LOCAL = new CompositionKey(new ElevationDefaultFactory((byte) 17), (byte) 0);
    }

    public static final long resolveContentColor(long backgroundColor, float elevation, Composer composer) {
        ThemeColors colorScheme = (ThemeColors) composer.consume(ThemeLocals.LOCAL_COLORS);
        boolean defaultContainerColor =
                ((Boolean) composer.consume(ThemeLocals.LOCAL_TONAL_ELEVATION_ENABLED)).booleanValue();
        long surfaceColor = colorScheme.surface;
        int flag = ColorValues.FLAG;
        // Only the theme's surface color is tinted, and only when tonal elevation is enabled; any
        // other background is returned as given, and zero elevation returns the plain surface
        // color.
        if (ColorCompare.same(backgroundColor, surfaceColor) && defaultContainerColor) {
            if (!DpValue.same(elevation, 0)) {
                // The tint grows logarithmically with elevation.
                float elevationValue = (((float) Math.log(elevation + 1.0f)) * 4.5f) + 2.0f;
                backgroundColor = ColorBlend.compositeOver(
                        ColorValues.withAlpha(elevationValue / 100.0f, colorScheme.surfaceTint), surfaceColor);
            } else {
                backgroundColor = surfaceColor;
            }
        }
        return backgroundColor;
    }

    public static final Modifier createBorderModifier(Modifier modifier, TransitionSpec shape, long backgroundColor,
            BorderSpec border, float shadowElevation) {
        Modifier shadowModifier;
        Modifier extraModifier = EmptyModifier.INSTANCE;
        // A shadow is added only for a positive elevation; otherwise the empty modifier leaves the
        // chain unchanged.
        if (shadowElevation > 0.0f)
            shadowModifier = ShadowModifiers.shadow(extraModifier, 0.0f, 0.0f, 0.0f, shadowElevation, shape, 124895);
        else
            shadowModifier = extraModifier;
        Modifier withShadow = modifier.then(shadowModifier);
        // Without a border, extraModifier stays the empty modifier, so the chain gains nothing at
        // this step.
        if (border != null)
            extraModifier = new BorderElement(border.width, border.brush, shape);
        // Background and clip both use the shape passed in, so shadow, border, fill and clip all
        // follow one outline.
        return ClipModifiers.clip(UrlEncoder.background(withShadow.then(extraModifier), backgroundColor, shape), shape);
    }

    public static final void drawElevatedSurface(Modifier modifier, TransitionSpec shape, long color,
                            long contentColor, float tonalElevation, float shadowElevation, ComposableLambda content,
                            Composer composer, int changed, int defaultMask) {
        // Bits of defaultMask mark arguments the caller left out: 2 picks the default surface
        // shape, 8 derives the content color from color, and 16 and 32 set the tonal and shadow
        // elevation to zero.
        if ((defaultMask & 2) != 0)
            shape = DefaultShapes.SURFACE;
        long resolvedContentColor = (defaultMask & 8) != 0
                ? ThemeLocals.contentColorFor(color, composer)
                : contentColor;
        float resolvedTonalElevation = (defaultMask & 16) != 0 ? 0.0f : tonalElevation;
        float resolvedShadowElevation = (defaultMask & 32) != 0 ? 0.0f : shadowElevation;
        CompositionKey elevationLocal = ELEVATION_LOCAL;
        // Example: a tonal elevation of 2 inside a surface that provided 4 gives 6, which the
        // content and any nested surface then read.
        float absoluteElevation = resolvedTonalElevation + ((DpValue) composer.consume(elevationLocal)).value;
        // The border is passed as null, so this variant never draws one.
        LocalProviders.provideAll(new ProvidedEntry[]{SharedHelpers.providesColor(resolvedContentColor, ContentLocals.CONTENT_COLOR),
                        elevationLocal.provides(new DpValue(absoluteElevation))},
                ComposableLambdas.remember(421772006, new PlainSurfaceContent(modifier, shape, color, absoluteElevation,
                        null, resolvedShadowElevation, content), composer), composer, 56);
    }

    public static final void drawOutlinedSurface(boolean selected, Supplier onClick, Modifier modifier, boolean enabled,
                            TransitionSpec shape, long color, float shadowElevation, BorderSpec border,
                            InteractionSourceState interactionSource, ComposableLambda content, Composer composer,
                            int changed, int defaultMask) {
        // Here bit 8 sets enabled to true, bit 256 sets the shadow elevation to zero and bit 512
        // drops the border, while the content color is always derived from color.
        if ((defaultMask & 8) != 0)
            enabled = true;
        long contentColor = ThemeLocals.contentColorFor(color, composer);
        float resolvedShadowElevation = (defaultMask & 256) != 0 ? 0.0f : shadowElevation;
        BorderSpec resolvedBorder = (defaultMask & 512) != 0
                ? null
                : border;
        InteractionSourceState resolvedSource = null;
        // When bit 1024 is set, or the source is null, a source kept in the composition is used
        // instead.
        if ((defaultMask & 1024) == 0)
            resolvedSource = interactionSource;
        if (resolvedSource == null) {
            // Both branches open and close a group, each under its own key, so the composer can
            // tell which path ran and the remembered source stays in its slot across
            // recompositions.
            composer.startGroup(1528143336);
            Object remembered = composer.rememberedValue();
            // EMPTY means nothing has been stored yet, so a new source is created once and then
            // reused on later recompositions.
            if (remembered == ComposerSentinel.EMPTY) {
                remembered = new InteractionSourceState();
                composer.updateRememberedValue(remembered);
            }
            resolvedSource = (InteractionSourceState) remembered;
            composer.endGroup(false);
        } else {
            composer.startGroup(-227800369);
            composer.endGroup(false);
        }
        CompositionKey elevationLocal = ELEVATION_LOCAL;
        // Adding 0 passes the inherited elevation through unchanged, since this variant has no
        // tonal elevation of its own.
        float absoluteElevation = ((DpValue) composer.consume(elevationLocal)).value + 0.0f;
        LocalProviders.provideAll(new ProvidedEntry[]{SharedHelpers.providesColor(contentColor, ContentLocals.CONTENT_COLOR),
                        elevationLocal.provides(new DpValue(absoluteElevation))},
                ComposableLambdas.remember(1508735219, new SelectableSurfaceContent(modifier, shape, color,
                        absoluteElevation, resolvedBorder, selected, resolvedSource, enabled, onClick,
                        resolvedShadowElevation, content), composer), composer, 56);
    }

    public static final void drawRippledSurface(Supplier onClick, Modifier modifier, boolean enabled,
                            TransitionSpec shape, long color, long contentColor, float tonalElevation,
                            float shadowElevation, BorderSpec border, InteractionSourceState interactionSource,
                            ComposableLambda content, Composer composer, int changed, int defaultMask) {
        // Bits: 4 sets enabled to true, 32 derives the content color, 64 sets the tonal elevation
        // to zero and 256 drops the border; the interaction source and shadow elevation have no
        // default bit here and are used as given.
        if ((defaultMask & 4) != 0)
            enabled = true;
        long resolvedContentColor = (defaultMask & 32) != 0
                ? ThemeLocals.contentColorFor(color, composer)
                : contentColor;
        float resolvedTonalElevation = (defaultMask & 64) != 0 ? 0.0f : tonalElevation;
        BorderSpec resolvedBorder = (defaultMask & 256) != 0
                ? null
                : border;
        InteractionSourceState resolvedSource = interactionSource;
        // A null source is replaced by one remembered in the composition, as in the selectable
        // variant.
        if (interactionSource == null) {
            composer.startGroup(-1701037204);
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerSentinel.EMPTY) {
                remembered = new InteractionSourceState();
                composer.updateRememberedValue(remembered);
            }
            resolvedSource = (InteractionSourceState) remembered;
            composer.endGroup(false);
        } else {
            composer.startGroup(2023337163);
            composer.endGroup(false);
        }
        CompositionKey elevationLocal = ELEVATION_LOCAL;
        float absoluteElevation = resolvedTonalElevation + ((DpValue) composer.consume(elevationLocal)).value;
        LocalProviders.provideAll(new ProvidedEntry[]{SharedHelpers.providesColor(resolvedContentColor, ContentLocals.CONTENT_COLOR),
                        elevationLocal.provides(new DpValue(absoluteElevation))},
                ComposableLambdas.remember(849208527, new ClickableSurfaceContent(modifier, shape, color,
                        absoluteElevation, resolvedBorder, resolvedSource, enabled, onClick, shadowElevation, content),
                        composer), composer, 56);
    }
}
