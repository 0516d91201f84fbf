/*
 * Runs one of twelve composable UI bodies, picked by the kind byte set at construction, each time
 * merge is called with a composer as first argument and an int change mask as second. Each branch
 * first asks the composer whether it may skip, and if so only calls skipToGroupEnd; otherwise it
 * emits its content using the two captured objects, value and extra, whose runtime types differ
 * per branch. Several branches build a layout node in the same fixed order: start the node, create
 * or reuse it, then set measure policy, locals, composite key and modifier, then run child
 * content. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableBlock implements MergeFunction {
    public final Object extra;
    /**
     * Holds the first captured object: mostly text, a scope, a state or padding, cast per branch
     * to the type that branch expects.
     */
    public final Object value;
    /**
     * Chooses the branch in merge: 0 to 11 select their own cases and every other value falls
     * through to the default branch.
     */
    public final byte kind;

    /**
     * Argument order is (value, extra, kind); a wrong kind makes the later casts in merge throw
     * ClassCastException.
     */
    public ComposableBlock(Object value, Object extra, byte kind) {
        this.kind = kind;
        this.value = value;
        this.extra = extra;
    }

    /**
     * Same fields in a different argument order (kind, extra, value); the boolean is accepted but
     * not stored.
     */
    public ComposableBlock(byte kind, Object extra, Object value, boolean dummy) {
        this.kind = kind;
        this.extra = extra;
        this.value = value;
    }

    @Override
    public final Object merge(Object first, Object second) {
        byte kind = this.kind;

        ScopeKey scopeCache = Keys.SCOPE;
        // A remembered value identical to this object means the composer slot holds nothing yet,
        // so the branches that remember lambdas build them on that first pass.
        Callback placeholderValue = Flags.EMPTY;
        Stub stubValue = Stub.INSTANCE;
        Unit unitValue = Unit.INSTANCE;

        Object extraContent = this.extra;
        Object extraValue = this.value;

        switch (kind) {
            case 0: {
                Composer composer = (Composer) first;
                int mask = ((Number) second).intValue();

                // Bit 0 of the mask is passed on, and the second argument is true unless the low
                // two bits are exactly 10; for example mask 2 gives (0, false) and mask 3 gives
                // (1, true). When the composer answers false, the whole group is skipped and
                // nothing below runs.
                if (!composer.shouldUpdate(mask & 1, (mask & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }

                String text = (String) extraValue;

                // The semantics lambda is rebuilt when the text changed since the previous pass or
                // when no lambda was stored yet, so a new text never reuses a block captured with
                // the old one.
                boolean pending = composer.changed(text);
                Object semantics = composer.rememberedValue();

                if (pending || semantics == placeholderValue) {
                    semantics = new StringBlock(text, (byte) 0);
                    composer.updateRememberedValue(semantics);
                }

                // The remembered lambda is attached as semantics on the empty base modifier, with
                // false passed for the merge flag.
                Modifier modifier = Modifiers.withSemantics(stubValue, false, (LambdaFunction) semantics);

                ComposableLambda content = (ComposableLambda) extraContent;

                Object measurePolicy = BoxLayout.measurePolicy(Alignment.TOP_START, false);
                // Long.hashCode folds the 64-bit key to an int as (int)(h ^ (h >>> 32)); for
                // example h = 0x0000000100000002 gives 3.
                int compoundKey = Long.hashCode(composer.compoundKeyHash);
                Object currentCompositeLocals = composer.currentLocals();
                Modifier combined = Materializer.materialize(composer, modifier);

                UiNode.COMPANION.getClass();
                // The node must be started before it is created or reused, and all the setters
                // below write to the node opened here.
                composer.startNode();

                // On the first composition a new node is created from the scope key; on later
                // passes the existing node is reused.
                if (composer.inserting) {
                    composer.createNode(scopeCache);
                } else {
                    composer.useNode();
                }

                // Measure policy, locals, composite key and modifier are written in this order on
                // every pass, not only when inserting.
                NodeUpdater.set(Alignment.SET_MEASURE_POLICY, composer, measurePolicy);

                NodeUpdater.set(Alignment.SET_LOCALS, composer, currentCompositeLocals);

                KeySetter setCompositeKey = Alignment.SET_COMPOSITE_KEY;

                // The composite key is written only for a new node or when the remembered key
                // differs from the current one, so unchanged nodes skip the write.
                if (composer.inserting || !LayoutUtils.matches(composer.rememberedValue(), compoundKey)) {
                    ComposeSupport.applyCompositeKey(compoundKey, composer, compoundKey, setCompositeKey);
                }

                NodeUpdater.set(Alignment.SET_MODIFIER, composer, combined);

                int flags = 0;
                // Child content runs inside the node opened above; flags 0 and true are passed
                // through unchanged.
                ComposeSupport.invokeContent(flags, content, composer, true);

                return unitValue;
            }

            case 1: {
                Composer composer = (Composer) first;
                int mask = ((Number) second).intValue();

                if (!composer.shouldUpdate(mask & 1, (mask & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }

                Modifier baseModifier = stubValue;

                // A minimum width and height are applied first and the padding from the captured
                // PaddingValues second, in that modifier order.
                baseModifier = Sizing.atLeast(baseModifier, Dimensions.MIN_WIDTH, Dimensions.MIN_HEIGHT);
                Modifier adjusted = LayoutUtils.padded(baseModifier, (PaddingValues) extraValue);

                Callback i = Arrangements.START;
                VerticalAlignment alignment = Alignment.CENTER_VERTICALLY;

                // Children are laid out from the start and centered vertically; 54 is passed
                // through as given.
                Object measurePolicy = RowPolicies.measurePolicy(i, alignment, composer, 54);
                int compoundKey = Long.hashCode(composer.compoundKeyHash);
                Object currentCompositeLocals = composer.currentLocals();
                Modifier combined = Materializer.materialize(composer, adjusted);

                UiNode.COMPANION.getClass();
                composer.startNode();

                if (composer.inserting) {
                    composer.createNode(scopeCache);
                } else {
                    composer.useNode();
                }

                NodeUpdater.set(Alignment.SET_MEASURE_POLICY, composer, measurePolicy);

                NodeUpdater.set(Alignment.SET_LOCALS, composer, currentCompositeLocals);

                KeySetter setCompositeKey = Alignment.SET_COMPOSITE_KEY;

                if (composer.inserting || !LayoutUtils.matches(composer.rememberedValue(), compoundKey)) {
                    ComposeSupport.applyCompositeKey(compoundKey, composer, compoundKey, setCompositeKey);
                }

                NodeUpdater.set(Alignment.SET_MODIFIER, composer, combined);

                ((TripleFunction) extraContent).invoke(RowScope.INSTANCE, composer, 6);
                // Closes the node opened by startNode above; without it the composer's group
                // nesting would stay open.
                composer.endGroup(true);

                return unitValue;
            }

            case 2: {
                Composer composer = (Composer) first;
                int mask = ((Number) second).intValue();

                if (!composer.shouldUpdate(mask & 1, (mask & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }

                String text = (String) extraValue;
                String secondaryText = (String) extraContent;

                // The non-short-circuit | calls changed for both strings on every pass, so the
                // composer sees the same number of comparisons even when the first string already
                // changed.
                boolean combinedCheck = composer.changed(text) | composer.changed(secondaryText);

                String currentText = (String) extraValue;
                Object stateValue = composer.rememberedValue();

                if (combinedCheck || stateValue == placeholderValue) {
                    // Both strings are captured together, so a change in either rebuilds the
                    // semantics lambda.
                    stateValue = new StringPairBlock(currentText, secondaryText, (byte) 1);
                    composer.updateRememberedValue(stateValue);
                }

                Modifier modifier = Modifiers.withSemantics(stubValue, false, (LambdaFunction) stateValue);

                // Only the text and the semantics modifier vary here; every style argument is zero
                // or null and 262140 is passed through as given.
                TextComponents.text(text, modifier, 0L, 0L, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 0, 0, 262140);

                return unitValue;
            }

            case 3: {
                Composer composer = (Composer) first;
                int mask = ((Number) second).intValue();

                if (composer.shouldUpdate(mask & 1, (mask & 3) != 2)) {
                    String text = (String) extraValue;
                    // The captured vector image is drawn with the text as its second argument; 12
                    // is passed through as given.
                    Icons.icon((VectorImage) extraContent, text, null, 0L, composer, 0, 12);
                    return unitValue;
                }

                composer.skipToGroupEnd();
                return unitValue;
            }

            case 4: {
                String text = (String) extraValue;
                Composer composer = (Composer) first;
                int mask = ((Number) second).intValue();

                if (!composer.shouldUpdate(mask & 1, (mask & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }

                boolean changed = composer.changed(text);
                Object stateValue = composer.rememberedValue();

                if (changed || stateValue == placeholderValue) {
                    // Same remember pattern as branch 0, but the StringBlock gets byte 6 instead
                    // of 0, which selects a different block body.
                    stateValue = new StringBlock(text, (byte) 6);
                    composer.updateRememberedValue(stateValue);
                }

                Modifier modifier = Modifiers.withSemantics(stubValue, false, (LambdaFunction) stateValue);

                Palette scrollStyle = (Palette) extraContent;
                // The text color comes from the captured palette's content color, unlike branch 2,
                // which passes 0.
                long color = scrollStyle.contentColor;

                TextComponents.text(text, modifier, color, 0L, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 0, 0, 262136);

                return unitValue;
            }

            case 5: {
                Composer composer = (Composer) first;
                int mask = ((Number) second).intValue();

                if (!composer.shouldUpdate(mask & 1, (mask & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }

                Typography scrollable = (Typography) extraValue;
                // The content lambda runs with the captured typography's text style provided to
                // it.
                TextComponents.provideStyle(scrollable.textStyle, (ComposableLambda) extraContent, composer, 0);

                return unitValue;
            }

            case 6: {
                Composer composer = (Composer) first;
                int mask = ((Number) second).intValue();

                if (!composer.shouldUpdate(mask & 1, (mask & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }

                ObservedState indicatorState = (ObservedState) extraValue;

                Modifier baseModifier = stubValue;
                String identifier = "indicator";
                // The layout id lets a parent layout find this child by the string "indicator".
                Modifier s = ListsKt.layoutId(baseModifier, identifier);

                boolean changed = composer.changed(indicatorState);
                Object stateValue = composer.rememberedValue();

                // The lambda is rebuilt only when the observed state object itself changes, not
                // when its value changes.
                if (changed || stateValue == placeholderValue) {
                    stateValue = new StateBlock(indicatorState, (byte) 1);
                    composer.updateRememberedValue(stateValue);
                }

                Modifier f = ModifierBlocks.apply(s, (LambdaFunction) stateValue);
                IndicatorStyle state = (IndicatorStyle) extraContent;

                // The background uses the captured style's color and a shape resolved through the
                // composer from the indicator shape token.
                Modifier a = Backgrounds.draw(f, state.color, ShapeResolver.resolve(ShapeTokens.INDICATOR, composer));
                BoxLayout.emptyBox(a, composer, 0);

                return unitValue;
            }

            case 7: {
                Composer composer = (Composer) first;
                int mask = ((Number) second).intValue();

                if (composer.shouldUpdate(mask & 1, (mask & 3) != 2)) {
                    Modifier baseModifier = stubValue;
                    String identifier = "indicatorRipple";

                    Modifier s = ListsKt.layoutId(baseModifier, identifier);
                    // The clip uses the captured shape, and the ripple added after it is confined
                    // to that shape.
                    Modifier k = ComposeUtils.clip(s, (Shape) extraValue);

                    // Presses from the captured interaction source draw a ripple built with false,
                    // 0.0f and 7.
                    Modifier withFade = Indications.indication(k, (InteractionSource) extraContent,
                            Ripples.ripple(false, 0.0f, 7));
                    BoxLayout.emptyBox(withFade, composer, 0);
                    return unitValue;
                }

                composer.skipToGroupEnd();
                return unitValue;
            }

            case 8: {
                Composer composer = (Composer) first;
                int mask = ((Number) second).intValue();

                if (!composer.shouldUpdate(mask & 1, (mask & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }

                ObservedState listState = (ObservedState) extraContent;
                // The state's value is read once per pass, so items added later appear only after
                // recomposition.
                ListState inner = (ListState) listState.getValue();

                ItemBuffer list = inner.items;
                String title = (String) extraValue;

                // Only the first size entries of the backing array are items; slots past that are
                // not read.
                int listSize = list.size;
                Object[] elements = list.elements;

                for (int i = 0; i < listSize; i++) {
                    ListEntry item = (ListEntry) elements[i];
                    boolean visible = item.visible;
                    Decoration tag = item.decoration;
                    ComposableLambda dismiss = item.dismiss;
                    ComposableLambda body = item.body;

                    // Each store lookup runs inside its own group, started and ended per item, so
                    // the composer tracks one group per list entry.
                    composer.startGroup(-1318161508);

                    PlanStore ds = Stores.current(composer);
                    composer.endGroup(false);

                    int combinedFlags = 805306374;

                    // Every item gets the same title and the store read just above; the flag
                    // constant is passed as given.
                    ListItems.item(title, visible, tag, dismiss, body, ds, composer, combinedFlags);
                }

                return unitValue;
            }

            case 9: {
                Composer composer = (Composer) first;
                int mask = ((Number) second).intValue();

                if (!composer.shouldUpdate(mask & 1, (mask & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }

                Modifier baseModifier = stubValue;
                ComposableLambda content = (ComposableLambda) extraContent;
                LayoutScope safeWindow = (LayoutScope) extraValue;

                Object measurePolicy = BoxLayout.measurePolicy(Alignment.TOP_START, false);
                int compoundKey = Long.hashCode(composer.compoundKeyHash);
                Object currentCompositeLocals = composer.currentLocals();
                Modifier combined = Materializer.materialize(composer, baseModifier);

                UiNode.COMPANION.getClass();
                composer.startNode();

                if (composer.inserting) {
                    composer.createNode(scopeCache);
                } else {
                    composer.useNode();
                }

                NodeUpdater.set(Alignment.SET_MEASURE_POLICY, composer, measurePolicy);

                NodeUpdater.set(Alignment.SET_LOCALS, composer, currentCompositeLocals);

                KeySetter setCompositeKey = Alignment.SET_COMPOSITE_KEY;

                if (composer.inserting || !LayoutUtils.matches(composer.rememberedValue(), compoundKey)) {
                    ComposeSupport.applyCompositeKey(compoundKey, composer, compoundKey, setCompositeKey);
                }

                NodeUpdater.set(Alignment.SET_MODIFIER, composer, combined);

                // The content lambda runs inside the box node with the captured layout scope as
                // receiver.
                content.invoke(safeWindow, composer, 6);

                // Closes the node started above, as in branch 1.
                composer.endGroup(true);
                return unitValue;
            }

            case 10: {
                Composer composer = (Composer) first;
                int mask = ((Number) second).intValue();

                if (!composer.shouldUpdate(mask & 1, (mask & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }

                ComposableLambda content = (ComposableLambda) extraContent;
                ContentScope state = (ContentScope) extraValue;

                // getClass forces a NullPointerException here when the scope is null, before the
                // content runs.
                state.getClass();
                content.invoke(state, composer, 0);

                return unitValue;
            }

            case 11: {
                Composer composer = (Composer) first;
                int mask = ((Number) second).intValue();

                if (composer.shouldUpdate(mask & 1, (mask & 3) != 2)) {
                    SlotScope state = (SlotScope) extraValue;
                    ComposableLambda content = (ComposableLambda) extraContent;
                    // The content lambda gets the captured slot scope and 6.
                    content.invoke(state, composer, 6);
                    return unitValue;
                }

                composer.skipToGroupEnd();
                return unitValue;
            }

            default: {
                Composer composer = (Composer) first;
                int mask = ((Number) second).intValue();

                if (!composer.shouldUpdate(mask & 1, (mask & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }

                Requester requester = (Requester) extraValue;
                Object block = composer.rememberedValue();

                // Unlike the other branches there is no changed check, so the block built from the
                // first requester stays remembered even if a different requester is captured
                // later.
                if (block == placeholderValue) {
                    block = new RequesterBlock(requester, (byte) 17);
                    composer.updateRememberedValue(block);
                }

                // The remembered block is attached to the base modifier through
                // LambdaModifiers.withBlock rather than as semantics.
                Modifier modifier = LambdaModifiers.withBlock(stubValue, (LambdaFunction) block);
                ComposableLambda content = (ComposableLambda) extraContent;

                Object measurePolicy = BoxLayout.measurePolicy(Alignment.TOP_START, false);
                int compoundKey = Long.hashCode(composer.compoundKeyHash);
                Object currentCompositeLocals = composer.currentLocals();
                Modifier combined = Materializer.materialize(composer, modifier);

                UiNode.COMPANION.getClass();
                composer.startNode();

                if (composer.inserting) {
                    composer.createNode(scopeCache);
                } else {
                    composer.useNode();
                }

                NodeUpdater.set(Alignment.SET_MEASURE_POLICY, composer, measurePolicy);

                NodeUpdater.set(Alignment.SET_LOCALS, composer, currentCompositeLocals);

                KeySetter setCompositeKey = Alignment.SET_COMPOSITE_KEY;

                if (composer.inserting || !LayoutUtils.matches(composer.rememberedValue(), compoundKey)) {
                    ComposeSupport.applyCompositeKey(compoundKey, composer, compoundKey, setCompositeKey);
                }

                NodeUpdater.set(Alignment.SET_MODIFIER, composer, combined);

                int flags = 0;
                ComposeSupport.invokeContent(flags, content, composer, true);

                return unitValue;
            }
        }
    }
}
