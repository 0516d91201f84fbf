/*
 * Modifier element that gives a node the default stylus hover icon and an optional touch bounds
 * expansion. create builds a node with that icon; update reuses an existing node and refreshes its
 * icon only when the icon changed while hovered.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StylusHoverIconModifierElement extends ModifierElementBase {
    public final BoundsExpansion touchBoundsExpansion;

    public StylusHoverIconModifierElement(BoundsExpansion touchBoundsExpansion) {
        this.touchBoundsExpansion = touchBoundsExpansion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StylusHoverIconModifierElement)) {
            return false;
        }
        StylusHoverIconModifierElement other = (StylusHoverIconModifierElement) obj;
        PointerIconType icon = PointerIconDefaults.stylusIcon;
        // The icon is fixed, so equality rests on touchBoundsExpansion alone.
        return icon.equals(icon) && Intrinsics.areEqual(this.touchBoundsExpansion, other.touchBoundsExpansion);
    }

    /**
     * Only whether the expansion is null changes the hash, so different non-null expansions share
     * a hash; this still agrees with equals.
     */
    @Override
    public final int hashCode() {
        // fixed icon and overrideDescendants = false give constant parts
        return (1022 * 31 + 1237) * 31 + (this.touchBoundsExpansion == null ? 0 : 905970895);
    }

    @Override
    public final String toString() {
        return "StylusHoverIconModifierElement(icon=" + PointerIconDefaults.stylusIcon + ", overrideDescendants=false, touchBoundsExpansion=" + this.touchBoundsExpansion + ')';
    }

    @Override
    public final ModifierNode create() {
        return new StylusHoverIconNode(PointerIconDefaults.stylusIcon, this.touchBoundsExpansion);
    }

    @Override
    public final void update(ModifierNode node) {
        PointerIconNode element = (StylusHoverIconNode) node;
        PointerIconType icon = PointerIconDefaults.stylusIcon;
        if (!Intrinsics.areEqual(element.icon, icon)) {
            element.icon = icon;
            if (element.hovered) {
                element.refreshIcon();
            }
        }
        // The expansion is always copied, even when the icon is unchanged.
        element.touchBoundsExpansion = this.touchBoundsExpansion;
    }
}
