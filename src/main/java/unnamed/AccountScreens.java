package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import java.time.format.DateTimeFormatter;
import java.time.format.DecimalStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract holder of static constants and composables. The compare-and-set and waiter setters at
 * the end are instance methods, so they need an instance of a concrete subclass, while everything
 * else is called statically.
 */
public abstract class AccountScreens {

    /**
     * Declared volatile so that a reference written on one thread is seen by readers on other
     * threads without taking a lock.
     */
    public static volatile OwnerProvider globalOwnerProvider;
    public static final float designWidth = 360.0f;
    public static final float designHeight = 220.0f;
    /**
     * Allocated with 91 entries that are all 0.0f until something writes into the array, since
     * Java zero-fills new float arrays.
     */
    public static final float[] gammaTable = new float[91];

    public static final SensitivityLevel sensitivityLevel = SensitivityLevel.QUIET;
    /**
     * Each of these singleton lambdas pairs a fixed integer key with its content body, so every
     * composition that uses one sees the same instance and the same key.
     */
    public static final ComposableLambda edgeSurfaceRestore =
            new ComposableLambda(-1571120048, false, new RestoreContent());
    public static final ComposableLambda pageSurfaceRestore =
            new ComposableLambda(-1455401925, false, new ContentLambda((byte) 1));
    public static final ComposableLambda rootSurfaceRestore =
            new ComposableLambda(641200809, false, new NodeSetter((byte) 14));

    /**
     * Shared instance built with a null first argument and a fresh AccessorFactory, so every user
     * of emptyAccessor gets this one object.
     */
    public static final AccessorHolder emptyAccessor = new AccessorHolder(null, new AccessorFactory());
    public static final IdCounter idCounter = new IdCounter();
    /**
     * CIE xy chromaticity coordinates of the standard illuminants C, D50, D60 and D65, used as
     * white points.
     */
    public static final WhitePoint illuminantC = new WhitePoint(0.31006f, 0.31616f);
    public static final WhitePoint illuminantD50 = new WhitePoint(0.34567f, 0.3585f);
    public static final WhitePoint illuminantD60 = new WhitePoint(0.32168f, 0.33767f);
    public static final WhitePoint illuminantD65 = new WhitePoint(0.31271f, 0.32902f);
    /**
     * The D50 white point in XYZ with Y normalised to 1.0, so X and Z are relative to luminance.
     */
    public static final float[] illuminantD50Xyz = {0.964212f, 1.0f, 0.825188f};
    public static final ColorSchemeKey surfaceContainerColor = ColorSchemeKey.SurfaceContainer;
    public static final ColorSchemeKey primaryColor = ColorSchemeKey.Primary;
    public static final ShapeToken cornerExtraSmall = ShapeToken.CornerExtraSmall;
    public static final ColorSchemeKey onSurfaceColor = ColorSchemeKey.OnSurface;
    /**
     * Each alias names a field declared above it. Java runs static initializers top to bottom, so
     * every alias gets the same enum constant as its root, and any alias compares equal with == to
     * onSurfaceColor, errorColor, primaryColor or onSurfaceVariantColor. Moving an alias above the
     * field it reads would leave it null.
     */
    public static final ColorSchemeKey onSurfaceColorAlias = onSurfaceColor;
    public static final ColorSchemeKey onSurfaceColorAlias2 = onSurfaceColorAlias;
    public static final ColorSchemeKey onSurfaceColorAlias3 = onSurfaceColorAlias2;
    public static final ColorSchemeKey onSurfaceColorAlias4 = onSurfaceColorAlias3;
    public static final ColorSchemeKey onSurfaceColorAlias5 = onSurfaceColorAlias4;
    public static final ColorSchemeKey errorColor = ColorSchemeKey.Error;
    public static final ColorSchemeKey onSurfaceColorAlias6 = onSurfaceColorAlias5;
    public static final ColorSchemeKey errorColorAlias = errorColor;
    public static final ColorSchemeKey onSurfaceVariantColor = ColorSchemeKey.OnSurfaceVariant;
    public static final ColorSchemeKey errorColorAlias2 = errorColorAlias;
    public static final ColorSchemeKey errorColorAlias3 = errorColorAlias2;
    public static final ColorSchemeKey errorColorAlias4 = errorColorAlias3;
    public static final ColorSchemeKey onSurfaceColorAlias7 = onSurfaceColorAlias6;
    public static final ColorSchemeKey primaryColorAlias = primaryColor;
    public static final ColorSchemeKey onSurfaceVariantAlias = onSurfaceVariantColor;
    public static final ColorSchemeKey primaryColorAlias2 = primaryColorAlias;
    public static final ColorSchemeKey onSurfaceVariantAlias2 = onSurfaceVariantAlias;
    public static final ColorSchemeKey onSurfaceVariantAlias3 = onSurfaceVariantAlias2;
    public static final ColorSchemeKey onSurfaceColorAlias8 = onSurfaceColorAlias7;
    public static final ColorSchemeKey onSurfaceVariantAlias4 = onSurfaceVariantAlias3;
    public static final ColorSchemeKey onSurfaceVariantAlias5 = onSurfaceVariantAlias4;
    public static final ColorSchemeKey onSurfaceVariantAlias6 = onSurfaceVariantAlias5;
    public static final ColorSchemeKey onSurfaceVariantAlias7 = onSurfaceVariantAlias6;
    public static final ColorSchemeKey onSurfaceVariantAlias8 = onSurfaceVariantAlias7;
    public static final ColorSchemeKey outlineColor = ColorSchemeKey.Outline;
    public static final ColorSchemeKey onSurfaceVariantAlias9 = onSurfaceVariantAlias8;
    public static final ColorSchemeKey onSurfaceVariantAlias10 = onSurfaceVariantAlias9;
    /**
     * Zero-length array that can be handed out wherever an empty array of this type is needed, so
     * no new one has to be allocated.
     */
    public static final MergeFunctionsHolder[] emptyShapes = new MergeFunctionsHolder[0];
    public static final SemanticsMarker zeroSemantics = new SemanticsMarker();
    /**
     * Each semantics key carries its name, a boolean flag and a merge policy. Only
     * accessibilityClassNameKey passes true.
     */
    public static final SemanticsPropertyKey testTagsAsResourceIdKey = new SemanticsPropertyKey("TestTagsAsResourceId", false, new MergePolicy((byte) 7));
    public static final SemanticsPropertyKey accessibilityClassNameKey = new SemanticsPropertyKey("AccessibilityClassName", true, new PropertySaver((byte) 29));
    public static final SemanticsPropertyKey credentialRequestKey = new SemanticsPropertyKey("CredentialRequest", false, new MergePolicy((byte) 8));
    /**
     * Distinct plain objects used purely as identity markers. For example, lookupValue compares
     * against deletedEntry with != so that a removed slot reads as absent, and no real value can
     * equal one of these by accident.
     */
    public static final Object deletedEntry = new Object();
    public static final Object nullMarker = new Object();
    public static final Object absentMarker = new Object();
    public static final Object pendingMarker = new Object();
    public static final Object closedMarker = new Object();
    public static final Object doneMarker = new Object();
    public static final SlotTableMarker defaultTextStyle = new SlotTableMarker((byte) 9);
    public static final Object unsetMarker = new Object();

