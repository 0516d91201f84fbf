/*
 * Builds a new AppContainer for the stored application on each invoke with kind 23; any other kind
 * throws.
 */
package unnamed;

import com.selbenor.app.SelbenorApplication;

/**
 * The application's lazy initializer: kind 23 builds the AppContainer for the application.
 */
public final class ApplicationLambda implements Supplier {
    public final SelbenorApplication app;
    public final byte kind;

    public ApplicationLambda(SelbenorApplication app, byte kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 23) {
            throw new IllegalStateException("Unknown ApplicationLambda kind " + kind);
        }
        // Each invoke constructs a new container; nothing here caches it.
        return new AppContainer(app);
    }
}
