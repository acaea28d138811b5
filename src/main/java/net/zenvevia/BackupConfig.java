/*
 * Process-wide HTTP backup state: a BackupUriCache over the private "httpBack" preferences, and a
 * Random for picking URIs.
 */
package net.zenvevia;

import android.content.Context;

import java.util.Random;

import app.net.ServerConfigManager;

public abstract class BackupConfig {

    public static final BackupUriCache cache;
    public static final Random random;

    static {
        // ServerConfigManager's application must already be set when this class first loads; a
        // null context throws here.
        Context context = ServerConfigManager.INSTANCE.application;
        BackupUriCache result = new BackupUriCache();
        result.preferences = context.getSharedPreferences("httpBack", 0); // MODE_PRIVATE
        result.key = "single_backup_uri";
        cache = result;

        random = new Random();
    }


}
