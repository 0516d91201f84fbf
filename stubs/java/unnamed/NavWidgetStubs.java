// Stand-ins for Compose material3/foundation widgets whose restart lambdas ComposeLambda and ContentLambda hold (rows, buttons, fields, chips, labels, lists, titles, actions, cards, selection lists, slot layouts, containers) and the top app bar: they draw nothing and invoke only the content lambdas they are given.
package unnamed;

final class RowData {
}

final class RowRenderer {
    void render(RowData data, Composer composer, int changed) {
    }
}

final class ButtonState {
}

final class ButtonRenderer {
    void render(ButtonState state, Composer composer, int changed) {
    }
}

final class FieldState {
}

final class FieldRenderer {
    void render(FieldState state, Composer composer, int changed) {
    }
}

final class LabelRenderer {
    void render(FieldState state, Composer composer, int changed) {
    }
}

final class ChipState {
}

final class ChipRenderer {
    void render(ChipState state, Composer composer, int changed) {
    }
}

final class ListData {
}

final class ListRenderer {
    void render(ListData data, Composer composer, int changed) {
    }
}

final class TitleState {
}

final class TitleRenderer {
    void render(TitleState state, Composer composer, int changed) {
    }
}

final class ActionState {
}

final class ActionRenderer {
    void render(ActionState state, Composer composer, int changed) {
    }
}

final class CardState {
}

final class CardStyle {
}

final class Cards {
    static void Card(CardState state, CardStyle style, Composer composer, int changed) {
    }
}

final class SelectionState {
}

final class SelectionLists {
    static void SelectionList(SelectionState state, LambdaFunction onSelect, Composer composer, int changed) {
    }
}

final class SlotLayouts {
    static void TwoSlotLayout(MergeFunction first, MergeFunction second, Composer composer, int changed) {
        first.invoke(composer, 0);
        second.invoke(composer, 0);
    }
}

final class ContentStyle {
}

final class ContainerDefaults {
    static final ContainerDefaults DEFAULT = new ContainerDefaults();
}

final class Containers {
    static void Container(ContentStyle style, Object modifier, ContainerDefaults defaults, ComposableContent content, Composer composer, int changed) {
        content.invoke(null, composer, 0);
    }
}

final class ContentRenderer {
    static void render(Supplier onClick, ComposableLambda icon, Modifier modifier, ComposableLambda label, SseReconnectStrategy shape, Callbacks callbacks, SelectionState selection, ComposableLambda content, Composer composer, int changed) {
        if (icon != null) {
            icon.invoke(composer, 0);
        }
        if (label != null) {
            label.invoke(composer, 0);
        }
        content.invoke(composer, 0);
    }
}

final class SheetKt {
    /**
     * Never calls actions and ignores the height, insets and colors, while material3's TopAppBar
     * also lays out its actions beside the title.
     */
    static void sheet(MergeFunction title, Object modifier, MergeFunction navigationIcon, Object actions, float expandedHeight, Object windowInsets, Object colors, Composer composer, int changed, int defaults) {
        title.invoke(composer, 0);
        if (navigationIcon != null) {
            navigationIcon.invoke(composer, 0);
        }
    }
}
