// Stand-in for Compose runtime's Composer: each pass runs the composables; remembered values are kept per group (as the slot table keys them) for the next pass, and the pass lists the texts and widgets it showed.
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The root of the composer names: UiComposer extends Composer and ComposerImpl extends UiComposer, so
 * the one object (a ComposerImpl, made by create) passes every cast and every Composer parameter.
 */
public abstract class Composer {
    public boolean inserting = true;
    public long compositeKeyHash;
    public long compoundKeyHash;
    public RecomposerScope recomposerScope;
    public final ChangeListWriter changeListWriter = new ChangeListWriter();
    public int nodeCount;
    public SlotReader reader;
    public Writer writer;
    public Object root;
    public boolean pendingMove;
    public int pendingIndex = -1;
    public Object node;
    public final View view;
    public final Context context;
    private HashMap<String, Group> lastPass = new HashMap<>();
    private HashMap<String, Group> thisPass = new HashMap<>();
    private final ArrayList<Group> groups = new ArrayList<>();
    private final ArrayList<Shown> shown = new ArrayList<>();
    private final ArrayList<StringBuilder> captures = new ArrayList<>();

    Composer(View view) {
        this.view = view;
        this.context = view == null ? null : view.getContext();
        beginPass();
    }

    /**
     * A group: its path from the root, the values it remembers (read in call order), and the values its
     * changed calls compared this pass and the last.
     */
    private static final class Group {
        final String path;
        final ArrayList<Object> values;
        final ArrayList<Object> lastKeys;
        final ArrayList<Object> keys = new ArrayList<>();
        final HashMap<Integer, Integer> children = new HashMap<>();
        int slot;

        Group(String path, ArrayList<Object> values, ArrayList<Object> lastKeys) {
            this.path = path;
            this.values = values;
            this.lastKeys = lastKeys;
        }
    }

    /** Starts a pass: groups opened in it get back what they remembered in the last pass; the others are forgotten. */
    public final void beginPass() {
        lastPass = thisPass;
        thisPass = new HashMap<>();
        groups.clear();
        shown.clear();
        captures.clear();
        openGroup("");
    }

    /** What the last pass showed, in order. */
    public final List<Shown> shown() {
        return new ArrayList<>(shown);
    }

    private void openGroup(String path) {
        Group last = thisPass.containsKey(path) ? null : lastPass.get(path);
        Group group = last == null ? new Group(path, new ArrayList<>(), new ArrayList<>()) : new Group(path, last.values, last.keys);
        thisPass.put(path, group);
        groups.add(group);
    }

    /** Opens the group [key]; its n-th occurrence in its parent has its own values. */
    public final void group(int key) {
        Group parent = groups.get(groups.size() - 1);
        int index = parent.children.merge(key, 1, Integer::sum) - 1;
        openGroup(parent.path + "/" + key + ":" + index);
    }

    public final void endGroup() {
        if (groups.size() > 1) {
            groups.remove(groups.size() - 1);
        }
    }

    /** A text shown: part of the label of the widget whose content is composing, else a text of its own. */
    public final void text(String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        if (captures.isEmpty()) {
            shown.add(new Shown("text", text, null, false, true, null));
        } else {
            StringBuilder label = captures.get(captures.size() - 1);
            label.append(label.length() == 0 ? "" : " ").append(text);
        }
    }

    /** Starts a widget: the texts its content shows until [endWidget] make its label. */
    public final int beginWidget() {
        captures.add(new StringBuilder());
        return shown.size();
    }

    /** Ends the widget begun at [position]: labelled by its content's texts, else by [label]. */
    public final Shown endWidget(int position, String kind, String label, String value, boolean checked, boolean enabled, Object handler) {
        String texts = captures.remove(captures.size() - 1).toString();
        Shown widget = new Shown(kind, texts.isEmpty() ? label : texts, value, checked, enabled, handler);
        shown.add(Math.min(position, shown.size()), widget);
        return widget;
    }

