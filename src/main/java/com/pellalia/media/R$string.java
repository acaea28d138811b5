/*
 * Holds the resource id for app_name as a static int.
 */
package com.pellalia.media;

public final class R$string {
    public static int app_name = 2131951644;

    private R$string() {
    }
}
