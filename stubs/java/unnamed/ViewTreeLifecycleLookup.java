// Stand-in for androidx.lifecycle's findViewTreeLifecycleOwner: the R.id.view_tree_lifecycle_owner tag of the view or its nearest parent, null when none is set.
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.selbenor.app.R;

public final class ViewTreeLifecycleLookup {
    private ViewTreeLifecycleLookup() {
    }

    public static Object find(View view) {
        return findTag(view, R.id.view_tree_lifecycle_owner);
    }

    static Object findTag(View view, int id) {
        while (view != null) {
            Object owner = view.getTag(id);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
