package prefs;

import android.content.SharedPreferences;

import app.net.ServerConfigManager;

/**
 * An int setting kept in the "NetSettings" preferences, read back with its default until set.
 */
public final class IntPreference {

    private final String key;
    private final int defaultValue;

    public IntPreference(String key, int defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * Needs ServerConfigManager.INSTANCE.application to be set.
     */
    private SharedPreferences preferences() {
        return ServerConfigManager.INSTANCE.application.getSharedPreferences("NetSettings", 0);
    }

    public int get() {
        return preferences().getInt(key, defaultValue);
    }

    /** get, under the name the settings' readers call. */
    public int value() {
        return get();
    }

    public void set(int value) {
        preferences().edit().putInt(key, value).apply();
    }
}
