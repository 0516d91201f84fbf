/*
 * Empty class with no members; RouteState keeps one instance as COMPANION.
 */
package unnamed;

public final class RouteStateCompanion {
}
