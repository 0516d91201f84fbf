// Stand-in for Compose UI's LocalContext: defaults to the running Application unless a value is provided.
package unnamed;

import android.app.ActivityThread;

public final class ContextLocals {
    public static final CompositionLocalKey localContext = new CompositionLocalKey(() -> ActivityThread.currentApplication());

    private ContextLocals() {
    }
}
