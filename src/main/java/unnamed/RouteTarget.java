/*
 * Annotation kept at runtime that tags an element with one PlanItemKind, readable through
 * reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RouteTarget {
    PlanItemKind value();
}
