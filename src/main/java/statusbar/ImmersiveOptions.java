/*
 * Annotation kept at runtime with two boolean options, both true unless set explicitly.
 */
package statusbar;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ImmersiveOptions {
    boolean ignoreCutoutArea() default true;

    boolean sticky() default true;
}
