// Stand-in for Compose UI's ComposeView: once attached to a window it composes its content one time with a fresh Composer (changed = 1); nothing is laid out or drawn.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

public class ComposeHostView extends ViewGroup {
    private Object parentCompositionContext;
    private Object content;
    private boolean composed;

    public ComposeHostView(Context context) {
        super(context);
    }

    public void setParentCompositionContext(Object parent) {
        this.parentCompositionContext = parent;
    }

    public void setContent(Object content) {
        this.content = content;
        this.composed = false;
        if (isAttachedToWindow()) {
            compose();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        compose();
    }

    @SuppressWarnings("unchecked")
    private void compose() {
        if (content == null || composed) {
            return;
        }
        composed = true;
        ((Function2<Object, Object, Object>) content).invoke(Composer.create(this), 1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
