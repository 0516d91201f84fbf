package unnamed;

import android.graphics.RectF;

import com.selbenor.app.MainActivity;
import com.selbenor.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlinx.coroutines.Job;

/**
 * One MergeFunction that dispatches on kind. The payload and both arguments must have the types
 * the matching case casts to, or invoke fails with ClassCastException. Any kind above 28 takes the
 * default branch and needs a Cache payload.
 */
public final class DispatchFunction implements MergeFunction {
    public final byte kind;
    public final Object payload;

    public DispatchFunction(Object obj, byte kindValue) {
        this.kind = kindValue;
        this.payload = obj;
    }

    /**
     * The int argument is not stored.
     */
    public DispatchFunction(Object obj, int i, byte kindValue) {
        this.kind = kindValue;
        this.payload = obj;
    }

    /**
     * The key is not stored. This constructor always builds kind 13 with the scroll delegate as
     * payload.
     */
    public DispatchFunction(NoOpKey noOpKey, ScrollDelegate scrollDelegate) {
        this.kind = (byte) 13;
        this.payload = scrollDelegate;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        byte b = this.kind;
        switch (b) {
            case 0: {
                Slot slot = (Slot) this.payload;
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                // The low two bits of the flags decide whether the body runs. Otherwise the group
                // is skipped with skipToGroupEnd so the composer stays in step.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    slot.fire(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Animator animator = (Animator) this.payload;
                float floatValue = ((Float) p1).floatValue();
                float floatValue2 = ((Float) p2).floatValue();
                // The fling is launched asynchronously with both float arguments, and the result
                // is TRUE regardless of its outcome.
                Coroutines.launch(animator.getScope(), null, null, new FlingAction(animator, floatValue, floatValue2, null), 3);
                return Boolean.TRUE;
            }
            case 2: {
                AuthViewModel authViewModel = (AuthViewModel) this.payload;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                AccountScreens.AuthSheetHost(authViewModel, composer, ComposeUtils.keyFor(9));
                return Unit.INSTANCE;
            }
            case 3: {
                Bounds bounds = (Bounds) this.payload;
                RectF rectFValue = (RectF) p1;
                RectF rectFValue2 = (RectF) p2;
                RectSpec rectREmpty = Rects.of(rectFValue);
                RectSpec rectREmpty2 = Rects.of(rectFValue2);
                // Mode 9 tests overlap. Every other mode tests whether the second rect contains
                // the first one's bounds.
                switch (bounds.mode) {
                    case 9:
                        return Boolean.valueOf(rectREmpty.overlaps(rectREmpty2));
                    default:
                        return Boolean.valueOf(rectREmpty2.contains(rectREmpty.bounds()));
                }
            }
            case 4: {
                Renderer renderer = (Renderer) this.payload;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                renderer.render(ComposeUtils.keyFor(1), composer);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) this.payload;
                Modifier modifier = (Modifier) p1;
                Modifier overriddenModifier = (ModifierRef) p2;
                // A wrapped modifier is recorded, evaluated with this composer and unwrapped
                // before it is chained after the first modifier.
                if (overriddenModifier instanceof WrappedValue) {
                    Deferred deferredModifier = ((WrappedValue) overriddenModifier).inner;
                    Diagnostics.record(3, deferredModifier);
                    overriddenModifier = MediaTypeKt.unwrap(composer, (Modifier) deferredModifier.evaluate(Lookup.KEY, composer, 0));
                }
                return modifier.then(overriddenModifier);
            }
            case 6: {
                Node node = (Node) this.payload;
                ((Integer) p1).intValue();
                if (p2 instanceof Subscription) {
                    Subscription s = (Subscription) p2;
                    // The bag is created on first use and kept on the node for later
                    // subscriptions.
                    Bag bag = node.subscriptions;
                    if (bag == null) {
                        Bag bagEMPTY = Empty.EMPTY;
                        bag = new Bag();
                        node.subscriptions = bag;
                    }
                    bag.insert(s);
                    node.tracker.track(s);
                }
                // These checks are not exclusive, so one value that is several of these types gets
                // every matching action.
                if (p2 instanceof Message) {
                    node.dispatch((Message) p2);
                }
                if (p2 instanceof Disposable) {
                    ((Disposable) p2).dispose();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Header header = (Header) this.payload;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                DelayKt.apply(header, composer, ComposeUtils.keyFor(1));
                return Unit.INSTANCE;
            }
            case 8: {
                Anchor anchor = (Anchor) this.payload;
                Constraints constraintsValue = (Constraints) p1;
                Constraints constraintsValue2 = (Constraints) p2;
                // Both constraints are ignored; the same anchor is always returned.
                return anchor;
            }
            case 9: {
                Label label = (Label) this.payload;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The start is paired with endGroup before returning, so the group stays balanced
                // even though only the text is read.
                composer.startGroup(666084174);
                String text = label.text;
                composer.endGroup(false);
                return text;
            }
            case 10: {
                Painter painter = (Painter) this.payload;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                painter.paint(ComposeUtils.keyFor(1), composer);
                return Unit.INSTANCE;
            }
            case 11: {
                PlanItem planItem = (PlanItem) this.payload;
                Composer composer2 = (Composer) p1;
                int defaultFlags = ((Integer) p2).intValue();
                if (composer2.shouldExecute(defaultFlags & 1, (defaultFlags & 3) != 2)) {
                    String strStringResource2 = Strings.stringResource(R.string.goal_remove_body, new Object[]{planItem.title}, composer2);
                    Texts.show(strStringResource2, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Binder binder = (Binder) this.payload;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                binder.bind(ComposeUtils.keyFor(1), composer);
                return Unit.INSTANCE;
            }
            case 13: {
                ScrollDelegate scrollDelegate = (ScrollDelegate) this.payload;
                MeasureScope measureScope = (MeasureScope) p1;
                Dimension dimension = (Dimension) p2;
                // An unbounded width only logs a warning, and the split below still runs on it.
                if (Dimension.widthOf(dimension.packedValue) == Integer.MAX_VALUE) {
                    Logs.warn("LazyVerticalGrid's width should be bound by parent.");
                }
                int width = Dimension.widthOf(dimension.packedValue);
                // The converted padding is doubled before it is taken off the width. Example:
                // width 100 with 5 px gives 100 - 10 = 90.
                int horizontalPaddingToConstraint = measureScope.toPx(scrollDelegate.getFlingScale()) << 1;
                int iWidthOf = width - horizontalPaddingToConstraint;
                // Example: 100 px split in three gives 33 with remainder 1, so the columns are 34,
                // 33, 33 and always add up to the available width.
                int i3 = iWidthOf / 3;
                int i4 = iWidthOf % 3;
                // Split the available width into three columns, spreading the remainder over the first ones
                ArrayList arrayList = new ArrayList(3);
                for (int i5 = 0; i5 < 3; i5++) {
                    arrayList.add(Integer.valueOf((i5 < i4 ? 1 : 0) + i3));
                }
                int[] iArr = new int[arrayList.size()];
                int size = arrayList.size();
                for (int i6 = 0; i6 < size; i6++) {
                    iArr[i6] = ((Number) arrayList.get(i6)).intValue();
                }
                int[] iArr2 = new int[iArr.length];
                // iArr2 starts zeroed and is filled by the delegate, then both arrays go into the
                // placement.
                scrollDelegate.onScrollDispatched(measureScope, iWidthOf, iArr, LayoutDirection.Ltr, iArr2);
                return new Placement(iArr, iArr2, (byte) 20);
            }
            case 14: {
                MergeFunction message = (MergeFunction) this.payload;
                SaveScope saveScope = (SaveScope) p1;
                // Every non-null item must pass the saver. Nulls are skipped, and with no saver
                // every item passes.
                List list = (List) message.invoke(saveScope, p2);
                for (int i8 = 0; i8 < list.size(); i8++) {
                    Object value = list.get(i8);
                    if (value != null) {
                        Saver saver = saveScope.saver;
                        if (!(saver == null || saver.canSave(value))) {
                            // The index and value in the message show which item failed.
                            throw new IllegalArgumentException(("item at index " + i8 + " can't be saved: " + value).toString());
                        }
                    }
                }
                // An empty list saves as null. Otherwise a fresh ArrayList copy is returned.
                if (list.isEmpty()) {
                    return null;
                }
                return new ArrayList(list);
            }
            case 15: {
                ValueSink sink = (ValueSink) this.payload;
                Session session = (Session) p1;
                Update update = (Update) p2;
                sink.accept(update.value);
                return Unit.INSTANCE;
            }
            case 16: {
                MainActivity mainActivity = (MainActivity) this.payload;
                Composer composer3 = (Composer) p1;
                int defaultFlags2 = ((Integer) p2).intValue();
                int i9 = MainActivity.DEFAULT_FLAGS;
                if (composer3.shouldExecute(defaultFlags2 & 1, (defaultFlags2 & 3) != 2)) {
                    ObservedState observer = Remembers.rememberSettings((StateSource) mainActivity.getAppContainer().settings, composer3);
                    Surfaces.surface(384, ComposeLambdas.rememberLambda(-1729771670, new ComposeLambda(mainActivity, observer, (byte) 25), composer3), composer3, false);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Effect effect = (Effect) this.payload;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                effect.run(ComposeUtils.keyFor(1), composer);
                return Unit.INSTANCE;
            }
            case 18: {
                SheetValue sheetValue = SheetValue.PartiallyExpanded;
                SheetValue sheetValue2 = SheetValue.Expanded;
                DragState dragState = (DragState) this.payload;
                Constraints constraints = (Constraints) p1;
                // Hidden is always anchored at the full height.
                float height = Dimension.heightOf(((Dimension) p2).packedValue);
                Map mutableMapOf = new LinkedHashMap();
                SheetValue sheetValue3 = SheetValue.Hidden;
                mutableMapOf.put(sheetValue3, Float.valueOf(height));
                // The half-height anchor exists only when the low 32 bits of the constraints
                // exceed half the height.
                if (((int) (4294967295L & constraints.value)) > height / 2.0f) {
                    mutableMapOf.put(sheetValue, Float.valueOf(height / 2));
                }
                int i10 = (int) (constraints.value & 4294967295L);
                if (i10 != 0) {
                    // Example: height 1000 and value 800 give Hidden 1000, PartiallyExpanded 500
                    // and Expanded 200. A value of 0 adds no Expanded anchor, and the max keeps it
                    // at 0 or more.
                    mutableMapOf.put(sheetValue2, Float.valueOf(Math.max(0.0f, height - i10)));
                }
                AnchorMap anchors = new AnchorMap(mutableMapOf);
                // The current sheet value is mapped onto an anchor that exists: ordinal 0 gives
                // Hidden, ordinal 1 gives Expanded, ordinal 2 gives PartiallyExpanded. Each falls
                // back to the next existing anchor and finally to Hidden.
                int iOrdinal = ((SheetValue) dragState.sheetState.currentValue.getValue()).ordinal();
                SheetValue v;
                if (iOrdinal == 0) {
                    v = sheetValue3;
                } else if (iOrdinal == 1) {
                    v = mutableMapOf.containsKey(sheetValue2) ? sheetValue2 : sheetValue3;
                } else if (iOrdinal == 2) {
                    v = mutableMapOf.containsKey(sheetValue) ? sheetValue : mutableMapOf.containsKey(sheetValue2) ? sheetValue2 : sheetValue3;
                } else {
                    Preconditions.unexpected();
                    return null;
                }
                return new ErrorEvent(anchors, v);
            }
            case 19: {
                Content parcelableContent = (Content) this.payload;
                Composer composer2 = (Composer) p1;
                int defaultFlags3 = ((Integer) p2).intValue();
                if (composer2.shouldExecute(defaultFlags3 & 1, (defaultFlags3 & 3) != 2)) {
                    composer2.emit(parcelableContent, composer2.currentKey(), null, false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Registry registry = (Registry) this.payload;
                Set<Object> set = (Set) p1;
                Token token = (Token) p2;
                ListHolder observers = new ListHolder();
                // The lock is held both while slots are collected and while observers are
                // dispatched.
                synchronized (registry.lock) {
                    SlotTable slotTable = registry.table;
                    Collector collector = new Collector(set, registry, observers, (byte) 15);
                    Diagnostics.record(1, collector);
                    Object[] objArr = slotTable.slots;
                    long[] jArr = slotTable.controls;
                    // With fewer than two control words the scan is skipped.
                    int length = jArr.length - 2;
                    // Scan the control words eight slots at a time and visit every occupied slot
                    if (length >= 0) {
                        int i11 = 0;
                        while (true) {
                            long j = jArr[i11];
                            // A word failing this mask test is skipped without visiting its slots.
                            if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Every word gives 8 slots except the last, which gives 7.
                                // Example: with length 3, words 0 to 2 give 8 and word 3 gives 7.
                                int i12 = 8 - ((~(i11 - length)) >>> 31);
                                for (int i13 = 0; i13 < i12; i13++) {
                                    // A control byte below 128 marks an occupied slot, and its
                                    // index is word times 8 plus the byte position.
                                    if ((j & 255) < 128) {
                                        collector.collect(objArr[(i11 << 3) + i13]);
                                    }
                                    j >>= 8;
                                }
                                // Only the last word yields fewer than 8, so this ends the scan
                                // there.
                                if (i12 != 8) {
                                    break;
                                }
                            }
                            if (i11 == length) {
                                break;
                            }
                            i11++;
                        }
                    }
                    List list2 = (List) observers.list;
                    if (list2 != null) {
                        int size = list2.size();
                        for (int i14 = 0; i14 < size; i14++) {
                            Observer callback = (Observer) list2.get(i14);
                            Unit value2 = Unit.INSTANCE;
                            callback.dispatch(value2);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 21: {
                NewGoalUiState uiState = (NewGoalUiState) this.payload;
                Composer composer4 = (Composer) p1;
                int defaultFlags4 = ((Integer) p2).intValue();
                if (composer4.shouldExecute(defaultFlags4 & 1, (defaultFlags4 & 3) != 2)) {
                    String strStringResource3 = Strings.stringResource(R.string.new_goal_step, new Object[]{uiState.step.ordinal() + 1}, composer4);
                    Texts.show(strStringResource3, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Title title = (Title) this.payload;
                Composer composer5 = (Composer) p1;
                int defaultFlags5 = ((Integer) p2).intValue();
                if (composer5.shouldExecute(defaultFlags5 & 1, (defaultFlags5 & 3) != 2)) {
                    Texts.show(title.text, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Focus focus = (Focus) this.payload;
                Composer composer6 = (Composer) p1;
                ((Integer) p2).intValue();
                focus.attach(ComposeUtils.keyFor(1), composer6);
                return Unit.INSTANCE;
            }
            case 24: {
                Tracker tracker = (Tracker) this.payload;
                Set<Object> set2 = (Set) p1;
                Token token2 = (Token) p2;
                Object accumulator = null;
                synchronized (tracker.lock) {
                    // Changes are gathered only while the tracker state is Idle or later.
                    // Otherwise nothing is added and nothing completes.
                    if (((TrackerState) tracker.state.getValue()).compareTo(TrackerState.Idle) >= 0) {
                        Bag bag2 = tracker.bag;
                        // A SetView is scanned through its backing bag; any other set is iterated
                        // normally.
                        if (set2 instanceof SetView) {
                            Bag setBag = ((SetView) set2).bag;
                            Object[] objArr2 = setBag.slots;
                            long[] jArr2 = setBag.controls;
                            int length2 = jArr2.length - 2;
                            // Scan the control words eight slots at a time and visit every occupied slot
                            if (length2 >= 0) {
                                int i15 = 0;
                                while (true) {
                                    long j2 = jArr2[i15];
                                    if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                                        int i16 = 8 - ((~(i15 - length2)) >>> 31);
                                        for (int i17 = 0; i17 < i16; i17++) {
                                            if ((j2 & 255) < 128) {
                                                Object tracked = objArr2[(i15 << 3) + i17];
                                                // A Retainable is added only if retain(1) succeeds.
                                                // Other objects are always added.
                                                if (!(tracked instanceof Retainable) || ((Retainable) tracked).retain(1)) {
                                                    bag2.add(tracked);
                                                }
                                            }
                                            j2 >>= 8;
                                        }
                                        if (i16 != 8) {
                                            break;
                                        }
                                    }
                                    if (i15 == length2) {
                                        break;
                                    }
                                    i15++;
                                }
                            }
                        } else {
                            for (Object tracked2 : set2) {
                                if (!(tracked2 instanceof Retainable) || ((Retainable) tracked2).retain(1)) {
                                    bag2.add(tracked2);
                                }
                            }
                        }
                        // The snapshot is taken under the lock, but completion runs after the lock
                        // is released.
                        accumulator = tracker.takeSnapshot();
                    }
                }
                if (accumulator != null) {
                    Unit value3 = Unit.INSTANCE;
                    ((Completion) accumulator).complete(value3);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Navigator navigator = (Navigator) this.payload;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                NavigationKt.bindNavigation(navigator, composer, ComposeUtils.keyFor(9));
                return Unit.INSTANCE;
            }
            case 26: {
                Scroller scroller = (Scroller) this.payload;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                NavigationKt.unbindNavigation(scroller, composer, ComposeUtils.keyFor(1));
                return Unit.INSTANCE;
            }
            case 27: {
                Chain chain = (Chain) this.payload;
                int i18 = ((Integer) p1).intValue();
                Element element = (Element) p2;
                Key key = element.getKey();
                Element element2 = chain.tree.find(key);
                // For the flow key, the emitting job must descend from the collector's job through
                // Scoped parents. Reaching null or a non-Scoped job first throws.
                if (key == CoroutineKeys.FLOW) {
                    final Job flowJob = (Job) element2;
                    final Job currentJob = (Job) element;
                    Job rootJob = currentJob;
                    // Climb the parent chain until the expected job or a non-scoped job is reached
                    while (true) {
                        if (rootJob == null) {
                            rootJob = null;
                            break;
                        }
                        if (rootJob == flowJob || !(rootJob instanceof Scoped)) {
                            break;
                        }
                        ParentRef parentRef = (ParentRef) UnsafeAccess.UNSAFE.getObjectVolatile((Scoped) rootJob, JobFields.PARENT_HANDLE_OFFSET);
                        if (parentRef == null) {
                            rootJob = null;
                        } else {
                            rootJob = parentRef.getParent();
                        }
                    }
                    if (rootJob != flowJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + rootJob + ", expected child of " + flowJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // The count grows by one only when a flow job exists.
                    i18 = (flowJob == null ? 0 : 1) + i18;
                } else if (element != element2) {
                    // An element that differs from the one in the tree marks the result with
                    // Integer.MIN_VALUE.
                    i18 = Integer.MIN_VALUE;
                } else {
                    i18++;
                }
                return Integer.valueOf(i18);
            }
            case 28: {
                Holder holder = (Holder) this.payload;
                Session session2 = (Session) p1;
                Update update2 = (Update) p2;
                // The session is released before the update value is stored.
                session2.release();
                holder.value = update2.value;
                return Unit.INSTANCE;
            }
            default: {
                Cache cache = (Cache) this.payload;
                Set<Object> set3 = (Set) p1;
                Token token3 = (Token) p2;
                Signal signal2 = null;
                synchronized (cache.lock) {
                    Bag bag3 = cache.bag;
                    // Without a bag, only the cache key is checked against the changed set.
                    if (bag3 == null) {
                        if (Sets.containsAny((Iterable) set3, cache.key)) {
                            signal2 = cache.signal;
                        }
                    } else {
                        Object[] objArr3 = bag3.slots;
                        long[] jArr3 = bag3.controls;
                        int length3 = jArr3.length - 2;
                        // Stop at the first occupied slot whose element is in the changed set
                        if (length3 >= 0) {
                            loop1: {
                                int i19 = 0;
                                while (true) {
                                    long j3 = jArr3[i19];
                                    if ((((~j3) << 7) & j3 & (-9187201950435737472L)) != -9187201950435737472L) {
                                        int i20 = 8 - ((~(i19 - length3)) >>> 31);
                                        for (int i21 = 0; i21 < i20; i21++) {
                                            // The scan stops at the first occupied slot found in
                                            // the changed set.
                                            if ((j3 & 255) < 128 && set3.contains(objArr3[(i19 << 3) + i21])) {
                                                signal2 = cache.signal;
                                                break loop1;
                                            }
                                            j3 >>= 8;
                                        }
                                        if (i20 != 8) {
                                            break;
                                        }
                                    }
                                    if (i19 == length3) {
                                        break;
                                    }
                                    i19++;
                                }
                            }
                        }
                    }
                }
                // The signal is emitted outside the lock, at most once per call.
                if (signal2 != null) {
                    Unit it = Unit.INSTANCE;
                    signal2.emit(it);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
