// Stand-in for Compose runtime's Composer under GoalEditContent's name: every member is on Composer.
package unnamed;

import android.view.View;

public abstract class UiComposer extends Composer {
    UiComposer(View view) {
        super(view);
    }
}
