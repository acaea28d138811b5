package schedule;

import app.log.NetUtils;
import config.ConfigManager;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs one retry at a time, each after a longer delay: the configured retry interval, then twice
 * that, up to 32 times it, until reset.
 */
public final class RetryScheduler {

    public volatile ScheduledFuture future;
    public int attempts;

    /**
     * Does nothing while a retry is still pending, so repeated calls cannot keep postponing it.
     */
    public synchronized void schedule(ScheduledExecutorService executor, Runnable task) {
        if (future != null && !future.isDone()) {
            return;
        }
        long delay = (long) ConfigManager.getInstance().retryIntervalMs << attempts;
        if (attempts < 5) {
            attempts++;
        }
        future = executor.schedule(task, delay, TimeUnit.MILLISECONDS);
    }

    public synchronized void cancel() {
        NetUtils.cancelFuture(future);
    }

    /**
     * Cancels the pending retry and starts the delays over.
     */
    public synchronized void reset() {
        cancel();
        attempts = 0;
    }
}
