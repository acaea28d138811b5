/*
 * Runnable posted by ConfigCallback. When run, it asks the callback's ConnConfigRefresher to
 * refresh config with the stored key and with the value in delay, which ConfigCallback fills with
 * its timestamp. kind records which outcome scheduled it: 0 network failure, 1 success, 2 parse
 * error.
 */
package app.tracking;

public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final ConfigCallback owner;
    public final String key;
    public final long delay;

    public DelayedRunnable(ConfigCallback instance, String key, long delay, int kind) {
        this.kind = kind;
        this.owner = instance;
        this.key = key;
        this.delay = delay;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        String key = this.key;
        long delay = this.delay;
        ConfigCallback instance = owner;
        switch (kind) {
            case 0:
                instance.owner.refreshConfig(delay, key);
                return;
            case 1:
                instance.owner.refreshConfig(delay, key);
                return;
            default:
                instance.owner.refreshConfig(delay, key);
                return;
        }
    }
}
