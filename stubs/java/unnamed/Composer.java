// Stand-in for Compose runtime's Composer: runs each composable once (no recomposition); remembered values sit in a slot list read in call order.
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * The root of the composer names: UiComposer extends Composer and iw0 extends UiComposer, so the
 * one object (an iw0, made by create) passes every cast and every Composer parameter. The R8
 * names used by ScreenContentLambda are the short members at the end.
 */
public abstract class Composer {
    public boolean inserting = true;
    public boolean S = true;
    public long compositeKeyHash;
    public long compoundKeyHash;
    public long T;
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
    private final ArrayList<Object> slots = new ArrayList<>();
    private int slot;

    Composer(View view) {
        this.view = view;
        this.context = view == null ? null : view.getContext();
    }

    public static Composer create(View view) {
        return new iw0(view);
    }

    public Composer startRestartGroup(int key) {
        return this;
    }

    public RestartScope endRestartGroup() {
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
    }

    public void endReplaceableGroup(boolean endNode) {
    }

    public void startReplaceGroup(int key) {
    }

    public void endReplaceGroup(boolean endNode) {
    }

    public void startGroup(int key) {
    }

    public void endGroup(boolean endNode) {
    }

    public boolean changed(Object value) {
        return inserting;
    }

    public boolean changed(boolean value) {
        return inserting;
    }

    public boolean changed(int value) {
        return inserting;
    }

    public boolean changed(long value) {
        return inserting;
    }

    public boolean changed(float value) {
        return inserting;
    }

    public boolean changedInstance(Object value) {
        return inserting;
    }

    public boolean changedInt(int value) {
        return inserting;
    }

    public Object rememberedValue() {
        if (slot == slots.size()) {
            slots.add(EmptyMarker.INSTANCE);
        }
        return slots.get(slot++);
    }

    public void updateRememberedValue(Object value) {
        if (slot == 0) {
            slots.add(value);
            slot = 1;
        } else {
            slots.set(slot - 1, value);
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

    public void startNode() {
    }

    public void startReusableNode() {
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

    public final Object L() {
        return rememberedValue();
    }

    public final void i0(Object value) {
        updateRememberedValue(value);
    }

    public final void Z(int key) {
        startReplaceGroup(key);
    }

    public final void q(boolean endNode) {
        endReplaceGroup(endNode);
    }

    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean g(boolean value) {
        return changed(value);
    }

    public final boolean h(Object value) {
        return changedInstance(value);
    }

    public final boolean Q(int parametersChanged, boolean shouldExecute) {
        return shouldExecute(parametersChanged, shouldExecute);
    }

    public final void T() {
        skipToGroupEnd();
    }

    public final void c0() {
        startNode();
    }

    public final void k(Object factory) {
        createNode(factory);
    }

    public final void l0() {
        useNode();
    }

    public final w42 l() {
        return null;
    }

    public final Object j(Object local) {
        return consume(local);
    }

    public static final class ChangeListWriter {
        public final ChangeList changeList = new ChangeList();
    }

    public static final class ChangeList {
        public OperationStack operations;
    }
}
