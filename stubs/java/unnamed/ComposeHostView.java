// Stand-in for Compose UI's ComposeView: once attached to a window it composes its content; each pass lists what it shows, and a test acts on that list as a user would (nothing is laid out or drawn).
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

public class ComposeHostView extends ViewGroup {
    private Object parentCompositionContext;
    private Object content;
    private boolean composed;
    private Composer composer;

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

    private void compose() {
        if (content == null || composed) {
            return;
        }
        composed = true;
        composer = Composer.create(this);
        run();
    }

    @SuppressWarnings("unchecked")
    private void run() {
        composer.beginPass();
        ((Function2<Object, Object, Object>) content).invoke(composer, 1);
    }

    /** Runs the content again, as Compose does after a state change; remembered values stay. */
    public void recompose() {
        if (composer == null) {
            compose();
        } else {
            run();
        }
    }

    /** The texts and widgets the last pass showed, in order. */
    public List<Shown> shown() {
        return composer == null ? new ArrayList<>() : composer.shown();
    }

    /** Taps the one button (or checkbox) labelled [label]. */
    public void tap(String label) {
        Shown widget = find(label, null);
        widget.act(!widget.checked);
    }

    /** Types [text] into the one field labelled [label], replacing what it held. */
    public void type(String label, String text) {
        find(label, "field").act(text);
    }

    /** Sets the one checkbox labelled [label]. */
    public void check(String label, boolean checked) {
        find(label, "checkbox").act(checked);
    }

    private Shown find(String label, String kind) {
        List<Shown> found = new ArrayList<>();
        for (Shown item : shown()) {
            if (!item.kind.equals("text") && (kind == null || item.kind.equals(kind)) && label.equals(item.label)) {
                found.add(item);
            }
        }
        if (found.size() != 1) {
            throw new IllegalStateException((found.isEmpty() ? "nothing" : found.size() + " widgets") + " labelled \"" + label
                    + "\"; the screen shows: " + shown());
        }
        return found.get(0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
