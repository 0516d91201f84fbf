// Stand-in for Compose ui's stringResource (in a file of its own, so that Kotlin finds it): the string from the composition's context.
package unnamed;

import android.content.Context;

final class ResourceStrings {
    static String stringResource(int id, Object composer) {
        Context context = (Context) ContextLocals.localContext.current();
        return context == null ? "" : context.getString(id);
    }
}
