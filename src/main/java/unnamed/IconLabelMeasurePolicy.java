/*
 * Measure policy that lays out four tagged children. These are an icon, a label beside it, a
 * ripple sized to the whole item, and an indicator whose width follows a progress value. The two
 * intrinsic methods report the icon and label sizes plus padding. measure sizes each child,
 * derives the item size from icon and label, and centres every child in it. Each tag is searched
 * from the first child, so order in the list does not matter, and a missing tag makes the method
 * throw.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class IconLabelMeasurePolicy implements LayoutMeasurePolicy {
    /**
     * Invoked on each measure pass for a number used as the indicator's progress fraction; the
     * indicator width is the item width times this value.
     */
    public final Action textOffset;
    /**
     * iconPadding is added twice to the item width, iconLabelSpacing twice to its height, and
     * startOffset is the gap between icon and label; all pass through roundToPx.
     */
    public final float iconPadding;
    public final float iconLabelSpacing;
    public final float startOffset;

    public IconLabelMeasurePolicy(Action textOffset, float iconPadding, float iconLabelSpacing, float startOffset) {
        this.textOffset = textOffset;
        this.iconPadding = iconPadding;
        this.iconLabelSpacing = iconLabelSpacing;
        this.startOffset = startOffset;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        int size = measurables.size();
        int labelIndex = 0;
        for (int index = 0; index < size; index++) {
            MeasurableChild icon = (MeasurableChild) measurables.get(index);
            if (Intrinsics.areEqual(UiQueries.layoutTag(icon), "icon")) {
                int iconHeight = icon.maxIntrinsicHeight(width);
                int labelCount = measurables.size();
                for (; labelIndex < labelCount; labelIndex++) {
                    MeasurableChild label = (MeasurableChild) measurables.get(labelIndex);
                    if (Intrinsics.areEqual(UiQueries.layoutTag(label), "label")) {
                        int labelHeight = label.maxIntrinsicHeight(width);
                        int padding = scope.roundToPx(iconLabelSpacing * 2.0F);
                        return Math.max(iconHeight, labelHeight) + padding;
                    }
                }
                // Reached when an icon exists but no child is tagged label; the throw after the
                // outer loop covers a missing icon.
                throw ComposeSupport.noSuchElement("Collection contains no element matching the predicate.");
            }
        }
        throw ComposeSupport.noSuchElement("Collection contains no element matching the predicate.");
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        int size = measurables.size();
        int labelIndex = 0;
        for (int index = 0; index < size; index++) {
            MeasurableChild icon = (MeasurableChild) measurables.get(index);
            if (Intrinsics.areEqual(UiQueries.layoutTag(icon), "icon")) {
                int iconWidth = icon.maxIntrinsicWidth(height);
                int labelCount = measurables.size();
                for (; labelIndex < labelCount; labelIndex++) {
                    MeasurableChild label = (MeasurableChild) measurables.get(labelIndex);
                    if (Intrinsics.areEqual(UiQueries.layoutTag(label), "label")) {
                        // Width adds icon, label and one rounding of twice iconPadding plus
                        // startOffset: icon 24, label 40, and padding 12 with offset 4 rounding to
                        // 28 give 92.
                        return iconWidth + label.maxIntrinsicWidth(height) + scope.roundToPx(iconPadding * 2.0F + startOffset);
                    }
                }
                throw ComposeSupport.noSuchElement("Collection contains no element matching the predicate.");
            }
        }
        throw ComposeSupport.noSuchElement("Collection contains no element matching the predicate.");
    }

    @Override
    public final LayoutResult measure(MeasuringScope scope, List measurables, long constraints) {
        // Read once per measure pass, before any child is measured.
        float progress = ((Number) this.textOffset.invoke()).floatValue();
        long looseConstraints = ConstraintsHelpers.copy(constraints, 0, 0, 0, 0, 10);
        int size = measurables.size();
        for (int index = 0; index < size; index++) {
            MeasurableChild iconChild = (MeasurableChild) measurables.get(index);
            if (Intrinsics.areEqual(CommonHelpers.layoutId(iconChild), "icon")) {
                MeasuredChild icon = iconChild.measure(looseConstraints);
                int labelCount = measurables.size();
                for (int labelIndex = 0; labelIndex < labelCount; labelIndex++) {
                    MeasurableChild labelChild = (MeasurableChild) measurables.get(labelIndex);
                    if (Intrinsics.areEqual(CommonHelpers.layoutId(labelChild), "label")) {
                        int iconWidth = icon.width;
                        float gap = this.startOffset;
                        // The label's width constraint is reduced by the icon width and the
                        // rounded gap, so icon and label fit side by side.
                        MeasuredChild label = labelChild.measure(ConstraintMath.offset(-(scope.roundToPx(gap) + iconWidth), 0, 2, looseConstraints));
                        int contentWidth = icon.width + label.width;
                        // The item width adds the gap and padding on both sides to icon and label;
                        // the item height adds twice the spacing to the taller of the two.
                        int itemWidth = scope.roundToPx(iconPadding * 2.0F + gap) + contentWidth;
                        int contentHeight = Math.max(icon.height, label.height);
                        int itemHeight = scope.roundToPx(iconLabelSpacing * 2.0F) + contentHeight;
                        // The indicator grows with the animation progress.
                        int indicatorWidth = SharedUi.roundToInt(itemWidth * progress);
                        int rippleCount = measurables.size();
                        for (int rippleIndex = 0; rippleIndex < rippleCount; rippleIndex++) {
                            MeasurableChild rippleChild = (MeasurableChild) measurables.get(rippleIndex);
                            if (Intrinsics.areEqual(CommonHelpers.layoutId(rippleChild), "indicatorRipple")) {
                                // Sizes must be non-negative before fixed constraints are built
                                // from them; a failing check calls Checks.fail with this message.
                                if (((itemWidth >= 0 ? 1 : 0) & (itemHeight >= 0 ? 1 : 0)) == 0) {
                                    Checks.fail("width and height must be >= 0");
                                }
                                // The ripple is asked for exactly the item size, clamped to the
                                // loosened constraints.
                                MeasuredChild ripple = rippleChild.measure(ConstraintMath.constrain(looseConstraints, ConstraintMath.fixed(itemWidth, itemWidth, itemHeight, itemHeight)));
                                int indicatorCount = measurables.size();
                                for (int indicatorIndex = 0; indicatorIndex < indicatorCount; indicatorIndex++) {
                                    MeasurableChild indicatorChild = (MeasurableChild) measurables.get(indicatorIndex);
                                    if (Intrinsics.areEqual(CommonHelpers.layoutId(indicatorChild), "indicator")) {
                                        if (((indicatorWidth >= 0 ? 1 : 0) & (itemHeight >= 0 ? 1 : 0)) == 0) {
                                            Checks.fail("width and height must be >= 0");
                                        }
                                        // The indicator gets the full item height but only the
                                        // progress share of its width: item width 100 at progress
                                        // 0.5 gives 50.
                                        MeasuredChild indicator = indicatorChild.measure(ConstraintMath.constrain(looseConstraints, ConstraintMath.fixed(indicatorWidth, indicatorWidth, itemHeight, itemHeight)));
                                        // The layout's own size is the ripple's measured size
                                        // clamped to the incoming constraints.
                                        int width = ConstraintMath.constrainWidth(ripple.width, constraints);
                                        int height = ConstraintMath.constrainHeight(ripple.height, constraints);
                                        int indicatorX = (width - indicator.width) / 2;
                                        int indicatorY = (height - indicator.height) / 2;
                                        int iconY = (height - icon.height) / 2;
                                        int labelY = (height - label.height) / 2;
                                        int rowIconWidth = icon.width;
                                        // Icon, gap and label are centred as one run: width 100,
                                        // gap 4, icon 24 and label 40 give iconX 16 and labelX 44.
                                        // Every other child is centred on its own.
                                        int iconX = (width - (scope.roundToPx(gap) + rowIconWidth + label.width)) / 2;
                                        int iconEnd = iconX + icon.width;
                                        int labelX = scope.roundToPx(gap) + iconEnd;
                                        int rippleX = (width - ripple.width) / 2;
                                        int rippleY = (height - ripple.height) / 2;
                                        ChildPlacer placer = new ChildPlacer(indicator, indicatorX, indicatorY, label, labelX, labelY, icon, iconX, iconY, ripple, rippleX, rippleY, (byte) 1);
                                        return scope.layout(width, height, EmptyMapHolder.INSTANCE, placer);
                                    }
                                }
                                throw ComposeSupport.noSuchElement("Collection contains no element matching the predicate.");
                            }
                        }
                        throw ComposeSupport.noSuchElement("Collection contains no element matching the predicate.");
                    }
                }
                throw ComposeSupport.noSuchElement("Collection contains no element matching the predicate.");
            }
        }
        throw ComposeSupport.noSuchElement("Collection contains no element matching the predicate.");
    }
}
