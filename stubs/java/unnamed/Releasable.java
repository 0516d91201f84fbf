// Stand-in for Compose runtime's DisposableEffectResult; run and release are one action.
package unnamed;

public interface Releasable {
    default void run() {
        release();
    }

    default void release() {
        run();
    }
}
