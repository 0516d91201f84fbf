// Stand-in for a Compose scope/direction value passed through to content and shape calls; it carries nothing here.
package unnamed;

public interface Scope extends RuleContext {
}
