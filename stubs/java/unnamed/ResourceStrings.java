// Stand-in for Compose UI's stringResource (in a file of its own, so that Kotlin finds it by its name).
package unnamed;

import android.content.Context;

final class ResourceStrings {
    static String stringResource(int id, Object composer) {
        Context context = (Context) ContextLocals.localContext.current();
        return context == null ? "" : context.getString(id);
    }
}
