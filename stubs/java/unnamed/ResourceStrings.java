// Stand-in for Compose UI's stringResource: the string from the composition's context (in a file of its own, so Kotlin finds it).
package unnamed;

import android.content.Context;

final class ResourceStrings {
    static String stringResource(int id, Object composer) {
        Context context = (Context) ContextLocals.localContext.current();
        return context == null ? "" : context.getString(id);
    }
}
