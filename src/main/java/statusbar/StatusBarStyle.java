/*
 * Annotation kept at runtime with dark and light color strings and an int theme style for each
 * bar; all four colors share one default, and both styles default to 1.
 */
package statusbar;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface StatusBarStyle {
    String navigationBarDarkColor() default "#00FFFFFF";

    String navigationBarLightColor() default "#00FFFFFF";

    int navigationBarThemeStyle() default 1;

    String statusBarDarkColor() default "#00FFFFFF";

    String statusBarLightColor() default "#00FFFFFF";

    int statusBarThemeStyle() default 1;
}
