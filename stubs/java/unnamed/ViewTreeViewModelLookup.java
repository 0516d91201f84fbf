// Stand-in for androidx.lifecycle's findViewTreeViewModelStoreOwner: the R.id.view_tree_view_model_store_owner tag of the view or its nearest parent, null when none is set.
package unnamed;

import android.view.View;

import com.selbenor.app.R;

public final class ViewTreeViewModelLookup {
    private ViewTreeViewModelLookup() {
    }

    public static Object find(View view) {
        return ViewTreeLifecycleLookup.findTag(view, R.id.view_tree_view_model_store_owner);
    }
}
