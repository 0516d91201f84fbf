/*
 * Bundles many unrelated two-argument callbacks into one class. The kind byte picks a branch of
 * invoke, payload is the object that branch casts and acts on, and p1 and p2 change meaning from
 * branch to branch. Kinds 0 to 28 each have a case, and every other value runs the default branch.
 * Several branches drive a composer, two compute grid columns or sheet anchors, and kinds 20, 24
 * and the default take a lock, scan a table of control words and slots, and then notify listeners.
 */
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
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class DispatchFunction implements MergeFunction {
    /**
     * Fixed at construction, so an instance runs the same branch on every invoke.
     */
    public final byte kind;
    /**
     * Cast by invoke to the type its branch expects; a kind paired with a payload of another type
     * fails with ClassCastException only when invoked.
     */
    public final Object payload;

    public DispatchFunction(Object payloadValue, byte kindValue) {
        this.kind = kindValue;
        this.payload = payloadValue;
    }

    public DispatchFunction(Object payloadValue, int i, byte kindValue) {
        this.kind = kindValue;
        this.payload = payloadValue;
    }

    /**
     * Sets up the three-column width callback, kind 13, around the given scroll delegate.
     */
    public DispatchFunction(NoOpKey noOpKey, ScrollDelegate scrollDelegate) {
        this.kind = (byte) 13;
        this.payload = scrollDelegate;
    }

    /**
     * Casts p1, p2 and payload without checks, so a null p2 where an Integer is unboxed throws
     * NullPointerException. Branches run only for effects return Unit.INSTANCE. The others return
     * a Boolean, a String, a modifier, a placement, an anchor result, a list, a count or the
     * payload itself.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        byte kindValue = this.kind;
        switch (kindValue) {
            case 0: {
                Slot slot = (Slot) this.payload;
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                // The composer receives the low flag bit and whether the low two bits differ from
                // 2: flags 2 give (0, false) and flags 3 give (1, true). Kinds 11, 16, 19, 21 and
                // 22 apply the same test; when it fails, the group is skipped to its end rather
                // than run.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    slot.fire(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Animator animator = (Animator) this.payload;
                float x = ((Float) p1).floatValue();
                float y = ((Float) p2).floatValue();
                // launch returns once the fling is scheduled in the animator's scope, so TRUE
                // comes back before the fling has necessarily finished.
                BuildersKt.launch(animator.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlingAction(animator, x, y, null));
                return Boolean.TRUE;
            }
            case 2: {
                AuthViewModel authViewModel = (AuthViewModel) this.payload;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The flags in p2 are only unboxed, and the helper gets the fixed value keyFor(9)
                // in their place. Kinds 4, 7, 10, 12, 17, 23 and 26 do the same with keyFor(1),
                // and kind 25 with keyFor(9).
                AccountScreens.AuthSheetHost(authViewModel, composer, ComposeUtils.keyFor(9));
                return Unit.INSTANCE;
            }
            case 3: {
                Bounds bounds = (Bounds) this.payload;
                RectF firstRect = (RectF) p1;
                RectF secondRect = (RectF) p2;
                RectSpec firstSpec = Rects.of(firstRect);
                RectSpec secondSpec = Rects.of(secondRect);
                // Mode 9 asks whether the two rects overlap; any other mode asks whether the
                // second contains the first's bounds.
                switch (bounds.mode) {
                    case 9:
                        return Boolean.valueOf(firstSpec.overlaps(secondSpec));
                    default:
                        return Boolean.valueOf(secondSpec.contains(firstSpec.bounds()));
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
                // A WrappedValue is resolved first: its deferred modifier is evaluated through the
                // composer under Lookup.KEY and then unwrapped. Any other p2 is used untouched.
                if (overriddenModifier instanceof WrappedValue) {
                    Deferred deferredModifier = ((WrappedValue) overriddenModifier).inner;
                    Diagnostics.record(3, deferredModifier);
                    overriddenModifier = MediaTypeKt.unwrap(composer, (Modifier) deferredModifier.evaluate(Lookup.KEY, composer, 0));
                }
                // p1 stays first in the chain and the override is appended after it.
                return modifier.then(overriddenModifier);
            }
            case 6: {
                Node node = (Node) this.payload;
                ((Integer) p1).intValue();
                // The three type checks are independent. A p2 that is a Subscription, a Message
                // and a Disposable at once is subscribed, dispatched and then disposed, in that
                // order, and a p2 of none of these types does nothing.
                if (p2 instanceof Subscription) {
                    Subscription subscription = (Subscription) p2;
                    Bag bag = node.subscriptions;
                    // The bag is created on the first subscription and kept on the node for later
                    // ones.
                    if (bag == null) {
                        Bag emptyBag = Empty.EMPTY;
                        bag = new Bag();
                        node.subscriptions = bag;
                    }
                    bag.insert(subscription);
                    // Each subscription is both stored in the bag and handed to the node's
                    // tracker.
                    node.tracker.track(subscription);
                }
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
                // The result is the payload anchor, whatever the two constraints are.
                return anchor;
            }
            case 9: {
                Label label = (Label) this.payload;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The label text is read inside a start/end group pair under a fixed group key and
                // returned as the branch result.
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
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The plan item's title fills the format argument of the removal text, which
                    // is then shown through Texts.show with the constant arguments below.
                    String body = Strings.stringResource(R.string.goal_remove_body, new Object[]{planItem.title}, composer);
                    Texts.show(body, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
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
                // An unbounded width only logs a warning, and measuring goes on with that width.
                if (Dimension.widthOf(dimension.packedValue) == Integer.MAX_VALUE) {
                    Logs.warn("LazyVerticalGrid's width should be bound by parent.");
                }
                int width = Dimension.widthOf(dimension.packedValue);
                // The delegate's fling scale is converted to pixels and doubled by the left shift;
                // e.g. 8 px gives 16 to subtract from the width.
                int horizontalPaddingToConstraint = measureScope.toPx(scrollDelegate.getFlingScale()) << 1;
                int availableWidth = width - horizontalPaddingToConstraint;
                int columnWidth = availableWidth / 3;
                int remainder = availableWidth % 3;
                // Split the available width into three columns, spreading the remainder over the first ones
                ArrayList columnWidths = new ArrayList(3);
                for (int i = 0; i < 3; i++) {
                    // Each of the first remainder columns gets one extra unit: an available width
                    // of 100 gives columnWidth 33, remainder 1 and widths 34, 33, 33.
                    columnWidths.add(Integer.valueOf((i < remainder ? 1 : 0) + columnWidth));
                }
                // Copies the three boxed widths into an int array of the same length.
                int[] sizes = new int[columnWidths.size()];
                int size = columnWidths.size();
                for (int i = 0; i < size; i++) {
                    sizes[i] = ((Number) columnWidths.get(i)).intValue();
                }
                int[] positions = new int[sizes.length];
                // positions starts zeroed and is filled by the delegate, then both arrays go into the
                // placement.
                scrollDelegate.onScrollDispatched(measureScope, availableWidth, sizes, LayoutDirection.Ltr, positions);
                return new Placement(sizes, positions, (byte) 20);
            }
            case 14: {
                MergeFunction message = (MergeFunction) this.payload;
                SaveScope saveScope = (SaveScope) p1;
                // The wrapped MergeFunction builds the list to save from the save scope and p2.
                List list = (List) message.invoke(saveScope, p2);
                for (int i = 0; i < list.size(); i++) {
                    Object value = list.get(i);
                    // Null items skip the check. A non-null item fails only when a saver is set
                    // and rejects it, and the error names its index.
                    if (value != null) {
                        Saver saver = saveScope.saver;
                        if (!(saver == null || saver.canSave(value))) {
                            throw new IllegalArgumentException(("item at index " + i + " can't be saved: " + value).toString());
                        }
                    }
                }
                // An empty list becomes null. Otherwise a new ArrayList copy is returned, so later
                // changes to the source list do not reach it.
                if (list.isEmpty()) {
                    return null;
                }
                return new ArrayList(list);
            }
            case 15: {
                ValueSink sink = (ValueSink) this.payload;
                Session session = (Session) p1;
                Update update = (Update) p2;
                // Only update.value reaches the sink.
                sink.accept(update.value);
                return Unit.INSTANCE;
            }
            case 16: {
                MainActivity mainActivity = (MainActivity) this.payload;
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                int defaultFlags = MainActivity.DEFAULT_FLAGS;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The settings are observed through the composer and passed, with the
                    // activity, into a ComposeLambda of kind 25. That lambda is remembered under a
                    // fixed key and given to Surfaces.surface as content.
                    ObservedState observer = Remembers.rememberSettings((StateSource) mainActivity.getAppContainer().settings, composer);
                    Surfaces.surface(384, ComposeLambdas.rememberLambda(-1729771670, new ComposeLambda(mainActivity, observer, (byte) 25), composer), composer, false);
                } else {
                    composer.skipToGroupEnd();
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
                SheetValue partiallyExpanded = SheetValue.PartiallyExpanded;
                SheetValue expanded = SheetValue.Expanded;
                DragState dragState = (DragState) this.payload;
                Constraints constraints = (Constraints) p1;
                // The available height comes from p2's packed value; the sheet's own height is the
                // low 32 bits of constraints.value.
                float height = Dimension.heightOf(((Dimension) p2).packedValue);
                Map anchorPositions = new LinkedHashMap();
                SheetValue hidden = SheetValue.Hidden;
                // Hidden is always present and sits at the full height, so the anchor map is never
                // empty.
                anchorPositions.put(hidden, Float.valueOf(height));
                // PartiallyExpanded exists only when the sheet is taller than half the height.
                // Height 1000 with sheet 800 gives Hidden 1000, PartiallyExpanded 500 and Expanded
                // 200, while sheet 300 gives only Hidden 1000 and Expanded 700.
                if (((int) (4294967295L & constraints.value)) > height / 2.0f) {
                    anchorPositions.put(partiallyExpanded, Float.valueOf(height / 2));
                }
                int sheetHeight = (int) (constraints.value & 4294967295L);
                // A sheet height of zero leaves out Expanded; the max keeps its position at 0 or
                // above when the sheet is taller than the height.
                if (sheetHeight != 0) {
                    anchorPositions.put(expanded, Float.valueOf(Math.max(0.0f, height - sheetHeight)));
                }
                AnchorMap anchors = new AnchorMap(anchorPositions);
                // The target follows the current value's ordinal and falls back to the next anchor
                // present. Ordinal 0 always targets Hidden, 1 targets Expanded or else Hidden, and
                // 2 targets PartiallyExpanded, then Expanded, then Hidden.
                int currentOrdinal = ((SheetValue) dragState.sheetState.currentValue.getValue()).ordinal();
                SheetValue targetValue;
                if (currentOrdinal == 0) {
                    targetValue = hidden;
                } else if (currentOrdinal == 1) {
                    targetValue = anchorPositions.containsKey(expanded) ? expanded : hidden;
                } else if (currentOrdinal == 2) {
                    targetValue = anchorPositions.containsKey(partiallyExpanded) ? partiallyExpanded : anchorPositions.containsKey(expanded) ? expanded : hidden;
                } else {
                    // Any other ordinal is reported through Preconditions.unexpected, and null is
                    // returned if that call comes back.
                    Preconditions.unexpected();
                    return null;
                }
                return new ErrorEvent(anchors, targetValue);
            }
            case 19: {
                Content parcelableContent = (Content) this.payload;
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The payload content is emitted under the composer's current key.
                    composer.emit(parcelableContent, composer.currentKey(), null, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Registry registry = (Registry) this.payload;
                Set<Object> changedSet = (Set) p1;
                Token token = (Token) p2;
                ListHolder observers = new ListHolder();
                // The scan and the observer callbacks below all run while registry.lock is held.
                synchronized (registry.lock) {
                    SlotTable slotTable = registry.table;
                    // The collector receives each occupied slot, along with the changed set, the
                    // registry and the observers holder it may fill.
                    Collector collector = new Collector(changedSet, registry, observers, (byte) 15);
                    Diagnostics.record(1, collector);
                    Object[] slots = slotTable.slots;
                    long[] controls = slotTable.controls;
                    // length is the index of the last control word to scan; a control array
                    // shorter than two words means no slot is visited.
                    int length = controls.length - 2;
                    // Scan the control words eight slots at a time and visit every occupied slot
                    if (length >= 0) {
                        int wordIndex = 0;
                        while (true) {
                            long controlWord = controls[wordIndex];
                            // Words that fail this mask test are skipped whole, without looking at
                            // their eight bytes.
                            if ((((~controlWord) << 7) & controlWord & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Every word holds eight slots except the last one scanned, which
                                // counts seven. For wordIndex below length the shifted sign bit is
                                // 0, and at wordIndex equal to length it is 1. With five control
                                // words, length is 3, so words 0 to 2 give 8 and word 3 gives 7.
                                int slotCount = 8 - ((~(wordIndex - length)) >>> 31);
                                for (int byteIndex = 0; byteIndex < slotCount; byteIndex++) {
                                    if ((controlWord & 255) < 128) {
                                        // A control byte below 128 marks an occupied slot. The
                                        // slot index is wordIndex times 8 plus byteIndex, so word
                                        // 2, byte 5 is slot 21.
                                        collector.collect(slots[(wordIndex << 3) + byteIndex]);
                                    }
                                    // Shifting by one byte brings the next slot's control byte
                                    // into the low eight bits.
                                    controlWord >>= 8;
                                }
                                // A seven-slot word is the last one, so the scan ends here.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            // Also ends the scan when the last word was skipped by the mask test.
                            if (wordIndex == length) {
                                break;
                            }
                            wordIndex++;
                        }
                    }
                    // The holder's list stays null when the collector added no observer, and then
                    // nobody is called.
                    List observerList = (List) observers.list;
                    if (observerList != null) {
                        int size = observerList.size();
                        for (int i = 0; i < size; i++) {
                            Observer callback = (Observer) observerList.get(i);
                            Unit value = Unit.INSTANCE;
                            // Each collected observer is called with Unit, in list order, before
                            // the lock is released.
                            callback.dispatch(value);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 21: {
                NewGoalUiState uiState = (NewGoalUiState) this.payload;
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    String stepLine = Strings.stringResource(R.string.new_goal_step, new Object[]{uiState.step.ordinal() + 1}, composer);
                    Texts.show(stepLine, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Title title = (Title) this.payload;
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Texts.show(title.text, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Focus focus = (Focus) this.payload;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                focus.attach(ComposeUtils.keyFor(1), composer);
                return Unit.INSTANCE;
            }
            case 24: {
                Tracker tracker = (Tracker) this.payload;
                Set<Object> changedSet = (Set) p1;
                Token token = (Token) p2;
                Object accumulator = null;
                synchronized (tracker.lock) {
                    // Nothing is recorded and no completion runs unless the tracker's state
                    // compares at or above Idle.
                    if (((TrackerState) tracker.state.getValue()).compareTo(TrackerState.Idle) >= 0) {
                        Bag bag = tracker.bag;
                        // A SetView exposes its backing bag, so its slots are scanned directly;
                        // other sets are walked with their iterator.
                        if (changedSet instanceof SetView) {
                            Bag setBag = ((SetView) changedSet).bag;
                            Object[] slots = setBag.slots;
                            long[] controls = setBag.controls;
                            int length = controls.length - 2;
                            // Scan the control words eight slots at a time and visit every occupied slot
                            if (length >= 0) {
                                int wordIndex = 0;
                                while (true) {
                                    long controlWord = controls[wordIndex];
                                    if ((((~controlWord) << 7) & controlWord & (-9187201950435737472L)) != -9187201950435737472L) {
                                        int slotCount = 8 - ((~(wordIndex - length)) >>> 31);
                                        for (int byteIndex = 0; byteIndex < slotCount; byteIndex++) {
                                            if ((controlWord & 255) < 128) {
                                                Object tracked = slots[(wordIndex << 3) + byteIndex];
                                                // A Retainable item is added only when retain(1)
                                                // returns true; any other item is always added.
                                                if (!(tracked instanceof Retainable) || ((Retainable) tracked).retain(1)) {
                                                    bag.add(tracked);
                                                }
                                            }
                                            controlWord >>= 8;
                                        }
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (wordIndex == length) {
                                        break;
                                    }
                                    wordIndex++;
                                }
                            }
                        } else {
                            for (Object tracked : changedSet) {
                                if (!(tracked instanceof Retainable) || ((Retainable) tracked).retain(1)) {
                                    bag.add(tracked);
                                }
                            }
                        }
                        // The snapshot is taken while the lock is still held.
                        accumulator = tracker.takeSnapshot();
                    }
                }
                // The completion runs outside the synchronized block, after tracker.lock has been
                // released.
                if (accumulator != null) {
                    Unit value = Unit.INSTANCE;
                    ((Completion) accumulator).complete(value);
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
                int count = ((Integer) p1).intValue();
                Element element = (Element) p2;
                // Folds one context element into the running count by looking up the element's key
                // in the chain's tree and comparing the two.
                Key key = element.getKey();
                Element treeElement = chain.tree.find(key);
                // For the flow key, the element's job must be the tree's job or descend from it
                // through scoped parents.
                if (key == CoroutineKeys.FLOW) {
                    final Job flowJob = (Job) treeElement;
                    final Job currentJob = (Job) element;
                    Job rootJob = currentJob;
                    // Climb the parent chain until the expected job or a non-scoped job is reached
                    while (true) {
                        if (rootJob == null) {
                            rootJob = null;
                            break;
                        }
                        // Stops on reaching flowJob or on a job that is not Scoped; a non-Scoped
                        // job other than flowJob leads to the exception below.
                        if (rootJob == flowJob || !(rootJob instanceof Scoped)) {
                            break;
                        }
                        // The parent handle is read with a volatile Unsafe get at a fixed field
                        // offset; a missing handle ends the climb with null.
                        ParentRef parentRef = (ParentRef) UnsafeAccess.UNSAFE.getObjectVolatile((Scoped) rootJob, JobFields.PARENT_HANDLE_OFFSET);
                        if (parentRef == null) {
                            rootJob = null;
                        } else {
                            rootJob = parentRef.getParent();
                        }
                    }
                    // A job whose scoped parent is flowJob passes. A null element with a null
                    // flowJob also passes, since both sides are null.
                    if (rootJob != flowJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + rootJob + ", expected child of " + flowJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A matched flow job adds 1, or 0 when the tree holds no flow job.
                    count = (flowJob == null ? 0 : 1) + count;
                } else if (element != treeElement) {
                    // Any other element that differs from the tree's entry sets the count to
                    // Integer.MIN_VALUE instead of adding to it.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return Integer.valueOf(count);
            }
            case 28: {
                Holder holder = (Holder) this.payload;
                Session session = (Session) p1;
                Update update = (Update) p2;
                // The session is released before the update's value is stored in the holder.
                session.release();
                holder.value = update.value;
                return Unit.INSTANCE;
            }
            default: {
                Cache cache = (Cache) this.payload;
                Set<Object> changedSet = (Set) p1;
                Token token = (Token) p2;
                Signal signal = null;
                synchronized (cache.lock) {
                    Bag bag = cache.bag;
                    // Without a bag, the signal is chosen when Sets.containsAny reports a match
                    // between the changed set and cache.key.
                    if (bag == null) {
                        if (Sets.containsAny((Iterable) changedSet, cache.key)) {
                            signal = cache.signal;
                        }
                    } else {
                        Object[] slots = bag.slots;
                        long[] controls = bag.controls;
                        int length = controls.length - 2;
                        // Stop at the first occupied slot whose element is in the changed set
                        if (length >= 0) {
                            // The labelled block lets the first match leave both loops at once.
                            loop1: {
                                int wordIndex = 0;
                                while (true) {
                                    long controlWord = controls[wordIndex];
                                    if ((((~controlWord) << 7) & controlWord & (-9187201950435737472L)) != -9187201950435737472L) {
                                        int slotCount = 8 - ((~(wordIndex - length)) >>> 31);
                                        for (int byteIndex = 0; byteIndex < slotCount; byteIndex++) {
                                            // The first occupied slot found in the changed set
                                            // picks the signal, and later slots are not checked.
                                            if ((controlWord & 255) < 128 && changedSet.contains(slots[(wordIndex << 3) + byteIndex])) {
                                                signal = cache.signal;
                                                break loop1;
                                            }
                                            controlWord >>= 8;
                                        }
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (wordIndex == length) {
                                        break;
                                    }
                                    wordIndex++;
                                }
                            }
                        }
                    }
                }
                // The signal is emitted after cache.lock is released, at most once per call.
                if (signal != null) {
                    Unit it = Unit.INSTANCE;
                    signal.emit(it);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
