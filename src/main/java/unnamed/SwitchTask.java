/*
 * Packs many small UI and state actions into one ValueSupplier. Each instance carries a kind byte
 * and three untyped slots, and run dispatches on kind and casts the slots to whatever that branch
 * expects. The constructor used decides the slot order: the plan constructor puts the view model
 * in third, the generic one keeps argument order, and the three-argument one fixes kind 18.
 * Callers must pair each kind with slots of the matching types, otherwise a cast fails inside run.
 * Any throwable from a branch, checked or not, escapes run unchanged through sneakyThrow.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;
import android.view.View;

import java.net.URLEncoder;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Each instance serves one purpose: all fields are final, so every call to run performs the same
 * branch with the same objects.
 */
public final class SwitchTask implements ValueSupplier {
  // Discriminator for the task type.
  public final byte kind;

  // Generic fields so one allocation can carry heterogeneous captured state.
  public final Object first;
  public final Object second;
  public final Object third;

  /**
   * Places the target in first, the flag in second and the view model in third, which is the slot
   * layout that cases 15 and 16 read.
   */
  public SwitchTask(PlanViewModel planViewModel, Object target, ValueHolder flag, byte kind) {
    this.kind = kind;
    this.third = planViewModel;
    this.first = target;
    this.second = flag;
  }

  /**
   * Keeps the arguments in slot order; the parameter names are only a hint, since each kind casts
   * the slots to its own types.
   */
  public SwitchTask(Object observer, Object observable, Object lifecycleOwner, byte kind) {
    this.kind = kind;
    this.first = observer;
    this.second = observable;
    this.third = lifecycleOwner;
  }

  /**
   * Always kind 18, whose branch reads the two suppliers from first and second and the lambda from
   * third.
   */
  public SwitchTask(ValueSupplier left, ValueSupplier right, LambdaFunction initialTimes) {
    this.kind = 18;
    this.first = left;
    this.second = right;
    this.third = initialTimes;
  }

