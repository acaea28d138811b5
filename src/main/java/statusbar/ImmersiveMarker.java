/*
 * Annotation with no members, kept at runtime so it can be found by reflection.
 */
package statusbar;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ImmersiveMarker {
}