    /**
     * Reads the content parameter's slot (bits 1-3) from i. Worked: slot 6 gives (6^6)=0, which is
     * not above 4, and (6&6)=6 is not 4, so the content counts as unchanged without asking the
     * composer. Slot 4 fails the first test but matches (i&6)==4, so it counts as changed. Slot 0
     * gives 6>4, so the composer compares the content. When the content changes, a new
     * ContentHolder replaces the remembered one.
     */
    public static final ContentHolder rememberAnimatedContentState(ComposableLambda content, Composer composer, int i) {
        boolean changed = (((i & 14) ^ 6) > 4 && composer.changed(content)) || (i & 6) == 4;
        Object rememberedValue = composer.rememberedValue();
        EmptyMarker empty = ComposerSentinels.empty;
        if (changed || rememberedValue == empty) {
            rememberedValue = new ContentHolder(content);
            composer.updateRememberedValue(rememberedValue);
        }
        ContentHolder contentHolder = (ContentHolder) rememberedValue;
        // The second slot is keyed on the holder's identity, so the LambdaCapture is rebuilt
        // exactly when a new ContentHolder was created above or the composer reports it changed.
        boolean changed2 = composer.changed(contentHolder);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed2 || rememberedValue2 == empty) {
            rememberedValue2 = new LambdaCapture(contentHolder, (byte) 11);
            composer.updateRememberedValue(rememberedValue2);
        }
        // The effect is keyed on the holder, so a new holder replaces the remembered
        // CallbackHolder on this composition.
        disposableEffect(contentHolder, (LambdaFunction) rememberedValue2, composer);
        return contentHolder;
    }

    /**
     * Finds the nearest ancestor that is a SuspendableNode and asks it to bring this node into
     * view. The search covers this node's own chain first, then each parent layout node's chain
     * from tail to head. The result is Unit.INSTANCE when the node is not attached, when no
     * such ancestor exists, or when the request finishes without suspending. Only the suspended
     * marker is passed through, so the caller's coroutine can resume later.
     */
    public static final Object visitAncestors(DelegatableNode delegatableNode, Supplier supplier, Continuation continuation) {
        // An unattached node skips the whole search and falls through to return Unit.INSTANCE.
        if (((NodeLink) delegatableNode).node.attached) {
            NodeLink nodeLink = (NodeLink) delegatableNode;
            if (!nodeLink.node.attached) {
                DebugChecks.fail("visitAncestors called on an unattached node");
            }
            // The walk starts at the parent of this node, so the node itself is never chosen as
            // its own ancestor.
            NodeLink current = nodeLink.node.parent;
            LayoutNode layoutNode = NodeUtils.requireLayoutNode(delegatableNode);
            NodeLink found;
            // walk up the node chain, then the parent layout nodes, looking for the first matching ancestor
            search:
            while (true) {
                found = null;
                if (layoutNode == null) {
                    break;
                }
                // aggregateChildKindSet summarises the kinds in the whole chain, so a layout node
                // with no node of kind 0x80000 is skipped without walking its links.
                if ((layoutNode.nodes.head.aggregateChildKindSet & 0x80000) != 0) {
                    for (; current != null; current = current.parent) {
                        // Matching nodes are visited from nearest to farthest, because current
                        // follows parent links back up the chain.
                        if ((current.kindSet & 0x80000) != 0) {
                            found = current;
                            MutableNodeList stack = null;
                            // Depth-first scan of a matching node and its delegates. A
                            // SuspendableNode ends the whole search at once through the labelled
                            // break.
                            while (found != null) {
                                if (found instanceof SuspendableNode) {
                                    break search;
                                }
                                // For a delegating node, the delegates with the kind are counted.
                                // Worked: one such delegate becomes found and the scan continues
                                // into it without touching the stack. With two or more, the
                                // pending found and every further delegate go onto the stack,
                                // found is cleared, and the next candidate is popped below.
                                if ((found.kindSet & 0x80000) != 0 && found instanceof DelegatingNodeBase) {
                                    NodeLink delegate = ((DelegatingNodeBase) found).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x80000) != 0) {
                                            if (++count == 1) {
                                                found = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new MutableNodeList(new NodeLink[16]);
                                                }
                                                if (found != null) {
                                                    stack.add(found);
                                                    found = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    // Exactly one matching delegate was found, so the scan goes
                                    // straight on with it as found.
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Takes the next pending candidate from stack. When none is left,
                                // found ends up null, the inner loop ends and the walk moves on to
                                // current's parent.
                                found = NodeUtils.pop(stack);
                            }
                        }
                    }
                }
                // After the chain of one layout node is done, the search moves to the parent
                // layout node and starts again from the tail of its chain.
                layoutNode = layoutNode.getParent();
                if (layoutNode != null) {
                    NodeChain nodeChain = layoutNode.nodes;
                    if (nodeChain != null) {
                        current = nodeChain.tail;
                        continue;
                    }
                }
                // With no parent chain, current is cleared. The next pass then sees a null
                // layoutNode and leaves the loop with found still null.
                current = null;
            }
            // found holds a SuspendableNode only when the labelled break fired. Every other way
            // out of the loop leaves it null.
            SuspendableNode suspendableNode = (SuspendableNode) found;
            if (suspendableNode != null) {
                ScopeProvider scopeProvider = NodeUtils.requireCoordinates(delegatableNode);
                // The request gets this node's coordinates and a VisitAction built from the
                // supplier and those coordinates, plus the caller's continuation, so the ancestor
                // can resume that coroutine.
                Object result = suspendableNode.bringChildIntoView(scopeProvider, new VisitAction(supplier, scopeProvider, (byte) 11), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The maximum is read from the packed constraints in constraints, and Integer.MAX_VALUE means unbounded.
     * Vertical checks only height and any other orientation checks only width, so the cross axis
     * may stay unbounded.
     */
    public static final void checkScrollableMeasurement(long constraints, Orientation orientation) {
        if (orientation == Orientation.Vertical) {
            if (ConstraintsUtil.maxHeight(constraints) != Integer.MAX_VALUE) {
                return;
            }
            WarningLog.fail("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
        } else if (ConstraintsUtil.maxWidth(constraints) == Integer.MAX_VALUE) {
            WarningLog.fail("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
        }
    }

    public static final Object lookupValue(KeyValueMap map, int key) {
        // getClass() on map is a null check: a null map throws NullPointerException here, before
        // the search.
        map.getClass();
        // Binary search over the first map.size sorted keys. A negative result means the key is
        // missing. Worked: keys [2, 5, 9] with key 5 gives index 1 and returns values[1], while
        // key 4 gives a negative index and returns null.
        int index = UiHelpers.binarySearch(map.keys, map.size, key);
        if (index >= 0) {
            Object value = map.values[index];
            // A slot holding deletedEntry counts as removed, so the lookup returns null just as it
            // would for a missing key. A stored null also returns null, so callers cannot tell the
            // two apart.
            if (value != deletedEntry) {
                return value;
            }
        }
        return null;
    }

    public static final RememberScope createRememberedScope(Composer composer) {
        // The recomposer scope is read at call time. The returned wrapper keeps the scope current
        // at that moment, even if the composer later moves on.
        RecomposerScope scope = composer.recomposerScope;
        return new RememberScopeImpl(scope);
    }

    public static final MutableStateRef ensureMutableState(MutableStateRef mutableStateRef) {
        // A SnapshotMutableState or an existing MutableStateWrapper is returned as is, so wrapping
        // never nests. Any other reference gets exactly one new MutableStateWrapper.
        if (!(mutableStateRef instanceof SnapshotMutableState)) {
            return mutableStateRef instanceof MutableStateWrapper ? mutableStateRef : new MutableStateWrapper(mutableStateRef);
        }
        return mutableStateRef;
    }

    public static final boolean longEquals(long j, long j2) {
        return j == j2;
    }

    public static DateTimeFormatter getCachedDateFormatter(String pattern, Locale locale, LinkedHashMap cache) {
        // The key joins a "P:" prefix, the pattern and the locale's language tag, so one pattern
        // cached for two locales produces two separate entries.
        String key = "P:" + pattern + locale.toLanguageTag();
        Object formatter = cache.get(key);
        if (formatter == null) {
            // On a cache miss the formatter is built once, with the locale's DecimalStyle so that
            // digits and signs follow that locale, and is stored for later calls sharing the same
            // cache map.
            formatter = DateTimeFormatter.ofPattern(pattern, locale).withDecimalStyle(DecimalStyle.of(locale));
            cache.put(key, formatter);
        }
        // A null check on the formatter, which was either found in the cache or just built, before
        // the cast.
        formatter.getClass();
        return (DateTimeFormatter) formatter;
    }

    public static final Paint getNativePaint(NativePaint nativePaint) {
        if (nativePaint == null) {
            ErrorReport.fail("Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received "
                    + ClassReflection.forClass(nativePaint.getClass()).qualifiedName());
        }
        // Returns the platform android.graphics.Paint held inside the wrapper.
        return nativePaint.paint;
    }

    public static final ArrayWrapper wrapArray(Object[] array) {
        // A null array is rejected with NullPointerException by getClass() before any wrapper is
        // created.
        array.getClass();
        return new ArrayWrapper(array);
    }

    public static final Modifier withSemanticsModifier(Modifier modifier, ModifierBlock block) {
        // The semantics node is added after the existing chain, so it follows every modifier
        // already in modifier.
        return modifier.then(new SemanticsModifierNode(block));
    }

    public static final Integer getMessageIdFor(AuthError authError, ErrorKind errorKind) {
        // The error's message id is returned only when its kind equals errorKind. Worked: a
        // Password-kind error asked for ErrorKind.Email yields null, which lets each field show
        // only the error aimed at it.
        if (authError != null) {
            if (authError.kind != errorKind) {
                authError = null;
            }
            if (authError != null) {
                return authError.messageId;
            }
        }
        return null;
    }

    public static String colorModelName(long colorModel) {
        // Compares the packed colour-model value against four fixed constants in turn. Any other
        // value, including zero, yields "Unknown".
        return longEquals(colorModel, 12884901888L) ? "Rgb" : longEquals(colorModel, 12884901889L) ? "Xyz" : longEquals(colorModel, 12884901890L) ? "Lab" : longEquals(colorModel, 17179869187L) ? "Cmyk" : "Unknown";
    }

    public static final void AuthSheetContent(AccountUiState accountUiState, AuthViewModel authViewModel, CredentialClient credentialClient, Composer composer, int i) {
        accountUiState.getClass();
        credentialClient.getClass();
        composer.startRestartGroup(-1614059927);
        // Each parameter owns a 3-bit slot in the mask: state at bits 1-3, view model at bits 4-6
        // and client at bits 7-9. A composer check contributes 4, 32 or 256 when that value
        // changed and 2, 16 or 128 when it did not, and the caller's bits in i are OR-ed in.
        int i2 = i | (composer.changedInstance(accountUiState) ? 4 : 2) | (composer.changed(authViewModel) ? 32 : 16) | (composer.changed(credentialClient) ? 256 : 128);
        // Worked: when all three report unchanged, i2 & 0x93 is 2|16|128 = 146, so shouldExecute
        // may skip the body. A changed state sets 4 instead of 2, the masked value becomes 144,
        // and the body runs.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            AuthStep authStep = accountUiState.page;
            // With no page there is nothing to show. The restart group is closed early and the
            // restart block still registered, so the next state change recomposes this function.
            if (authStep == null) {
                RestartScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    // The restart block stores the caller's original i, not the computed i2, so a
                    // restart repeats the change checks from scratch.
                    restartScope.block = new AccountScopeUpdate(accountUiState, authViewModel, credentialClient, i, (byte) 6);
                    return;
                }
                return;
            }
            SignUpStep signUpStep = SignUpStep.INSTANCE;
            boolean isSignUp = authStep.equals(signUpStep);
            ForgotPasswordStep forgotPasswordStep = ForgotPasswordStep.INSTANCE;
            // Back is intercepted only on the sign-up and forgot-password steps. On every other
            // step backEnabled is false and the handler is inactive.
            boolean backEnabled = isSignUp || authStep.equals(forgotPasswordStep);
            // i3 is the view model's slot. A value of 32 means the composer saw a different view
            // model, and that alone rebuilds the remembered callbacks that capture it.
            int i3 = i2 & 0x70;
            boolean changed = i3 == 32;
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerSentinels.empty;
            if (changed || rememberedValue == empty) {
                // Bound reference to the view model's back(), remembered so that the handler keeps
                // the same callback object until the view model changes.
                ActionReference actionReference = new ActionReference(0, authViewModel, AuthActions.class, "back", "back()V", 0, (byte) 0);
                composer.updateRememberedValue(actionReference);
                rememberedValue = actionReference;
            }
            UiHelpers.backHandler(backEnabled, (Supplier) rememberedValue, composer, 0, 0);
            // The launched effect is keyed on isPasswordlessStep() alone. A handler rebuilt because state,
            // view model or client changed is dropped unless that key also changed.
            Boolean effectKey = accountUiState.isPasswordlessStep();
            int i5 = i2 & 0xe;
            int i7 = i2 & 0x380;
            // The handler is rebuilt when any of the three parameters changed, because it captures
            // all of them.
            boolean changed2 = (i5 == 4 || composer.changedInstance(accountUiState)) | i3 == 32 | i7 == 256;
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                StateHandler stateHandler = new StateHandler(accountUiState, authViewModel, credentialClient, null, (byte) 0);
                composer.updateRememberedValue(stateHandler);
                rememberedValue2 = stateHandler;
            }
            launchedEffect((SuspendBlock) rememberedValue2, composer, effectKey);
            // Fills the width, scrolls vertically with a remembered scroll state, and adds padding
            // around the column content.
            Modifier modifier = ModifierUtils.paddingEdges(ModifierUtils.paddingSymmetric(ScrollModifiers.verticalScroll(SizeModifiers.fillMaxWidth, ScrollModifiers.rememberScrollState(composer)), 20.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 24.0f, 7);
            // Column placing children 12 apart and aligned to the start edge.
            ColumnMeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(new SpacedArrangement(12.0f, new AlignLambda((byte) 1)), LayoutNodeSetters.start, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals compositionLocals = composer.currentCompositionLocalScope();
            Modifier materialized = TextFieldComposables.materialize(composer, modifier);
            UiNodeFactory.companion.getClass();
            // Node emission sequence: startNode, then createNode on first insertion or useNode to
            // reuse the existing node on recomposition. The measure policy, composition locals,
            // key hash and modifier are set after that, so the node is configured before any
            // children are composed into it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutNodeSetters.setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(LayoutNodeSetters.setCompositionLocalMap, composer, compositionLocals);
            Integer integer = hashCode;
            NodeUpdater.set(LayoutNodeSetters.setCompositeKeyHash, composer, integer);
            NodeUpdater.finishKeyHash(composer);
            NodeUpdater.set(LayoutNodeSetters.setModifier, composer, materialized);
            boolean changed3 = i3 == 32;
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                // A second back() reference for the icon button, keyed like the handler's on the
                // view model slot.
                rememberedValue3 = new ActionReference(0, authViewModel, AuthActions.class, "back", "back()V", 0, (byte) 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            // The icon button's content receives the same backEnabled, so its look follows the same step
            // test as the back handler.
            IconButtons.iconButton((Supplier) rememberedValue3, null, false, null, null, ComposableLambdas.composableLambda(327330901, new ButtonContent((byte) 0, backEnabled), composer), composer, 1572864, 62);
            // Singleton steps are matched with equals, while ResetPasswordStep is matched with
            // instanceof, so any instance of it routes to the reset screen. Each branch uses its
            // own group key, so switching steps replaces the screen subtree instead of reusing
            // slots laid out by another screen.
            if (authStep.equals(SignInStep.INSTANCE)) {
                composer.startReplaceableGroup(11731450);
                // 8 | i5 | i3 | i7 forwards the state, view model and client slots unchanged in
                // position to the child, so the child can reuse this function's change results.
                SignInScreen(accountUiState, authViewModel, credentialClient, composer, 8 | i5 | i3 | i7);
                composer.endReplaceableGroup(false);
            } else if (authStep.equals(signUpStep)) {
                composer.startReplaceableGroup(11733818);
                SignUpScreen(accountUiState, authViewModel, credentialClient, composer, 8 | i5 | i3 | i7);
                composer.endReplaceableGroup(false);
            } else if (authStep.equals(forgotPasswordStep)) {
                composer.startReplaceableGroup(11736186);
                ForgotPasswordScreen(accountUiState, authViewModel, credentialClient, composer, 8 | i5 | i3 | i7);
                composer.endReplaceableGroup(false);
            } else if (authStep instanceof ResetPasswordStep) {
                composer.startReplaceableGroup(11738617);
                ResetPasswordScreen(accountUiState, authViewModel, credentialClient, composer, 8 | i5 | i3 | i7);
                composer.endReplaceableGroup(false);
            } else if (authStep.equals(KeepSignedInStep.INSTANCE)) {
                composer.startReplaceableGroup(11740954);
                KeepSignedInScreen(accountUiState, authViewModel, credentialClient, composer, 8 | i5 | i3 | i7);
                composer.endReplaceableGroup(false);
            } else {
                // Any other step opens and closes an empty group, calls noWhenBranchMatched and
                // returns before the column node or restart group is closed.
                composer.startReplaceableGroup(11730269);
                composer.endReplaceableGroup(false);
                AlignLambda.noWhenBranchMatched();
                return;
            }
            // Closes the column node started by startNode above.
            composer.endReplaceableGroup(true);
        } else {
            // Nothing changed and no forced run, so the composer keeps this group's previous
            // output as it is.
            composer.skipToGroupEnd();
        }
        RestartScope restartScope2 = composer.endRestartGroup();
        if (restartScope2 != null) {
            restartScope2.block = new AccountScopeUpdate(accountUiState, authViewModel, credentialClient, i, (byte) 7);
        }
    }

    public static final void AuthSheet(AccountUiState accountUiState, AuthViewModel authViewModel, CredentialClient credentialClient, Composer composer, int i) {
        accountUiState.getClass();
        credentialClient.getClass();
        composer.startRestartGroup(-1772381553);
        // Same slot layout as AuthSheetContent, but every parameter is compared with
        // changedInstance, that is by reference.
        int i2 = i | (composer.changedInstance(accountUiState) ? 4 : 2) | (composer.changedInstance(authViewModel) ? 32 : 16) | (composer.changedInstance(credentialClient) ? 256 : 128);
        if (composer.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            // The dismiss reference is rebuilt when the caller marked the view model as changed or
            // the composer sees a different instance.
            boolean viewModelChanged = (i2 & 0x70) == 32 || composer.changedInstance(authViewModel);
            Object rememberedValue = composer.rememberedValue();
            if (viewModelChanged || rememberedValue == ComposerSentinels.empty) {
                rememberedValue = new ActionReference(0, authViewModel, AuthActions.class, "dismiss", "dismiss()V", 0, (byte) 2);
                composer.updateRememberedValue(rememberedValue);
            }
            // The sheet's dismiss request goes to the view model's dismiss(). The content lambda
            // captures state, view model and client and is created under a fixed key on each
            // composition.
            BottomSheets.modalBottomSheet((Supplier) rememberedValue, null, null, 0.0f, false, null, 0L, 0L, 0L, null, null, null,
                    ComposableLambdas.composableLambda(907342705, new DismissContent(accountUiState, authViewModel, credentialClient, (byte) 1), composer), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new AccountScopeUpdate(accountUiState, authViewModel, credentialClient, i, (byte) 4);
        }
    }

    public static final void AuthSheetHost(AuthViewModel authViewModel, Composer composer, int i) {
        authViewModel.getClass();
        composer.startRestartGroup(-1097472717);
        // Only one parameter, so a single slot at bits 1-3. A mask of 3 equal to 2 means the view
        // model is unchanged with no forced run.
        int i2 = (composer.changedInstance(authViewModel) ? 4 : 2) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            // The returned state is read below with getValue(), so each new emission of the view
            // model's uiState recomposes this function.
            ObservedState uiState = CollectorUtils.collectAsState(authViewModel.uiState, composer);
            Context context = (Context) composer.consume(ContextLocals.localContext);
            boolean changed = composer.changed(context);
            Object rememberedValue = composer.rememberedValue();
            // A CredentialClient is built for each distinct Context and reused while the Context
            // stays the same.
            if (changed || rememberedValue == ComposerSentinels.empty) {
                rememberedValue = new CredentialClient(context);
                composer.updateRememberedValue(rememberedValue);
            }
            CredentialClient credentialClient = (CredentialClient) rememberedValue;
            // The sheet exists only while the collected state has a page. With a null page an
            // empty group takes its place, so the sheet leaves the composition.
            if (((AccountUiState) uiState.getValue()).page != null) {
                composer.startReplaceableGroup(1890681886);
                AccountUiState accountUiState = (AccountUiState) uiState.getValue();
                Set stateKeys = AuthViewModel.stateKeys;
                // i2 << 3 & 0x70 moves the view model's slot from bits 1-3 to bits 4-6, which is
                // the view model's position in AuthSheet's parameters.
                AuthSheet(accountUiState, authViewModel, credentialClient, composer, i2 << 3 & 0x70 | 0x248);
            } else {
                composer.startReplaceableGroup(-1518362353);
            }
            composer.endReplaceableGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Re-invokes with the original i so that a restart repeats the change check.
            restartScope.block = new DispatchFunction(authViewModel, i, (byte) 2);
        }
    }

    public static final void ProgressDots(int i, Composer composer) {
        NodeSetter setModifier = LayoutNodeSetters.setModifier;
        NodeSetter setCompositeKeyHash = LayoutNodeSetters.setCompositeKeyHash;
        NodeSetter setCompositionLocalMap = LayoutNodeSetters.setCompositionLocalMap;
        NodeSetter setMeasurePolicy = LayoutNodeSetters.setMeasurePolicy;
        composer.startRestartGroup(-494529083);
        // The only parameter is the mask itself, so the body runs unless i is zero and the
        // composer allows skipping.
        if (composer.shouldExecute(i & 1, i != 0)) {
            SoftCircle softCircle = new SoftCircle(CornerSizes.full);
            // The filled colour comes from the local colour value, while the outline and surface
            // colours come from the app colour scheme.
            long accent = ((ColorValue) composer.consume(ThemeValues.localColor)).value;
            CompositionLocalKey colorsLocal = ThemeLocals.localColors;
            long outline = ((AppColors) composer.consume(colorsLocal)).outline;
            long surface = ((AppColors) composer.consume(colorsLocal)).surface;
            // The semantics block is remembered with no keys, so it is created on first
            // composition and never replaced.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == ComposerSentinels.empty) {
                rememberedValue = new PlaceholderLambda((byte) 25);
                composer.updateRememberedValue(rememberedValue);
            }
            LambdaFunction semanticsBlock = (LambdaFunction) rememberedValue;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier modifier = SemanticsModifiers.semantics(emptyModifier, semanticsBlock);
            HorizontalAlignment centerHorizontally = LayoutNodeSetters.centerHorizontally;
            // Column centring each row horizontally, with 4 between rows.
            ColumnMeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(new SpacedArrangement(4.0f, new AlignLambda((byte) 1)), centerHorizontally, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals compositionLocals = composer.currentCompositionLocalScope();
            Modifier materialized = TextFieldComposables.materialize(composer, modifier);
            UiNodeFactory.companion.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNode.factory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(setCompositionLocalMap, composer, compositionLocals);
            NodeUpdates.setKeyHash(hashCode, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, materialized);
            composer.startReplaceableGroup(1951550766);
            // Three rows of one, two and three pills stack into a triangle. Each row is its own
            // node with a 4 gap between pills.
            Iterator iterator = CollectionsKt.listOf(new Integer[]{1, 2, 3}).iterator();
            while (iterator.hasNext()) {
                int dotCount = ((Number) iterator.next()).intValue();
                RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(4.0f, new AlignLambda((byte) 1)), LayoutNodeSetters.top, composer, 0);
                int rowHashCode = Long.hashCode(composer.compositeKeyHash);
                CompositionLocals rowLocals = composer.currentCompositionLocalScope();
                Modifier rowModifier = TextFieldComposables.materialize(composer, emptyModifier);
                UiNodeFactory.companion.getClass();
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                NodeUpdater.set(setCompositionLocalMap, composer, rowLocals);
                NodeUpdates.setKeyHash(rowHashCode, composer, setCompositeKeyHash, composer);
                NodeUpdater.set(setModifier, composer, rowModifier);
                composer.startReplaceableGroup(-1025098843);
                // Worked: row 1 draws one filled pill. Row 2 draws a filled pill and an unfilled
                // one with surface fill and outline border. Row 3 draws three filled pills.
                for (int dot = 0; dot < dotCount; dot++) {
                    // every dot of the last row and the first dot of each row are filled
                    boolean filled = dotCount == 3 || dot == 0;
                    // Each pill is 36 by 20 with fully rounded corners. Fill and border both use
                    // the accent colour when filled, so a filled pill shows no separate outline.
                    Modifier dotModifier = BackgroundModifiers.background(SizeModifiers.size(emptyModifier, 36.0f, 20.0f), filled ? accent : surface, softCircle);
                    long borderColor = filled ? accent : outline;
                    SolidColorBrush brush = new SolidColorBrush(borderColor);
                    Spacers.spacer(dotModifier.then(new BorderModifierElement(1.5f, brush, softCircle)), composer, 0);
                }
                // Closes the dots group and then the row node, in reverse order of opening.
                // Swapping these would close the node before the group nested inside it.
                composer.endReplaceableGroup(false);
                composer.endReplaceableGroup(true);
            }
            // Closes the rows group and then the column node.
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ProgressDotsUpdate(i);
        }
    }

    /**
     * Stores a CallbackHolder for the lambda. It is replaced only on first composition or when key
     * reports changed, so a new lambda under the same key keeps the old holder.
     */
    public static final void disposableEffect(Object key, LambdaFunction effect, Composer composer) {
        boolean changed = composer.changed(key);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == ComposerSentinels.empty) {
            rememberedValue = new CallbackHolder(effect);
            composer.updateRememberedValue(rememberedValue);
        }
        CallbackHolder callbackHolder = (CallbackHolder) rememberedValue;
    }

    public static final void disposableEffectTwoKeys(Object key1, Object key2, LambdaFunction effect, Composer composer) {
        // The two checks are joined with | rather than ||, so both changed() calls always run.
        // Each call reads its own slot, and skipping one would leave the following slots read out
        // of step.
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == ComposerSentinels.empty) {
            rememberedValue = new CallbackHolder(effect);
            composer.updateRememberedValue(rememberedValue);
        }
        CallbackHolder callbackHolder = (CallbackHolder) rememberedValue;
    }

    public static final void disposableEffectKeys(Object[] keys, LambdaFunction effect, Composer composer) {
        // The copy fixes the key list for this call. changedInt on its length counts adding or
        // removing a key as a change, even when the remaining keys compare equal.
        Object[] keysCopy = Arrays.copyOf(keys, keys.length);
        boolean changed = composer.changedInt(keysCopy.length);
        for (Object key : keysCopy) {
            // |= runs changed() for every key, so each key's slot is read on every composition.
            changed |= composer.changed(key);
        }
        Object rememberedValue = composer.rememberedValue();
        // With no change and a value already stored, the old CallbackHolder stays and the new
        // effect lambda is dropped.
        if (!changed && rememberedValue != ComposerSentinels.empty) {
            return;
        }
        composer.updateRememberedValue(new CallbackHolder(effect));
    }

    public static final void EmailField(AccountUiState accountUiState, AuthViewModel authViewModel, Composer composer, int i) {
        composer.startRestartGroup(-1867653602);
        // Two slots, state at bits 1-3 and view model at bits 4-6, so the skip test masks with
        // 0x13 and compares with 18, which means both unchanged with no forced run.
        int i2 = i | (composer.changedInstance(accountUiState) ? 4 : 2) | (composer.changed(authViewModel) ? 32 : 16);
        boolean isError = true;
        if (composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            // Only an Email-kind error yields a message id here, so password or Google errors
            // never mark the email field.
            Number messageId = getMessageIdFor(accountUiState.error, ErrorKind.Email);
            String email = accountUiState.email;
            boolean changed = (i2 & 0x70) == 32;
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerSentinels.empty) {
                // Bound reference to setEmail(String), kept until the view model slot reports a
                // change, so the field's change callback stays the same object between keystrokes.
                SetterReference setterReference = new SetterReference(1, authViewModel, AuthActions.class, "setEmail", "setEmail(Ljava/lang/String;)V", 0, (byte) 1);
                composer.updateRememberedValue(setterReference);
                rememberedValue = setterReference;
            }
            ReferenceLambda referenceLambda = (ReferenceLambda) rememberedValue;
            ComposableLambda supportingText;
            // Supporting text and isError (isError) go together: both are set only when an Email-kind
            // error exists.
            if (messageId != null) {
                composer.startReplaceableGroup(2033229664);
                int intValue = messageId.intValue();
                supportingText = ComposableLambdas.composableLambda(-158127443, new StringResText(intValue, (byte) 0), composer);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(2033229663);
                composer.endReplaceableGroup(false);
                supportingText = null;
                isError = false;
            }
            KeyboardOptions keyboardOptions = new KeyboardOptions(6, 6, 115);
            FillModifier fillMaxWidth = SizeModifiers.fillMaxWidth;
            // Single email text field with the fixed email label, filling the width, with
            // supporting text and error flag taken from the branch above.
            TextFieldComposables.textField(email, (LambdaFunction) referenceLambda, fillMaxWidth, false, null, UiHelpers.emailLabel, null, null, supportingText, isError, null, keyboardOptions, null, true, 0, 0, null, null, composer,
                    1573248, 12779520, 8212408);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ComposeLambda((byte) 0, i, accountUiState, authViewModel);
        }
    }

    public static final void PasswordSignInSection(AccountUiState accountUiState, AuthViewModel authViewModel, CredentialClient credentialClient, Composer composer, int i) {
        composer.startRestartGroup(-1361655617);
        int i2 = i | (composer.changedInstance(accountUiState) ? 4 : 2) | (composer.changed(authViewModel) ? 32 : 16) | (composer.changed(credentialClient) ? 256 : 128);
        if (composer.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            int i3 = i2 & 0x70;
            // Order on screen: email field, password field, forgot-password text button, sign-in
            // button and footer prompt. The email field receives the state and view model slots at
            // their positions.
            EmailField(accountUiState, authViewModel, composer, 8 | i2 & 0xe | i3);
            String password = accountUiState.password;
            boolean changed = i3 == 32;
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerSentinels.empty;
            if (changed || rememberedValue == empty) {
                SetterReference setterReference = new SetterReference(1, authViewModel, AuthActions.class, "setPassword", "setPassword(Ljava/lang/String;)V", 0, (byte) 2);
                composer.updateRememberedValue(setterReference);
                rememberedValue = setterReference;
            }
            // The final argument 16 sets AccountTextField's hint-defaulted bit, so the password
            // field shows no hint and only a Password-kind error.
            AccountTextField(com.selbenor.app.R.string.account_password, password, (LambdaFunction) rememberedValue, getMessageIdFor(accountUiState.error, ErrorKind.Password), null, composer, 0, 16);
            boolean changed2 = i3 == 32;
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new FooterAction(authViewModel, (byte) 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            // Text button whose click goes to the remembered FooterAction, rebuilt only when the
            // view model slot changes.
            UiHelpers.textButton((Supplier) rememberedValue2, null, false, null, null, null, UiHelpers.forgotPasswordText, composer, 805306368, 510);
            // i2 << 3 shifts every slot up one position because PrimaryButton takes the label id
            // first. The masks 0x70, 0x380 and 0x1c00 then pick the state, view model and client
            // slots at their new places.
            int i6 = i2 << 3;
            PrimaryButton(com.selbenor.app.R.string.account_sign_in, accountUiState, authViewModel, credentialClient, composer, 0x40 | i6 & 0x70 | i6 & 0x380 | i6 & 0x1c00);
            boolean changed3 = i3 == 32;
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new FooterAction(authViewModel, (byte) 2);
                composer.updateRememberedValue(rememberedValue3);
            }
            // Footer with the no-account prompt and the create action, whose click goes to a
            // second remembered FooterAction.
            FooterPrompt(com.selbenor.app.R.string.account_no_account, com.selbenor.app.R.string.account_create, (Supplier) rememberedValue3, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new AccountScopeUpdate(accountUiState, authViewModel, credentialClient, i, (byte) 5);
        }
    }

    public static final void ErrorText(Integer message, Composer composer, int i) {
        composer.startRestartGroup(1907221833);
        // One slot for the nullable message id, compared with changed() on the boxed Integer.
        int i2 = i | (composer.changed(message) ? 4 : 2);
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            // A null message still opens and closes a group with its own key. The slot table then
            // has the same shape in both branches, and no text is drawn.
            if (message == null) {
                composer.startReplaceableGroup(-76673693);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-76673692);
                String messageText = ResourceStrings.stringResource(message.intValue(), composer);
                TextStyleSpec style = ((AppTypography) composer.consume(TypographyLocals.localTypography)).bodySmall;
                // Message text in the small body style and the scheme's error colour.
                TextComposables.text(messageText, null, ((AppColors) composer.consume(ThemeLocals.localColors)).error, 0L, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                composer.endReplaceableGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ErrorTextScopeUpdate(message, i, (byte) 0);
        }
    }

    public static final void ForgotPasswordScreen(AccountUiState accountUiState, AuthViewModel authViewModel, CredentialClient credentialClient, Composer composer, int i) {
        composer.startRestartGroup(-249759953);
        int i2 = i | (composer.changedInstance(accountUiState) ? 4 : 2) | (composer.changed(authViewModel) ? 32 : 16) | (composer.changed(credentialClient) ? 256 : 128);
        if (composer.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            // The Context is read here because the open-email action built below needs it.
            Context context = (Context) composer.consume(ContextLocals.localContext);
            // Screen order: header, email field, send-reset button, an info banner once a reset
            // was sent, then a footer that leads back to sign in.
            ScreenHeader(com.selbenor.app.R.string.account_forgot_title, com.selbenor.app.R.string.account_forgot_body, composer, 0);
            int i3 = i2 & 0x70;
            EmailField(accountUiState, authViewModel, composer, 8 | i2 & 0xe | i3);
            int i4 = i2 << 3;
            PrimaryButton(com.selbenor.app.R.string.account_send_reset, accountUiState, authViewModel, credentialClient, composer, 0x40 | i4 & 0x70 | i4 & 0x380 | i4 & 0x1c00);
            boolean resetSent = accountUiState.resetSent;
            EmptyMarker empty = ComposerSentinels.empty;
            // The banner appears only while resetSent is true. Otherwise an empty group with its
            // own key keeps the slot table aligned.
            if (resetSent) {
                composer.startReplaceableGroup(-1715055856);
                String resetSentText = ResourceStrings.stringResource(com.selbenor.app.R.string.account_reset_sent, composer);
                String openEmailText = ResourceStrings.stringResource(com.selbenor.app.R.string.account_open_email, composer);
                boolean changedInstance = composer.changedInstance(context);
                Object rememberedValue = composer.rememberedValue();
                // The open-email action is remembered per Context instance, so a new Context
                // builds a new ResetSentAction.
                if (changedInstance || rememberedValue == empty) {
                    rememberedValue = new ResetSentAction(context, (byte) 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                Supplier openEmail = (Supplier) rememberedValue;
                // Info-kind banner showing the reset-sent text, with an open-email action label
                // wired to the remembered action.
                MaterialHelpers.statusBanner(SnackbarKind.Info, resetSentText, null, null, openEmailText, openEmail, null, null, composer, 6, 204);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1714806957);
                composer.endReplaceableGroup(false);
            }
            boolean changed = i3 == 32;
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = new FooterAction(authViewModel, (byte) 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            FooterPrompt(com.selbenor.app.R.string.account_remember_password, com.selbenor.app.R.string.account_sign_in, (Supplier) rememberedValue2, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new AccountScopeUpdate(accountUiState, authViewModel, credentialClient, i, (byte) 1);
        }
    }

    public static final void ScreenHeader(int titleResId, int bodyResId, Composer composer, int i3) {
        composer.startRestartGroup(1031071762);
        // Both parameters are ints compared with changedInt, title at bits 1-3 and body at bits
        // 4-6.
        int i4 = i3 | (composer.changedInt(titleResId) ? 4 : 2) | (composer.changedInt(bodyResId) ? 32 : 16);
        if (composer.shouldExecute(i4 & 1, (i4 & 0x13) != 18)) {
            ColumnMeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(new SpacedArrangement(4.0f, new AlignLambda((byte) 1)), LayoutNodeSetters.start, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals compositionLocals = composer.currentCompositionLocalScope();
            Modifier materialized = TextFieldComposables.materialize(composer, EmptyModifier.INSTANCE);
            UiNodeFactory.companion.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutNodeSetters.setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(LayoutNodeSetters.setCompositionLocalMap, composer, compositionLocals);
            Integer integer = hashCode;
            NodeUpdater.set(LayoutNodeSetters.setCompositeKeyHash, composer, integer);
            NodeUpdater.finishKeyHash(composer);
            NodeUpdater.set(LayoutNodeSetters.setModifier, composer, materialized);
            String title = ResourceStrings.stringResource(titleResId, composer);
            CompositionLocalKey typographyLocal = TypographyLocals.localTypography;
            // Title in the headline-small style with the default colour, then the body in
            // body-medium with the on-surface-variant colour, inside a start-aligned column with 4
            // between lines.
            TextComposables.text(title, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(typographyLocal)).headlineSmall, composer, 0, 0, 131070);
            String body = ResourceStrings.stringResource(bodyResId, composer);
            TextStyleSpec bodyStyle = ((AppTypography) composer.consume(typographyLocal)).bodyMedium;
            TextComposables.text(body, null, ((AppColors) composer.consume(ThemeLocals.localColors)).onSurfaceVariant, 0L, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Rebuilds the header from its two resource ids and the caller's original mask.
            restartScope.block = new AccountHeaderScopeUpdate(titleResId, bodyResId, i3);
        }
    }

    public static final void KeepSignedInScreen(AccountUiState accountUiState, AuthViewModel authViewModel, CredentialClient credentialClient, Composer composer, int i) {
        composer.startRestartGroup(182920604);
        int i2 = i | (composer.changedInstance(accountUiState) ? 4 : 2) | (composer.changed(authViewModel) ? 32 : 16) | (composer.changed(credentialClient) ? 256 : 128);
        if (composer.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            // Screen order: header, a continue button that is disabled while the state is busy,
            // any Google-kind error, a more-ways toggle, then the password section when moreWays
            // is set.
            ScreenHeader(com.selbenor.app.R.string.account_keep_title, com.selbenor.app.R.string.account_keep_body, composer, 0);
            boolean enabled = !accountUiState.busy;
            FillModifier fillMaxWidth = SizeModifiers.fillMaxWidth;
            int i3 = i2 & 0x70;
            int i4 = i2 & 0x380;
            // The credential action captures both view model and client, so a change in either
            // slot rebuilds it.
            boolean changed = i3 == 32 | i4 == 256;
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerSentinels.empty;
            if (changed || rememberedValue == empty) {
                rememberedValue = new CredentialAction(authViewModel, credentialClient, (byte) 1);
                composer.updateRememberedValue(rememberedValue);
            }
            UiHelpers.button((Supplier) rememberedValue, fillMaxWidth, enabled, null, null, null, null, null, UiHelpers.googleContinueText, composer, 805306416, 504);
            ErrorText(getMessageIdFor(accountUiState.error, ErrorKind.Google), composer, 0);
            boolean changed2 = i3 == 32;
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                // Bound reference to toggleMoreWays(), remembered per view model.
                ActionReference actionReference = new ActionReference(0, authViewModel, AuthActions.class, "toggleMoreWays", "toggleMoreWays()V", 0, (byte) 3);
                composer.updateRememberedValue(actionReference);
                rememberedValue2 = actionReference;
            }
            // The toggle's label content receives the state, so the label can follow the current
            // moreWays value.
            UiHelpers.textButton((Supplier) rememberedValue2, null, false, null, null, null, ComposableLambdas.composableLambda(-933049729, new MoreWaysContent(accountUiState, (byte) 0), composer), composer,
                    805306368, 510);
            // The password section is added only when more ways are open. Closing it swaps in an
            // empty group with another key, so the section's slots are dropped.
            if (accountUiState.moreWays) {
                composer.startReplaceableGroup(-306939100);
                // Forwards the state, view model and client slots to the section at their
                // positions.
                PasswordSignInSection(accountUiState, authViewModel, credentialClient, composer, 8 | i2 & 0xe | i3 | i4);
            } else {
                composer.startReplaceableGroup(-925139066);
            }
            composer.endReplaceableGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new AccountScopeUpdate(accountUiState, authViewModel, credentialClient, i, (byte) 3);
        }
    }

    /**
     * Remembers a ScopedCallback bound to the current recomposer scope. It is replaced only when
     * key reports changed, so a new block under the same key is ignored.
     */
    public static final void launchedEffect(SuspendBlock block, Composer composer, Object key) {
        RecomposerScope scope = composer.recomposerScope;
        boolean changed = composer.changed(key);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == ComposerSentinels.empty) {
            rememberedValue = new ScopedCallback(scope, block);
            composer.updateRememberedValue(rememberedValue);
        }
        ScopedCallback scopedCallback = (ScopedCallback) rememberedValue;
    }

    public static final void launchedEffectTwoKeys(Object key1, Object key2, SuspendBlock block, Composer composer) {
        RecomposerScope scope = composer.recomposerScope;
        // Both changed() calls always run, because | does not short-circuit, so the second key's
        // slot is read even when the first changed.
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == ComposerSentinels.empty) {
            rememberedValue = new ScopedCallback(scope, block);
            composer.updateRememberedValue(rememberedValue);
        }
        ScopedCallback scopedCallback = (ScopedCallback) rememberedValue;
    }

    /**
     * Bits 4, 8 and 0x10 of i2 mark modifier, actionLabel and action as defaulted. Inside the body
     * those become EmptyModifier, null and null.
     */
    public static final void LabeledRow(String title, String body, Modifier modifier, String actionLabel, Supplier action, Composer composer, int i, int i2) {
        title.getClass();
        body.getClass();
        composer.startRestartGroup(978492744);
        // The caller's mask supplies the bits of any slot the composer is not asked about. Title
        // and body are always checked.
        int i3 = i | (composer.changed(title) ? 4 : 2) | (composer.changed(body) ? 32 : 16);
        int i4 = i2 & 4;
        int i5;
        Modifier effectiveModifier;
        // A defaulted parameter gets fixed slot bits without asking the composer, so the default
        // never triggers a change on its own.
        if (i4 != 0) {
            i5 = i3 | 0x180;
            effectiveModifier = modifier;
        } else {
            effectiveModifier = modifier;
            i5 = i3 | (composer.changed(modifier) ? 256 : 128);
        }
        int i6 = i2 & 8;
        int i7;
        String effectiveActionLabel;
        if (i6 != 0) {
            i7 = i5 | 0xc00;
            effectiveActionLabel = actionLabel;
        } else {
            effectiveActionLabel = actionLabel;
            i7 = i5 | (composer.changed(actionLabel) ? 2048 : 1024);
        }
        int i8 = i2 & 0x10;
        int i9;
        Supplier effectiveAction;
        if (i8 != 0) {
            i9 = i7 | 0x6000;
            effectiveAction = action;
        } else {
            effectiveAction = action;
            i9 = i7 | (composer.changedInstance(action) ? 16384 : 8192);
        }
        // Five slots are tested. 0x2493 picks the force bit and the low bit of each slot, and 9362
        // means all of them are unchanged.
        if (composer.shouldExecute(i9 & 1, (i9 & 0x2493) != 9362)) {
            // Defaults are applied only inside the executed body. A skipped run keeps the values
            // as passed.
            if (i4 != 0) {
                effectiveModifier = EmptyModifier.INSTANCE;
            }
            if (i6 != 0) {
                effectiveActionLabel = null;
            }
            if (i8 != 0) {
                effectiveAction = null;
            }
            AppTypography appTypography = (AppTypography) composer.consume(TypographyLocals.localTypography);
            AppColors appColors = (AppColors) composer.consume(ThemeLocals.localColors);
            // The caller's modifier comes first, then full width, then padding of 24 on all sides,
            // so the padding lies inside any size the caller set.
            Modifier padded = ModifierUtils.paddingAll(effectiveModifier.then(SizeModifiers.fillMaxWidth), 24.0f);
            HorizontalAlignment centerHorizontally = LayoutNodeSetters.centerHorizontally;
            // Centred column with 12 between children: progress pills, title, body, then an
            // optional button.
            ColumnMeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(new SpacedArrangement(12.0f, new AlignLambda((byte) 1)), centerHorizontally, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals compositionLocals = composer.currentCompositionLocalScope();
            Modifier materialized = TextFieldComposables.materialize(composer, padded);
            UiNodeFactory.companion.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutNodeSetters.setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(LayoutNodeSetters.setCompositionLocalMap, composer, compositionLocals);
            Integer integer = hashCode;
            NodeUpdater.set(LayoutNodeSetters.setCompositeKeyHash, composer, integer);
            NodeUpdater.finishKeyHash(composer);
            NodeUpdater.set(LayoutNodeSetters.setModifier, composer, materialized);
            ProgressDots(0, composer);
            TextStyleSpec titleStyle = appTypography.headlineSmall;
            // i9 & 0xe forwards title's change bits as the text call's first slot.
            TextComposables.text(title, null, appColors.onSurface, 0L, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, titleStyle, composer, i9 & 0xe, 0, 130042);
            TextStyleSpec bodyStyle = appTypography.bodyLarge;
            // i9 >> 3 & 0xe moves body's slot down to the text call's first slot.
            TextComposables.text(body, null, appColors.onSurfaceVariant, 0L, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, bodyStyle, composer, i9 >> 3 & 0xe, 0, 130042);
            // The button appears only when both a label and an action exist. Either one missing
            // gives an empty group instead.
            if (effectiveActionLabel != null && effectiveAction != null) {
                composer.startReplaceableGroup(-942654052);
                // i9 >> 12 & 0xe moves the action's slot (bits 13-15) into the button's first
                // slot.
                UiHelpers.button(effectiveAction, null, false, null, null, null, null, null, ComposableLambdas.composableLambda(-1343246711, new ActionLabel(effectiveActionLabel, (byte) 0), composer), composer,
                        i9 >> 12 & 0xe | 0x30000000, 510);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-942584860);
                composer.endReplaceableGroup(false);
            }
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // After a run, the effective values are stored, with defaults already applied. Since
            // i2 is passed along too, a restart marks the same parameters as defaulted again.
            restartScope.block = new LabeledRowScopeUpdate(title, body, effectiveModifier, effectiveActionLabel, effectiveAction, i, i2);
        }
    }

    public static final NativePaint createPaint() {
        // Wraps a new platform Paint created with flag set 7.
        return new NativePaint(new Paint(7));
    }

    public static final void AccountTextField(int labelResId, String value, LambdaFunction onValueChange, Integer error, Integer hint, Composer composer, int i2, int i3) {
        Number shownMessage = error;
        composer.startRestartGroup(1418155724);
        // Label id, value and callback take slots 0-2, and the caller's mask i2 is OR-ed in
        // directly.
        int i4 = (composer.changedInt(labelResId) ? 4 : 2) | i2 | (composer.changed(value) ? 32 : 16) | (composer.changedInstance(onValueChange) ? 256 : 128);
        // The error slot is checked only when the caller left its bits at zero. A caller that sets
        // 0xc00, as ResetPasswordScreen does, skips this check.
        if ((i2 & 0xc00) == 0) {
            i4 |= composer.changed(error) ? 2048 : 1024;
        }
        // Bit 0x10 of i3 marks hint as defaulted. It then becomes null inside the body, and the
        // restart block receives that null.
        int i5 = i3 & 0x10;
        int i6;
        Integer effectiveHint;
        if (i5 != 0) {
            i6 = i4 | 0x6000;
            effectiveHint = hint;
        } else {
            effectiveHint = hint;
            i6 = i4 | (composer.changed(hint) ? 16384 : 8192);
        }
        if (composer.shouldExecute(i6 & 1, (i6 & 0x2493) != 9362)) {
            ComposableLambda supportingText = null;
            if (i5 != 0) {
                effectiveHint = null;
            }
            // The state is saved with no inputs, so it survives recreation and never resets
            // because of changed arguments. The remembered provider supplies its initial value.
            Object[] inputs = new Object[0];
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == ComposerSentinels.empty) {
                rememberedValue = new ByteTagProvider((byte) 0);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableStateHolder passwordVisible = (MutableStateHolder) CollectorUtils.rememberSaveable(inputs, (Supplier) rememberedValue, composer, 48);
            boolean isError;
            // The error message takes priority over the hint, and isError (isError) is true only when an
            // error is given. Worked: error null with a hint shows the hint with isError false. An
            // error set shows the error and ignores the hint. Both null show no supporting text.
            if (error == null) {
                isError = false;
                shownMessage = effectiveHint;
            } else {
                isError = true;
            }
            // The branches use different group keys, so gaining or losing supporting text changes
            // the group rather than reusing the old slots.
            if (shownMessage == null) {
                composer.startReplaceableGroup(-1315623919);
            } else {
                composer.startReplaceableGroup(-1315623918);
                int intValue = shownMessage.intValue();
                supportingText = ComposableLambdas.composableLambda(1203780250, new StringResText(intValue, (byte) 1), composer);
            }
            composer.endReplaceableGroup(false);
            // When visibility is off, the field gets a new PasswordTransform on every run. When it
            // is on, the shared no-op transform shows the plain text.
            VisualTransform visualTransform = ((Boolean) passwordVisible.getValue()).booleanValue() ? StateDefaults.noTransform : new PasswordTransform();
            KeyboardOptions keyboardOptions = new KeyboardOptions(7, 7, 115);
            FillModifier fillMaxWidth = SizeModifiers.fillMaxWidth;
            ComposableLambda label = ComposableLambdas.composableLambda(378561906, new StringResText(labelResId, (byte) 2), composer);
            // The trailing icon content receives the visibility state, so it can read and flip the
            // value that drives the transform above.
            ComposableLambda trailingIcon = ComposableLambdas.composableLambda(-1043516043, new FocusContent(passwordVisible, (byte) 0), composer);
            // i6 >> 3 moves value's slot (bits 4-6) and onValueChange's slot (bits 7-9) down one
            // slot, lining them up with textField's first two parameters.
            int i7 = i6 >> 3;
            // The constant bits are OR-ed in with the two forwarded slots to fill textField's mask
            // for its other parameters.
            TextFieldComposables.textField(value, onValueChange, fillMaxWidth, false, null, label, null, trailingIcon, supportingText, isError, visualTransform, keyboardOptions, null, true, 0, 0, null, null, composer,
                    i7 & 0xe | 0x30180180 | i7 & 0x70, 12779520, 8195512);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Stores effectiveHint, which is null when the hint was defaulted and the body ran.
            // The caller's i3 goes along with it.
            restartScope.block = new AccountTextFieldScopeUpdate(labelResId, value, onValueChange, error, effectiveHint, i2, i3);
        }
    }

    public static final void IconRow(Modifier modifier, CompositionLocalKey compositionLocalKey, ComposableLambda content, Composer composer, int i) {
        // The content passed to rememberAnimatedContentState is always this fixed default, not the
        // content parameter, which only goes into the PagerContent below.
        ComposableLambda defaultContent = ModifierUtils.defaultContent;
        composer.startRestartGroup(-714464401);
        int i2;
        // Each slot is checked only when the caller left its bits at zero. Otherwise the caller's
        // bits are trusted as they are.
        if ((i & 6) == 0) {
            i2 = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.changed(compositionLocalKey) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.changedInstance(defaultContent) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
            // A mutable holder starting at null with the structural equality policy, created on
            // first composition and then kept for good.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == ComposerSentinels.empty) {
                StateDefaults policy = StateDefaults.structuralPolicy;
                SlotWrapper slotWrapper = new SlotWrapper(null, policy);
                composer.updateRememberedValue(slotWrapper);
                rememberedValue = slotWrapper;
            }
            MutableStateHolder mutableStateHolder = (MutableStateHolder) rememberedValue;
            // i2 >> 6 & 0xe moves the default content's slot (bits 7-9) down to bits 1-3, where
            // rememberAnimatedContentState reads it with i & 14.
            ContentHolder contentHolder = rememberAnimatedContentState(defaultContent, composer, i2 >> 6 & 0xe);
            // The content holder is provided under the caller's key for everything composed inside
            // PagerContent, which also gets the modifier, the holder state and the content.
            CompositionLocalProviders.provide(compositionLocalKey.provides(contentHolder), ComposableLambdas.composableLambda(274270255, new PagerContent(modifier, mutableStateHolder, content, contentHolder), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new IconRowScopeUpdate(modifier, compositionLocalKey, content, i, (byte) 2);
        }
    }

    public static final void ResetPasswordScreen(AccountUiState accountUiState, AuthViewModel authViewModel, CredentialClient credentialClient, Composer composer, int i) {
        composer.startRestartGroup(1665547071);
        int i2 = i | (composer.changedInstance(accountUiState) ? 4 : 2) | (composer.changed(authViewModel) ? 32 : 16) | (composer.changed(credentialClient) ? 256 : 128);
        RestartScope restartScope;
        AccountScopeUpdate accountScopeUpdate;
        if (composer.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            boolean resetExpired = accountUiState.resetExpired;
            EmptyMarker empty = ComposerSentinels.empty;
            // An expired link shows only a headline and a single full-width button. It then closes
            // the restart group, registers its own restart block and returns early, so the
            // password fields are never composed in that case.
            if (resetExpired) {
                composer.startReplaceableGroup(-1444243799);
                TextComposables.text(ResourceStrings.stringResource(com.selbenor.app.R.string.account_reset_expired, composer), null, 0L, 0L, 0L, null, null, 0L, 0,
                        false, 0, 0, ((AppTypography) composer.consume(TypographyLocals.localTypography)).headlineSmall, composer, 0, 0, 131070);
                boolean changed = (i2 & 0x70) == 32;
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new FooterAction(authViewModel, (byte) 3);
                    composer.updateRememberedValue(rememberedValue);
                }
                UiHelpers.button((Supplier) rememberedValue, SizeModifiers.fillMaxWidth, false, null, null, null, null, null, UiHelpers.expiredLinkText, composer, 805306416, 508);
                composer.endReplaceableGroup(false);
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    accountScopeUpdate = new AccountScopeUpdate(accountUiState, authViewModel, credentialClient, i, (byte) 8);
                    restartScope.block = accountScopeUpdate;
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(-1443942045);
            composer.endReplaceableGroup(false);
            // Order when the link is valid: header, new-password field with hint, confirm field,
            // then the update button.
            ScreenHeader(com.selbenor.app.R.string.account_reset_title, com.selbenor.app.R.string.account_reset_body, composer, 0);
            String newPassword = accountUiState.newPassword;
            int i4 = i2 & 0x70;
            boolean changed2 = i4 == 32;
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                SetterReference setterReference = new SetterReference(1, authViewModel, AuthActions.class, "setNewPassword", "setNewPassword(Ljava/lang/String;)V", 0, (byte) 3);
                composer.updateRememberedValue(setterReference);
                rememberedValue2 = setterReference;
            }
            // Passes 3072, which is 0xc00, as the mask, so AccountTextField takes the null error's
            // slot as given without asking the composer. The final 0 keeps the password hint.
            AccountTextField(com.selbenor.app.R.string.account_new_password, newPassword, (LambdaFunction) rememberedValue2, null,
                    com.selbenor.app.R.string.account_password_hint, composer, 3072, 0);
            String confirmPassword = accountUiState.confirmPassword;
            boolean changed3 = i4 == 32;
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new SetterReference(1, authViewModel, AuthActions.class, "setConfirmPassword", "setConfirmPassword(Ljava/lang/String;)V", 0, (byte) 4);
                composer.updateRememberedValue(rememberedValue3);
            }
            // The confirm field shows only a ConfirmPassword-kind error. Its final 16 marks the
            // hint as defaulted, so no hint is shown.
            AccountTextField(com.selbenor.app.R.string.account_confirm_password, confirmPassword, (LambdaFunction) rememberedValue3, getMessageIdFor(accountUiState.error, ErrorKind.ConfirmPassword), null,
                    composer, 0, 16);
            int i7 = i2 << 3;
            // Shifts the state, view model and client slots up one position, past PrimaryButton's
            // label id.
            PrimaryButton(com.selbenor.app.R.string.account_update_password, accountUiState, authViewModel, credentialClient, composer,
                    0x40 | i7 & 0x70 | i7 & 0x380 | i7 & 0x1c00);
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        accountScopeUpdate = new AccountScopeUpdate(accountUiState, authViewModel, credentialClient, i, (byte) 9);
        restartScope.block = accountScopeUpdate;
    }

    /**
     * Queues an operation on the change list with the effect as argument 0. The effect is not
     * invoked here.
     */
    public static final void sideEffect(Supplier effect, Composer composer) {
        // The operation is appended to the current change list, so the effect runs only when that
        // change list is applied, after composition.
        OperationStack operations = composer.changeListWriter.changeList.operations;
        operations.push(Operation.sideEffect);
        OperationArgs.setObject(operations, 0, effect);
    }

    public static final void SignInScreen(AccountUiState accountUiState, AuthViewModel authViewModel, CredentialClient credentialClient, Composer composer, int i) {
        composer.startRestartGroup(-894128690);
        int i2 = i | (composer.changedInstance(accountUiState) ? 4 : 2) | (composer.changed(authViewModel) ? 32 : 16) | (composer.changed(credentialClient) ? 256 : 128);
        if (composer.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            // Order: header, Google sign-in button that is disabled while busy, any Google-kind
            // error, then the email and password section.
            ScreenHeader(com.selbenor.app.R.string.account_signin_title, com.selbenor.app.R.string.account_signin_body, composer, 0);
            boolean enabled = !accountUiState.busy;
            FillModifier fillMaxWidth = SizeModifiers.fillMaxWidth;
            int i4 = i2 & 0x70;
            int i5 = i2 & 0x380;
            // The credential action captures view model and client, so it is rebuilt when either
            // slot reports a change.
            boolean changed = i4 == 32 | i5 == 256;
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerSentinels.empty) {
                rememberedValue = new CredentialAction(authViewModel, credentialClient, (byte) 0);
                composer.updateRememberedValue(rememberedValue);
            }
            UiHelpers.outlinedButton((Supplier) rememberedValue, fillMaxWidth, enabled, null, null, null, null, UiHelpers.googleSignInText, composer, 805306416, 504);
            ErrorText(getMessageIdFor(accountUiState.error, ErrorKind.Google), composer, 0);
            // Forwards the state, view model and client slots unchanged in position to the
            // section.
            PasswordSignInSection(accountUiState, authViewModel, credentialClient, composer, 8 | i2 & 0xe | i4 | i5);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new AccountScopeUpdate(accountUiState, authViewModel, credentialClient, i, (byte) 2);
        }
    }

    public static final void SignUpScreen(AccountUiState accountUiState, AuthViewModel authViewModel, CredentialClient credentialClient, Composer composer, int i) {
        composer.startRestartGroup(-40567996);
        int i2 = i | (composer.changedInstance(accountUiState) ? 4 : 2) | (composer.changed(authViewModel) ? 32 : 16) | (composer.changed(credentialClient) ? 256 : 128);
        if (composer.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            // Order: header, name field, email, password, terms row, create button, then a footer
            // that leads to sign in.
            ScreenHeader(com.selbenor.app.R.string.account_signup_title, com.selbenor.app.R.string.account_signup_body, composer, 0);
            String name = accountUiState.name;
            int i3 = i2 & 0x70;
            boolean changed = i3 == 32;
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerSentinels.empty;
            if (changed || rememberedValue == empty) {
                SetterReference setterReference = new SetterReference(1, authViewModel, AuthActions.class, "setName", "setName(Ljava/lang/String;)V", 0, (byte) 5);
                composer.updateRememberedValue(setterReference);
                rememberedValue = setterReference;
            }
            ReferenceLambda referenceLambda = (ReferenceLambda) rememberedValue;
            KeyboardOptions keyboardOptions = new KeyboardOptions(0, 6, 119);
            FillModifier fillMaxWidth = SizeModifiers.fillMaxWidth;
            // Name field with the fixed name label and no error state. The setter reference is
            // rebuilt only when the view model slot changes.
            TextFieldComposables.textField(name, (LambdaFunction) referenceLambda, fillMaxWidth, false, null, UiHelpers.nameLabel, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null,
                    composer, 1573248, 12779520, 8224696);
            EmailField(accountUiState, authViewModel, composer, i2 & 0xe | 8 | i3);
            String password = accountUiState.password;
            boolean changed2 = i3 == 32;
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new SetterReference(1, authViewModel, AuthActions.class, "setPassword", "setPassword(Ljava/lang/String;)V", 0, (byte) 6);
                composer.updateRememberedValue(rememberedValue2);
            }
            // Both the Password error and the hint are passed, and the final 0 keeps the hint.
            // Worked: with no error the hint shows, and once a Password-kind error appears it
            // replaces the hint and marks the field.
            AccountTextField(com.selbenor.app.R.string.account_password, password, (LambdaFunction) rememberedValue2, getMessageIdFor(accountUiState.error, ErrorKind.Password),
                    com.selbenor.app.R.string.account_password_hint, composer, 0, 0);
            VerticalAlignment centerVertically = LayoutNodeSetters.centerVertically;
            // Row centring the checkbox and terms text vertically, with the checkbox row's
            // spacing.
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(CheckboxRow.spacing, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals compositionLocals = composer.currentCompositionLocalScope();
            Modifier materialized = TextFieldComposables.materialize(composer, EmptyModifier.INSTANCE);
            UiNodeFactory.companion.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutNodeSetters.setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(LayoutNodeSetters.setCompositionLocalMap, composer, compositionLocals);
            Integer integer = hashCode;
            NodeUpdater.set(LayoutNodeSetters.setCompositeKeyHash, composer, integer);
            NodeUpdater.finishKeyHash(composer);
            NodeUpdater.set(LayoutNodeSetters.setModifier, composer, materialized);
            boolean termsAccepted = accountUiState.termsAccepted;
            boolean changed3 = i3 == 32;
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                SetterReference setterReference = new SetterReference(1, authViewModel, AuthActions.class, "setTermsAccepted", "setTermsAccepted(Z)V", 0, (byte) 7);
                composer.updateRememberedValue(setterReference);
                rememberedValue3 = setterReference;
            }
            // The checkbox reflects termsAccepted and writes changes through the remembered
            // setTermsAccepted reference.
            CheckboxRow.checkboxRow(termsAccepted, (LambdaFunction) rememberedValue3, null, 0L, ResourceStrings.stringResource(com.selbenor.app.R.string.account_terms_label, composer), composer, 0, 12);
            int marker = AnnotatedText.marker;
            // The marker tag and the terms resource are parsed as one HTML string with flags 63,
            // and the custom tag handler receives any tags the platform does not handle itself.
            Spanned spanned = Html.fromHtml("<ContentHandlerReplacementTag />"
                    + ResourceStrings.stringResource(com.selbenor.app.R.string.account_terms, composer), 63, null, HtmlText.tagHandler);
            // convert the platform spans of the HTML text into styled text ranges
            AnnotatedTextBuilder builder = new AnnotatedTextBuilder(spanned.length());
            // Text that is already annotated is appended with its annotations. Any other Spanned
            // contributes only its characters, and its spans are converted below.
            boolean isAnnotated = (Object) spanned instanceof AnnotatedText;
            StringBuilder text = builder.text;
            if (isAnnotated) {
                builder.append((AnnotatedText) (Object) spanned);
            } else {
                text.append(spanned);
            }
            // Every span over the full text length is fetched as Object, so each span type is
            // handled by one branch of the chain below.
            Object[] spans = spanned.getSpans(0, text.length(), Object.class);
            int length = spans.length;
            int index = 0;
            while (true) {
                // alignValue is reset to 3 on each pass, so one span's alignment never leaks into
                // the next.
                int alignValue = 3;
                if (index >= length) {
                    break;
                }
                Object span = spans[index];
                long range = TextRanges.range(spanned.getSpanStart(span), spanned.getSpanEnd(span));
                int zero = RangeConstants.zero;
                // The range packs start in the high 32 bits and end in the low 32. Worked: start 4
                // and end 10 unpack back to 4 and 10.
                int start = (int) (range >> 32);
                int end = (int) (range & 0xffffffffL);
                // Absolute size spans are skipped entirely and add no style.
                if (!(span instanceof AbsoluteSizeSpan)) {
                    boolean isAlignment = span instanceof AlignmentSpan;
                    ArrayList annotations = builder.annotations;
                    if (isAlignment) {
                        Layout.Alignment alignment = ((AlignmentSpan) span).getAlignment();
                        int switchIndex;
                        if (alignment == null) {
                            switchIndex = -1;
                        } else {
                            switchIndex = AlignmentSwitch.$SwitchMap$android$text$Layout$Alignment[alignment.ordinal()];
                        }
                        // Switch-map result 1 becomes alignment 5, 2 keeps 3, and 3 becomes 6. Any
                        // other result, including -1 for a null alignment, becomes 0.
                        if (switchIndex != 1) {
                            if (switchIndex != 2) {
                                alignValue = switchIndex != 3 ? 0 : 6;
                            }
                        } else {
                            alignValue = 5;
                        }
                        ParagraphStyleSpec paragraphStyle = new ParagraphStyleSpec(alignValue, null, 510);
                        annotations.add(new AnnotationRange(paragraphStyle, start, end, 8));
                    } else if (span instanceof AnnotationSpan) {
                        AnnotationSpan annotationSpan = (AnnotationSpan) span;
                        String tag = annotationSpan.tag;
                        String value = annotationSpan.value;
                        // Tag and value are carried over as a string annotation over the same
                        // range, so they can be looked up by tag later.
                        annotations.add(new AnnotationRange(start, end, new StringAnnotation(value), tag));
                    } else if (span instanceof BackgroundColorSpan) {
                        // The platform ARGB background colour is converted to a colour value and
                        // applied as a background style over the range.
                        builder.addStyle(new SpanStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null,
                                Colors.fromArgb(((BackgroundColorSpan) span).getBackgroundColor()), null, null, 63487), start, end);
                    } else if (span instanceof IndentedBulletSpan) {
                        long indent = Bullet.defaultIndent;
                        IndentedBulletSpan bulletSpan = (IndentedBulletSpan) span;
                        int level = bulletSpan.level;
                        MaterialHelpers.checkTextUnit(indent);
                        // The indent is the default indent's value times the bullet level, keeping
                        // the default's unit bits. Worked: level 2 gives twice the default indent.
                        // The same value is used for both the first line and the rest.
                        long textIndent = MaterialHelpers.packTextUnit(TextUnits.value(indent) * level, indent & 0xff00000000L);
                        Bullet bullet = bulletSpan.bullet;
                        ParagraphStyleSpec paragraphStyle = new ParagraphStyleSpec(0, new TextIndentSpec(textIndent, textIndent), 503);
                        annotations.add(new AnnotationRange(paragraphStyle, start, end, 8));
                        // The indent paragraph style and the bullet itself are both added over the
                        // same range.
                        annotations.add(new AnnotationRange(bullet, start, end, 8));
                    } else if (span instanceof ForegroundColorSpan) {
                        builder.addStyle(new SpanStyleSpec(Colors.fromArgb(((ForegroundColorSpan) span).getForegroundColor()), 0L, null, null, null,
                                null, null, 0L, null, null, null, 0L, null, null, 65534), start, end);
                    } else if (span instanceof RelativeSizeSpan) {
                        // The size change factor is packed with a fixed unit tag, so it scales
                        // relative to the surrounding font size.
                        builder.addStyle(new SpanStyleSpec(0L, MaterialHelpers.packTextUnit(((RelativeSizeSpan) span).getSizeChange(), 8589934592L), null, null, null,
                                null, null, 0L, null, null, null, 0L, null, null, 65533), start, end);
                    } else if (span instanceof StrikethroughSpan) {
                        builder.addStyle(new SpanStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecorationSpec.lineThrough, null,
                                61439), start, end);
                    } else if (span instanceof StyleSpan) {
                        // Platform style 1 adds bold, 2 adds italic and 3 adds both. Any other
                        // style, such as 0, adds nothing.
                        int style = ((StyleSpan) span).getStyle();
                        SpanStyleSpec spanStyle;
                        if (style != 1) {
                            if (style != 2) {
                                if (style != 3) {
                                    spanStyle = null;
                                } else {
                                    spanStyle = new SpanStyleSpec(0L, 0L, FontWeightSpec.bold, new FontStyleSpec(1), null, null, null, 0L, null, null, null, 0L,
                                            null, null, 65523);
                                }
                            } else {
                                spanStyle = new SpanStyleSpec(0L, 0L, null, new FontStyleSpec(1), null, null, null, 0L, null, null, null, 0L, null,
                                        null, 65527);
                            }
                        } else {
                            spanStyle = new SpanStyleSpec(0L, 0L, FontWeightSpec.bold, null, null, null, null, 0L, null, null, null, 0L, null, null,
                                    65531);
                        }
                        if (spanStyle != null) {
                            builder.addStyle(spanStyle, start, end);
                        }
                    } else if (span instanceof SubscriptSpan) {
                        // Subscript shifts the baseline down by half and superscript shifts it up
                        // by half. Both keep the existing font size.
                        builder.addStyle(new SpanStyleSpec(0L, 0L, null, null, null, null, null, 0L, new BaselineShiftSpec(-0.5f), null, null, 0L, null,
                                null, 65279), start, end);
                    } else if (span instanceof SuperscriptSpan) {
                        builder.addStyle(new SpanStyleSpec(0L, 0L, null, null, null, null, null, 0L, new BaselineShiftSpec(0.5f), null, null, 0L, null,
                                null, 65279), start, end);
                    } else if (span instanceof TypefaceSpan) {
                        TypefaceSpan typefaceSpan = (TypefaceSpan) span;
                        String family = typefaceSpan.getFamily();
                        FontFamilySpec fontFamily;
                        // The four generic family names map to fixed families. Any other name is
                        // loaded through Typeface.create.
                        if (Intrinsics.areEqual(family, "cursive")) {
                            fontFamily = FontFamilySpec.cursive;
                        } else if (Intrinsics.areEqual(family, "monospace")) {
                            fontFamily = FontFamilySpec.monospace;
                        } else if (Intrinsics.areEqual(family, "sans-serif")) {
                            fontFamily = FontFamilySpec.sansSerif;
                        } else if (Intrinsics.areEqual(family, "serif")) {
                            fontFamily = FontFamilySpec.serif;
                        } else {
                            String family1 = typefaceSpan.getFamily();
                            if (family1 != null && family1.length() != 0) {
                                Typeface typeface = Typeface.create(family1, 0);
                                Typeface defaultTypeface = Typeface.DEFAULT;
                                // A lookup that comes back as the default typeface counts as not
                                // found, so the name gives a null family rather than the default
                                // one.
                                if (Intrinsics.areEqual(typeface, defaultTypeface) || Intrinsics.areEqual(typeface, Typeface.create(defaultTypeface, 0))) {
                                    typeface = null;
                                }
                                if (typeface != null) {
                                    TypefaceWrapper typefaceWrapper = new TypefaceWrapper(typeface, (byte) 0);
                                    fontFamily = new LoadedFontFamily(typefaceWrapper);
                                } else {
                                    fontFamily = null;
                                }
                            } else {
                                fontFamily = null;
                            }
                        }
                        // The style is added even when the family is null, that is for a missing,
                        // empty or unresolved name.
                        builder.addStyle(new SpanStyleSpec(0L, 0L, null, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, 65503),
                                start, end);
                    } else if (span instanceof UnderlineSpan) {
                        builder.addStyle(new SpanStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecorationSpec.underline, null,
                                61439), start, end);
                    } else if (span instanceof URLSpan) {
                        String url = ((URLSpan) span).getURL();
                        // A URL span with a null URL is skipped. Any other URL becomes a link
                        // annotation over its range.
                        if (url != null) {
                            UrlAnnotation urlAnnotation = new UrlAnnotation(url, null);
                            annotations.add(new AnnotationRange(urlAnnotation, start, end, 8));
                        }
                    }
                }
                index++;
            }
            // The built annotated text is drawn in the body-medium style.
            TextComposables.annotatedText(builder.toAnnotatedText(), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, ((AppTypography) composer.consume(TypographyLocals.localTypography)).bodyMedium, composer, 0, 262142);
            // Closes the row node holding the checkbox and terms text.
            composer.endReplaceableGroup(true);
            int i8 = i2 << 3;
            PrimaryButton(com.selbenor.app.R.string.account_create, accountUiState, authViewModel, credentialClient, composer, 0x40 | i8 & 0x70 | i8 & 0x380 | i8 & 0x1c00);
            boolean changed4 = i3 == 32;
            Object rememberedValue4 = composer.rememberedValue();
            if (changed4 || rememberedValue4 == empty) {
                rememberedValue4 = new FooterAction(authViewModel, (byte) 4);
                composer.updateRememberedValue(rememberedValue4);
            }
            FooterPrompt(com.selbenor.app.R.string.account_has_account, com.selbenor.app.R.string.account_sign_in, (Supplier) rememberedValue4, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new AccountScopeUpdate(accountUiState, authViewModel, credentialClient, i, (byte) 0);
        }
    }

    public static final void PrimaryButton(int labelResId, AccountUiState accountUiState, AuthViewModel authViewModel, CredentialClient credentialClient, Composer composer, int i2) {
        composer.startRestartGroup(141951594);
        // Four slots: label id at bits 1-3, state at 4-6, view model at 7-9 and client at 10-12.
        // 0x493 checked against 1170 tests that all four are unchanged with no forced run.
        int i3 = i2 | (composer.changedInt(labelResId) ? 4 : 2) | (composer.changedInstance(accountUiState) ? 32 : 16) | (composer.changed(authViewModel) ? 256 : 128) | (composer.changed(credentialClient) ? 2048 : 1024);
        if (composer.shouldExecute(i3 & 1, (i3 & 0x493) != 1170)) {
            // Enablement follows isValid(). The action is keyed only on view model and client,
            // so a state change alone keeps the same action.
            boolean enabled = accountUiState.isValid();
            FillModifier fillMaxWidth = SizeModifiers.fillMaxWidth;
            boolean changed = (i3 & 0x380) == 256 | (i3 & 0x1c00) == 2048;
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerSentinels.empty) {
                rememberedValue = new CredentialAction(authViewModel, credentialClient, (byte) 2);
                composer.updateRememberedValue(rememberedValue);
            }
            UiHelpers.button((Supplier) rememberedValue, fillMaxWidth, enabled, null, null, null, null, null, ComposableLambdas.composableLambda(-809407366, new ButtonLabel(labelResId, (byte) 1), composer), composer, 805306416,
                    504);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Stores the label id, the three arguments and the caller's original mask for a
            // restart.
            restartScope.block = new IconRowScopeUpdate(labelResId, accountUiState, authViewModel, credentialClient, i2);
        }
    }

    public static final void FooterPrompt(int promptResId, int actionResId, Supplier onClick, Composer composer, int i3) {
        composer.startRestartGroup(-1958430720);
        // Prompt and action ids are compared with changedInt, and the click callback by reference.
        int i4 = i3 | (composer.changedInt(promptResId) ? 4 : 2) | (composer.changedInt(actionResId) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(i4 & 1, (i4 & 0x93) != 146)) {
            VerticalAlignment centerVertically = LayoutNodeSetters.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(CheckboxRow.spacing, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals compositionLocals = composer.currentCompositionLocalScope();
            Modifier materialized = TextFieldComposables.materialize(composer, EmptyModifier.INSTANCE);
            UiNodeFactory.companion.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutNodeSetters.setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(LayoutNodeSetters.setCompositionLocalMap, composer, compositionLocals);
            Integer integer = hashCode;
            NodeUpdater.set(LayoutNodeSetters.setCompositeKeyHash, composer, integer);
            NodeUpdater.finishKeyHash(composer);
            NodeUpdater.set(LayoutNodeSetters.setModifier, composer, materialized);
            String prompt = ResourceStrings.stringResource(promptResId, composer);
            TextStyleSpec style = ((AppTypography) composer.consume(TypographyLocals.localTypography)).bodyMedium;
            // The prompt uses body-medium in on-surface-variant, followed by a text button showing
            // the action label in a vertically centred row.
            TextComposables.text(prompt, null, ((AppColors) composer.consume(ThemeLocals.localColors)).onSurfaceVariant, 0L, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
            // i4 >> 6 & 0xe moves onClick's slot (bits 7-9) into the text button's first
            // slot.
            UiHelpers.textButton(onClick, null, false, null, null, null, ComposableLambdas.composableLambda(1057462207, new ButtonLabel(actionResId, (byte) 0), composer), composer,
                    i4 >> 6 & 0xe | 0x30000000, 510);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new FooterScopeUpdate(promptResId, actionResId, onClick, i3);
        }
    }

    public static final void addPageActions(NodeInfo nodeInfo, SemanticsNode semanticsNode) {
        // props is read for the four page actions, and the role is read from the same property
        // map.
        SemanticsConfig semanticsConfig = semanticsNode.config;
        PropertyMap props = semanticsConfig.props;
        SemanticsPropertyKey roleKey = SemanticsProps.role;
        Object roleValue = semanticsConfig.props.get(roleKey);
        RoleValue role = (RoleValue) (roleValue == null ? null : roleValue);
        // Page actions are added only to enabled nodes whose role value is not 8. A node with no
        // role qualifies.
        if (ModifierUtils.isEnabled(semanticsNode) && (role == null || role.value != 8)) {
            Object pageUp = props.get(SemanticsActions.pageUp);
            AccessibilityAction pageUpAction = (AccessibilityAction) (pageUp == null ? null : pageUp);
            // Each present page action becomes the matching platform accessibility action with its
            // own label. Missing ones add nothing, so a node may expose any subset of the four.
            if (pageUpAction != null) {
                nodeInfo.addAction(new AccessibilityActionData(null, android.R.id.accessibilityActionPageUp, pageUpAction.label, null));
            }
            Object pageDown = props.get(SemanticsActions.pageDown);
            AccessibilityAction pageDownAction = (AccessibilityAction) (pageDown == null ? null : pageDown);
            if (pageDownAction != null) {
                nodeInfo.addAction(new AccessibilityActionData(null, android.R.id.accessibilityActionPageDown, pageDownAction.label, null));
            }
            Object pageLeft = props.get(SemanticsActions.pageLeft);
            AccessibilityAction pageLeftAction = (AccessibilityAction) (pageLeft == null ? null : pageLeft);
            if (pageLeftAction != null) {
                nodeInfo.addAction(new AccessibilityActionData(null, android.R.id.accessibilityActionPageLeft, pageLeftAction.label, null));
            }
            Object pageRight = props.get(SemanticsActions.pageRight);
            AccessibilityAction pageRightAction = (AccessibilityAction) (pageRight == null ? null : pageRight);
            if (pageRightAction != null) {
                nodeInfo.addAction(new AccessibilityActionData(null, android.R.id.accessibilityActionPageRight, pageRightAction.label, null));
            }
        }
    }

    /**
     * Under the holder's lock, listeners is replaced with TOMBSTONE only if it is still the
     * expected node, compared by reference. Returns false and leaves the field as it is otherwise.
     * Worked: when another caller already swapped the list, listeners differs from expected and
     * the call returns false.
     */
    public boolean compareAndSetState(StateHolder stateHolder, ListenerNode expected) {
        ListenerNode tombstone = ListenerNode.TOMBSTONE;
        synchronized (stateHolder) {
            if (stateHolder.listeners != expected) {
                return false;
            }
            stateHolder.listeners = tombstone;
        }
        return true;
    }

    /**
     * Same lock-and-compare pattern for value: the new value is stored only if the current one is
     * expected by reference, and the return value reports whether it was.
     */
    public boolean compareAndSetHolder(StateHolder stateHolder, Object expected, Object value) {
        synchronized (stateHolder) {
            if (stateHolder.value != expected) {
                return false;
            }
            stateHolder.value = value;
        }
        return true;
    }

    /**
     * Same pattern for the waiter list head. All three compare-and-set methods lock the same
     * holder, so they exclude each other.
     */
    public boolean compareAndSetWaiters(StateHolder stateHolder, WaiterNode expected, WaiterNode waiters) {
        synchronized (stateHolder) {
            if (stateHolder.waiters != expected) {
                return false;
            }
            stateHolder.waiters = waiters;
        }
        return true;
    }

    /**
     * Plain field write that takes no lock, unlike the compare-and-set methods above.
     */
    public void setNextNode(WaiterNode waiterNode, WaiterNode next) {
        waiterNode.next = next;
    }

    /**
     * Plain write of the waiting thread into the node, without locking the holder.
     */
    public void setWaiterThread(WaiterNode waiterNode, Thread thread) {
        waiterNode.thread = thread;
    }
}