  @Override
  public final Object run() {
    try {
      // The fields are read into locals once and each branch then casts them, so a slot holding
      // the wrong type ends in a ClassCastException that the catch below rethrows.
      final byte kind = this.kind;
      final Object first = this.first;
      final Object second = this.second;
      final Object third = this.third;

      Object result;
      switch (kind) {
        case 15: {
          // Clear the holder and pass the plan to the view model.
          Plan plan = (Plan) first;
          ValueHolder holder = (ValueHolder) second;
          PlanViewModel viewModel = (PlanViewModel) third;

          // The holder is emptied before syncPlan runs, so it is already null during the sync.
          holder.setValue(null);
          viewModel.syncPlan(plan);
          return Unit.INSTANCE;
        }
        case 16: {
          // Reset the flag and store the error in the plan state.
          ErrorInfo error = (ErrorInfo) first;
          ValueHolder syncingFlag = (ValueHolder) second;
          PlanViewModel state = (PlanViewModel) third;

          // The flag is reset first, so it is false even when error is null and getClass throws
          // NullPointerException.
          syncingFlag.setValue(Boolean.FALSE);
          error.getClass();

          ErrorInfo nextError = error;
          // Compare-and-set loop: if another writer replaced the state between getValue and
          // compareAndSet, the copy is rebuilt from the newer state, so that update is not lost.
          while (true) {
            Object oldState = state.state.getValue();
            PlanState currentState = (PlanState) oldState;

            PlanState newState =
                PlanState.copy(
                    currentState,
                    null,
                    nextError,
                    false,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    509);

            if (state.state.compareAndSet(oldState, newState)) {
              return Unit.INSTANCE;
            }
          }
        }
        case 17: {
          // Store the choice and the list, then reset the status.
          StateBundle tickets = (StateBundle) first;
          Choice destination = (Choice) second;
          List days = (List) third;

          tickets.valueState.setValue(destination);
          tickets.listState.setValue(days);
          // The status becomes IDLE only after both the choice and the list are stored.
          tickets.flagState.setValue(LoadStatus.IDLE);

          return Unit.INSTANCE;
        }
        case 18: {
          // Create a hidden ExpandState from the two suppliers and the lambda.
          ValueSupplier expandedFlow = (ValueSupplier) first;
          ValueSupplier otherFlow = (ValueSupplier) second;
          LambdaFunction positionUpdater = (LambdaFunction) third;

          // A new ExpandState always starts Hidden.
          Position closedState = Position.Hidden;
          result =
              new ExpandState(
                  expandedFlow,
                  otherFlow,
                  closedState,
                  positionUpdater);

          return result;
        }
        case 19: {
          // Clear the first holder and store the entry's value in the second.
          ScheduleEntry item = (ScheduleEntry) first;
          ValueHolder openFlag = (ValueHolder) second;
          ValueHolder valueHolder = (ValueHolder) third;

          // The open flag is cleared before the entry's value is stored in the second holder.
          openFlag.setValue(null);
          Object day = item.value;
          valueHolder.setValue(day);

          return Unit.INSTANCE;
        }
        case 0: {
          // Reset the mode to today and refresh both view models.
          ModeHolder modeHolder = (ModeHolder) first;
          ScheduleViewModel scheduleViewModel = (ScheduleViewModel) second;
          PlanViewModel planViewModel = (PlanViewModel) third;
          // reset runs first and mode is then set to Today, so the holder ends in Today whatever
          // reset assigns; both view models refresh afterwards.
          modeHolder.reset();
          DateMode today = DateMode.Today;
          today.getClass();
          modeHolder.mode.setValue(today);
          scheduleViewModel.onRefresh();
          planViewModel.refreshPlans();

          return Unit.INSTANCE;
        }
        case 1: {
          // Release, then decrement the packed counter if its slot bits match.
          Releasable releasable = (Releasable) first;
          RequestBuilder host = (RequestBuilder) second;
          Slot slot = (Slot) third;
          // The release happens before the counter update, whether or not the slot matches.
          releasable.release();
          AtomicInteger state = (PackedCounter) host.counter;
          int slotIndex = slot.index;
          int key;
          int local;
          int next;
          do {
            local = state.get();
            // Bits 27 to 30 hold a 4-bit key, and only a matching key decrements the whole word.
            // For example local = (3 << 27) + 5 = 402653189 with slot.index 3 gives 402653188,
            // while index 2 leaves it unchanged and the compare-and-set succeeds with the same
            // value.
            key = local >>> 27 & 15;
            next = key == slotIndex ? local - 1 : local;
          } while (!state.compareAndSet(local, next));
          return Unit.INSTANCE;
        }
        case 2: {
          // Launch the reset block once ready and clear the flag.
          Readiness readiness = (Readiness) first;
          TaskScope scope = (TaskScope) second;
          ValueHolder resetFlag = (ValueHolder) third;

          // When not ready nothing happens and the reset flag keeps its value. When ready, the
          // flag is cleared right after launch, without waiting for ResetBlock.
          if (readiness.isReady()) {
            BuildersKt.launch(
                scope,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new ResetBlock(readiness, null, (byte) 0));
            resetFlag.setValue(Boolean.FALSE);
          }
          return Unit.INSTANCE;
        }
        case 3: {
          // Translate the requested bounds by the negated layout offset.
          ViewNode viewNode = (ViewNode) first;
          LayoutNode layout = (LayoutNode) second;
          ScrollRequest request = (ScrollRequest) third;

          // A null result from computeRequest skips all offset work, and the branch returns null.
          Bounds localBounds =
              ViewNode.computeRequest(viewNode, layout, request);
          result = null;
          if (localBounds != null) {
            LayoutTree tree = viewNode.coordinates;

            // A size of -1 only triggers a warning; the offset is still computed.
            if (LongUtils.equal(tree.size, -1L)) {
              Diagnostics.warn(
                  "Expected BringIntoViewRequester to not be used before parents are placed.");
            }

            // Flipping both sign bits negates the packed offset.
            long offset =
                tree.calculateOffset(localBounds, tree.currentPosition(), 0L) ^ 0x8000000080000000L;

            // The bounds are shifted by the negated offset just computed, and the result is
            // returned.
            result = localBounds.translate(offset);
          }
          return result;
        }
        case 4: {
          // Query with the request's package name and the source's list.
          ConfigHolder configHolder = (ConfigHolder) first;
          CertificateSource source = (CertificateSource) second;
          QueryHolder query = (QueryHolder) third;

          ComposeUtils composeUtils = configHolder.utils2;
          // getClass throws NullPointerException when utils2 is null, before the certificates are
          // read.
          composeUtils.getClass();
          List certificates = source.getCertificates();
          // Returns whatever queryCertificates gives for the request's package name and the
          // source's certificates.
          return composeUtils.queryCertificates(
              query.request.packageName,
              certificates);
        }
        case 5: {
          // Process queued scroll requests before measuring.
          LayoutTree tree = (LayoutTree) first;
          ResultHolder resultHolder = (ResultHolder) second;
          MeasureConstraints constraints = (MeasureConstraints) third;

          RequestList queue = tree.pendingRequests;
          // Requests are taken from the end of the queue; one whose requester yields null counts
          // as handled and is removed without scrolling.
          while (true) {
            ItemVector q = (ItemVector) queue.items;
            int size = q.size;
            if (size == 0) {
              break;
            }
            if (size == 0) {
              Listener.fail("MutableVector is empty.");
              return null;
            }
            int lastIndex = size - 1;
            RequesterEntry entry = (RequesterEntry) q.values[lastIndex];
            Bounds bounds = (Bounds) entry.requester.run();

            boolean handled;
            if (bounds == null) {
              handled = true;
            } else {
              handled = LayoutTree.scrollTo(tree, bounds, 0L, 0L, 3);
            }

            // Stop at the first request that is not handled.
            if (!handled) {
              break;
            }
            // Remove the last entry and resume it.
            ItemVector vec2 = (ItemVector) queue.items;
            int idx2 = vec2.size - 1;
            RequesterEntry fallbackReq = (RequesterEntry) vec2.removeAt(idx2);
            fallbackReq.job.resume(Unit.INSTANCE);
          }

          // The separate pending request is cleared only when its bounds are non-null and scrollTo
          // succeeds; otherwise it stays pending.
          if (tree.pending) {
            Bounds fallback = (Bounds) tree.requester.run();
            if (fallback != null && LayoutTree.scrollTo(tree, fallback, 0L, 0L, 3)) {
              tree.pending = false;
            }
          }

          // Measuring happens after all scroll handling, and its result goes into resultHolder
          // rather than the return value.
          resultHolder.result = tree.measure(constraints, 0L);
          return Unit.INSTANCE;
        }
        case 6: {
          // Store the selected UTC date in the draft and close the picker.
          MillisSource millisSource = (MillisSource) first;
          ValueHolder draftStateHolder = (ValueHolder) second;
          ValueHolder showDialog = (ValueHolder) third;

          Number millis = (Number) millisSource.current();
          // A null selection leaves the draft unchanged; the dialog is closed in both cases.
          if (millis != null) {
            long epochMillis = millis.longValue();
            DraftState currentDraft = (DraftState) draftStateHolder.getValue();
            Instant instant = Instant.ofEpochMilli(epochMillis);
            // Converting in UTC makes the stored date the UTC calendar day of the millis,
            // independent of the device time zone; toString gives the ISO year-month-day form.
            ZoneId utcZone = ZoneOffset.UTC;
            ZonedDateTime zdt = instant.atZone(utcZone);
            LocalDate localDate = zdt.toLocalDate();
            String dateStr = localDate.toString();
            dateStr.getClass();

            DraftState updatedDraft =
                DraftState.copy(currentDraft, null, null, dateStr, 3);
            draftStateHolder.setValue(updatedDraft);
          }

          Boolean visible = false;
          showDialog.setValue(visible);

          return Unit.INSTANCE;
        }
        case 7: {
          // Pair the range with the current selection.
          ObservableValue timeRange = (ObservableValue) first;
          ContentTree messages = (ContentTree) second;
          Callbacks typePicker = (Callbacks) third;

          Selection selection = (Selection) timeRange.getValue();
          // The range comes from the bounds of messages and is paired with the same selection that
          // is also passed to SelectionResult.
          RangeEntry combined = new RangeEntry(
              (IntProgressionRange) messages.bounds.range.getValue(),
              selection);

          result = new SelectionResult(messages, selection, typePicker, combined);
          return result;
        }
        case 8: {
          // Get or create the cached entry for the key and pass it to the operation.
          MergeFunction operation = (MergeFunction) first;
          NodeHolder nodeContainer = (NodeHolder) second;
          Key key2 = (Key) third;

          Owner node = (Owner) nodeContainer.node;
          IdentityMap cache = node.cache;
          // The map is created lazily on first use and stored on the node, so later calls share
          // it.
          if (cache == null) {
            long[] emptyLongs = EmptyArrays.LONGS;
            IdentityMap newCache = new IdentityMap();
            node.cache = newCache;
            cache = newCache;
          }
          Object existing = cache.get(key2);
          // A key seen before reuses its entry; otherwise a new NodeEntry for the node is stored
          // under the key.
          if (existing == null) {
            Object newEntry = new NodeEntry(node);
            cache.put(key2, newEntry);
            existing = newEntry;
          }
          NodeEntry entry2 = (NodeEntry) existing;
          // active is set to false on each call, for new and reused entries alike, before merge
          // sees the entry.
          entry2.active = false;
          operation.merge(entry2, key2);
          return Unit.INSTANCE;
        }
        case 9: {
          // Launch the expander when the Expanded anchor is set.
          ExpandState anchors = (ExpandState) first;
          TaskScope coroutineScope = (TaskScope) second;
          ExpandState owner = (ExpandState) third;

          // The Expanded entry is cast and unboxed, so a missing entry throws
          // NullPointerException; the branch returns TRUE whether or not it launches.
          if ((Boolean) anchors.anchors.state.get(Position.Expanded)) {
            BuildersKt.launch(
                coroutineScope,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new Expander(owner, null, (byte) 6));
          }

          return Boolean.TRUE;
        }
        case 10: {
          // Forward the selection as its UTC local date, or null.
          LambdaFunction dateSink = (LambdaFunction) first;
          MillisSource pickerMillis = (MillisSource) second;
          ValueSupplier dropReport = (ValueSupplier) third;

          Number millisObj = (Number) pickerMillis.current();
          LocalDate selectedDate;
          // A null selection forwards null to the sink; dropReport runs afterwards in both cases.
          if (millisObj != null) {
            long epochMillis = millisObj.longValue();
            Instant mInstant = Instant.ofEpochMilli(epochMillis);
            ZonedDateTime mZdt = mInstant.atZone(ZoneOffset.UTC);
            selectedDate = mZdt.toLocalDate();
          } else {
            selectedDate = null;
          }

          dateSink.accept(selectedDate);
          dropReport.run();

          return Unit.INSTANCE;
        }
        case 11: {
          // Convert the stored value and forward it.
          LambdaFunction heatStrengthSink = (LambdaFunction) first;
          ValueSupplier reportDrop = (ValueSupplier) second;
          FloatState temperatureHolder = (FloatState) third;

          // The sink receives the converted value before reportDrop runs.
          Object convertedValue = Conversions.convert(temperatureHolder.getValue());
          heatStrengthSink.accept(convertedValue);
          reportDrop.run();

          return Unit.INSTANCE;
        }
        case 12: {
          // Enqueue an action task on the view model.
          GoalViewModel hotelVM = (GoalViewModel) first;
          Refresh syncRequest = (Refresh) second;
          RefreshHandler uiHandler = (RefreshHandler) third;

          // getClass makes a null syncRequest fail before the task is built.
          syncRequest.getClass();
          ActionTask actionTask = new ActionTask(syncRequest, uiHandler, (byte) 4);
          hotelVM.enqueue(actionTask);
          return Unit.INSTANCE;
        }
        case 13: {
          // Run the placement and invalidate only when it actually changes.
          LambdaFunction placementOperation = (LambdaFunction) first;
          LayoutNode pendingNode = (LayoutNode) second;
          Flag placementChanged = (Flag) third;

          // pendingArgs is a static shared object: the operation fills it, and its provider and
          // direction are compared with the node's last values before place overwrites result.
          PlacementArgs pendingArgs = LayoutNode.pendingArgs;
          placementOperation.accept(pendingArgs);

          boolean providerUnchanged = Intrinsics.areEqual(pendingNode.lastProvider, pendingArgs.provider);
          boolean directionChanged = pendingNode.lastDirection != pendingArgs.direction;

          Placement placement =
              pendingArgs.provider.place(
                  pendingArgs.alignment, pendingArgs.layoutDirection, pendingArgs.density);
          pendingArgs.result = placement;

          Bounds placementBounds;
          if (placement != null) {
            placementBounds = placement.getBounds();
          } else {
            placementBounds = null;
          }
          boolean sizeEqual = Intrinsics.areEqual(pendingNode.lastBounds, placementBounds);
          // changed reflects only the bounds comparison, not changes of provider or direction.
          placementChanged.changed = !sizeEqual;

          boolean hasAnyChange = !providerUnchanged || directionChanged || !sizeEqual;
          if (hasAnyChange) {
            pendingNode.lastProvider = pendingArgs.provider;
            pendingNode.lastDirection = pendingArgs.direction;

            Bounds emptyBounds = Bounds.EMPTY;
            Placement lastPlacement = pendingArgs.result;
            Bounds layoutBounds;
            // A missing placement or missing bounds is stored as Bounds.EMPTY, so lastBounds is
            // never null after an update.
            if (lastPlacement == null || (layoutBounds = lastPlacement.getBounds()) == null) {
              layoutBounds = emptyBounds;
            }
            pendingNode.lastBounds = layoutBounds;

            Bounds effectiveBounds = emptyBounds;
            Placement resultPlacement = pendingArgs.result;
            if (resultPlacement != null) {
              Bounds resultBounds = resultPlacement.getBounds();
              if (resultBounds != null) {
                // bounds gets the rounded rectangle of the placement bounds, or EMPTY when there
                // are none.
                RoundedRect rounded = CommonUtils.toRect(resultBounds);
                effectiveBounds =
                    new Bounds(rounded.left, rounded.top, rounded.right, rounded.bottom);
              }
            }
            pendingNode.bounds = effectiveBounds;

            // lastDirection already holds the new direction here. The layer is invalidated only
            // after the first run, and only on a direction change or on a provider change while
            // the new direction is true. For example, initialized with old direction false and new
            // direction true invalidates, while a change of bounds alone never does.
            if (pendingNode.initialized
                && (directionChanged || pendingNode.lastDirection && !providerUnchanged)) {
              pendingNode.owner.invalidateLayer();
            }
          }

          // Set after the check, so the first call never invalidates.
          pendingNode.initialized = true;
          return Unit.INSTANCE;
        }
        case 14: {
          // Scroll to the anchor, then build a page keyed by the first loaded item.
          Anchor anchor = (Anchor) first;
          Scroller scroller = (Scroller) second;
          ItemProvider provider = (ItemProvider) third;

          // A null anchor skips scrolling; otherwise the scroller moves by the anchor's offset
          // minus the current anchorOffset.
          if (anchor != null) {
            long offset = scroller.offsetOf(anchor);
            long delta = offset - scroller.anchorOffset;
            scroller.scrollBy(delta);
          }

          // The page is read at anchorOffset, and the key of its first item, or null when it is
          // empty, is passed to provider.load.
          List items = Paging.page(scroller, null, scroller.anchorOffset, null);
          Item anchorItem = (Item) CollectionUtils.firstOrNull(items);
          Integer entityKey = null;
          if (anchorItem != null) {
            entityKey = anchorItem.key;
          }

          List nextItems = provider.load(entityKey);

          // With a key and a non-empty load, the last loaded item is rebuilt with the key and
          // moved to the front: [A, B, C with index 5] and key 7 become [Item(5, null, 7), A, B].
          if (entityKey != null && !nextItems.isEmpty()) {
            Item lastItem = (Item) CollectionUtils.lastOrNull(nextItems);
            List newItems = CollectionUtils.dropLast(nextItems);
            int lastIndex = lastItem.index;
            Item lastReplacement = new Item(lastIndex, null, entityKey);
            List singleList = ListUtils.listOf(lastReplacement);
            nextItems = CollectionUtils.plus(singleList, newItems);
          }

          // The final page lists the current items followed by the loaded ones, with the
          // provider's offset.
          Page finalPage = new Page(CollectionUtils.plus(items, nextItems), provider.getOffset());
          return finalPage;
        }
        case 20: {
          // Build and launch a browser intent for the search.
          Context downloadContext = (Context) first;
          SearchQuery pendingQuery = (SearchQuery) second;
          Locale defaultLanguage = (Locale) third;

          Intent primaryIntent = new Intent("android.intent.action.VIEW");
          boolean hasSessionExtra =
              primaryIntent.hasExtra("android.support.customtabs.extra.SESSION");

          // The session extra is added with a null binder only when it is absent, so the intent
          // carries that key.
          if (!hasSessionExtra) {
            Bundle sessionBundle = new Bundle();
            sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null);
            primaryIntent.putExtras(sessionBundle);
          }

          // Enable Instant Apps.
          primaryIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

          Bundle sessionExtras = new Bundle();
          primaryIntent.putExtras(sessionExtras);

          primaryIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);

          // The first locale of the adjusted default list supplies the Accept-Language value; no
          // header is set when the list is empty, and an existing header in the bundle is left
          // untouched.
          LocaleList adjusted = LocaleList.getAdjustedDefault();
          boolean isAvailable = adjusted.size() > 0;

          String primaryLanguage = null;
          if (isAvailable) {
            Locale effectiveLocale = adjusted.get(0);
            primaryLanguage = effectiveLocale.toLanguageTag();
          }

          boolean shouldOverrideLanguage = !TextUtils.isEmpty(primaryLanguage);
          if (shouldOverrideLanguage) {
            // When the intent has no headers extra a new bundle is created, and it is attached
            // only if the language header is added.
            Bundle headers =
                primaryIntent.hasExtra("com.android.browser.headers")
                    ? primaryIntent.getBundleExtra("com.android.browser.headers")
                    : new Bundle();

            boolean hasLanguageHeader = headers.containsKey("Accept-Language");

            if (!hasLanguageHeader) {
              headers.putString("Accept-Language", primaryLanguage);
              primaryIntent.putExtra("com.android.browser.headers", headers);
            }
          }

          ActivityOptions activityOptions = null;

          // Options exist only on API 34 and up; below that, options stays null and startActivity
          // gets a null bundle.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activityOptions = ActivityOptions.makeBasic();
            BackgroundStartHelper.allowBackgroundStart(activityOptions);
          }

          if (Build.VERSION.SDK_INT >= 36) {
            if (activityOptions == null) {
              activityOptions = ActivityOptions.makeBasic();
            }

            // Background interaction is enabled unless the intent's disable flag is true; the flag
            // defaults to false.
            InteractionCompat.setBackgroundInteractionEnabled(
                activityOptions,
                !primaryIntent.getBooleanExtra("androidx.browser.customtabs.extra.DISABLE_BACKGROUND_INTERACTION", false));
          }

          Bundle options = null;
          boolean shouldApplyOptions = activityOptions != null;
          if (shouldApplyOptions) {
            options = activityOptions.toBundle();
          }

          Map languages = SearchTables.languages;
          pendingQuery.getClass();
          String category = pendingQuery.category;
          String defaultLanguageCode = defaultLanguage.getLanguage();

          Map languageMap = SearchTables.languages;
          String languageKey = null;

          // The search language is the default locale's language when SearchTables.languages has
          // an entry for it, else en.
          if (languageMap.containsKey(defaultLanguageCode)) {
            languageKey = defaultLanguageCode;
          }
          String chosenLanguage = languageKey;

          boolean shouldUseEnglish = chosenLanguage == null;
          if (shouldUseEnglish) {
            chosenLanguage = "en";
          }

          String searchQuery = pendingQuery.text;
          MediaTypeCompanion mediaTypeCompanion = SearchTables.punctuation;
          mediaTypeCompanion.getClass();

          // Cleanup runs in this order: the punctuation pattern's matches are removed, whitespace
          // runs collapse to one space, then the whitespace pattern's matches are removed.
          Matcher punc = mediaTypeCompanion.pattern.matcher(searchQuery);
          String query = punc.replaceAll("");
          query.getClass();

          Pattern spaces = Pattern.compile("\\s+");
          spaces.getClass();
          Matcher spaceMatcher = spaces.matcher(query);
          query = spaceMatcher.replaceAll(" ");
          query.getClass();

          MediaTypeCompanion whitespace = SearchTables.whitespace;
          whitespace.getClass();
          Matcher trimMatcher = whitespace.pattern.matcher(query);
          query = trimMatcher.replaceAll("");
          query.getClass();

          Map map = (Map) MapUtils.getOrElse(chosenLanguage, languageMap);
          String term = (String) map.get(category);

          // An unknown category falls back to the language's article entry.
          if (term == null) {
            Object categoryMap = MapUtils.getOrElse(chosenLanguage, languageMap);
            Object article = MapUtils.getOrElse("article", (Map) categoryMap);
            term = (String) article;
          }

          String finalQuery = "";
          // An empty cleaned query leaves finalQuery empty, so the search URL carries an empty
          // query parameter.
          boolean isBlank = query.length() == 0;
          if (!isBlank) {
            List tokens = SearchTables.tokenize(term);
            String firstTokenStr = (String) CollectionUtils.firstOrNull(tokens);

            // Append the term unless the query already contains its first word.
            boolean shouldAdjust =
                firstTokenStr == null || !SearchTables.tokenize(query).contains(firstTokenStr);

            // For example, query x y with term t u gives x y t u, while query t y stays t y
            // because t already appears in it.
            if (shouldAdjust) {
              finalQuery = query + " " + term;
            } else {
              finalQuery = query;
            }
          }

          String searchDomainBase;
          String queryParam;
          // Only the video category uses the video search endpoint with parameter search_query;
          // every other category uses web search with q.
          if (Intrinsics.areEqual(category, "video")) {
            searchDomainBase = "https://www.youtube.com/results";
            queryParam = "search_query";
          } else {
            searchDomainBase = "https://www.google.com/search";
            queryParam = "q";
          }

          // The query is URL-encoded as UTF-8, while the language code is appended without
          // encoding.
          String encodedQuery = URLEncoder.encode(finalQuery, "UTF-8");
          StringBuilder sb = new StringBuilder().append(searchDomainBase).append("?").append(queryParam).append("=").append(encodedQuery);
          sb.append("&hl=").append(chosenLanguage);

          String urlString = sb.toString();
          Uri url = Uri.parse(urlString);
          url.getClass();
          primaryIntent.setData(url);

          Bundle finalOptions = options;
          // options may be null here, in which case the activity starts without options.
          downloadContext.startActivity(primaryIntent, finalOptions);
          return Unit.INSTANCE;
        }
        default: {
          // Any kind not handled above lands here: the attach listener is removed from the view
          // and the callback from the view's ViewHolders listener list.
          View removedView = (HostView) first;
          AttachListener removedListener = (AttachListener) second;
          Listener removedCallback = (Listener) third;

          removedView.removeOnAttachStateChangeListener(removedListener);
          ViewHolders.get(removedView).listeners.remove(removedCallback);
          return Unit.INSTANCE;
        }
      }
    } catch (Throwable thrown) {
      // Every throwable, checked or not, is rethrown as the same object rather than wrapped.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is thrown; the RuntimeException return
    // type only lets run write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