    /** A button: its content's texts label it (else [label]); a tap calls [onClick]. */
    public final void button(Object onClick, boolean enabled, Object content, String label) {
        int at = beginWidget();
        Buttons.rowContent(content, this);
        endWidget(at, "button", label, null, false, enabled, onClick);
    }

    /** The texts [content] shows, as a label, not shown on their own. */
    public final String label(Object content) {
        beginWidget();
        MaterialHelpers.slot(content, this);
        return captures.remove(captures.size() - 1).toString();
    }

    public static Composer create(View view) {
        return new ComposerImpl(view);
    }

    public Composer startRestartGroup(int key) {
        group(key);
        return this;
    }

    public RestartScope endRestartGroup() {
        endGroup();
        return new RestartScope();
    }

    public boolean shouldExecute(int parametersChanged, boolean shouldExecute) {
        return true;
    }

    public boolean shouldUpdate(int parametersChanged, boolean shouldUpdate) {
        return true;
    }

    public void skipToGroupEnd() {
    }

    public void skipReaderToEnd() {
    }

    public void startReplaceableGroup(int key) {
        group(key);
    }

    public void endReplaceableGroup(boolean endNode) {
        endGroup();
    }

    public void startReplaceGroup(int key) {
        group(key);
    }

    public void endReplaceGroup(boolean endNode) {
        endGroup();
    }

    public void startGroup(int key) {
        group(key);
    }

    public void endGroup(boolean endNode) {
        endGroup();
    }

    /**
     * Whether [value] is new to this group: none of its changed calls compared an equal value last pass.
     * Unlike the slot table, a check that runs on one pass and not the next shifts no remembered value.
     */
    public boolean changed(Object value) {
        Group group = groups.get(groups.size() - 1);
        group.keys.add(value);
        return !group.lastKeys.contains(value);
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    /** As changed, comparing by identity. */
    public boolean changedInstance(Object value) {
        Group group = groups.get(groups.size() - 1);
        group.keys.add(value);
        for (Object last : group.lastKeys) {
            if (last == value) {
                return false;
            }
        }
        return true;
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public Object rememberedValue() {
        Group group = groups.get(groups.size() - 1);
        if (group.slot == group.values.size()) {
            group.values.add(EmptyMarker.INSTANCE);
        }
        return group.values.get(group.slot++);
    }

    public void updateRememberedValue(Object value) {
        Group group = groups.get(groups.size() - 1);
        if (group.slot == 0) {
            group.values.add(0, value);
            group.slot = 1;
        } else {
            group.values.set(group.slot - 1, value);
        }
    }

    public void updateValue(Object value) {
        updateRememberedValue(value);
    }

    public void updateBoolean(boolean value) {
    }

    /** A CompositionLocalKey gives its provided or default value, a Function0 key its result, anything else null. */
    public Object consume(Object local) {
        if (local instanceof CompositionLocalKey) {
            return ((CompositionLocalKey) local).current();
        }
        return local instanceof Function0 ? ((Function0<?>) local).invoke() : null;
    }

    public Object current(Object local) {
        return consume(local);
    }

    public CompositionLocals currentCompositionLocalScope() {
        return null;
    }

    public Object currentLocals() {
        return null;
    }

    public LocalValueMap currentLocalMap() {
        return null;
    }

    public int currentKey() {
        return (int) compoundKeyHash;
    }

    /** A node opens a group of its own (key 125, as Compose's node groups), which the end call with true closes. */
    public void startNode() {
        group(125);
    }

    /** A reusable node is a group of its own (key 125, as the runtime's node groups), which endGroup(true) closes. */
    public void startReusableNode() {
        group(125);
    }

    /** A Function0 factory makes the plain node object; any other factory leaves none. */
    public void createNode(Object factory) {
        node = factory instanceof Function0 ? ((Function0<?>) factory).invoke() : null;
        nodeCount++;
    }

    public void useNode() {
    }

    public void emit(Object content, int key, Object data, boolean reusable) {
    }

    public static final class ChangeListWriter {
        public final ChangeList changeList = new ChangeList();
    }

    public static final class ChangeList {
        public OperationStack operations;
    }
}
