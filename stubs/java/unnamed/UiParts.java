// Stand-ins for Compose UI, foundation and material3 internals held by the dispatch lambdas (sheet anchors, bring-into-view, lazy layouts, outlines, text inclusion): plain holders, neutral results.
package unnamed;

import android.graphics.RectF;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

class Anchor {
}

class Constraints {
    long value;
}

class Dimension {
    long packedValue;

    static int widthOf(long packed) {
        return (int) (packed >>> 32);
    }

    static int heightOf(long packed) {
        return (int) packed;
    }
}

class AnchorMap {
    final Map state;

    AnchorMap(Map state) {
        this.state = state;
    }
}

class ErrorEvent {
    ErrorEvent(Object first, Object second) {
    }
}

interface Position {
    SheetValue Hidden = SheetValue.Hidden;
    SheetValue Expanded = SheetValue.Expanded;
}

enum SheetValue implements Position {
    Hidden, Expanded, PartiallyExpanded
}

class ExpandState {
    final AnchorMap anchors = new AnchorMap(new LinkedHashMap());
    final MutableStateFlow<Object> currentValue;

    ExpandState(Object first, Object second, Position initial, Object confirm) {
        this.currentValue = StateFlowKt.MutableStateFlow(initial);
    }
}

class DragState {
    ExpandState sheetState;
}

class RectSpec {
    /**
     * Both checks always give false in this stub, whereas Compose's Rect.overlaps and
     * Rect.contains compare the two rectangles' edges.
     */
    boolean overlaps(RectSpec other) {
        return false;
    }

    boolean contains(RectSpec other) {
        return false;
    }

    RectSpec bounds() {
        return this;
    }
}

class Rects {
    /**
     * The RectF argument is ignored, so every result is a fresh rectangle with no edges.
     */
    static RectSpec of(RectF rect) {
        return new RectSpec();
    }
}

class ViewNode {
    LayoutTree coordinates;

    static Bounds computeRequest(ViewNode node, Object layout, ScrollRequest request) {
        return null;
    }
}

class LayoutTree {
    long size;
    RequestList pendingRequests;
    boolean pending;
    ValueSupplier requester;

    long currentPosition() {
        return 0L;
    }

    long calculateOffset(Bounds bounds, long position, long extra) {
        return 0L;
    }

    Object measure(MeasureConstraints constraints, long offset) {
        return null;
    }

    static boolean scrollTo(LayoutTree tree, Bounds bounds, long a, long b, int mask) {
        return false;
    }
}

class RequestList {
    Object items;
}

class ItemVector {
    int size;
    Object[] values = new Object[0];

    Object removeAt(int index) {
        return null;
    }
}

class RequesterEntry {
    ValueSupplier requester;
    Waiter job;

    interface Waiter {
        void resume(Object value);
    }
}

class ResultHolder {
    Object result;
}

class MeasureConstraints {
}

class ScrollRequest {
}

class LongUtils {
    static boolean equal(long a, long b) {
        return a == b;
    }
}

class Listener {
    static void fail(String message) {
        throw new IllegalStateException(message);
    }
}

class ObservableValue {
    Object getValue() {
        return null;
    }
}

class ContentTree {
    Region bounds;

    static class Region {
        ObservableValue range;
    }
}

class IntProgressionRange {
}

class RangeEntry {
    RangeEntry(IntProgressionRange range, Selection selection) {
    }
}

class SelectionResult {
    SelectionResult(ContentTree tree, Selection selection, Object callbacks, RangeEntry range) {
    }
}

class NodeHolder {
    Object node;
}

class NodeEntry {
    boolean active;

    NodeEntry(Object owner) {
    }
}

class Scroller {
    long anchorOffset;

    long offsetOf(Anchor anchor) {
        return 0L;
    }

    void scrollBy(long delta) {
    }
}

class ItemProvider {
    List load(Integer key) {
        return Collections.emptyList();
    }

    int getOffset() {
        return 0;
    }
}

class Paging {
    static List page(Scroller scroller, Object a, long offset, Object b) {
        return Collections.emptyList();
    }

    static Object collectSafely(Object a, long b, Object c, Object continuation) {
        return null;
    }
}

class Item {
    final int index;
    final Integer key;

    Item(int index, Object value, Integer key) {
        this.index = index;
        this.key = key;
    }
}

class Page {
    Page(List items, int offset) {
    }
}

class MillisSource {
    Object current() {
        return null;
    }
}

class Conversions {
    static Object convert(Object value) {
        return value;
    }
}

class RoundedRect {
    float left;
    float top;
    float right;
    float bottom;
}

class FormState {
    FocusFlag focused;
    Cache cache;
    final MutableStateFlow<Object> uiState = StateFlowKt.MutableStateFlow(UiState.None);
    final MutableStateFlow<Object> expanded = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    final MutableStateFlow<Object> enabled = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    Changes changes;
    ClosableChunk chunk;
    Store store;

    Coordinator coordinator() {
        return null;
    }

    void setRange(long range) {
    }

    void setHighlight(long range) {
    }

    interface Changes {
        void send(Object value);
    }

    interface Store {
        Object save(Object change);
    }
}

class Coordinator {
    Coordinates coordinates;
}

class FocusFlag {
    Object value = Boolean.FALSE;

    Object getValue() {
        return value;
    }

    void setValue(Object value) {
        this.value = value;
    }
}

enum UiState {
    None
}

class ZeroLong {
    static final long DEFAULT = 0L;
}

class Event {
    Object change;
}

class LayoutMode {
}

class Style {
}

class LayoutRenderer {
    static void render(Object content, Object enabled, Object modifier, Object sheetContent, boolean properties, LayoutMode mode, Style style, Object composer, int flags, int defaults) {
    }
}

class AndroidComposeView {
    final TaskQueue outOfFrameTasks = new TaskQueue();
    boolean hoverExitPending;
    android.view.MotionEvent lastHoverEvent;

    void handleHoverEvent(android.view.MotionEvent event) {
    }

    /**
     * Gives null in this stub, unlike the real AndroidComposeView, whose root LayoutNode is
     * created with the view and is never null.
     */
    Object getRoot() {
        return null;
    }

    static void invalidateRoot(Object root) {
    }
}

class TaskQueue extends java.util.ArrayDeque<Object> {
}
