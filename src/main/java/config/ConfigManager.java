package config;

import connbase.Checks;
import connconfig.LinkConfig;
import connconfig.LinkConfigHolder;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The long connection's access to its settings and to the one thread that runs its timers,
 * retries and heartbeats.
 */
public final class ConfigManager {

    public static final ScheduledExecutorService scheduler =
            Executors.newSingleThreadScheduledExecutor(runnable -> {
                Thread thread = new Thread(runnable, "conn-scheduler");
                thread.setDaemon(true);
                return thread;
            });

    private ConfigManager() {
    }

    /**
     * The settings the app stored in LinkConfigHolder; throws IllegalStateException before that.
     */
    public static LinkConfig getInstance() {
        LinkConfig config = LinkConfigHolder.instance.config;
        Checks.checkState(config != null);
        return config;
    }

    /**
     * Throws IllegalStateException while no settings are stored.
     */
    public static void checkState() {
        getInstance();
    }
}
