// Stand-in for androidx.savedstate's findViewTreeSavedStateRegistryOwner: the R.id.view_tree_saved_state_registry_owner tag of the view or its nearest parent, null when none is set.
package unnamed;

import android.view.View;

import com.selbenor.app.R;

public final class ViewTreeSavedStateLookup {
    private ViewTreeSavedStateLookup() {
    }

    public static Object find(View view) {
        return ViewTreeLifecycleLookup.findTag(view, R.id.view_tree_saved_state_registry_owner);
    }
}
