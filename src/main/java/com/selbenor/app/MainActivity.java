/*
 * Sets up the app's single activity and turns incoming intent data into navigation events.
 * onCreate installs the splash screen before super.onCreate, applies edge-to-edge bar styling
 * through an implementation cached per process, handles the launch intent only on first creation,
 * and sets the composable content. handleIntent parses the same data string twice: once for
 * campaign query parameters, which are stored as the pending attribution only while none is
 * stored, and once for a path and token that map to a link value. Each handled intent with data
 * sends one value on deepLinkChannel unless parsing throws, and onNewIntent sends later intents
 * down the same path.
 */
package com.selbenor.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.AppContainer;
import unnamed.AttributionStore;
import unnamed.BarStyle;
import unnamed.BaseActivity;
import unnamed.CampaignAttribution;
import unnamed.CharHelpers;
import unnamed.ComposableLambda;
import unnamed.ComposeHostView;
import unnamed.ContentDefaults;
import unnamed.DispatchFunction;
import unnamed.DarkModeDetector;
import unnamed.EdgeToEdge;
import unnamed.EdgeToEdgeApi28;
import unnamed.EdgeToEdgeApi29;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeApi35;
import unnamed.EdgeToEdgeBase;
import unnamed.EdgeToEdgeUpdater;
import unnamed.EdgeToEdgeView;
import unnamed.InviteLink;
import unnamed.KotlinSupport;
import unnamed.ListHelpers;
import unnamed.MapHelpers;
import unnamed.MessageChannel;
import unnamed.NoDeepLink;
import unnamed.ResetPasswordLink;
import unnamed.SplashScreenApi31;
import unnamed.SplashScreenCompat;
import unnamed.VerifyEmailLink;
import unnamed.ViewTreeLifecycleLookup;
import unnamed.ViewTreeSavedStateLookup;
import unnamed.ViewTreeViewModelLookup;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MainActivity extends BaseActivity {
    public static final int $stable = 0;
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Receives NoDeepLink or the matched link value from each handled intent; handleIntent uses
     * trySend, so it never suspends.
     */
    public final MessageChannel deepLinkChannel = KotlinSupport.createChannel(-2, 6, null);

    /**
     * Reads the container from the application's lazy holder, so the first call builds it; the
     * application object must be a SelbenorApplication or the cast throws.
     */
    public final AppContainer getAppContainer() {
        Application application = getApplication();
        application.getClass();
        return (AppContainer) ((SelbenorApplication) application).container.getValue();
    }

    public final void handleIntent(Intent intent) {
        try {
            String dataString = intent.getDataString();
            // An intent with no data, such as a plain launcher start, changes no attribution and
            // sends nothing on the channel.
            if (dataString == null) {
                return;
            }
            AttributionStore store = getAppContainer().settings;
            store.getClass();
            CampaignAttribution.Companion.getClass();
            CampaignAttribution attribution = null;
            URI attributionUri = null;
            // A parse failure leaves attributionUri null, which skips only the attribution pass;
            // the link pass below parses again and handles its own failure.
            try {
                attributionUri = new URI(dataString);
            } catch (URISyntaxException unused) {
                // not a URI: no campaign attribution
            }
            if (attributionUri != null) {
                String rawQuery = attributionUri.getRawQuery();
                // Splits the raw, still percent-encoded query on '&'; a missing query becomes the
                // empty string, whose single empty piece is dropped later because it has no '='.
                Iterable rawPairs = StringsKt.split(rawQuery == null ? "" : rawQuery, new char[]{'&'}, false, 0);
                ArrayList splitPairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rawPairs, 10));
                for (String pair : (Iterable<String>) rawPairs) {
                    // Limit 2 splits only at the first '=', so "a=b=c" gives key "a" and value
                    // "b=c".
                    splitPairs.add(StringsKt.split(pair, new char[]{'='}, false, 2));
                }
                ArrayList keyValuePairs = new ArrayList<>();
                for (Object pair : splitPairs) {
                    // Pieces without '=', such as a bare "flag", carry no value and are dropped.
                    if (((List) pair).size() == 2) {
                        keyValuePairs.add(pair);
                    }
                }
                // Presizes the map for the pair count, but never below 16.
                int capacity = MapHelpers.mapCapacity(CollectionsKt.collectionSizeOrDefault(keyValuePairs, 10));
                LinkedHashMap decoded = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (Object pair : keyValuePairs) {
                    List keyValue = (List) pair;
                    String key = (String) keyValue.get(0);
                    // Only the value is URL-decoded, with '+' read as a space; the key stays raw.
                    // A malformed escape such as "%zz" makes URLDecoder throw, which the outer
                    // catch rethrows, so nothing is sent for that intent.
                    String value = URLDecoder.decode((String) keyValue.get(1), "UTF-8");
                    // A repeated key keeps its last value, so "utm_source=a&utm_source=b" yields
                    // "b".
                    decoded.put(key, StringsKt.trim(value).toString());
                }
                LinkedHashMap params = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) decoded.entrySet()) {
                    // Values that are empty after trimming count as absent, so "utm_source=%20"
                    // leaves source null.
                    if (((String) entry.getValue()).length() > 0) {
                        params.put(entry.getKey(), entry.getValue());
                    }
                }
                // Example: the query "utm_source=news&utm_medium=email" gives source "news",
                // medium "email", and null campaign, content and term; other keys are ignored.
                CampaignAttribution parsed = new CampaignAttribution((String) params.get("utm_source"),
                        (String) params.get("utm_medium"), (String) params.get("utm_campaign"),
                        (String) params.get("utm_content"), (String) params.get("utm_term"), 96);
                // When none of the five keys has a value, the result equals an attribution built
                // from all-null fields, and nothing is stored.
                if (!parsed.equals(new CampaignAttribution(null, null, null, null, null, 127))) {
                    String rawPath = attributionUri.getRawPath();
                    // The landing path is kept only if the raw path starts with '/'; an opaque URI
                    // has a null raw path, and an empty path also gives null.
                    String landingPath = rawPath != null && rawPath.length() > 0
                            && CharHelpers.equalsChar(rawPath.charAt(0), '/', false) ? rawPath : null;
                    attribution = new CampaignAttribution(parsed.source, parsed.medium, parsed.campaign,
                            parsed.content, parsed.extra, landingPath, null);
                }
            }
            if (attribution != null) {
                // keep the first attribution that was stored
                AtomicReference pending = (AtomicReference) store.pendingAttribution;
                // compareAndSet installs the new value only while the slot is null. The loop
                // repeats only if that failed and the slot still reads null, and it exits once any
                // value is present, leaving that value in place.
                while (!pending.compareAndSet(null, attribution) && pending.get() == null) {
                }
            }
            // Falls back to NoDeepLink when the URI does not parse or no route matches.
            Object link = NoDeepLink.INSTANCE;
            URI uri;
            try {
                uri = new URI(dataString);
            } catch (URISyntaxException unused) {
                deepLinkChannel.trySend(link);
                return;
            }
            // This pass uses the decoded path and query, unlike the raw forms above; empty
            // segments are dropped, so "/invite//abc/" gives ["invite", "abc"].
            String path = uri.getPath();
            Iterable pathParts = StringsKt.split(path == null ? "" : path, new char[]{'/'}, false, 0);
            ArrayList segments = new ArrayList<>();
            for (Object part : pathParts) {
                if (((String) part).length() > 0) {
                    segments.add(part);
                }
            }
            String rawQuery = uri.getQuery();
            Iterable queries = StringsKt.split(rawQuery != null ? rawQuery : "", new char[]{'&'}, false, 0);
            ArrayList allQueryParams = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(queries, 10));
            for (String query : (Iterable<String>) queries) {
                allQueryParams.add(StringsKt.split(query, new char[]{'='}, false, 2));
            }
            List queryParts = null;
            // The first parameter named exactly "token" wins; later duplicates are ignored.
            for (Object next : allQueryParams) {
                if (Intrinsics.areEqual(ListHelpers.first((List) next), "token")) {
                    queryParts = (List) next;
                    break;
                }
            }
            String token;
            // "token=" and a bare "token" both leave token null, so routes that need a token fall
            // through to NoDeepLink.
            if (queryParts == null || (token = (String) ListHelpers.getOrNull(1, queryParts)) == null
                    || token.length() <= 0) {
                token = null;
            }
            Object matched = null;
            String firstSegment = (String) ListHelpers.firstOrNull(segments);
            if (firstSegment != null) {
                // The hash only preselects a case; equals confirms the segment, so a colliding
                // string matches nothing.
                switch (firstSegment.hashCode()) {
                    case -1711740600:
                        if (firstSegment.equals("verify-email") && token != null) {
                            matched = new VerifyEmailLink(token);
                        }
                        break;
                    case -1183699191:
                        if (firstSegment.equals("invite")) {
                            // Takes the segment after "invite": "/invite/abc" gives
                            // InviteLink("abc"), while "/invite" alone matches nothing.
                            String thirdSegment = (String) ListHelpers.getOrNull(1, segments);
                            if (thirdSegment != null) {
                                matched = new InviteLink(thirdSegment);
                            }
                        }
                        break;
                    case -346707623:
                        if (firstSegment.equals("reset-password") && token != null) {
                            matched = new ResetPasswordLink(token);
                        }
                        break;
                    default:
                        break;
                }
            }
            if (matched != null) {
                link = matched;
            }
            deepLinkChannel.trySend(link);
        } catch (Throwable thrown) {
            // Any failure, including exceptions from URLDecoder, reaches the caller of
            // handleIntent unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int sdk = Build.VERSION.SDK_INT;
        (sdk >= 31 ? new SplashScreenApi31(this) : new SplashScreenCompat(this, (byte) 18)).install();
        super.onCreate(savedInstanceState);
        // Each bar gets its own detector; the status bar style uses zero colors, while the
        // navigation bar uses a fixed color pair.
        DarkModeDetector statusDetector = new DarkModeDetector((byte) 0);
        BarStyle statusBarStyle = new BarStyle(0, 0, statusDetector);
        DarkModeDetector navigationDetector = new DarkModeDetector((byte) 0);
        BarStyle navigationBarStyle = new BarStyle(-419430401, -2145707237, navigationDetector);
        View decorView = getWindow().getDecorView();
        decorView.getClass();
        // The implementation is chosen once and cached in a static field; the first matching
        // threshold wins, so SDK 33 gets EdgeToEdgeApi30 and SDK 27 gets the base implementation.
        EdgeToEdgeBase impl = EdgeToEdge.impl;
        if (impl == null) {
            if (sdk >= 35) {
                impl = new EdgeToEdgeApi35();
            } else if (sdk >= 30) {
                impl = new EdgeToEdgeApi30();
            } else if (sdk >= 29) {
                impl = new EdgeToEdgeApi29();
            } else if (sdk >= 28) {
                impl = new EdgeToEdgeApi28();
            } else {
                impl = new EdgeToEdgeBase();
            }
            EdgeToEdge.impl = impl;
        }
        EdgeToEdgeUpdater updater = new EdgeToEdgeUpdater(impl, statusBarStyle, navigationBarStyle, this, decorView);
        ViewGroup viewGroup = (ViewGroup) decorView;
        int i = 0;
        // Looks for a decor child already tagged with an edge-to-edge implementation and adds the
        // hidden, non-drawing marker only when none exists, so repeated setup does not stack
        // markers.
        while (true) {
            if (i >= viewGroup.getChildCount()) {
                // no tagged child yet: add a hidden view tagged with the implementation
                Context context = viewGroup.getContext();
                View marker = new EdgeToEdgeView(updater, context);
                marker.setTag(impl);
                marker.setVisibility(8);
                marker.setWillNotDraw(true);
                viewGroup.addView(marker);
                break;
            }
            int next = i + 1;
            View child = viewGroup.getChildAt(i);
            // getChildAt returns null only outside the child range, which the bound check
            // excludes; the throw guards that case.
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (child.getTag() instanceof EdgeToEdgeBase) {
                break;
            }
            i = next;
        }
        updater.run();
        Window window = getWindow();
        window.getClass();
        impl.applyTo(window);
        // A non-null bundle means the activity is being recreated and the launch intent was
        // already handled, so it is not replayed.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            intent.getClass();
            handleIntent(intent);
        }
        DispatchFunction content = new DispatchFunction(this, (byte) 16);
        ComposableLambda composableBlock = new ComposableLambda(-1746950694, true, content);
        ViewGroup.LayoutParams layoutParams = ContentDefaults.layoutParams;
        // If the content frame already holds a compose host, only its content is replaced, and the
        // owner tags and setContentView are skipped.
        View existing = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existingHost = existing instanceof ComposeHostView ? (ComposeHostView) existing : null;
        if (existingHost != null) {
            existingHost.setParentCompositionContext(null);
            existingHost.setContent(composableBlock);
            return;
        }
        ComposeHostView host = new ComposeHostView(this);
        host.setParentCompositionContext(null);
        host.setContent(composableBlock);
        View view = getWindow().getDecorView();
        // Each owner is tagged on the decor view only when the view tree does not already supply
        // one, so the compose host can find a lifecycle owner, a view model store and a saved
        // state registry.
        if (ViewTreeLifecycleLookup.find(view) == null) {
            view.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewTreeViewModelLookup.find(view) == null) {
            view.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedStateLookup.find(view) == null) {
            view.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(host, ContentDefaults.layoutParams);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // super.onNewIntent runs first; then the new intent gets the same attribution and link
        // handling as the launch intent, whatever the saved state.
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // declared return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
