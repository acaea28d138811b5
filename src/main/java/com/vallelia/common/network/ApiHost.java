/*
 * Annotation kept at runtime so reflection can read its host string, which is empty unless given;
 * with no target restriction it may annotate any declaration.
 */
package com.vallelia.common.network;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ApiHost {

    String host() default "";
}
