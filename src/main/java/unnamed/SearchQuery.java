package unnamed;

/**
 * A step's material as a web search: the material kind picks the search term and site, its label
 * is the query text.
 */
public final class SearchQuery {
    public final String category;
    public final String text;

    public SearchQuery(StepMaterial material) {
        this.category = material.kind;
        this.text = material.label;
    }
}
