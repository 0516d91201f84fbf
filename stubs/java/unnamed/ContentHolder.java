// Stand-in for Compose animation's remembered content holder: keeps the composable content it was made with.
package unnamed;

final class ContentHolder {
    final ComposableLambda content;

    ContentHolder(ComposableLambda content) {
        this.content = content;
    }
}
