/*
 * Preferences, key and parsed URI array shared by backup attempts.
 */
package net.zenvevia;

import android.content.SharedPreferences;

public final class BackupUriCache {
    public String key;
    public SharedPreferences preferences;
    public volatile String[] cachedUris;
}
